/*
 * Backs a phone-number change flow with five separate requests: sending a message to a number,
 * checking a code, checking the login password, checking identity details, and submitting the new
 * number. Each method validates its inputs and stops with a toast at the first failure. Otherwise
 * it hands launchOnResultXml a service lambda, a result lambda, an ordered parameter map, a
 * transaction code and dialog display. The only state is the five events, so no order between
 * steps is enforced here.
 */
package com.priribex.client.ui.activity.updatephone

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.isPhoneNum
import com.priribex.baselib.utils.toast
import com.priribex.client.MessageType
import com.priribex.client.base.CommonViewModel
import kotlinx.coroutines.delay

class UpdatePhoneViewModel : CommonViewModel() {
    /**
     * Each event is typed Nothing, so call() carries no value. Each request method below fires
     * only its own event.
     */
    val sendMessageLiveData = SingleLiveEvent<Nothing>()
    val checkCodeLiveData = SingleLiveEvent<Nothing>()
    val modifyPhonemunberLiveData = SingleLiveEvent<Nothing>()
    val passwordCheckLiveData = SingleLiveEvent<Nothing>()
    val identityCheckLiveData = SingleLiveEvent<Nothing>()

    /**
     * The empty check runs before the format check, so empty input gets its own toast.
     */
    fun sendMessage(PHONENUMBER: String) {
        if (PHONENUMBER.hasNull()) {
            toast("请输入您的手机号码")
            return
        }
        if (!PHONENUMBER.isPhoneNum()) {
            toast("您输入的手机号码格式不正确")
            return
        }
        // TYPE comes from MessageType.FORGET_PASSWORD, and the same number fills both PHONENUMBER
        // and TOPHONENUMBER. linkedMapOf keeps this insertion order.
        launchOnResultXml(
            {
                mService.sendMessage(it).string()
            },
            {
                sendMessageLiveData.call()
            },
            paramMap = linkedMapOf(
                "TYPE" to MessageType.FORGET_PASSWORD.type,
                "PHONENUMBER" to PHONENUMBER,
                "TOPHONENUMBER" to PHONENUMBER
            ), mTranCode = "Mpay_mng/199018.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * Both fields are only checked for being non-empty. The phone format is not checked here.
     */
    fun checkCode(PHONENUMBER: String, CHECKCODE: String) {
        if (PHONENUMBER.hasNull()) {
            toast("请输入您的手机号码")
            return
        }
        if (CHECKCODE.hasNull()) {
            toast("请输入验证码")
            return
        }
        launchOnResultXml(
            {
                // Pauses 300 ms inside the request lambda before calling the service.
                delay(300)
                mService.validateVercode(it).string()
            },
            {
                checkCodeLiveData.call()
            }, paramMap = linkedMapOf(
                "PHONENUMBER" to PHONENUMBER,
                "CHECKCODE" to CHECKCODE,
            ),
            mTranCode = "Mpay_mng/199019.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * Only NEWPHONENUMBER is validated, and only for emptiness. OLDPHONENUMBER is sent as given.
     */
    fun modifyPhonemunber(OLDPHONENUMBER: String, NEWPHONENUMBER: String) {
        if (NEWPHONENUMBER.hasNull()) {
            toast("请输入新手机号码")
            return
        }
        launchOnResultXml(
            {
                mService.modifyPhonemunber(it).string()
            },
            {
                modifyPhonemunberLiveData.call()
            }, paramMap = linkedMapOf(
                "OLDPHONENUMBER" to OLDPHONENUMBER,
                "NEWPHONENUMBER" to NEWPHONENUMBER,
            ),
            mTranCode = "Mpay_mng/modifyPhonemunber.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    fun passwordCheck(LOGINPASSWORD: String, OLDPHONENUMBER: String) {
        if (LOGINPASSWORD.hasNull()) {
            toast("请输入登录密码")
            return
        }
        launchOnResultXml(
            {
                mService.passwordCheck(it).string()
            },
            {
                passwordCheckLiveData.call()
            }, paramMap = linkedMapOf(
                "LOGINPASSWORD" to LOGINPASSWORD,
                "OLDPHONENUMBER" to OLDPHONENUMBER,
            ),
            mTranCode = "Mpay_mng/passwordCheck.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    fun identityCheck(IDENTITYCARD: String, SETTLEACCOUNTS: String,OLDPHONENUMBER : String){
        if (IDENTITYCARD.hasNull()) {
            toast("请输入身份证号码")
            return
        }
        // A 14-character ID is rejected, while 15 or 18 characters pass. There is no upper bound
        // or character check.
        if (IDENTITYCARD.length < 15){
            toast("身份证号格式不正确")
            return
        }
        if (SETTLEACCOUNTS.hasNull()){
            toast("请输入结算卡卡号")
            return
        }
        launchOnResultXml(
            {
                mService.identityCheck(it).string()
            },
            {
                identityCheckLiveData.call()
            }, paramMap = linkedMapOf(
                "IDENTITYCARD" to IDENTITYCARD,
                "SETTLEACCOUNTS" to SETTLEACCOUNTS,
                "OLDPHONENUMBER" to OLDPHONENUMBER
            ),
            mTranCode = "Mpay_mng/identityCheck.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
