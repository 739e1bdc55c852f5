/*
 * All eight nullable string fields default to null, so the class also has a no-argument
 * constructor.
 */
package com.priribex.client.bean

data class QrCodeBean (
    var SETTLEMODE: String? = null,
    var DAYAMT: String? = null,
    var SINGLEAMT: String? = null,
    var CERTURL: String? = null,
    var MERNO: String? = null,
    var SHOPNAME: String? = null,
    var ISSHOW: String? = null,
    var MERTYPE: String? = null
)
