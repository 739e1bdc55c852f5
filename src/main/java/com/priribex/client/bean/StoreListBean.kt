/*
 * Holds one store list entry. Every field, amounts included, is a nullable string, so the class
 * itself parses no numbers.
 */
package com.priribex.client.bean

import java.io.Serializable

/**
 * Every default is null, which gives an empty constructor; Serializable permits Java
 * serialization.
 */
data class StoreListBean(
    var bindSn: String? = null,
    var createTime: String? = null,
    var merchantId: String? = null,
    var merchantStatus: String? = null,
    var monthAmount: String? = null,
    var originalMerchantId: String? = null,
    var reportStatus: String? = null,
    var shopName: String? = null,
    var totalAmount: String? = null,
    var reportFailMsg: String? = null,
    var aliUrl: String? = null
) : Serializable
