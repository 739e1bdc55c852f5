/*
 * Six mutable string figures, each starting as the text "0" rather than null or empty.
 */
package com.priribex.client.bean

class HomeInfoBean {
    var averagePrice: String = "0"
    var customerNum: String = "0"
    var orderNum: String = "0"
    var sumAmount: String = "0"
    var targeAmount: String = "0"
    var jackpotBalance: String = "0"
}
