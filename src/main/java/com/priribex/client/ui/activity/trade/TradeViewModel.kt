/*
 * Fetches a month's bill list over an XML transaction call and posts the parsed result for the
 * trade screen. The summary object and its row list are read from separate nodes of the same
 * response.
 */
package com.priribex.client.ui.activity.trade

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.TradeBean
import com.priribex.client.bean.TradeListBean

class TradeViewModel : CommonViewModel() {

    /**
     * A `SingleLiveEvent` that delivers each new `TradeBean` to the observer.
     */
    val tradeBeanLiveData = SingleLiveEvent<TradeBean>()


    /**
     * 订单列表
     */
    fun listBills(
        time: String,
        tradeType: String
    ) {
        // A linked map keeps the parameter order as `time` and then `tradeType`.
        val map = linkedMapOf(
            "time" to time,
            "tradeType" to tradeType
        )
        launchOnResultXml({
            mService.listBills(it).string()
        }, {
            val result = it.result
            // A null result posts nothing, so the screen keeps showing its previous data.
            if (result != null) {
                val bean = XmlHelper.getInstance().getObject(TradeBean::class.java, result, "billsDto")
                // Rows come from a separate node and are attached to the summary bean before it is
                // published.
                bean.tradeListBean = XmlHelper.getInstance().getList(TradeListBean::class.java, result, "listTxnOrderTxnDto")
                tradeBeanLiveData.value = bean
            }
        },
            paramMap = map,
            mTranCode = "Mpay_mng/listBills.tranm")
    }
}
