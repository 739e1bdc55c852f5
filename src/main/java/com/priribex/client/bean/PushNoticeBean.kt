/*
 * Push notice holding a creation time and a nested Templet of message fields.
 */
package com.priribex.client.bean

data class PushNoticeBean(
    var createTime: String? = null,
    var templet: Templet = Templet()

) {
    /**
     * All fields are nullable and default to null.
     */
    data class Templet(
        var msgType: String? = null,
        var body: String? = null,
        var title: String? = null,
        var imgUrl: String? = null,
        var openType: String? = null,
        var iosAddress: String? = null,
        var androidAddress: String? = null
    )
}
