package com.priribex.baselib.utils

import android.util.Log

object LogUtils {

    private const val TAG = "priribex"

    @JvmStatic
    fun e(msg: String?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }
}
