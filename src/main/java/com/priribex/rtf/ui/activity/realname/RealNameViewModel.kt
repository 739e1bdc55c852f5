/*
 * Handles real-name verification work: it uploads an image to OSS and loads the Scobus list.
 * uploadImage creates an OssService, starts the upload, then attaches progress, success and
 * failure callbacks. On success it publishes a filled UpLoadImageBean through uploadImageData.
 * findScobusAll requests XML and parses its TRANDETAIL entries into scobusAllData.
 */
package com.priribex.rtf.ui.activity.realname

import android.content.Context
import android.widget.ImageView
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.ScobusBean
import com.priribex.client.bean.UpLoadImageBean
import com.priribex.client.getImageName
import com.priribex.client.util.OssService

/**
 * 描述: 实名认证
 */
class RealNameViewModel : CommonViewModel() {
    override val uploadImageData = SingleLiveEvent<UpLoadImageBean>()

    /**
     * Set only when the response result is non-null; otherwise the previous list stays.
     */
    val scobusAllData = SingleLiveEvent<MutableList<ScobusBean>>()

    fun uploadImage(filePath: String, context: Context, accessKeyId:String,accessKeySecret:String,imageView: ImageView?,imageType:String) {
        val fileName = getImageName(imageType)
        val ossService = OssService(context, accessKeyId, accessKeySecret, fileName).apply {
            initOSSClient()
            beginUpload(context, fileName, filePath)
        }

        //最终返回的上传结果对象
        val bean = UpLoadImageBean()
        // One bean collects progress updates and is published once, on success, with isFinish
        // true.
        ossService.progressCallback = object : OssService.ProgressCallback {
            override fun onProgressCallback(progress: Double) {
                bean.progress = progress
                LogUtils.e(progress.toString())
            }

            override fun onSuccessCallBack(path:String,url: String) {
                bean.isFinish = true
                // The !! throws if imageView is null, so callers need a view whenever an upload
                // can succeed.
                bean.imageView = imageView!!
                bean.filePath = path
                bean.fileUrl = url
                uploadImageData.value = bean
            }

            override fun onFailCallBack() {
                // On failure uploadImageData is not set; only the dialog and toast report it.
                viewState.dismissDialogProgress.call()
                viewState.showToast.value = "上传失败"
            }
        }
    }

    /**
     * 查询全部 Scobus 信息
     */
    fun findScobusAll() {
        // The trailing lambda passed to launchOnResultXml calls findScobusAll again.
        launchOnResultXml(
            block = {
              mService.findScobusAll(it).string()

            }, success = {
                it.result?.let { it1 -> scobusAllData.value = XmlHelper.getInstance().getList(ScobusBean::class.java,
                    it1, "TRANDETAIL") }

            }, mTranCode = "Mpay_mng/findScobusAll.tranm"
        ){ findScobusAll() }
    }

}
