/*
 * Serializable pair of a title and a URL, both defaulting to null.
 */
package com.priribex.client.bean

import java.io.Serializable

data class AgtListBean(var title: String? = null,
                       var url: String? = null) : Serializable
