/*
 * Holds supplement entries as a list of ItemBean, since the bean itself extends ArrayList.
 */
package com.priribex.client.bean

class SupplementBean : ArrayList<SupplementBean.ItemBean>() {
    /**
     * Every field is nullable and defaults to null.
     */
    data class ItemBean(
        var businessCode: String? = null,
        var customerId: String? = null,
        var reportState: String? = null,
        var shopName: String? = null,
        var wechatNo: String? = null,
        var aliNo: String? = null
    )
}
