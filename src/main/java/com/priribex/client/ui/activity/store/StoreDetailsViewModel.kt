/*
 * Fetches one store's details by customer id through the shared XML request helper and publishes
 * the parsed bean on getStoreInfoData for the details screen to observe.
 */
package com.priribex.client.ui.activity.store

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.StoreDetailsBean

/**商户详情
 */
class StoreDetailsViewModel : CommonViewModel() {
    val getStoreInfoData by lazy { SingleLiveEvent<StoreDetailsBean?>() }

    fun getStoreInfo(customerId: String) {
        val dataMap = linkedMapOf(
            "CUSTOMERID" to customerId
        )
        // Only a non-null result is parsed, from its storeInfoDto element; retry runs the same
        // call again with the same id.
        launchOnResultXml({
            mService.getStoreInfo(it).string()
        }, {
            it.result?.apply {
                getStoreInfoData.value = XmlHelper.getInstance().getObject(StoreDetailsBean::class.java,this, "storeInfoDto")
            }
        }, paramMap = dataMap, mTranCode = "Mpay_mng/getStoreInfo.tranm", retry = { getStoreInfo(customerId) })
    }
}
