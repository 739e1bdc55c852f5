/*
 * Sends one payment request, customUrl, to the server and publishes the response through
 * customUrlLiveData, which CashierActivity observes to finish the payment.
 */
package com.priribex.client.ui.activity.cashier

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.CustomUrlBean

class CashierViewModel : CommonViewModel() {
    /**
     * Single-shot event holding the server's reply, so the activity acts on each response once.
     */
    val customUrlLiveData = SingleLiveEvent<CustomUrlBean>()


    fun customUrl(
        tranCode: String,
        channelId: String?,
        orderno: String?,
        trancash: String?,
        paytype: String?,
        otherParam: String?,
        payPass: String?
    ) {
        // tranCode goes into the service call on its own; the other fields become the request
        // parameters.
        val map = mutableMapOf(
            "channelId" to channelId, "orderno" to orderno,
            "trancash" to trancash, "paytype" to paytype, "otherParam" to otherParam,
            "payPass" to payPass
        )
        launchOnResult({
            mService.customUrl(tranCode, it)
        }, success = {
            customUrlLiveData.value = it.getData().apply {
                this?.channelId = channelId
                this?.paytype = paytype           }
        }, params = map,
            requestDisplay = RequestDisplay.DIALOG
        )
    }


}
