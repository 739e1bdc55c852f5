/*
 * Mutable holder of sixteen strings; every field starts as an empty string, so an unset value
 * reads as "" rather than null, and checks must compare text.
 */
package com.priribex.rtf.bean

class MineInfoBean {
    var ACTNAM = ""
    var STATUS = ""
    var PHONENUMBER = ""
    var ACTNO = ""
    var OPNBNK = ""
    var CORPORATEIDENTITY = ""
    var BIND = ""
    var REPORTSTATUS = ""
    var SETTLEMENTSTATUS = ""
    var ALIABILITYSTATE = ""
    var WECHATABILITYSTATE = ""
    var RECEIPTTYPE = ""
    var BANKCARD = ""
    var BANKNAME = ""
    var RESERVEDPHONE = ""
    var ISREDENVELOPE = ""


}
