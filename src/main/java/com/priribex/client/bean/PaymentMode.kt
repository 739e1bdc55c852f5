/*
 * Serializable payment option; isSelect is its only mutable field and starts false.
 */
package com.priribex.client.bean

import java.io.Serializable

class PaymentMode: Serializable {

    val channelId = ""
    val channelName = ""
    val paytype = ""
    val content = ""
    val status = ""
    val pic = ""
    val otherParam = ""     // 其他业务参数
    var isSelect = false
    val tranCode = ""
}
