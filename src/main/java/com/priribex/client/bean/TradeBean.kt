/*
 * Trade totals kept as strings, with a nullable list of details.
 */
package com.priribex.client.bean

/**
 * 交易信息
 */
class TradeBean {
    var receivAmount: String = "" //总金额
    var receivCount: String = "" //总笔数
    var tradeListBean: List<TradeListBean>? = null
}
