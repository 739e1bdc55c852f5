/*
 * Singleton over a private preferences file that stores each string AES-encrypted with a key from
 * the MD5 of the app's package name. Reads decrypt, or give an empty string when the key is
 * absent.
 */
package com.priribex.baselib.utils

import android.content.Context
import com.priribex.baselib.base.BaseApp

/**
 * 加密存储（记住的密码）：值以AES加密后保存
 */
class EncryptSPUtil private constructor() {

    /**
     * Lazy, so BaseApp.context is first read on use, after the Application has been created.
     */
    private val prefs by lazy { BaseApp.context.getSharedPreferences(NAME, Context.MODE_PRIVATE) }

    /**
     * The 32-character MD5 hex gives a 32-byte AES key.
     */
    private val key by lazy { CryptUtils.encryptToMD5(BaseApp.context.packageName) }

    fun putValue(key: String, value: String) {
        prefs.edit().putString(key, AES.encryptString(value, this.key)).apply()
    }

    /**
     * this.key is the encryption key, not the preference name passed in as key.
     */
    fun getValue(key: String): String =
        prefs.getString(key, null)?.let { AES.decryptString(it, this.key) } ?: ""

    fun clearValue(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private const val NAME = "sp_encrypt_name"
        private val instance = EncryptSPUtil()

        @JvmStatic
        fun getInstance(): EncryptSPUtil = instance
    }
}
