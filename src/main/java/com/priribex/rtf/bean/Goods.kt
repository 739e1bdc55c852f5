/*
 * Immutable line item; specsId is typed Any, so reading it needs a cast.
 */
package com.priribex.rtf.bean

data class Goods(
    val buyCount: Int,
    val paymentType: String,
    val productId: Int,
    val specsId: Any
)
