/*
 * String encryption helpers: each call builds a fresh Cipher from the key's UTF-8 bytes. Text is
 * UTF-8 on the way in and Base64 without line wraps on the way out.
 */
package com.priribex.baselib.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB/PKCS5Padding；密钥为key的UTF-8字节（MD5十六进制串为32字节，即AES-256），密文为Base64
 */
object AES {

    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    @JvmStatic
    fun encryptString(plain: String, key: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // init throws unless the key is 16, 24 or 32 bytes long; ECB takes no IV.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decryptString(encrypted: String, key: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        // decode or doFinal can throw on input that encryptString did not produce with the same
        // key.
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
