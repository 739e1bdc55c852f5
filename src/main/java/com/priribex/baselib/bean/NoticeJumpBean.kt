/*
 * Push-message jump data: two strings default to empty, and the two flags stay null until set.
 */
package com.priribex.baselib.bean

/**
 * 推送消息的跳转信息
 */
class NoticeJumpBean {
    var andriodOpenAddress: String = ""
    var canJump: String? = null
    var opentype: String = ""
    var realnameFlag: String? = null
}
