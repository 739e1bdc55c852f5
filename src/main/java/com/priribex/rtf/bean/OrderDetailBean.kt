/*
 * Order record of fifteen mutable strings; amounts such as txnAmount, fee and simFee are kept as
 * text, so any arithmetic must parse them first.
 */
package com.priribex.rtf.bean

class OrderDetailBean {
    var sn = "" //设备号
    var orderNo = "" //订单号
    var merchantId = "" //商户id
    var txnAmount = "" //交易金额
    var ticket = "" //小票号码
    var channelName = ""
    var transType = ""
    var txnState = ""
    var businessName = ""
    var merchantNo = ""
    var tradeTypeName = ""
    var fee = ""
    var simFee = ""
    var settleType = ""
    var tradeTime = ""
}
