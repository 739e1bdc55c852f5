/*
 * Mutable record of six nullable strings plus ACCESSMENTLIST, a nullable list of
 * ServiceFeeAccessItem rows; all start null.
 */
package com.priribex.client.bean

class ServiceFeeDetailsBean {
    var PERIOD: String? = null
    var ACCESSAMOUNT: String? = null
    var ARRIVE: String? = null
    var NOTARRIVED: String? = null
    var MONTHLYAMOUNT: String? = null
    var REBATEAMOUNT: String? = null
    var ACCESSMENTLIST: List<ServiceFeeAccessItem>? = null
}
