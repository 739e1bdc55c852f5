/*
 * Supports a QR-code opening flow with three operations, each reporting through a single-event
 * LiveData: loading the business scope list, uploading an image to OSS behind a progress dialog,
 * and submitting micro-merchant authentication fields. The two XML requests go through
 * launchOnResultXml on the shared mService, while the upload drives its own OssService and reports
 * from that service's callbacks.
 */
package com.priribex.rtf.ui.activity.qrcode

import android.content.Context
import android.widget.ImageView
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.ScobusBean
import com.priribex.client.bean.UpLoadImageBean
import com.priribex.client.getImageName
import com.priribex.client.util.OssService

class OpenQrCodeViewModel : CommonViewModel() {

    override val uploadImageData = SingleLiveEvent<UpLoadImageBean>()
    val scobusAllData = SingleLiveEvent<MutableList<ScobusBean>>()
    val newMicroMerAuthLiveData = SingleLiveEvent<Void>()


    fun findScobusAll() {
        launchOnResultXml({ mService.findScobusAll(it).string() }, {
            it.result?.let { result ->
                val list= XmlHelper.getInstance().getList(ScobusBean::class.java,result,"TRANDETAIL")
                scobusAllData.value=list
            }
        },mTranCode = "Mpay_mng/findScobusAll.tranm" , retry = {findScobusAll()})
    }

    fun uploadImage(
        filePath: String,
        context: Context,
        accessKeyId: String,
        accessKeySecret: String,
        imageView: ImageView?,
        imageType: String
    ) {
        // The same generated name is used to build the OSS client and as the name of the uploaded
        // object.
        val imageNAme = getImageName(imageType)
        val oss = OssService(context, accessKeyId, accessKeySecret, imageNAme)
        oss.initOSSClient()
        oss.beginUpload(context, imageNAme, filePath)
        val bean = UpLoadImageBean()
        viewState.showDialogProgress.call()
        // Progress values are only stored on the bean, which reaches observers solely on success,
        // along with the target ImageView and the returned path and URL.
        oss.progressCallback = object : OssService.ProgressCallback {
            override fun onProgressCallback(progress: Double) {
                bean.progress=progress
                LogUtils.e(progress.toString())
            }

            override fun onSuccessCallBack(path: String, url: String) {
                // Callers must pass a non-null imageView, or this callback throws.
                bean.imageView=imageView!!
                bean.filePath=path
                bean.fileUrl=url
                uploadImageData.value=bean
                viewState.dismissDialogProgress.call()
            }

            override fun onFailCallBack() {
                viewState.dismissDialogProgress.call()
                viewState.showToast.value="上传失败"
            }


        }


    }
    fun newMicroMerAuth(
        MYPIC: String,
        CREDITCARDNO: String,
        CREDITEXPIRYDATE: String,
        CREDITCARDPIC: String,
        SCOBUS: String,
        CREDITCARDPHONE: String
    ){
        val radId = RequestDisplay.DIALOG
        // linkedMapOf keeps insertion order, so the fields stay in this declared sequence when
        // they are passed as paramMap.
        val parmMap = linkedMapOf(
            "MYPIC" to MYPIC,
            "CREDITCARDNO" to CREDITCARDNO,
            "CREDITEXPIRYDATE" to CREDITEXPIRYDATE,
            "CREDITCARDPIC" to CREDITCARDPIC,
            "SCOBUS" to SCOBUS,
            "CREDITCARDPHONE" to CREDITCARDPHONE
        )

        launchOnResultXml({ mService.newMicroMerAuth(it).string() }, {
            // A successful response carries no data, so call() fires the event and observers learn
            // only that the request completed.
            newMicroMerAuthLiveData.call()
        },
            paramMap = parmMap,
            mTranCode = "Mpay_mng/newMicroMerAuth.tranm" ,
            requestDisplay=radId
        )

    }

}
