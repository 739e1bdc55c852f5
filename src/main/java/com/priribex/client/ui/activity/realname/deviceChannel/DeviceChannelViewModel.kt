/*
 * Sends the terminal number as TERMID to the queryTermChannel transaction and parses the XML
 * result into a DeviceChannelBean. It then publishes the bean on queryDeviceChannelEvent, which
 * DeviceChannelActivity observes to move on to settlement.
 */
package com.priribex.client.ui.activity.realname.deviceChannel

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.DeviceChannelBean

class DeviceChannelViewModel : CommonViewModel() {
    val queryDeviceChannelEvent = SingleLiveEvent<DeviceChannelBean>()
    fun queryDeviceChannel(TERMID: String) {
        launchOnResultXml(
            block = {
                mService.queryDeviceChannel(it).string()
            },
            success = {
                val result = it.result
                if (result != null) {
                    // A null result skips parsing and sets no value, so the activity gets no event
                    // and stays on the binding screen.
                    XmlHelper.getInstance().getObject(DeviceChannelBean::class.java, result)
                        .let {
                            queryDeviceChannelEvent.value = it
                        }
                }
            },
            paramMap = linkedMapOf(
                "TERMID" to TERMID,
            ),
            mTranCode = "Mpay_mng/queryTermChannel.tranm",
            requestDisplay = RequestDisplay.DIALOG,
        )
    }
}
