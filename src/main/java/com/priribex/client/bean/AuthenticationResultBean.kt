/*
 * Holds two mutable string fields, PROGRESS and SUCCESS, which both start empty rather than null.
 */
package com.priribex.client.bean

class AuthenticationResultBean {
   //    当前认证进度
   var  PROGRESS = ""
   //    是否通过
   var  SUCCESS = ""
}
