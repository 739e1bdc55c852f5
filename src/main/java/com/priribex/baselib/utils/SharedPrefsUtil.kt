package com.priribex.baselib.utils

import android.content.Context
import android.content.SharedPreferences
import com.priribex.baselib.base.BaseApp

/**
 * SharedPreferences：默认存储在退出登录时清空，"sp_not_clear_name"等其它存储保留
 */
class SharedPrefsUtil private constructor() {

    private fun prefs(name: String): SharedPreferences =
        BaseApp.context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun putValue(key: String, value: Any?, name: String = DEFAULT) {
        val editor = prefs(name).edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getStringValue(key: String, defValue: String = "", name: String = DEFAULT): String =
        prefs(name).getString(key, defValue) ?: defValue

    fun getBooleanValue(key: String, defValue: Boolean, name: String = DEFAULT): Boolean =
        prefs(name).getBoolean(key, defValue)

    fun clearValue(key: String, name: String = DEFAULT) {
        prefs(name).edit().remove(key).apply()
    }

    /** 清空默认存储（退出登录） */
    fun clearAll() {
        prefs(DEFAULT).edit().clear().apply()
    }

    companion object {
        private const val DEFAULT = "sp_default_name"

        @get:JvmName("instance")
        val instance by lazy { SharedPrefsUtil() }

        @JvmStatic
        fun getInstance(): SharedPrefsUtil = instance
    }
}
