/*
 * Requests the head-bank or branch list as XML through launchOnResultXml. It parses the TRANDETAIL
 * entries into BankSearchBean objects and publishes them in subBankInfLiveData for
 * BankSearchActivity.
 */
package com.priribex.client.ui.activity.enterprise.banksearch

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.BankSearchBean

class BankSearchViewModel : CommonViewModel() {

    val subBankInfLiveData = SingleLiveEvent<List<BankSearchBean>>()

    /**
     * bigBankNo  开户银行代码
     * areaName  地区名称
     * isBigBank  是否是开户行
     */
    fun getSubBankInf(bigBankNo: String?, areaName: String?, isBigBank: Boolean) {
        // isBigBank picks both the endpoint and the tran code. Head banks are requested with no
        // parameters, and branches with BIGBANKNO and AREANAM. The retry handler repeats the call
        // with the same arguments.
        launchOnResultXml({
            if (isBigBank)
                mService.getBankInf(it).string()
            else
                mService.getSubBankInf(it).string()
        }, {
            // A null result leaves the published list unchanged.
            it.result?.let {
                val list = XmlHelper.getInstance().getList(BankSearchBean::class.java, it, "TRANDETAIL")
                subBankInfLiveData.value = list
            }
        },
            paramMap = if (isBigBank)
                linkedMapOf()
            else linkedMapOf("BIGBANKNO" to bigBankNo, "AREANAM" to areaName),
            mTranCode = if (isBigBank) "Mpay_mng/199035.tranm" else "Mpay_mng/getSubBankInf.tranm",
            retry = { getSubBankInf(bigBankNo, areaName, isBigBank) })
    }
}
