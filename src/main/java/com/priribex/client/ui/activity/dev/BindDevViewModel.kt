/*
 * Sends three XML requests through launchOnResultXml and publishes each parsed reply on
 * single-shot live events for an observing screen. queryIsLive parses its reply into BindDevBean,
 * then decodes that bean's CHANNELSETTLECARDLIST JSON to choose which event fires.
 * getAuthenticationResult parses its reply into AuthenticationResultBean, and changeMerchant
 * stores the merchant id before signalling completion. Each request passes requestDisplay =
 * DIALOG.
 */
package com.priribex.client.ui.activity.dev

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay.DIALOG
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.AuthenticationResultBean
import com.priribex.client.bean.BindDevBean
import com.priribex.client.bean.ChannelSettleCardBean
import com.priribex.client.bean.RelatedSettlementCardBean

class BindDevViewModel : CommonViewModel() {
    /**
     * Fires only when the reply has no settlement cards; otherwise channelSettleCardEvent fires,
     * so a non-null reply sets exactly one of the two.
     */
    val queryIsLiveData = SingleLiveEvent<BindDevBean>()
    val getAuthenticationResult = SingleLiveEvent<AuthenticationResultBean>()
    /**
     * Carries no payload; observers react only to the call() made in the changeMerchant result
     * callback.
     */
    val changeMerchantData by lazy { SingleLiveEvent<Void>() }
    val channelSettleCardEvent = SingleLiveEvent<ChannelSettleCardBean>()

    fun queryIsLive(customerId: String, termId: String) {
        // LinkedHashMap keeps the keys in insertion order: CUSTOMERID, TERMID, STOPBIND.
        val params = LinkedHashMap<String, String>()
        params["CUSTOMERID"] = customerId
        params["TERMID"] = termId
        params["STOPBIND"] = "1"

        launchOnResultXml(
            { mService.queryIsLive(it).string() },
            {
                // A null result publishes nothing, so observers of both events stay silent.
                it.result?.let { xml ->
                    val result = XmlHelper.getInstance().getObject(BindDevBean::class.java, xml)

                    // Gson returns null for a null or empty CHANNELSETTLECARDLIST, and the check
                    // below treats that like an empty list.
                    val list = Gson().fromJson<MutableList<RelatedSettlementCardBean>>(
                        result.CHANNELSETTLECARDLIST,
                        object : TypeToken<ArrayList<RelatedSettlementCardBean>>() {}.type
                    )

                    // A non-empty settlement card list goes to the card selection, otherwise the bind result is published
                    if (list != null && list.size > 0) {
                        channelSettleCardEvent.value = ChannelSettleCardBean(list)
                    } else {
                        queryIsLiveData.value = result
                    }
                }
            }, paramMap = params, mTranCode = "Mpay_mng/queryIsLive.tranm", requestDisplay = DIALOG
        )
    }

    fun getAuthenticationResult(orderNo: String?, customerId: String, sn: String) {
        // orderNo may be null, so this map's values are nullable, unlike the String map in
        // queryIsLive.
        val params = linkedMapOf(
            "ORDERNO" to orderNo,
            "CUSTOMERID" to customerId,
            "SN" to sn
        )

        launchOnResultXml(
            { mService.getAuthenticationResult(it).string() },
            {
                it.result?.let { xml ->
                    getAuthenticationResult.value = XmlHelper.getInstance()
                        .getObject(AuthenticationResultBean::class.java, xml)
                }
            }, paramMap = params, mTranCode = "Mpay_mng/getAuthenticationResult.tranm", requestDisplay = DIALOG
        )
    }

    fun changeMerchant(merchantId: String) {
        val params = linkedMapOf(
            "MERCHANTID" to merchantId
        )
        launchOnResultXml(
            { mService.changeMerchant(it).string() },
            {
                // Stored under "sp_mercid" before the event fires, so observers that read this
                // preference on the event see the new id.
                SharedPrefsUtil.getInstance().putValue("sp_mercid", merchantId)
                changeMerchantData.call()
            }, paramMap = params, mTranCode = "Mpay_mng/changeMerchant", requestDisplay = DIALOG
        )
    }


}
