/*
 * Fetches the user's device list and unbinds a device through XML transactions run by
 * launchOnResultXml, publishing the outcomes as one-shot live events for the screen to observe.
 * Each transaction is chosen by its mTranCode string.
 */
package com.priribex.client.ui.activity.dev

import com.priribex.baselib.base.entity.ApiResponse
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.DevBean
import com.priribex.client.bean.DevResultBean

class DevViewModel : CommonViewModel() {

    val devResultData = SingleLiveEvent<DevResultBean>()
    val devLiveData = SingleLiveEvent<List<DevBean>>()
    /**
     * Carries no value; call() only signals that an unbind succeeded.
     */
    val unbindDeviceData = SingleLiveEvent<Void>()

    fun getDev() {
        // The retry callback re-runs the whole fetch.
        launchOnResultXml(block = { mService.getDev(it).string() },
            success = { it: ApiResponse<*> ->
                val result = it.result
                if (result != null) {
                    devResultData.value = XmlHelper.getInstance().getObject(DevResultBean::class.java, result)
                    // Parses the same response again, reading the list entries under "TRANDETAIL".
                    devLiveData.value = XmlHelper.getInstance().getList(DevBean::class.java, result, "TRANDETAIL")
                }
            },
            mTranCode = "Mpay_mng/getUserTermsList.tranm",
            retry = { getDev() }
        )
    }

    fun unbindDevice(TERMID: String) {
        // TERMID is the only request parameter, and a dialog is shown while the request runs.
        launchOnResultXml(block = { mService.unbindDevice(it).string() },
            success = {
                unbindDeviceData.call()
            },
            paramMap = linkedMapOf("TERMID" to TERMID),
            mTranCode = "Mpay_mng/unBind.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

}
