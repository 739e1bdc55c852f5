/*
 * Looks up the channel for a terminal id by sending an XML request with the TERMID parameter to
 * the queryTermChannel transaction, showing a dialog while it runs. The reply is parsed into a
 * DeviceChannelBean and posted to an event that the binding screen observes.
 */
package com.priribex.client.ui.activity.dev

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.DeviceChannelBean

class BindDeviceChannelViewModel : CommonViewModel() {
    /**
     * Observed by BindDeviceChannelActivity to open the add-device screen.
     */
    val queryDeviceChannelEvent = SingleLiveEvent<DeviceChannelBean>()

    /**
     * 查询设备对应通道
     */
    fun queryDeviceChannel(TERMID: String) {
        launchOnResultXml({
            mService.queryDeviceChannel(it).string()
        }, {
            // A null result posts nothing, so the screen does not navigate.
            it.result?.let { result ->
                queryDeviceChannelEvent.value =
                    XmlHelper.getInstance().getObject(DeviceChannelBean::class.java, result)
            }
        }, paramMap = linkedMapOf(
            "TERMID" to TERMID
        ),
        mTranCode = "Mpay_mng/queryTermChannel.tranm",
        requestDisplay = RequestDisplay.DIALOG)
    }
}
