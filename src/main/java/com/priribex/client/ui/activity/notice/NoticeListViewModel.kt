/*
 * Fetches one page of notices over an XML transaction and publishes the parsed list through
 * noticeListData, a single-shot event the activity observes. The request display and the retry
 * both depend on isSmart, and the retry repeats the same page.
 */
package com.priribex.client.ui.activity.notice

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.NoticeBean

class NoticeListViewModel : CommonViewModel() {

    val noticeListData = SingleLiveEvent<List<NoticeBean>>()

    /**
     * 查询消息通知列表
     */
    fun getNoticeList(pageNum: String, pageSize: String, isSmart: Boolean) {
        // A linked map keeps CURRENTPAGE before PAGESIZE in the order the parameters are sent.
        val params = linkedMapOf(
            "CURRENTPAGE" to pageNum,
            "PAGESIZE" to pageSize,
        )
        launchOnResultXml(
            {
                mService.pushMsgPage(it).string()
            },
            {
                // When the result is null, nothing is posted, so the activity's page number stays
                // unchanged.
                it.result?.let {
                    noticeListData.value = XmlHelper.getInstance()
                        .getList(NoticeBean::class.java, it, "TRANDETAIL")
                }
            },
            paramMap = params,
            mTranCode = "Mpay_mng/pushMsgPage.tranm",
            requestDisplay = if (isSmart) RequestDisplay.ONLY_SHOW_ERROR else RequestDisplay.REPLACE,
            retry = {
                getNoticeList(pageNum, pageSize, isSmart)
            }
        )
    }

}
