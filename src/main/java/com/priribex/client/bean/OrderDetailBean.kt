package com.priribex.client.bean

/**
 * Amounts, rates and times are all strings, so callers must parse them before arithmetic or
 * comparison.
 */
class OrderDetailBean{
    var businessName=""//商户名称
    var channelName=""//渠道
    var fee=""//手续费率
    var merchantId=""//商户id
    var merchantNo=""//商户编号
    var orderNo=""//订单编号
    var settleType=""//结算类型
    var simFee=""//单笔手续费
    var sn=""//sn
    var ticket=""//流水号
    var tradeTime=""//交易时间
    var tradeTypeName=""//交易类型
    var transType=""//交易状态 UNKNOWN PAYED REFUND
    var txnAmount=""//交易金额
    var txnState=""

}
