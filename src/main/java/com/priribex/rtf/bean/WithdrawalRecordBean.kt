/*
 * One withdrawal record's amount, logo URL and time, kept as nullable strings.
 */
package com.priribex.rtf.bean

data class WithdrawalRecordBean (
    var amount: String? = null,  //金额
    var logoUrl: String? = null,  //商户logo
    var tradeTime: String? = null  //时间
)
