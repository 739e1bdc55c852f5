/*
 * Seven non-null string fields, each starting as an empty string until it is assigned.
 */
package com.priribex.client.bean

class LoginBean {
    var APPTOKEN: String = ""
    var MERCID: String = ""
    var PHONENUMBER: String = ""
    var STATUS: String = ""
    var MERSNM: String = ""
    var BANKNAME: String = ""
    var ACTNO: String = ""

}
