/*
 * Sends settlement-card requests through launchOnResultXml. Each method builds an ordered
 * parameter map, names a transaction path and shows a dialog while the call runs. It then parses
 * the XML result into a bean and posts it to a SingleLiveEvent for the screen to observe.
 * getCardInfoByCardNo looks up details for a card number and posts them to bankCardInfo.
 * modifyBankCard checks its inputs first and reports the update result through
 * modifyBankCardLiveData.
 */
package com.priribex.client.ui.activity.settlement

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.BankInfoBean
import com.priribex.client.bean.DataBean

/**
 * 结算银行卡的ViewModel
 */
class SettlementCardViewModel : CommonViewModel() {

    //银行卡信息
    val bankCardInfo = SingleLiveEvent<BankInfoBean>()

    //修改银行卡返回
    val modifyBankCardLiveData = SingleLiveEvent<DataBean>()

    /**
     * kotlin中方法调用时, 形参中有默认值的方法，可以不传入可选参数，如果要传，按照顺序写上就可以了
     */
    fun getCardInfoByCardNo(bankNum:String) {
        // LinkedHashMap keeps keys in insertion order, so the parameters are handed to the request
        // in the order they are written.
        val params = LinkedHashMap<String, Any?>()
        params["CREDITACTNO"] = bankNum
        launchOnResultXml(
            { mService.getCardInfoByCardNo(it).string() },
            {
                val result = it.result
                // A null result leaves bankCardInfo unchanged, so observers get no event for that
                // lookup.
                if (result != null) {
                    val xmlHelper = XmlHelper.getInstance()
                    bankCardInfo.value = xmlHelper.getObject(BankInfoBean::class.java, result)
                }
            },
            paramMap = params,
            mTranCode = "Mpay_mng/getCardInfoByCardNo.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * 修改结算银行卡
     */
    fun modifyBankCard(name:String?, number:String?, bankNo:String?, mobile:String?, bankName:String?, headUrl:String?) {
        // The checks run in a fixed order and return at the first one that fails, so only one
        // toast shows and no request is sent.
        if (headUrl.hasNull()) {
            toast("请上传银行卡正面照片")
            return
        }
        if (number.hasNull()) {
            toast("请输入银行卡号")
            return
        }
        if (name.hasNull()) {
            toast("请选择开户行")
            return
        }
        if (mobile.hasNull()) {
            toast("请输入预留手机号")
            return
        }
        val params = LinkedHashMap<String, Any?>()
        params["BIGBANKNAM"] = name
        params["BANKACCOUNT"] = number
        params["BANKNO"] = bankNo
        params["CREDITPHONE"] = mobile
        params["BIGBANKCOD"] = bankName
        launchOnResultXml(
            { mService.modifyBankCard(it).string() },
            {
                val result = it.result
                if (result != null) {
                    val xmlHelper = XmlHelper.getInstance()
                    var bean = xmlHelper.getObject(DataBean::class.java, result)
                    // Only a parsed bean is posted; a failed parse emits nothing to observers.
                    if (bean != null) {
                        modifyBankCardLiveData.value = bean
                    }
                }
            },
            paramMap = params,
            mTranCode = "Mpay_mng/modifyBankCard.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
