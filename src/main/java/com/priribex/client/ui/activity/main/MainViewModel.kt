/*
 * Sends four backend requests through launchOnResultXml, each with its own transaction code and
 * display mode, and posts the results to events that the UI observes. The OCR key call parses an
 * XML reply into a key pair and stores it in shared preferences. The two face queries parse the
 * result body only when one is present. The face result call ignores the reply body and posts a
 * bean whose isSuccess flag and errorString carry the outcome.
 */
package com.priribex.client.ui.activity.main

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.BaiduCloudKeyBean
import com.priribex.client.bean.DataBean
import com.priribex.client.bean.FaceRecognitionBean
import com.priribex.client.bean.FaceTokenBean

class MainViewModel : CommonViewModel() {

    val mOCRKeyLiveData by lazy { SingleLiveEvent<BaiduCloudKeyBean>() }

    val queryFaceEvent by lazy { SingleLiveEvent<DataBean>() }

    val queryCheckTokenEvent by lazy { SingleLiveEvent<FaceTokenBean>() }

    val queryFaceResultEvent by lazy { SingleLiveEvent<FaceRecognitionBean>() }


    /**
     * Reads the stored pair before overwriting it, so the blank check tests the old values. On a
     * first run with nothing stored, the new key is saved and posted; on a later call with both
     * values already saved, storage is updated but nothing is posted. The request runs with no
     * progress display.
     */
    fun getBaiduOCRKey() {
        launchOnResultXml(
            block = { mService.getBaiduCloudKey(it).string() },
            success = {
                val data = XmlHelper.getInstance().getObject(BaiduCloudKeyBean::class.java, it.result, "EPOSPROTOCOL")
                val akSP = SharedPrefsUtil.getInstance().getStringValue("sp_baidu_ocr_ak_id")
                val skSP = SharedPrefsUtil.getInstance().getStringValue("sp_baidu_ocr_sk_id")
                SharedPrefsUtil.getInstance().putValue("sp_baidu_ocr_ak_id", data.AKID)
                SharedPrefsUtil.getInstance().putValue("sp_baidu_ocr_sk_id", data.AKPASSWD)
                // Only notify when no key had been stored before
                if (akSP.isBlank() || skSP.isBlank()) {
                    mOCRKeyLiveData.value = data
                }
            },
            mTranCode = "Mpay_mng/baiduCloudKey.tranm",
            requestDisplay = RequestDisplay.NULL
        )
    }

    /**
     * Shows a dialog during the request; when the reply has a null result, queryFaceEvent is not
     * set and observers get nothing.
     */
    fun queryFaceInfo() {
        launchOnResultXml(
            block = { mService.queryFaceInfo(it).string() },
            success = {
                it.result?.let { result ->
                    queryFaceEvent.value = XmlHelper.getInstance().getObject(DataBean::class.java, result)
                }
            },
            mTranCode = "Mpay_mng/queryFaceInfo.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }


    /**
     * A null sn is still put into the map under SN, next to FROM, which is fixed to App.
     */
    fun queryCheckToken(sn: String?) {
        launchOnResultXml(
            block = { mService.queryCheckToken(it).string() },
            success = {
                it.result?.let { result ->
                    queryCheckTokenEvent.value = XmlHelper.getInstance().getObject(FaceTokenBean::class.java, result)
                }
            },
            mTranCode = "Mpay_mng/queryCheckToken.tranm",
            requestDisplay = RequestDisplay.DIALOG,
            paramMap = linkedMapOf<String, String?>().apply {
                put("SN", sn)
                put("FROM", "App")
            }
        )
    }

    /**
     * The success callback does not read the reply and always posts isSuccess true; the error
     * callback posts isSuccess false with the error value as errorString.
     */
    fun queryFaceResult(channelId: String?, faceData: String?, sn: String?) {
        launchOnResultXml(
            block = { mService.queryFaceResult(it).string() },
            success = {
                queryFaceResultEvent.value = FaceRecognitionBean().also { bean -> bean.isSuccess = true }
            },
            error = {
                queryFaceResultEvent.value = FaceRecognitionBean().also { bean ->
                    bean.isSuccess = false
                    bean.errorString = it
                }
            },
            paramMap = linkedMapOf<String, String?>().apply {
                // The linked map keeps insertion order: CHANNELID, then FACEDATA, then SN.
                put("CHANNELID", channelId)
                put("FACEDATA", faceData)
                put("SN", sn)
            },
            mTranCode = "Mpay_mng/queryFaceResult.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }


}
