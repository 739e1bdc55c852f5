/*
 * Mutable holder of ten string fields, each starting as an empty string rather than null.
 */
package com.priribex.client.bean

class RealNameInfoBean {
    var BUSNAM: String = ""
    var ACTNAM: String = ""
    var ACTNO: String = ""
    var CORPORATEIDENTITY: String = ""
    var OPNBNKNAM = ""
    var BIGBANKNAM = ""
    var MERCNAM: String = ""
    var CREDITPRONAME: String = ""
    var CREDITCITYNAME: String = ""
    var BIGBANKCOD: String = ""
}
