package com.priribex.client.bean

/**
 * 在线客服
 */
class OnlineCustomerBean {
    /**
     * Starts empty, so an unset link address reads as "" rather than null.
     */
    var ONLINEPATH = ""//链接地址
}
