package com.priribex.client.bean

/**
 * 交易明细项（TradeInfoBean.tradeList 的元素）
 */
class TradeItemBean
