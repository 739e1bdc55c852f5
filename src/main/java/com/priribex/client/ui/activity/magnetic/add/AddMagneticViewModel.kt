/*
 * Checks the form fields of a card-binding screen and sends requests through the inherited
 * mService, with each request's parameters and path string passed to the helpers inherited from
 * CommonViewModel. One path asks for a verification code for a phone number. The other checks that
 * code and then submits the card details. Each path stops at the first failed input check with a
 * toast, and on success it fires a one-shot event that the view observes.
 */
package com.priribex.client.ui.activity.magnetic.add

import androidx.lifecycle.viewModelScope
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.MessageType
import com.priribex.client.base.CommonViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flatMapConcat

class AddMagneticViewModel : CommonViewModel() {

    /**
     * Carries no value and is fired only after the code request succeeds.
     */
    val sendMessageLiveData = SingleLiveEvent<Void>()
    val addBankCardLiveData = SingleLiveEvent<Void>()

    /**
     * 发送验证码
     */
    fun sendMessage(phoneNumber: String) {
        if (hasNull(phoneNumber)) {
            toast("请输入银行预留手机号")
            return
        }
        // The linked map keeps TYPE before PHONENUMBER when the parameters are built.
        launchOnResultXml({ mService.sendMessage(it).string() }, {
            sendMessageLiveData.call()
        }, paramMap = linkedMapOf(Pair("TYPE", MessageType.BANK_CHECK.type), Pair("PHONENUMBER", phoneNumber)), mTranCode = "Mpay_mng/199018.tranm", requestDisplay = RequestDisplay.DIALOG)
    }


    /**
     * 新增银行卡
     */
    fun addBankCard(
        checkCode: String,
        creditActNo: String,
        creditName: String,
        corporateIdentity: String,
        creditPhone: String
    ) {
        // The checks run in a fixed order, so only the first empty or bad field is reported.
        if (hasNull(creditName)) {
            toast("请输入真实姓名")
            return
        }

        if (hasNull(corporateIdentity)) {
            toast("请输入本人身份证号码")
            return
        }

        // Only the length is checked: 14 characters are rejected, while 15 or 18 pass, whatever
        // the characters are.
        if (corporateIdentity.length < 15) {
            toast("身份证号格式不正确")
            return
        }

        if (hasNull(creditActNo)) {
            toast("请输入银行卡卡号")
            return
        }
        if (hasNull(creditPhone)) {
            toast("请输入银行预留手机号")
            return
        }
        if (hasNull(checkCode)) {
            toast("请输入验证码")
            return
        }
        viewModelScope.launch {
            val codeFlow = getFlowXml {
                val codeParam = getParamXmlString(linkedMapOf(Pair("CHECKCODE", checkCode), Pair("PHONENUMBER", creditPhone)), "Mpay_mng/199019.tranm")
                mService.validateVercode(codeParam).string()
            }
            val cardFlow = getFlowXml {
                val cardParam = getParamXmlString(linkedMapOf(Pair("CREDITACTNO", creditActNo), Pair("CREDITNAME", creditName), Pair("CORPORATEIDENTITY", corporateIdentity)
                    , Pair("CREDITPHONE", creditPhone)), "Mpay_mng/P10056.tranm")
                mService.addBankCard(cardParam).string()
            }
            // Because flatMapConcat is used, the card flow is collected only for a value that the
            // code check emits, so the two requests run one after the other.
            startHttpResponse(codeFlow.flatMapConcat {
                cardFlow
            }, {
                addBankCardLiveData.call()
            }, requestDisplay = RequestDisplay.DIALOG)

        }

    }

}
