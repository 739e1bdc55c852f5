/*
 * Requests the online customer record from an XML endpoint, parses the result string into an
 * OnlineCustomerBean and publishes it through a single-event LiveData that the screen observes.
 */
package com.priribex.rtf.ui.activity.onlinecontract

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.OnlineCustomerBean

class OnlineContractViewModel : CommonViewModel() {
    val onlineCustomerLiveData = SingleLiveEvent<OnlineCustomerBean>()

    fun onlineCustomer() {
        launchOnResultXml({ mService.onlineCustomer(it).string() }, {
            // Nothing is posted when the response has no result; onRetry sends the same request
            // again.
            it.result?.let { result ->
                val onlineCustomerBean= XmlHelper.getInstance().getObject(OnlineCustomerBean::class.java,result)
                onlineCustomerLiveData.value=onlineCustomerBean
            }
        },url = "Mpay_mng/onlineCustomer.tranm" , onRetry = {onlineCustomer()})
    }
}
