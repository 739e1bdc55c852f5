/*
 * Data class with two nullable strings, both null until set; equality compares both.
 */
package com.priribex.client.bean

data class RedPacketTokenBean(var TOKEN: String? = null, var SIGNKEY: String? = null)
