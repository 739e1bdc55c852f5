/*
 * Uploads one identity-card image to object storage and sends the card modification request. Both
 * outcomes are reported through single-shot LiveData events that the activity observes.
 * uploadImage reports success through uploadImageData, tagged with the side, and merIdCardModify
 * signals merIdCardModifyLiveData once the server call succeeds.
 */
package com.priribex.rtf.ui.activity.realname.updateIdcard

import android.content.Context
import android.widget.ImageView
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.UpLoadImageBean
import com.priribex.client.getImageName
import com.priribex.client.util.OssService

class UpdateIdCardViewModel : CommonViewModel() {
    override val uploadImageData = SingleLiveEvent<UpLoadImageBean>()
    val merIdCardModifyLiveData = SingleLiveEvent<Void>()
    /**
     * 上传文件
     */
    fun uploadImage(
        context: Context,
        accessKeyId: String,
        accessKeySecret: String,
        imageView: ImageView,
        imageType: String,
        readFile: ByteArray,
        isFront: Boolean
    ) {
        // A new OssService is created for each call, with its object key built from imageType, so
        // the front and back uploads run independently.
        val objectKey = getImageName(imageType)
        val mService =
            OssService(context, accessKeyId, accessKeySecret, objectKey)
        mService.initOSSClient()
        mService.beginUpload(context, readFile, objectKey)
        mService.progressCallback = object : OssService.ProgressCallback {
            override fun onProgressCallback(progress: Double) {
                LogUtils.e(progress.toString())
            }

            // The result carries the side flag and image view captured from this call, so each
            // upload reports its own side.
            override fun onSuccessCallBack(path: String, url: String) {
                UpLoadImageBean().apply {
                    this.imageView = imageView
                    filePath = path
                    fileUrl = url
                    this.isFront = isFront
                }.let {
                    uploadImageData.value = it
                }
            }

            // On failure, the progress dialog is dismissed and a toast is shown. No event is sent,
            // so the activity never makes the modify request for that submit.
            override fun onFailCallBack() {
                viewState.dismissDialogProgress.call()
                viewState.showToast.value = "上传失败"
            }
        }
    }

    /**
     * 修改资质
     */
    fun merIdCardModify(
        IDPICURL: String,
        CARDPIC2: String,
        IDNUMBER: String,
        USERNAME: String
    ) {
        // The four values are sent as an ordered map to merchant/merIdCardModify.tranm. Success
        // fires merIdCardModifyLiveData, while an error shows its message as a toast, if there is
        // one, and dismisses the progress dialog.
        launchOnResultXml(
            {
                mService.merIdCardModify(it).string()
            }, {
                merIdCardModifyLiveData.call()
            }, { msg ->
                msg?.let { toast(it) }
                viewState.dismissDialogProgress.call()
            }, linkedMapOf(
                "IDPICURL" to IDPICURL,
                "CARDPIC2" to CARDPIC2,
                "IDNUMBER" to IDNUMBER,
                "USERNAME" to USERNAME
            ), "merchant/merIdCardModify.tranm", RequestDisplay.NULL
        )
    }
}
