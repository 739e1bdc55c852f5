/*
 * Checks the phone number and password-reset input here in the view model. At the first failing
 * check it shows a toast and returns; only when every check passes does it send an XML transaction
 * through launchOnResultXml, with a dialog shown while the request runs. Each of the two
 * SingleLiveEvent<Void> values carries no data and is called on success: one after a verification
 * code is requested, one after the password is reset. The reset request includes the SMS code, so
 * the user normally requests it with sendMessage first.
 */
package com.priribex.client.ui.activity.forget

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.isPhoneNum
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.verifyLoginPassword2
import com.priribex.client.MessageType
import com.priribex.client.base.CommonViewModel

class ForgetPasswordViewModel : CommonViewModel() {

    val sendMessageLiveData = SingleLiveEvent<Void>()
    val forgetPassLiveData = SingleLiveEvent<Void>()

    /**
     * 发送验证码
     */
    fun sendMessage(phoneNum: String) {
        // An empty number is rejected before the format check, so each case gets its own message.
        if (phoneNum.hasNull()) {
            toast("请输入您的手机号码")
            return
        }
        if (!phoneNum.isPhoneNum()) {
            toast("您输入的手机号码格式不正确")
            return
        }
        // The same number goes into both PHONENUMBER and TOPHONENUMBER, and the TYPE entry is the
        // forget-password message type.
        launchOnResultXml({
            mService.sendMessage(it).string()
        }, {
            sendMessageLiveData.call()
        }, paramMap = linkedMapOf(
            "TYPE" to MessageType.FORGET_PASSWORD.type,
            "PHONENUMBER" to phoneNum,
            "TOPHONENUMBER" to phoneNum
        ), mTranCode = "Mpay_mng/199018.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 忘记密码
     */
    fun forgetPass(phoneNum: String, newPass: String, surePass: String, messageCode: String) {
        // The checks run in a fixed order, so only the first problem is reported: phone, SMS code,
        // new password, confirmation, format, match.
        if (phoneNum.hasNull()) {
            toast("请输入您的手机号码")
            return
        }
        if (!phoneNum.isPhoneNum()) {
            toast("您输入的手机号码格式不正确")
            return
        }
        if (messageCode.hasNull()) {
            toast("请输入验证码")
            return
        }
        if (newPass.hasNull()) {
            toast("请输入新密码")
            return
        }
        if (surePass.hasNull()) {
            toast("请输入确认密码")
            return
        }
        // The format is checked before the two entries are compared, so a badly formed password
        // that also differs from the confirmation reports the format error.
        if (!newPass.verifyLoginPassword2()) {
            toast("您输入的密码格式不正确")
            return
        }
        if (newPass != surePass) {
            toast("两次密码输入不一致，请重新输入")
            return
        }
        // Only the new password is sent; surePass is used only for the local match check.
        launchOnResultXml({ mService.forgetPass(it).string() }, {
            forgetPassLiveData.call()
        }, paramMap = linkedMapOf(
            "PHONENUMBER" to phoneNum,
            "PASSWORDNEW" to newPass,
            "SMSCODE" to messageCode
        ), mTranCode = "Mpay_mng/199004.tranm", requestDisplay = RequestDisplay.DIALOG)
    }
}
