/*
 * Four nullable string fields defaulting to null, so a no-argument construction is possible.
 */
package com.priribex.client.bean

data class MerchantBean(var MERCID: String? = null, var SHOPNAME: String? = null, var ALIMERCHANTID: String? = null,var WECHATMERCHANTID: String? = null)
