/*
 * View model for a merchant verification screen. It loads real-name and enterprise details through
 * XML requests made by launchOnResultXml, parses each reply with XmlHelper into a bean and posts
 * it to a SingleLiveEvent. It uploads images through OssService and reports the result through a
 * callback object. It also checks the merchant registration form field by field before sending it
 * as an ordered parameter map.
 */
package com.priribex.rtf.ui.activity.enterprise

import android.content.Context
import android.widget.ImageView
import com.priribex.baselib.base.BaseViewModel
import com.priribex.baselib.base.entity.ApiResponse
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.ObtainEnterBean
import com.priribex.client.bean.RealNameInfoBean
import com.priribex.client.bean.UpLoadImageBean
import com.priribex.client.getImageName
import com.priribex.client.util.OssService
import kotlinx.coroutines.delay

class EnterpriseAuthViewModel : CommonViewModel() {

    /**
     * Overrides the upload event declared in CommonViewModel, so observers of the base field get
     * the bean built in uploadImage.
     */
    override val uploadImageData = SingleLiveEvent<UpLoadImageBean>()
    val realNameInfoLiveData = SingleLiveEvent<RealNameInfoBean>()

    fun getRealNameInfo() {
        // The first lambda returns the raw response body as a string. The second lambda parses it
        // only when result is non-null, so a missing result emits nothing.
        launchOnResultXml({ mService.getRealNameInfo(it).string() }, {
            it.result?.let { xml ->
                val obj = XmlHelper.getInstance().getObject(RealNameInfoBean::class.java, xml)
                realNameInfoLiveData.value = obj
            }
        }, mTranCode = "Mpay_mng/P77023.tranm")
    }

    fun uploadImage(
        filePath: String,
        context: Context,
        accessKeyId: String,
        accessKeySecret: String,
        imageView: ImageView?,
        imageType: String
    ) {
        // The same generated name goes to both the OssService constructor and beginUpload, so the
        // stored object and the upload share one name.
        val fileName = getImageName(imageType)
        val ossService = OssService(
            context,
            accessKeyId,
            accessKeySecret,
            fileName
        )
        ossService.apply {
            initOSSClient()
            beginUpload(context, fileName, filePath)
            // One bean is shared by all callbacks of this upload. Progress overwrites its value
            // each time, and on success the same instance gets its path and url and is posted.
            val upLoadImageBean = UpLoadImageBean()
            // The progress dialog stays open until onSuccessCallBack or onFailCallBack dismisses
            // it.
            viewState.showDialogProgress.call()
            progressCallback = object : OssService.ProgressCallback {
                override fun onProgressCallback(progress: Double) {
                    upLoadImageBean.progress = progress
                    LogUtils.e(progress.toString())
                }

                override fun onSuccessCallBack(path: String, url: String) {
                    // The view is stored only when one was passed, so the observer can tell which
                    // image slot the upload belongs to.
                    if (imageView != null) upLoadImageBean.imageView = imageView
                    upLoadImageBean.filePath = path
                    upLoadImageBean.fileUrl = url
                    uploadImageData.value = upLoadImageBean
                    viewState.dismissDialogProgress.call()
                }

                override fun onFailCallBack() {
                    viewState.dismissDialogProgress.call()
                    viewState.showToast.value = "上传失败"
                }

            }
        }
    }

    /**
     * Carries no payload. Observers only learn that registration succeeded.
     */
    val realNameBusLiveData = SingleLiveEvent<Void>()

    fun realNameBus(
        busName: String,
        businessNo: String,
        contactTelephone: String,
        province: String,
        city: String,
        country: String,
        address: String,
        shopIntroduce: String,
        creditProName: String,
        creditCityName: String,
        cashierDeskPic: String?,
        businessPic: String?,
        doorHeadSign: String?,
        storePic: String?,
        latitude: String,
        longitude: String,
        businessBeginTime: String,
        businessEndTime: String,
        isProtocol: Boolean
    ) {
        // Checks stop at the first blank field, so the user sees one toast at a time in this
        // order. For example, with both the shop name and the address empty, only the shop-name
        // prompt appears. Province, city, the two credit names and the coordinates are sent
        // without any check.
        when {
            busName.hasNull() -> toast("请输入店铺名称")
            businessNo.hasNull() -> toast("请输入营业执照")
            contactTelephone.hasNull() -> toast("请输入联系电话")
            shopIntroduce.hasNull() -> toast("请输入店铺介绍")
            country.hasNull() -> toast("请选择经营地区")
            address.hasNull() -> toast("请输入经营地址")
            businessBeginTime.hasNull() -> toast("请选择起始时间")
            businessEndTime.hasNull() -> toast("请选择结束时间")
            cashierDeskPic.hasNull() -> toast("请上传收银台照片")
            businessPic.hasNull() -> toast("请上传营业执照照片")
            doorHeadSign.hasNull() -> toast("请上传门头照照片")
            storePic.hasNull() -> toast("请上传店面环境照照片")
            !isProtocol -> toast("请阅读并同意商家入网协议")
            else -> launchOnResultXml({
                mService.realNameBus(
                    it
                ).string()

            }, {
                // Fires only from the success lambda, so a failed request leaves the event
                // untouched.
                realNameBusLiveData.call()
            }, paramMap = linkedMapOf(
                Pair("BUSNAM", busName),
                Pair("BUSINESSNO", businessNo),
                Pair("CONTACTTELEPHONE", contactTelephone),
                Pair("PROVINCE", province),
                Pair("CITY", city),
                Pair("COUNTRY", country),
                Pair("ADDRESS", address),
                Pair("SHOPINTRODUCE", shopIntroduce),
                Pair("CREDITPRONAME", creditProName),
                Pair("CREDITCITYNAME", creditCityName),
                Pair("CASHIERDESKPIC", cashierDeskPic),
                Pair("BUSINESSPIC", businessPic),
                Pair("DOORHEADSIGN", doorHeadSign),
                Pair("STOREPIC", storePic),
                Pair("LATITUDE", latitude),
                Pair("LONGITUDE", longitude),
                Pair("BUSSINESSBEGINTIME", businessBeginTime),
                Pair("BUSSINESSENDTIME", businessEndTime)
            ), mTranCode = "Mpay_mng/699001.tranm", requestDisplay = RequestDisplay.DIALOG
            )
        }
    }

    val obtainEnterPriseLiveData = SingleLiveEvent<ObtainEnterBean>()

    fun obtainEnterPrise() {
        launchOnResultXml({
            // The 500 ms wait suspends inside the request block, so it delays the service call
            // itself.
            delay(500)
            mService.obtainEnterPrise(
                it
            ).string()
        }, { apiResponse ->
            apiResponse.result?.let { xml ->
                val obj = XmlHelper.getInstance().getObject(ObtainEnterBean::class.java, xml)
                // As in getRealNameInfo, nothing is posted when the reply has no result.
                obtainEnterPriseLiveData.value = obj
            }
        }, mTranCode = "Mpay_mng/obtainEnterPrise.tranm", requestDisplay = RequestDisplay.DIALOG
        )

    }

}
