/*
 * Wraps three server transactions: applying for a merchant code, listing codes and setting the
 * default. Each method builds an ordered parameter map and hands it, with a transaction code, to
 * launchOnResultXml. The block calls the matching service method and reads the response body as a
 * string. On success, the parsed result goes to one SingleLiveEvent. The apply and list calls pass
 * a retry that re-runs the same method with the same arguments; setWxAliDefaultQry passes none.
 */
package com.priribex.client.ui.activity.qrcode.result

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.GetQrcodeSginBean
import com.priribex.client.bean.NewQrCodeBean

class NewQrCodeListViewModel : CommonViewModel() {

    /**
     * Receives a value only when the response carries a result body; otherwise observers get
     * nothing.
     */
    val getWxAliMerListLiveData: SingleLiveEvent<List<NewQrCodeBean>> = SingleLiveEvent()

    /**
     * Carries no data: call() only signals that the default was set. It is created lazily on first
     * access.
     */
    val setWxAliDefaultLiveData: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }

    val applyWxAliMerLiveData: SingleLiveEvent<GetQrcodeSginBean> = SingleLiveEvent()

    fun applyWxAliMer(ShopName: String, CHANNELID: String) {

        // linkedMapOf keeps insertion order, so SHOPNAME is placed before CHANNELID in the request
        // parameters.
        val map = linkedMapOf<String, Any>(
            "SHOPNAME" to ShopName,
            "CHANNELID" to CHANNELID,
        )

        launchOnResultXml(
            block = {
                mService.applyWxAliMer(it).string()
            },
            success = {

                it.result?.let { xml ->

                    applyWxAliMerLiveData.value = XmlHelper.getInstance().getObject(GetQrcodeSginBean::class.java, xml).apply {
                        // The request values overwrite the parsed bean's name and channel, so
                        // observers see exactly what was submitted, whatever the XML held.
                        SHOPNAME = ShopName
                        this.CHANNELID = CHANNELID
                    }
                }
            },
            paramMap = map,
            mTranCode = "Mpay_mng/applyWxAliMer.tranm",
            retry = {
                applyWxAliMer(ShopName, CHANNELID)
            },
        )
    }

    fun getWxAliMerListQry() {

        // Empty map: the listing sends no parameters of its own.
        val map = linkedMapOf<String, Any>()

        launchOnResultXml(
            block = {
                mService.getWxAliMerList(it).string()
            },
            success = {

                it.result?.let { xml ->

                    val list = XmlHelper.getInstance().getList(NewQrCodeBean::class.java, xml, "TRANDETAIL")

                    // Rows are taken from the elements named TRANDETAIL in the result XML.
                    getWxAliMerListLiveData.value = list
                }
            },
            paramMap = map,
            mTranCode = "Mpay_mng/getWxAliMerList.tranm",
            retry = {
                getWxAliMerListQry()
            },
        )
    }

    fun setWxAliDefaultQry(CHANNELID: String) {

        val map = linkedMapOf<String, Any>(
            "CHANNELID" to CHANNELID,
        )

        // Success fires the signal without reading the response body.
        launchOnResultXml(
            block = {
                mService.setWxAliDefault(it).string()
            },
            success = {
                setWxAliDefaultLiveData.call()
            },
            paramMap = map,
            mTranCode = "Mpay_mng/setWxAliDefault.tranm",
        )
    }
}
