package com.priribex.baselib.utils

import android.widget.Toast
import com.priribex.baselib.base.BaseApp

/** 短提示；空消息不提示 */
fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    Toast.makeText(BaseApp.context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastText")
fun String.toast() = toast(this)
