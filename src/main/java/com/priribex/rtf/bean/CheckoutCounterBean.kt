/*
 * Pairs an Extras value with a page ID in an immutable data class.
 */
package com.priribex.rtf.bean

data class CheckoutCounterBean(val extras: Extras, val pageID: String)
