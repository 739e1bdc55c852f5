/*
 * Serializable data class whose six properties all have defaults, so it can be built without
 * arguments.
 */
package com.priribex.client.bean

import java.io.Serializable

data class ReportStateBean(
    var step: String? = null,
    var title: String? = null,
    var tips: String? = null,
    var jumpCode: String? = null,
    var isComplete: Boolean = false,
    var isProgress: Boolean = false
) : Serializable
