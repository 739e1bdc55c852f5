/*
 * Serializable holder of one nullable string, null by default, so a no-argument constructor also
 * exists.
 */
package com.priribex.client.bean

import java.io.Serializable

data class DevResultBean(var MAXBINDNUM: String? = null) : Serializable
