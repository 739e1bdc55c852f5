/*
 * Checks registration input and sends the two requests behind the register screen, each through
 * launchOnResultXml with a parameter map, a transaction code and a dialog shown while it runs. Any
 * failed check shows a toast and returns before a request is made. On success each method fires
 * its SingleLiveEvent, which the activity observes to start the code countdown or to finish
 * registration.
 */
package com.priribex.client.ui.activity.register

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.isPhoneNum
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.verifyLoginPassword2
import com.priribex.client.MessageType
import com.priribex.client.base.CommonViewModel

class RegisterViewModel: CommonViewModel() {
    /**
     * 发送验证码
     */
    fun sendMessage(
        phoneNumber: String
    ) {
        // Empty and badly formed numbers are rejected here, so no request is sent for them.
        if (phoneNumber.hasNull()) {
            toast("请输入您的手机号码")
            return
        }
        if (!phoneNumber.isPhoneNum()) {
            toast("您输入的手机号码格式不正确")
            return
        }
        // The same number goes out as both PHONENUMBER and TOPHONENUMBER, tagged with the REGISTER
        // message type.
        launchOnResultXml({
            mService.sendMessage(it).string()
        },{
            sendMessageLiveData.call()
        },
            paramMap = linkedMapOf(
                "TYPE" to MessageType.REGISTER.type,
                "PHONENUMBER" to phoneNumber,
                "TOPHONENUMBER" to phoneNumber
            ),
            mTranCode = "Mpay_mng/199018.tranm",
            requestDisplay = RequestDisplay.DIALOG)
    }
    /**
     * Carries no data; the observer only needs to know that the code request succeeded.
     */
    val sendMessageLiveData = SingleLiveEvent<Void>()

    /**
     * 注册
     */
    fun register(
        phone: String,
        code: String,
        pas: String,
        cPas: String,
        checkBox: Boolean,
        mShareCode: String? = null
    ) {
        // Checks run in a fixed order: phone, password, code, then agreement. Only the first
        // failure is toasted, so a user with several mistakes sees them one at a time.
        if (phone.hasNull()) {
            toast("请输入您的手机号码")
            return
        }
        if (!phone.isPhoneNum()) {
            toast("您输入的手机号码格式不正确")
            return
        }
        if (pas.hasNull()) {
            toast("请输入密码")
            return
        }
        if (!pas.verifyLoginPassword2()) {
            toast("密码格式不正确，请重新输入")
            return
        }
        if (code.hasNull()) {
            toast("请输入验证码")
            return
        }
        if (!checkBox) {
            toast("请阅读并同意服务协议及隐私政策")
            return
        }
        // mShareCode is put into the map as MERCHANTSHARECODE even when it is null.
        launchOnResultXml({
            mService.register(it).string()
        },{
            registerLiveData.call()
        },
            paramMap = linkedMapOf(
                "PHONENUMBER" to phone,
                "MSGCODE" to code,
                "PASSWORD" to pas,
                "CPASSWORD" to cPas,
                "MSGCODE" to code,
                "MERCHANTSHARECODE" to mShareCode
            ),
            mTranCode = "Mpay_mng/199001.tranm",
            requestDisplay = RequestDisplay.DIALOG)
    }
    val registerLiveData = SingleLiveEvent<Void>()
}
