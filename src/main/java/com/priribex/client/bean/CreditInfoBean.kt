/*
 * Serializable data holder of six nullable strings, all compared by data-class equality.
 */
package com.priribex.client.bean

import java.io.Serializable

data class CreditInfoBean(
    var customerId: String?, var orderId: String?, var cardNo: String?,
    var name: String?, var recordStatus: String?, var mobile: String?
) : Serializable
