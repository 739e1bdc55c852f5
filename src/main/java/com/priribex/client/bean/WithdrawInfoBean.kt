/*
 * Carries wallet balance and minimum withdrawal amount as nullable strings.
 */
package com.priribex.client.bean

data class WithdrawInfoBean(
    var BALANCE: String? = null,//	钱包余额
    var MINWITHDRAW: String? = null,//	最小提现金额

)
