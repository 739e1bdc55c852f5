/*
 * Holds one nullable URL string, null until it is assigned.
 */
package com.priribex.client.bean

//用户使用协议
class UserAgreementBean {
    var URL: String? = null
}
