package com.priribex.baselib.utils

/**
 * H5页面辅助：传给H5页面的数据编码
 */
class WBH5FaceVerifySDK private constructor() {

    companion object {
        private val instance = WBH5FaceVerifySDK()

        @JvmStatic
        fun getInstance(): WBH5FaceVerifySDK = instance

        /** 字符串的UTF-8字节转为十六进制（大写） */
        @JvmStatic
        fun str2HexStr(s: String): String =
            s.toByteArray(Charsets.UTF_8).joinToString("") { "%02X".format(it) }
    }
}
