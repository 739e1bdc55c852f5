/*
 * Immutable value grouping an agentId and payType string with a Param.
 */
package com.priribex.rtf.bean

data class Extras(
    val agentId: String,
    val param: Param,
    val payType: String
)
