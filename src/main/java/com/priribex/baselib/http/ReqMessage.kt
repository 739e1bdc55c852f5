/*
 * Singleton that turns a parameter map into string values in the same key order.
 */
package com.priribex.baselib.http

/**
 * json请求报文：参数值转为字符串，空值不发送
 */
class ReqMessage private constructor() {

    fun message(paramMap: MutableMap<String, Any>): Map<String, String> {
        val message = LinkedHashMap<String, String>()
        for ((key, value) in paramMap) {
            // Values typed non-null can still be null when the map comes from Java; those keys are
            // dropped, e.g. {a=1, b=null} becomes {a="1"}.
            @Suppress("SENSELESS_COMPARISON")
            if (value != null) message[key] = value.toString()
        }
        return message
    }

    companion object {
        private val instance = ReqMessage()

        @JvmStatic
        fun getInstance(): ReqMessage = instance
    }
}
