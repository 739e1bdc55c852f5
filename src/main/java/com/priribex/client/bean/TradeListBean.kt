/*
 * One trade detail row; all seven fields are strings defaulting to empty.
 */
package com.priribex.client.bean

/**
 * 交易明细
 */
class TradeListBean {
    var channelLogo: String = ""
    var channelName: String = ""
    var tradeTime: String = ""
    var txnAmount: String = ""
    var txnState: String = ""
    var smallLogo: String = ""
    var orderNo: String = ""
}
