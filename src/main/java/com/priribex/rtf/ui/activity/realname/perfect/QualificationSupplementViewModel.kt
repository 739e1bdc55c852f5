/*
 * Backs a screen for supplementary merchant qualifications by uploading images to OSS, loading a
 * business-scope list parsed from XML, and submitting the supplementary merchant details. Each
 * operation reports success through its own SingleLiveEvent, while failures go through the shared
 * viewState to show a toast and dismiss the progress dialog.
 */
package com.priribex.rtf.ui.activity.realname.perfect

import android.content.Context
import android.widget.ImageView
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.XmlHelper
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.ScobusBean
import com.priribex.rtf.bean.UpLoadImageBean
import com.priribex.rtf.bean.UploadMerchantBean
import com.priribex.rtf.getImageName
import com.priribex.rtf.util.OssService

class QualificationSupplementViewModel: CommonViewModel() {

    /**
     * Emitted only when an upload succeeds, and it carries the caller's ImageView so the observer
     * knows which slot the image belongs to.
     */
    val uploadImageData = SingleLiveEvent<UpLoadImageBean>()

    val uploadMerchantData = SingleLiveEvent<Boolean>()

    val scobusAllData = SingleLiveEvent<List<ScobusBean>>()

    fun uploadImage(filePath: String,context: Context,accessKeyId: String,accessKeySecret: String,imageView: ImageView?,imageType: String){
        var imageName = getImageName(imageType)
        val ossService = OssService(context, accessKeyId, accessKeySecret, imageName)
        ossService.initOSSClient()
        ossService.beginUpload(context,imageName,filePath)
        // One bean per upload call; progress callbacks update it in place, but it is published
        // only on success.
        val bean = UpLoadImageBean()
        ossService.setProgressCallback(object : OssService.ProgressCallback{
            override fun onProgressCallback(progress: Double) {
                bean.progress = progress
                LogUtils.e(progress.toString())
            }

            override fun onSuccessCallBack(newImageName: String, fileUrl: String) {
                bean.finish = true
                bean.imageView = imageView
                // filePath receives the object name reported by OssService, not the local filePath
                // argument.
                bean.filePath = newImageName
                bean.fileUrl = fileUrl
                uploadImageData.value = bean
            }

            // A failed upload posts nothing to uploadImageData, so observers of that event never
            // hear about it.
            override fun onFailCallBack() {
                viewState.dismissDialogProgress.call()
                viewState.showToast.value = "上传失败"
            }

        })
    }

    fun findScobusAll(){
        launchOnResultXml ({
            mService.findScobusAll(it).string()
        },{
            // A null result emits nothing; otherwise each TRANDETAIL element becomes one
            // ScobusBean.
            it.result?.also {
                scobusAllData.value = XmlHelper.getInstance().getList(ScobusBean::class.java,it,"TRANDETAIL")
            }
        },
        sTranxml = "Mpay_mng/findScobusAll.tranm", onRetry = {findScobusAll()})
    }

    /**
     * 补充资料上传接口
     */
    fun uploadMerchantInfo(params: UploadMerchantBean){
        // linkedMapOf keeps the field order as written, and a request failure shows its message as
        // a toast and dismisses the progress dialog.
        launchOnResultXml({
            mService.uploadMerchantInfo(it).string()
        },{
            // call() emits without a payload because observers only need the completion signal.
            uploadMerchantData.call()
        },
            params = linkedMapOf("IDPICURL" to params.idpicurl, "CARDPIC2" to params.cardpic2, "IDNUMBER" to params.idnumber,
            "USERNAME" to params.username, "TIMELIMIT" to params.timelimit, "BANKCARD" to params.bankcard,
            "BANKCARDFRONT" to params.bankcardfront, "NAMEOFSHOP" to params.nameofshop,"SCOBUS" to params.scobus
        ),sTranxml = "merchant/replenishInfo.tranm",
        display = RequestDisplay.NULL
        , onRequestFail = {viewState.showToast.value = it
                viewState.dismissDialogProgress.call()})
    }

}
