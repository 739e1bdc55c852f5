/*
 * Makes the two XML requests behind the bind screen and posts each outcome to a SingleLiveEvent
 * that the activity observes. queryCheckToken sends the serial with FROM=App and parses a non-null
 * result into FaceTokenBean. queryFaceResult sends the channel, the order number as FACEDATA, and
 * the serial, then reports success or the error text.
 */
package com.priribex.rtf.ui.activity.realname.device

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.FaceRecognitionBean
import com.priribex.rtf.bean.FaceTokenBean

class BindDeviceViewModel : CommonViewModel() {

    //人脸识别token回调
    val queryCheckTokenEvent = SingleLiveEvent<FaceTokenBean>()

    //人脸识别结果回调
    val queryFaceResultEvent = SingleLiveEvent<FaceRecognitionBean>()

    //XML格式
    fun queryCheckToken(sn: String) {
        launchOnResultXml(
            call = { url -> mService.queryCheckToken(url).string() },
            resultBack = { resultValue ->
                resultValue.result?.let {
                    // If the response has no result, nothing is posted, so the activity gets no
                    // token and takes no step.
                    queryCheckTokenEvent.value =
                        XmlHelper.getInstance().getObject(FaceTokenBean::class.java, it)
                }
            },
            param = linkedMapOf("SN" to sn, "FROM" to "App"),
            method = "Mpay_mng/findScobusAll.tranm",
            loadingType = RequestDisplay.DIALOG
        )
    }

    //XML格式
    fun queryFaceResult(channelId: String?, faceData: String?, sn: String?) {
        // The activity passes its stored tencent orderNo as faceData.
        launchOnResultXml(
            call = { url -> mService.queryFaceResult(url).string() },
            resultBack = {
                queryFaceResultEvent.value = FaceRecognitionBean().apply {
                    // Success means only that the request reached resultBack; the response body
                    // isn't examined here.
                    isSuccess = true
                }
            },
            param = linkedMapOf("CHANNELID" to channelId, "FACEDATA" to faceData, "SN" to sn),
            method = "Mpay_mng/queryFaceResult.tranm",
            errBack = {
                queryFaceResultEvent.value = FaceRecognitionBean().apply {
                    isSuccess = false
                    // errorString is whatever errBack supplies; if it is null, the activity shows
                    // its default text.
                    errorString = it
                }
            },
            loadingType = RequestDisplay.DIALOG
        )
    }
}
