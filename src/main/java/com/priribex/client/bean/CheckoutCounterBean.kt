/*
 * Pairs an Extras value with a pageID string; neither may be null.
 */
package com.priribex.client.bean

data class CheckoutCounterBean(
    val extras: Extras,
    val pageID: String
)
