/*
 * Mutable, serializable holder with a success flag, nullable error text, payment modes and order
 * strings.
 */
package com.priribex.client.bean

import java.io.Serializable

class PayTypeBean: Serializable {

    var isSuccess = false
    var errorStr: String? = ""
    var paymentModeList: List<PaymentMode> = arrayListOf()
    var orderno = ""
    var orderstatus = ""
    var trancash = ""
    var param: String? = ""
    var resultparam = ""

}
