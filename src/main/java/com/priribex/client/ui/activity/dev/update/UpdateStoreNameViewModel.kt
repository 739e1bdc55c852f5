/*
 * Fetches, suggests and updates a store's short name by sending XML requests through
 * launchOnResultXml, then parsing the reply's result into beans that are published on single-shot
 * live events. Each method passes a service call, a success callback, an ordered parameter map and
 * a transaction code. The callback parses the result string with XmlHelper and sets the matching
 * event. Only getShopName passes a retry callback, and it repeats the same request.
 */
package com.priribex.client.ui.activity.dev.update

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.DataBean
import com.priribex.client.bean.GetShopNameBean

class UpdateStoreNameViewModel : CommonViewModel() {
    val getShopNameData = SingleLiveEvent<GetShopNameBean>()

    /**
     * The retry lambda calls this method again with the same customerId, so a retry re-sends an
     * identical request.
     */
    fun getShopName(customerId: String) {
        launchOnResultXml({ mService.getShortName(it).string() },
            {
                // If the result is null, or the XML does not parse into a bean, no value is set
                // and observers are not notified.
                it.result?.let { result ->
                    XmlHelper.getInstance()
                        .getObject(GetShopNameBean::class.java, result)?.let { bean ->
                            getShopNameData.value = bean
                        }
                }
            }, paramMap = linkedMapOf("CUSTOMERID" to customerId), mTranCode = "Mpay_mng/getShortName.tranm",
            requestDisplay = RequestDisplay.REPLACE, retry = { getShopName(customerId) })
    }


    val randomShopNameData = SingleLiveEvent<GetShopNameBean>()
    fun getRandomShopName(businessCode: String?) {
        launchOnResultXml({ mService.getRandomShopName(it).string() },
            {
                // Unlike the other two methods, the parsed object is assigned without a null
                // check.
                it.result?.let { result ->
                    randomShopNameData.value =
                        XmlHelper.getInstance().getObject(GetShopNameBean::class.java, result)
                }
            }, paramMap = linkedMapOf("BUSINESSCODE" to businessCode), mTranCode = "Mpay_mng/getRandomShopName.tranm",
            requestDisplay = RequestDisplay.DIALOG)
    }

    val updateShopNameData = SingleLiveEvent<DataBean>()

    /**
     * linkedMapOf keeps insertion order, so SHORTNAME is sent before CUSTOMERID.
     */
    fun updateShopName(shopName: String, customerId: String) {
        launchOnResultXml(
            { mService.updateShortName(it).string() },
            { xml ->
                xml.result?.apply {
                    XmlHelper.getInstance().getObject(DataBean::class.java, this)?.let {
                        updateShopNameData.value = it
                    }
                }
            },
            paramMap = linkedMapOf("SHORTNAME" to shopName, "CUSTOMERID" to customerId),
            mTranCode = "Mpay_mng/updateShortName.tranm",
            requestDisplay = RequestDisplay.DIALOG)
    }
}
