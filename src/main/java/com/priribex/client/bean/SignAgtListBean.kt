/*
 * Serializable wrapper holding a mutable list of AgtListBean, empty by default.
 */
package com.priribex.client.bean

import java.io.Serializable

data class SignAgtListBean(var agtList:MutableList<AgtListBean> = mutableListOf()): Serializable
