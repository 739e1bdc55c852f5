/*
 * Holds one record's amount, logo URL and trade time, all nullable strings.
 */
package com.priribex.client.bean

data class WithdrawalRecordBean(
    var amount: String? = null,//	金额
    var logoUrl: String? = null,//	Logo
    var tradeTime: String? = null,//	订单时间

)
