package com.priribex.rtf.bean

/**
 * 提现信息
 */
data class WithdrawInfoBean(
    var BALANCE: String? = null, //可提现余额
    var MINWITHDRAW: String? = null //最低提现金额
)
