/*
 * Requests the online customer data through the shared XML request helper and publishes the parsed
 * OnlineCustomerBean to a single-shot LiveData for the screen to observe.
 */
package com.priribex.client.ui.activity.onlinecontract

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.OnlineCustomerBean

class OnlineContractViewModel : CommonViewModel() {
    val onlineCustomerLiveData = SingleLiveEvent<OnlineCustomerBean>()

    fun onlineCustomer() {
        launchOnResultXml(
            block = { mService.onlineCustomer(it).string() },
            success = {
                it.result?.let {
                    // A null result skips parsing, so nothing is posted in that case.
                    val bean =
                        XmlHelper.getInstance().getObject(OnlineCustomerBean::class.java, it)
                    onlineCustomerLiveData.value = bean
                }
            },
            mTranCode = "Mpay_mng/onlineCustomer.tranm",
            retry = ::onlineCustomer
        )
    }
}
