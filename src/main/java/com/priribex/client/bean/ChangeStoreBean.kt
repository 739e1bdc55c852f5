/*
 * Serializable data classes; every property is nullable and defaults to null.
 */
package com.priribex.client.bean

import java.io.Serializable

//切换门店
data class ChangeStoreBean(
    var businessName: String? = null,
    var currentStore: String? = null,
    var merchantId: String? = null,
    var posUrl: String? = null
) : Serializable {
    /**
     * Nested result; succeed is text, not Boolean.
     */
    data class Result(
        var succeed: String? = null,
        var msg: String? = null
    ) : Serializable
}
