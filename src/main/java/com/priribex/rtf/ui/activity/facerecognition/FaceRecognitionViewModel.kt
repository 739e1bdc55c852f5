/*
 * Backs the face recognition screen with two one-shot events. uploadImage sends one image through
 * a new OssService and posts the uploaded key and URL. imageIdentification posts the server
 * verification outcome. The activity calls uploadImage once per image and calls
 * imageIdentification after collecting the uploads. The progress dialog the activity opened is
 * dismissed when an upload fails or when any verification reply arrives.
 */
package com.priribex.rtf.ui.activity.facerecognition

import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.LogUtils
import com.priribex.rtf.ConstantsKt
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.FaceRecognitionBean
import com.priribex.rtf.bean.UpLoadImageBean
import com.priribex.rtf.util.OssService

class FaceRecognitionViewModel : CommonViewModel() {
    /**
     * 上传图片-成功-返回
     */
    val uploadImageData = SingleLiveEvent<UpLoadImageBean>()

    /**
     * 图片核验接口-返回
     */
    val imageIdentificationData = SingleLiveEvent<FaceRecognitionBean>()

    /**
     * 已上传成功的图片数量
     */
    private var upLoadNumCount = 0

    /**
     * 活体识别图片核验
     */
    fun imageIdentification(imgUrl: String?, deviceSN: String?) {
        // The first callback reports success and the second receives error text; both wrap it in a
        // FaceRecognitionBean so the screen sees a single event type.
        launchOnResultXml(
            { mService.imageIdentification(it).string() },
            {
                val beanData = FaceRecognitionBean()
                beanData.isSuccess = true
                imageIdentificationData.value = beanData
                viewState.dismissDialogProgress.call()
            },
            {
                val beanData = FaceRecognitionBean()
                beanData.isSuccess = false
                beanData.errorString = it
                imageIdentificationData.value = beanData
                viewState.dismissDialogProgress.call()
            },
            linkedMapOf<String, Any?>().apply {
                // Keys go into an ordered map, IMGURL then SN, and null values are kept as
                // entries.
                this["IMGURL"] = imgUrl
                this["SN"] = deviceSN
            },
            "Mpay_mng/imageIdentification.tranm",
            RequestDisplay.NULL
        )
    }

    /**
     * 文件上传
     * @param imageType 文件夹前缀
     * @param imageView 需要展示图片的ImageView控件
     */
    fun uploadImage(
        context: Context,
        accessKeyId: String,
        accessKeySecret: String,
        imageView: ImageView?,
        imageType: String,
        readFile: ByteArray,
        position: Int,
    ) {
        //文件名称
        val fileName = ConstantsKt.getImageName(imageType)
        //上传实例
        val ossService = OssService(
            context,
            accessKeyId,
            accessKeySecret,
            fileName,
        )
        ossService.initOSSClient()
        //开始上传
        ossService.beginUpload(context, readFile, fileName)
        //上传回调
        ossService.setProgressCallback(object : OssService.ProgressCallback {
            override fun onProgressCallback(progress: Double) {
                LogUtils.e(progress.toString())
            }

            // position and imageView are captured from this call, so each event identifies which
            // of the parallel uploads finished.
            override fun onSuccessCallBack(objectKey: String, objectUrl: String) {
                Log.e("onSuccessCallBack", objectUrl)
                val beanData = UpLoadImageBean()
                beanData.imageView = imageView
                beanData.filePath = objectKey
                beanData.fileUrl = objectUrl
                beanData.position = position
                uploadImageData.value = beanData
            }

            // Only dismisses the dialog and shows a toast; nothing is posted to uploadImageData,
            // so the caller's count does not advance.
            override fun onFailCallBack() {
                viewState.dismissDialogProgress.call()
                viewState.showToast.value = "上传失败"
            }
        })
    }
}
