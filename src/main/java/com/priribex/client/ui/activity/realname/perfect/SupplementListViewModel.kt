/*
 * Requests the report list through launchOnResultXml with the listReport transaction code. It
 * parses the XML result into a DataBean and posts it to merchantListData, which the activity
 * observes. A retry runs the same request again.
 */
package com.priribex.client.ui.activity.realname.perfect

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.DataBean

class SupplementListViewModel : CommonViewModel() {
    val merchantListData = SingleLiveEvent<DataBean>()

    fun getMerchantList() {
        // A null result posts nothing, so the observer keeps showing the previous list.
        launchOnResultXml(block = {
            mService.listReport(it).string()
        }, success = {
            it.result?.let { xmlResult ->
                val bean = XmlHelper.getInstance().getObject(DataBean::class.java, xmlResult)
                merchantListData.value = bean
            }
        }, mTranCode = "Mpay_mng/listReport.tranm", retry = {
            getMerchantList()
        })
    }
}
