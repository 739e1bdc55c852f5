/*
 * Runs the two XML requests behind the store switch screen and publishes their parsed results as
 * single-fire events. queryStore sends CUSTOMERID, parses each TRANDETAIL entry into a
 * ChangeStoreBean list, uses RequestDisplay.REPLACE and can be retried. switchStore sends both
 * ids, parses one Result object and uses RequestDisplay.DIALOG. A response with a null result
 * publishes nothing, so the activity's observers are not called.
 */
package com.priribex.client.ui.activity.dev.change

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.ChangeStoreBean

class ChangeStoreViewModel : CommonViewModel() {
    val queryStoreData = SingleLiveEvent<List<ChangeStoreBean>>()

    fun queryStore(customerId: String) {
        launchOnResultXml(
            {
                mService.listStore(it).string()
            },
            {
                it.result?.let {
                    queryStoreData.value = XmlHelper.getInstance()
                        .getList(ChangeStoreBean::class.java, it, "TRANDETAIL")
                }
            },
            paramMap = linkedMapOf("CUSTOMERID" to customerId),
            mTranCode = "Mpay_mng/listStore.tranm",
            requestDisplay = RequestDisplay.REPLACE,
            retry = { queryStore(customerId) }
        )
    }

    /**
     * Nullable so that getObject's outcome is passed on as is; the activity ignores a null value.
     */
    val switchStoreData = SingleLiveEvent<ChangeStoreBean.Result?>()

    fun switchStore(customerId: String, switchCustomerId: String) {
        launchOnResultXml(
            { mService.switchStore(it).string() },
            {
                it.result?.let {
                    switchStoreData.value = XmlHelper.getInstance()
                        .getObject(ChangeStoreBean.Result::class.java, it)
                }
            },
            paramMap = linkedMapOf("CUSTOMERID" to customerId, "SWITCHCUSTOMERID" to switchCustomerId),
            mTranCode = "Mpay_mng/switchStore.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
