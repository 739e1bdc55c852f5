/*
 * Sends an image URL and a device SN to the identification endpoint and reports the outcome as a
 * single-shot event. Success posts a bean with isSuccess true, and failure posts isSuccess false
 * with the error message. The progress dialog is dismissed in both cases.
 */
package com.priribex.client.ui.activity.facerecognition

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.FaceRecognitionBean

class FaceRecognitionViewModel : CommonViewModel(){

	val imageIdentificationData = SingleLiveEvent<FaceRecognitionBean>()

	//图片识别
	fun imageIdentification(url : String? , sn : String?){
		// linkedMapOf keeps the key order IMGURL then SN, and null arguments stay in the map as
		// null values.
		val params = linkedMapOf<String, Any?>(
			"IMGURL" to url,
			"SN" to sn
		)
		// The response body is read as a string, but the success callback ignores its content and
		// only flags success.
		launchOnResultXml ({ mService.imageIdentification(it).string() }, {
			imageIdentificationData.value = FaceRecognitionBean().apply { isSuccess = true }
			viewState.dismissDialogProgress.call()
		}, { msg ->
			imageIdentificationData.value = FaceRecognitionBean().apply {
				isSuccess = false
				errorString = msg
			}
			viewState.dismissDialogProgress.call()
		}, paramMap = params, requestDisplay = RequestDisplay.NULL,mTranCode = "Mpay_mng/imageIdentification.tranm")
	}

}
