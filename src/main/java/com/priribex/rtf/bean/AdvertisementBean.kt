/*
 * Holds one advertisement record as mutable string properties, each starting empty so an unset
 * field never reads as null.
 */
package com.priribex.rtf.bean

class AdvertisementBean {
    var expand: String = ""

    var androidopenaddress: String = ""
    var iosopenaddress: String = ""
    var appname: String = ""
    var imageurl: String = ""
    var trancod: String = ""
    var opentype: String = ""
    var refinfo: String = ""
    var title: String = ""
    var remark: String = ""
    var showflag: String = ""
}
