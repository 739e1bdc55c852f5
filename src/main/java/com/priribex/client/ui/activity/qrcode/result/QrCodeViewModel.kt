/*
 * Queries the merchant registration list for one channel key and posts the parsed QrCodeBean list
 * to a single-shot LiveData observed by QrCodeActivity.
 */
package com.priribex.client.ui.activity.qrcode.result

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.QrCodeBean

class QrCodeViewModel : CommonViewModel() {

    val merCodeReportQryLiveData = SingleLiveEvent<List<QrCodeBean>>()

    /**
     *商户报备信息查询交易
     */
    fun merCodeReportQry(MERTYPE: String) {
        // An insertion-ordered map carries the MERTYPE parameter with the request.
        val params = linkedMapOf(
            "MERTYPE" to MERTYPE
        )
        launchOnResultXml(
            block = { mService.merCodeReportListQry(it).string() },
            success = {
                it.result?.let {
                    // Rows are read from the TRANDETAIL elements of the XML result; a null result
                    // posts nothing.
                    val list =
                        XmlHelper.getInstance().getList(
                            QrCodeBean::class.java,
                            it,
                            "TRANDETAIL"
                        )
                    merCodeReportQryLiveData.value = list
                }
            },
            paramMap = params,
            mTranCode = "merchant/merCodeReportListQry.tranm",
            retry = { merCodeReportQry(MERTYPE) }
        )
    }
}
