/*
 * A sort option: name, type and a selection flag, initially false.
 */
package com.priribex.client.bean

// 功能描述: 交易排序Bean
class TradeSortBean {
    var name: String = ""
    var type: String = ""
    var isSelect: Boolean = false
}
