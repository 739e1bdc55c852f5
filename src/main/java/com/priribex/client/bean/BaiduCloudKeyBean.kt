/*
 * Holds two nullable string fields, both starting as empty strings.
 */
package com.priribex.client.bean

class BaiduCloudKeyBean {
    var AKPASSWD:String?="";
    var AKID:String?="";
}
