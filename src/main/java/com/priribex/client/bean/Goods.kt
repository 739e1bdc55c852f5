/*
 * Immutable data class of four values; specsId is typed Any, accepting any non-null value.
 */
package com.priribex.client.bean

data class Goods(
    val buyCount: Int,
    val paymentType: String,
    val productId: Int,
    val specsId: Any
)
