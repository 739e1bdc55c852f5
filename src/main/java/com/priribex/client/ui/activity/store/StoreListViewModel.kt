/*
 * Requests one page of stores, filtered by report status and shop name, and publishes the parsed
 * list on listStoreAllData for the list screen.
 */
package com.priribex.client.ui.activity.store

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.StoreListBean

/**商户列表
 */
class StoreListViewModel : CommonViewModel() {
    val listStoreAllData by lazy { SingleLiveEvent<List<StoreListBean>?>() }

    /**
     * All paging values arrive as strings; isSmartRefresh picks RequestDisplay.NULL for
     * pull-to-refresh loads and REPLACE for the others.
     */
    fun listStoreAll(merchantStatus: String, shopName: String, pageSize: String, pageNum: String, isSmartRefresh: Boolean) {
        // linkedMapOf keeps the four parameters in the order they are listed here.
        val dataMap = linkedMapOf(
            "MERCHANTSTATUS" to merchantStatus,//报备状态
            "SHOPNAME" to shopName,//商户名称
            "PAGESIZE" to pageSize,//查询条数
            "PAGENUM" to pageNum//页码
        )
        // Retry repeats the call with the same five arguments, so the page and the display mode
        // stay the same.
        launchOnResultXml({
            mService.listStoreAll(it).string()
        }, {
            it.result?.apply {
                // The list is built from TRANDETAIL entries, and a null result leaves
                // listStoreAllData without a new value.
                listStoreAllData.value = XmlHelper.getInstance().getList(StoreListBean::class.java,this, "TRANDETAIL")
            }
        }, paramMap = dataMap, mTranCode = "Mpay_mng/listStoreAll.tranm",
            requestDisplay = if (isSmartRefresh) RequestDisplay.NULL else RequestDisplay.REPLACE,
            retry = { listStoreAll(merchantStatus, shopName, pageSize, pageNum, isSmartRefresh) })
    }
}
