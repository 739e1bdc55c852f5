/*
 * Mutable holder for seven strings, each defaulting to an empty string.
 */
package com.priribex.rtf.bean

class LoginBean {

    var APPTOKEN = ""
    var MERCID = ""
    var PHONENUMBER = ""
    var STATUS = ""
    var MERSNM = ""
    var BANKNAME = ""
    var ACTNO = ""
}
