package com.priribex.baselib.bean

/**
 * 推送消息的跳转信息
 */
class NoticeJumpBean {
    var andriodOpenAddress: String? = null
    var canJump: String? = null
    var opentype: String? = null
    var realnameFlag: String? = null
}
