/*
 * Sends the two XML requests behind device binding and hands each outcome to the UI through
 * single-use events. queryCheckToken parses the token bean and posts a non-empty settlement card
 * list, decoded from JSON inside the bean, in place of the token. queryFaceResult uploads the face
 * image with channel and serial number and posts a success or failure bean. Both requests use
 * dialog-style request display.
 */
package com.priribex.client.ui.activity.realname.device

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.ChannelSettleCardBean
import com.priribex.client.bean.FaceRecognitionBean
import com.priribex.client.bean.FaceTokenBean
import com.priribex.client.bean.RelatedSettlementCardBean

class BindDeviceViewModel : CommonViewModel() {
    /**
     * Set only when the response holds no settlement card list, or an empty one.
     */
    val queryCheckTokenEvent = SingleLiveEvent<FaceTokenBean>()
    val queryFaceResultEvent = SingleLiveEvent<FaceRecognitionBean>()
    /**
     * For any one parsed response, either this event or queryCheckTokenEvent is set, never both.
     */
    val channelSettleCardEvent = SingleLiveEvent<ChannelSettleCardBean>()


    /**
     * 查询人脸识别所需的token，若返回了通道结算卡列表则优先下发结算卡列表
     */
    fun queryCheckToken(sn: String) {
        launchOnResultXml(
            {
                mService.queryCheckToken(it).string()
            }, { response ->
            response.result?.let {
                // This runs only when response.result is non-null; otherwise neither event is
                // posted.
                val faceTokenBean = XmlHelper.getInstance().getObject(FaceTokenBean::class.java, it)
                // CHANNELSETTLECARDLIST is a JSON array string held inside the XML bean; if Gson
                // yields null, the run branch below posts the token.
                Gson().fromJson<java.util.ArrayList<RelatedSettlementCardBean>>(
                    faceTokenBean.CHANNELSETTLECARDLIST,
                    object : TypeToken<java.util.ArrayList<RelatedSettlementCardBean?>?>() {}.type
                )?.let { settlementCardList ->
                    if (settlementCardList.size > 0) {
                        channelSettleCardEvent.value = ChannelSettleCardBean(settlementCardList)
                    } else {
                        queryCheckTokenEvent.value = faceTokenBean
                    }
                } ?: run {
                    queryCheckTokenEvent.value = faceTokenBean
                }
            }
        },
            paramMap = linkedMapOf("SN" to sn, "FROM" to "App"),
            mTranCode = "Mpay_mng/queryCheckToken.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }


    /**
     * 上传人脸数据，查询人脸识别结果
     */
    fun queryFaceResult(channelId: String?, bestImage: String?, sn: String?) {
        launchOnResultXml(
            {
                mService.queryFaceResult(it).string()
            }, {
                // The response body is not read; reaching this callback is itself the success
                // signal.
                queryFaceResultEvent.value = FaceRecognitionBean().apply {
                    isSuccess = true
                }
            }, {
                // The failure callback's argument becomes errorString, so the UI can show it.
                queryFaceResultEvent.value = FaceRecognitionBean().apply {
                    isSuccess = false
                    errorString = it
                }
            },
            paramMap = linkedMapOf("CHANNELID" to channelId, "FACEDATA" to bestImage, "SN" to sn),
            mTranCode = "Mpay_mng/queryFaceResult.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }



}
