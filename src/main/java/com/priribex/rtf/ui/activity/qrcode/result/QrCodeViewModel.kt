/*
 * Requests the merchant QR code report and posts the XML response, parsed into a QrCodeBean, to a
 * single-event LiveData that the screen observes.
 */
package com.priribex.rtf.ui.activity.qrcode.result

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.XmlHelper
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.QrCodeBean

class QrCodeViewModel : CommonViewModel() {

    val merCodeReportQryLiveData = SingleLiveEvent<QrCodeBean>()
    fun merCodeReportQry() {

        launchOnResultXml(
            {
                mService.merCodeReportQry(it).string()
            },
            {
                // A null result posts nothing. Otherwise XmlHelper maps the XML string into a
                // QrCodeBean, given the EPOSPROTOCOL name.
                it.result?.let {
                    merCodeReportQryLiveData.value =
                        XmlHelper.getInstance()
                            .getObject(QrCodeBean::class.java, it, "EPOSPROTOCOL")
                }
            },
            api = "merchant/merCodeReportQry.tranm",
        )
    }
}
