/*
 * Trade totals and item list; every field is nullable, defaulting to null.
 */
package com.priribex.client.bean

/**
 * 交易信息
 */
class TradeInfoBean {
    var receivAmount: String? = null //总金额
    var receivCount: String? = null //总笔数
    var tradeList: List<TradeItemBean>? = null
}
