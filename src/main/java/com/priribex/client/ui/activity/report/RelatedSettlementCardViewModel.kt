/*
 * Runs the two requests behind the settlement-card screen and publishes their outcomes as one-shot
 * events. queryLinkSettleCard parses the XML response into a DataBean, then reads its DATA string
 * as a JSON array of cards and posts the list. linkSettleCard sends the card number, adding the
 * customer id when one is present, and signals linkSettleCardData on success.
 */
package com.priribex.client.ui.activity.report

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.DataBean
import com.priribex.client.bean.RelatedSettlementCardBean

class RelatedSettlementCardViewModel : CommonViewModel() {

    val queryLinkSettleCardData by lazy { SingleLiveEvent<MutableList<RelatedSettlementCardBean>>() }
    val linkSettleCardData by lazy { SingleLiveEvent<Nothing?>() }

    fun queryLinkSettleCard() {
        launchOnResultXml(
            { mService.queryLinkSettleCard(it).string() },
            {
                it.result?.run {
                    XmlHelper.getInstance().getObject(DataBean::class.java, this)?.apply {
                        // A missing result, unparsable XML or null DATA posts nothing, so the
                        // observer never fires and the screen stays as it was.
                        DATA?.let { data ->
                            val list: MutableList<RelatedSettlementCardBean> = Gson().fromJson(data, object : TypeToken<ArrayList<RelatedSettlementCardBean>>() {}.type)
                            queryLinkSettleCardData.setValue(list)
                        }
                    }
                }
            },
            retry = {
                queryLinkSettleCard()
            },
            mTranCode = "Mpay_mng/queryLinkSettleCard.tranm",
            requestDisplay = RequestDisplay.REPLACE
        )
    }

    fun linkSettleCard(bankCard:String?,customerId:String?) {
        // linkedMapOf keeps insertion order, so CREDITACTNO always comes before CUSTOMERID in the
        // sent parameters.
        val params = linkedMapOf<String, Any?>(
            "CREDITACTNO" to bankCard//结算卡
        )
        // CUSTOMERID is added only when hasNull(customerId) is false; otherwise the key is left
        // out entirely.
        if(!hasNull(customerId)){
            params["CUSTOMERID"] = customerId
        }
        launchOnResultXml(
            { mService.linkSettleCard(it).string() },
            {
                linkSettleCardData.call()
            },
            paramMap = params,
            mTranCode = "Mpay_mng/linkSettleCard.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
