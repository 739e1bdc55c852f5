/*
 * Carries store detail fields, all nullable strings that default to null, so a no-argument
 * constructor exists; implementing Serializable lets whole instances go through Java
 * serialization.
 */
package com.priribex.client.bean

import java.io.Serializable

data class StoreDetailsBean(
    var address: String? = null,
    var bankCard: String? = null,
    var bindSn: String? = null,
    var expiryDateBegin: String? = null,
    var expiryDateEnd: String? = null,
    var idCard: String? = null,
    var merchantName: String? = null,
    var phone: String? = null,
    var posType: String? = null,
    var posUrl: String? = null,
    var reportStatus: String? = null,
    var shopName: String? = null,
    var shortName: String? = null
) : Serializable
