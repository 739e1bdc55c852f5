/*
 * Fetches withdrawal limits and submits balance withdrawals through launchOnResultXml, reporting
 * outcomes to the UI through two SingleLiveEvent fields. The info query parses the XML result into
 * a WithdrawInfoBean, and the withdrawal posts a payload-free success event.
 */
package com.priribex.client.ui.activity.withdraw

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.WithdrawInfoBean

class WithdrawViewModel : CommonViewModel() {
    val withdrawInfoData = SingleLiveEvent<WithdrawInfoBean>()
    val balanceWithdrawData = SingleLiveEvent<Void>()

    //获取提现相关信息
    fun queryWithdrawMinAmount() {
        // If the response has a null result, withdrawInfoData is left unset. The retry lambda
        // simply reissues this same query.
        launchOnResultXml({ mService.queryWithdrawMinAmount(it).string() }, success = {
            it.result?.run {
                withdrawInfoData.value =
                    XmlHelper.getInstance().getObject(WithdrawInfoBean::class.java, this)
            }
        }, paramMap = linkedMapOf(), requestDisplay = RequestDisplay.REPLACE, mTranCode = "Mpay_mng/withdraw/minAmount.tranm", retry = {
            queryWithdrawMinAmount()
        })
    }


    fun balanceWithdraw(amount: String) {
        // The amount string is sent unchanged under AMOUNT. Unlike the info query, no retry lambda
        // is passed here.
        launchOnResultXml(
            { mService.balanceWithdraw(it).string() },
            success = {
            balanceWithdrawData.call()
        }, paramMap = linkedMapOf("AMOUNT" to amount),
            mTranCode = "Mpay_mng/withdraw.tranm",
            requestDisplay = RequestDisplay.DIALOG)
    }
}
