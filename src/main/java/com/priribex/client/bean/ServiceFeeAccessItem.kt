/*
 * Mutable record of eight nullable string fields, all null until assigned; ServiceFeeDetailsBean
 * holds a list of these.
 */
package com.priribex.client.bean

class ServiceFeeAccessItem {
    var BEGINDATE: String? = null
    var ENDDATE: String? = null
    var PERIOD: String? = null
    var DEVICENO: String? = null
    var TOTALAMOUNT: String? = null
    var REBATEAMOUNT: String? = null
    var ASSESSAMOUNT: String? = null
    var STATUS: String? = null
}
