/*
 * Holds the status message and code that ApiResponse reads in JSON mode.
 */
package com.priribex.baselib.base.entity

import java.io.Serializable

data class HeadBean(var MSG: String? = null, var CODE: String? = null) : Serializable
