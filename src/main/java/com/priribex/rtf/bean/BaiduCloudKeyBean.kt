/*
 * Holds two nullable string properties that start empty but accept null.
 */
package com.priribex.rtf.bean

class BaiduCloudKeyBean {
    var AKID: String? = ""
    var AKPASSWD: String? = ""
}
