/*
 * Fetches an order's detail as XML through the shared request helper, converts the
 * "tradeDetailDto" element into an OrderDetailBean and publishes it for the activity.
 */
package com.priribex.client.ui.activity.trade.detail

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.OrderDetailBean

class TradeDetailViewModel : CommonViewModel() {

    val getOrderDetailLiveData = SingleLiveEvent<OrderDetailBean>()

    fun getOrderDetail(orderNo: String?) {
        // The order number is sent in the parameter map under the given transaction code. If the
        // parsed result is null, nothing is published.
        launchOnResultXml({
            mService.getOrderDetail(it).string()
        }, {
            it.result?.let {
                val orderDetailBean= XmlHelper.getInstance().getObject(
                    OrderDetailBean::class.java,
                    it,
                    "tradeDetailDto"
                )
                getOrderDetailLiveData.value=orderDetailBean
            }
        }, paramMap=linkedMapOf("orderNo" to orderNo), mTranCode = "Mpay_mng/getOrderDetail.tranm",)
    }
}
