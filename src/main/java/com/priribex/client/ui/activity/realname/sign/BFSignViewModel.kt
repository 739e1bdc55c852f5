/*
 * Sends the start-signing and confirm-signing requests as XML transactions and reports their
 * results through one-shot events that the screen observes. Each call first checks the agreement
 * flag and shows a toast instead of sending when the agreement is not checked. The start reply is
 * parsed into a BFSignBean. Confirm needs only a success to fire its data-less event.
 */
package com.priribex.client.ui.activity.realname.sign

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.BFSignBean

class BFSignViewModel : CommonViewModel() {

    //初始化签约接口
    val initiateSigningLiveData = SingleLiveEvent<BFSignBean>()
    /**
     * The linked map keeps the SN then CHANNELID order when the request is built.
     */
    fun initiateSigning(sn: String, channelId: String, isProtocol: Boolean) {

        if (!isProtocol) {
            toast("请勾选并阅读协议")
            return
        }

        launchOnResultXml(
            block = {
                mService.initiateSigning(it).string()
            },
            success = {
                it.result?.let {
                    // If the response has no result, nothing is posted, so the screen never starts
                    // its countdown.
                    val bfSignBean = XmlHelper.getInstance().getObject(BFSignBean::class.java, it)
                    initiateSigningLiveData.value = bfSignBean

                }
            },
            paramMap = linkedMapOf("SN" to sn, "CHANNELID" to channelId),
            mTranCode = "Mpay_mng/initiateSigning.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }


    //确认签约接口
    val confirmSigningData = SingleLiveEvent<Void>()
    /**
     * Every field defaults to null, and only the SMS code is checked here; missing SN, channel or
     * order values are still put into the request map.
     */
    fun confirmSigning(
        sn: String? = null,
        channelId: String? = null,
        smsCode: String? = null,
        orderNo: String? = null,
        channelParam: String? = null,
        isProtocol: Boolean
    ) {

        if (!isProtocol) {
            toast("请勾选并阅读协议")
            return
        }

        // The agreement check runs first, so an unchecked box wins over an empty code.
        if (hasNull(smsCode)) {
            toast("请输入验证码")
            return
        }

        launchOnResultXml(
            block = {
                mService.confirmSigning(it).string()
            },
            success = {
                confirmSigningData.call()
            },
            paramMap = linkedMapOf(
                "SN" to sn,
                "CHANNELID" to channelId,
                "SMSCODE" to smsCode,
                "ORDERNO" to orderNo,
                "CHANNELPARAM" to channelParam
            ),
            mTranCode = "Mpay_mng/confirmSigning.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
