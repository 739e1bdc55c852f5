/*
 * Six summary figures kept as strings, each starting at "0" rather than empty.
 */
package com.priribex.rtf.bean

class HomeInfoBean {
    var averagePrice ="0"
    var customerNum ="0"
    var orderNum ="0"
    var sumAmount ="0"
    var targeAmount ="0"
    var jackpotBalance ="0"
}
