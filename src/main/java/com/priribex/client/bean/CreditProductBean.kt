/*
 * Serializable holder of six nullable strings; price is kept as text, not a number.
 */
package com.priribex.client.bean

import java.io.Serializable

data class CreditProductBean(var price: String?, var productId: String?, var specsId: String?,
                             var name: String?, var cardNo: String?, var mobile: String?
) : Serializable
