package com.priribex.rtf.util

import android.content.Context
import android.content.Intent

import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.ui.activity.dev.DevActivity
import com.priribex.rtf.ui.activity.realname.RealNameActivity

/**
 * Returns true when real-name authentication has passed; otherwise shows a hint dialog.
 */
fun checkAuthOpen(context: Context?): Boolean {
    // Any value other than "0", "2" or "5", including a missing one, falls through to the prompt
    // to start real-name authentication.
    val authState =
        SharedPrefsUtil.getInstance().getStringValue("sp_authState")
    when (authState) {
        "0" -> {
            return true
        }
        "2", "5" -> {// authentication still being reviewed
            // With a null context no dialog is shown, but the result is still false.
            context?.apply {
                DialogUtil.showCommonDialog(
                    this, "您的实名认证信息正在审核中，请耐心等待审核完成", isHideCancel = true
                )
            }
            return false
        }
    }
    context?.let {
        DialogUtil.showCommonDialog(
            it, "您尚未进行实名认证，是否前往实名认证", positiveClick = {
                it.startActivity(Intent(it, RealNameActivity::class.java))
            })
    }
    return false
}

/**
 * Returns true when a terminal device is bound; otherwise offers to open the device page.
 */
fun checkBindState(context: Context?): Boolean {
    val authState =
        SharedPrefsUtil.getInstance().getStringValue("sp_device_bind")
    // Only the exact string "1" counts as bound; a missing or any other value shows the prompt and
    // returns false.
    return if (authState == "1") {
        true
    } else {
        context?.let {
            DialogUtil.showCommonDialog(
                it, "您尚未绑定终端设备，请前往[我的终端]进行绑定", positiveBtnText = "去前往", positiveClick = {
                    it.startActivity(Intent(it, DevActivity::class.java))
                })
        }
        false
    }
}
