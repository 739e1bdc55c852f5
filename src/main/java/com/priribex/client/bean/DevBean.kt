/*
 * Mutable holder of fourteen string fields, each starting as an empty string.
 */
package com.priribex.client.bean

class DevBean {
    var CUSTOMERID: String? = ""
    var BUSINESSSCOPE: String? = ""
    var SHOPNAME: String? = ""
    /**
     * From here down the fields are non-null Strings, so assigning null is refused, unlike the
     * three above.
     */
    var TERMNAME: String = ""
    var TERMPHYNO: String = ""
    var TERMTYPE: String = ""
    var TRMMODNO: String = ""
    var SMALLIMAGEURL: String = ""
    var TYPEICONURL: String = ""
    var MCCCODE: String = ""
    var PROVINCE: String = ""
    var CITY: String = ""
    var AREA: String = ""
    var SHORTNAME: String = ""

}
