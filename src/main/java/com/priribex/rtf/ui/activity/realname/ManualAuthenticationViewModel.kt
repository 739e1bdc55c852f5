/*
 * Uploads one image through OssService and reports the result as an UpLoadImageBean, then submits
 * two picture values to the realNamePic transaction. uploadImage shows the progress dialog, and
 * the callback it installs closes the dialog on both success and failure. Each upload fills its
 * own bean and posts it on uploadImageData only on success. realNamePic checks both inputs before
 * any request and fires realNamePicData only when the transaction succeeds.
 */
package com.priribex.rtf.ui.activity.realname

import android.content.Context
import android.widget.ImageView
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.UpLoadImageBean
import com.priribex.client.getImageName
import com.priribex.client.util.OssService

class ManualAuthenticationViewModel : CommonViewModel() {
    /**
     * Single-fire event that carries the path, URL and optional target view of each finished
     * upload.
     */
    override val uploadImageData = SingleLiveEvent<UpLoadImageBean>()
    /**
     * Carries no payload; observers only learn that the submission succeeded.
     */
    val realNamePicData = SingleLiveEvent<Void>()


    /**
     * 上传图片
     * @param filePath String 图片路径
     * @param context Context
     * @param accessKeyId String 公钥
     * @param accessKeySecret String 密钥
     * @param imageView ImageView? 显示图片的控件
     * @param imageType String 图片类型
     */
    fun uploadImage(
        filePath: String, context: Context, accessKeyId: String, accessKeySecret: String,imageView:ImageView?,imageType:String
    ) {
        // The same generated name goes to the OssService constructor and to beginUpload.
        val objectName = getImageName(imageType)
        val ossService = OssService(
            context, accessKeyId, accessKeySecret, objectName
        )
        ossService.apply {
            initOSSClient()
            beginUpload(context, objectName, filePath)
        }
        // A new bean per call, so concurrent uploads never share progress or paths.
        val upLoadImageBean = UpLoadImageBean()
        viewState.showDialogProgress.call()
        ossService.progressCallback = object : OssService.ProgressCallback {
            override fun onProgressCallback(progress: Double) {
                // Progress is only stored on the bean and is not posted until success.
                upLoadImageBean.progress = progress
                LogUtils.e("$progress")
            }

            override fun onSuccessCallBack(path: String, url: String) {
                // When imageView is null, the bean keeps whatever imageView it had by default.
                imageView?.let { upLoadImageBean.imageView = it }
                upLoadImageBean.filePath = path
                upLoadImageBean.fileUrl = url
                uploadImageData.value = upLoadImageBean
                viewState.dismissDialogProgress.call()
            }

            override fun onFailCallBack() {
                // Closes the dialog opened above so a failed upload does not leave it showing.
                viewState.dismissDialogProgress.call()
                viewState.showToast.value = "上传失败"
            }
        }
    }

    /**
     * 上传实名认证照片
     * @param CARDPIC String 手持身份证照片
     * @param identityCardPic String 银行卡照片
     */
    fun realNamePic(CARDPIC: String, identityCardPic: String?) {

        // The handheld check runs first, so its toast is the one shown when both values are
        // missing.
        if (hasNull(CARDPIC)) {
            toast("请上传手持身份证照片")
            return
        }
        if (hasNull(identityCardPic)) {
            toast("请上传银行卡照片")
            return
        }
        // A LinkedHashMap sends CARDPIC before MYPIC, in insertion order; identityCardPic travels
        // under the key MYPIC.
        val linkedHashMap = LinkedHashMap<String, String?>()
        linkedHashMap["CARDPIC"] = CARDPIC
        linkedHashMap["MYPIC"] = identityCardPic
        // The body is read as a string; the success block ignores the parsed result and only fires
        // the event.
        launchOnResultXml({ mService.realNamePic(it).string() }, {
            realNamePicData.call()
        }, paramMap = linkedHashMap, mTranCode = "Mpay_mng/realNamePic.tranm", requestDisplay = RequestDisplay.DIALOG)

    }
}
