/*
 * Six strings default to empty; only channelId and paytype are mutable and nullable.
 */
package com.priribex.client.bean

class CustomUrlBean {
    val payInfo: String = ""
    val expand: String = ""
    val codeurl: String = ""
    val amount: String = ""
    var channelId: String? = ""
    var paytype: String? = ""
}
