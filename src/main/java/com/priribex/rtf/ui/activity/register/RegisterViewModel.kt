/*
 * Validates the registration and code-request input, shows a toast for the first rule that fails,
 * and sends a request only when every check passes. Each request goes through launchOnResultXml
 * with a tranCode, an ordered parameter map and a blocking dialog display. On success it fires a
 * payload-free SingleLiveEvent that RegisterActivity observes, which starts the countdown or shows
 * the success dialog.
 */
package com.priribex.rtf.ui.activity.register

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.isPassRight1
import com.priribex.baselib.utils.isPhoneNum
import com.priribex.baselib.utils.toast
import com.priribex.rtf.ConstantsKt.MessageType
import com.priribex.rtf.base.CommonViewModel

class RegisterViewModel : CommonViewModel() {
    /**
     * Void-typed, so call() only signals success and carries no data.
     */
    val sendMessageLiveData = SingleLiveEvent<Void>()
    val registerLiveData = SingleLiveEvent<Void>()

    /**
     * 注册
     * @param PHONENUMBER
     * @param MSGCODE
     * @param PASSWORD
     * @param CPASSWORD
     * @param isProtocol
     */
    fun register(
        PHONENUMBER: String,
        MSGCODE: String,
        PASSWORD: String,
        CPASSWORD: String,
        isProtocol: Boolean
    ) {
        // Checks run in a fixed order and stop at the first failure, so only one toast appears.
        // For example, an empty code with an unticked box shows only the code message.
        if (PHONENUMBER.hasNull()) {
            toast("请输入您的手机号码")
            return
        } else if (PASSWORD.hasNull()) {
            toast("请输入密码")
            return
        } else if (!isPassRight1(PASSWORD)) {
            toast("密码格式不正确，请重新输入")
            return
        } else if (MSGCODE.hasNull()) {
            toast("请输入验证码")
            return
        } else if (!isProtocol) {
            toast("请阅读并同意用户注册协议")
            return
        }
        // The first lambda turns the call's response into its raw body string, and the second runs
        // only after a successful result.
        launchOnResultXml(
            {
                mService.register(it).string()
            },
            {
                registerLiveData.call()
            },
            map = linkedMapOf(
                "PHONENUMBER" to PHONENUMBER,
                "MSGCODE" to MSGCODE,
                "PASSWORD" to PASSWORD,
                "CPASSWORD" to CPASSWORD,
                "MSGCODE" to MSGCODE
            ),
            tranCode = "Mpay_mng/199001.tranm", requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * 获取验证码
     * @param PHONENUMBER
     */
    fun sendMessage(PHONENUMBER: String) {
        // The number must be non-empty and pass isPhoneNum before any request is sent.
        if (PHONENUMBER.hasNull()) {
            toast("请输入您的手机号码")
            return
        } else if (!isPhoneNum(PHONENUMBER)) {
            toast("您输入的手机号码格式不正确")
            return
        }
        launchOnResultXml(
            {
                mService.sendMessage(it).string()
            },
            {
                // This is the event that starts the get-code countdown in RegisterActivity.
                sendMessageLiveData.call()
            },
            map = linkedMapOf(
                "TYPE" to MessageType.REGISTER.type,
                "PHONENUMBER" to PHONENUMBER,
                "TOPHONENUMBER" to PHONENUMBER
            ),
            tranCode = "Mpay_mng/199018.tranm", requestDisplay = RequestDisplay.DIALOG
        )
    }
}
