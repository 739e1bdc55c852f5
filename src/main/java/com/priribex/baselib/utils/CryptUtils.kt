/*
 * Holds a request passphrase and computes MD5 digests.
 */
package com.priribex.baselib.utils

import java.security.MessageDigest

/**
 * Each digest byte formats as two hex digits, so the result is always 32 characters; byte 10
 * becomes "0a" and byte -1 becomes "ff".
 */
object CryptUtils {

    /** 请求报文AES密钥的口令（密钥为其MD5） */
    const val AEC_PASSWORD = "priribex-epos-request"

    /** MD5，32位小写十六进制 */
    @JvmStatic
    fun encryptToMD5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
