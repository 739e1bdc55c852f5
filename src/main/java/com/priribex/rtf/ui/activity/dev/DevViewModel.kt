/*
 * Requests the user's device list, binds a device by TERMID and fetches an authentication result,
 * each via launchOnResultXml and a server path. Each response string is parsed by XmlHelper into
 * beans and set on one of three SingleLiveEvent fields that observers read.
 */
package com.priribex.rtf.ui.activity.dev

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.AuthenticationResultBean
import com.priribex.rtf.bean.BindDevBean
import com.priribex.rtf.bean.DevBean

class DevViewModel: CommonViewModel() {
    val devLiveData = SingleLiveEvent<List<DevBean>>()
    val bindDev = SingleLiveEvent<BindDevBean>()
    val getAuthenticationResult = SingleLiveEvent<AuthenticationResultBean>()

    fun getDev() {
        launchOnResultXml(
            {
                mService.getDev(it).string()
            },
            {
                // A null result leaves devLiveData unchanged, so observers get no update; list
                // rows are read from TRANDETAIL elements.
                it.result?.let { s ->
                    val list = XmlHelper.getInstance().getList(DevBean::class.java, s, "TRANDETAIL")
                    devLiveData.value = list
                }
            }, path = "Mpay_mng/getUserTerms.tranm") {
            // The trailing lambda given to launchOnResultXml calls getDev again, repeating the
            // same request.
            getDev()
        }
    }

    fun bindDev(TERMID: String) {
        launchOnResultXml(
            {
                mService.bindDev(it).string()
            },
            {
                it.result?.let { s ->
                    bindDev.value = XmlHelper.getInstance().getObject(BindDevBean::class.java, s)
                }
            }, path = "Mpay_mng/P77026.tranm",requestDisplay = RequestDisplay.DIALOG, paramMap = linkedMapOf("TERMID" to TERMID))
    }

    /**
     * linkedMapOf keeps ORDERNO before SN in the parameters; ORDERNO may be null and is passed as
     * is.
     */
    fun getAuthenticationResult(ORDERNO: String?, SN: String) {
        launchOnResultXml(
            {
                mService.getAuthenticationResult(it).string()
            },
            {
                it.result?.let { s ->
                    getAuthenticationResult.value = XmlHelper.getInstance().getObject(AuthenticationResultBean::class.java, s)
                }
            }, path = "Mpay_mng/getAuthenticationResult.tranm", requestDisplay = RequestDisplay.DIALOG, paramMap = linkedMapOf("ORDERNO" to ORDERNO, "SN" to SN))
    }
}
