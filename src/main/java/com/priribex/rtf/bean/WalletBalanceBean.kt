/*
 * Read-only pair of nullable balance strings, both null unless passed.
 */
package com.priribex.rtf.bean

data class WalletBalanceBean(
    val BALANCE: String? = null,
    val REDNVELOPEBALANCE: String? = null
)
