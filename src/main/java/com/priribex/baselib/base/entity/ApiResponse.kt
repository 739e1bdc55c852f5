/*
 * Wraps a server reply whose status comes from HEAD in JSON mode or from RSPCOD and RSPMSG
 * otherwise, with BODY as the payload.
 */
package com.priribex.baselib.base.entity

import java.io.Serializable

/**
 * 数据返回结果
 *
 */
open class ApiResponse<T>(var HEAD: HeadBean? = null, var BODY: T? = null) : Serializable {
    private var RSPCOD: String? = null
    private var RSPMSG: String? = null
    var result: String? = null

    var isJsonData: Boolean = true

    /**
     * Success needs CODE exactly "000" in JSON mode or RSPCOD exactly "00" otherwise; a missing
     * HEAD gives false.
     */
    fun isSuccess(): Boolean {
        return if (isJsonData) {
            HEAD?.CODE == "000"
        } else {
            RSPCOD == "00"
        }
    }

    fun getMessage(): String? {
        return if (isJsonData) {
            HEAD?.MSG
        } else {
            RSPMSG
        }
    }

    fun getCode(): String? {
        return if (isJsonData) {
            HEAD?.CODE
        } else {
            RSPCOD
        }
    }

    fun getData(): T? {
        return BODY
    }

}
