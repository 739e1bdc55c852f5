/*
 * Data class of two nullable URL strings, both defaulting to null.
 */
package com.priribex.client.bean

data class GetSignatureBean(var signUrl: String? = null, var url: String? = null)
