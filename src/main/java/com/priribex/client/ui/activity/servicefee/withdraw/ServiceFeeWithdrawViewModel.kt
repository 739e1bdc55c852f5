/*
 * Fetches withdrawal info for a wallet and withdraw type, and submits a withdrawal of an amount,
 * each by handing a service call, a success handler, an ordered parameter map and a transaction
 * code to launchOnResultXml. A query result is parsed from XML into WithdrawInfoBean and posted to
 * withdrawInfoData, while a successful withdrawal only fires balanceWithdrawData; only the query
 * passes a retry that repeats it with the same arguments.
 */
package com.priribex.client.ui.activity.servicefee.withdraw

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.WithdrawInfoBean

class ServiceFeeWithdrawViewModel : CommonViewModel(){
    val withdrawInfoData = SingleLiveEvent<WithdrawInfoBean>()
    /**
     * Carries no value; call() only signals that the withdrawal succeeded.
     */
    val balanceWithdrawData = SingleLiveEvent<Void>()

    fun queryWithdrawMinAmount(walletType: String?, withdrawType: String?){
        launchOnResultXml({
            mService.queryServiceFeeWithdraw(it).string()
        },{
            it.result?.let { params -> withdrawInfoData.value = XmlHelper.getInstance().getObject(WithdrawInfoBean::class.java, params) }
        }, paramMap = linkedMapOf("WALLETTYPE" to walletType,"WITHDRAWTYPE" to withdrawType),mTranCode = "Mpay_mng/withdrawQuery.tranm",requestDisplay = RequestDisplay.REPLACE,retry = {
            queryWithdrawMinAmount(walletType, withdrawType)
        })
    }


    fun balanceWithdraw(walletType: String?, withdrawType: String?, amount: String){
        launchOnResultXml({
            mService.serviceFeeWithdraw(it).string()
        },{
            balanceWithdrawData.call()
        }, paramMap = linkedMapOf("WALLETTYPE" to walletType, "WITHDRAWTYPE" to withdrawType, "AMOUNT" to amount),  mTranCode = "Mpay_mng/withdrawNew.tranm",requestDisplay = RequestDisplay.DIALOG)
    }
}
