/*
 * Serializable card record; isSelect sits outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.priribex.client.bean

import java.io.Serializable

data class RelatedSettlementCardBean(
    var bankCard: String? = null,
    var bigBankName: String? = null,
    var userName: String? = null,
    var shopName: String? = null
) : Serializable {
    var isSelect = false
}
