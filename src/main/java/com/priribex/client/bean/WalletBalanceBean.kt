/*
 * Serializable holder for five nullable balance strings; only BALANCE and REFUNDBALANCE can be
 * reassigned.
 */
package com.priribex.client.bean

import java.io.Serializable

data class WalletBalanceBean(
    var BALANCE: String? = null,//钱包余额
    val REDNVELOPEBALANCE: String? = null,//抽奖卡券
    val EQUITYBALANCE: String? = null,//我的权益
    val TOTALBALANCE: String? = null,//	我的余额
    var REFUNDBALANCE: String? = null,//退单余额

) : Serializable
