/*
 * Shared base for view models that builds request parameters and handles image requests.
 * Parameters become XML or a string map through RetrofitClient, with a fixed list of transaction
 * codes passed along. Image upload runs in two steps: uploadImage asks the server for a signed
 * upload address, and uploadFile then sends the bytes or file there and posts an UpLoadImageBean
 * to uploadImageData. signThePicture parses its reply into a SignImageBean for signThePictureData.
 * Both attach the caller's ImageView so observers know which view to fill.
 */
package com.priribex.client.base

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.priribex.baselib.base.BaseViewModel
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.client.bean.GetSignatureBean
import com.priribex.client.bean.SignImageBean
import com.priribex.client.bean.UpLoadImageBean
import com.priribex.client.getImageName
import com.priribex.client.net.ApiService
import com.priribex.client.net.RetrofitClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

open class CommonViewModel : BaseViewModel(){

    /***白名单*/
    private val whiteList = mutableListOf(
            "199018", "199019", "getLevelUserDetails",
            "getReferrerInfo", //查询推荐人
            "getAdvertisementMsg", //获取广告数据
            "199015","199001","userRegisterRyf","199004","199002",
            "199016","199003")

    /**
     * Builds the XML request body for one transaction, handing the whitelist to RetrofitClient
     * together with the transaction code.
     */
    override fun getParamXmlString(paramMap: LinkedHashMap<String, Any>, mTranCode: String): String {
        return RetrofitClient.createHttpXml(paramMap, whiteList, mTranCode)
    }

    override fun getParamMap(paramMap: Map<String, Any>): Map<String, String> {
        return RetrofitClient.createMap(paramMap.toMutableMap())
    }

    /**
     * Created once, when the view model is constructed, and shared by every request below.
     */
    val mService = RetrofitClient.getService(ApiService::class.java)

    /**
     * 获取签名图片
     */
    fun signThePicture(imageUrl: String, imageView: ImageView) {
        val signParamMap: LinkedHashMap<String, Any> = linkedMapOf()
        signParamMap["IMAGE"] = imageUrl
        val mTranCode = "Mpay_mng/signThePicture.tranm"
        launchOnResultXml({ mService.signThePicture(it).string()},
            {
                // A null result posts nothing, so observers of signThePictureData get no event for
                // an empty reply.
                it.result?.let { result ->
                    val mXmlHelper = XmlHelper.getInstance()
                    val image = mXmlHelper.getObject(SignImageBean::class.java,
                        result
                    )
                    image.imageView = imageView
                    signThePictureData.value = image
                }
            },
            paramMap = signParamMap,
            mTranCode = mTranCode,
            requestDisplay = RequestDisplay.NULL
        )
    }

    val signThePictureData = SingleLiveEvent<SignImageBean>()

    /**
     * 上传图片
     */
    fun uploadImage(data: Any,imageView: ImageView,imageType: String) {
        val mTranCode = "Mpay_mng/getSignature.tranm"
        val signParamMap = linkedMapOf<String, Any>()
        // The generated name is sent as FILEPATH, and the content type here is image/jpeg, the
        // same media type uploadFile uses for the body.
        val fileName = getImageName(imageType)
        signParamMap["FILEPATH"] = fileName
        signParamMap["CONTENTTYPE"] = "image/jpeg"
        launchOnResultXml(
            { mService.getSignature(it).string() },
            {
                val result = it.result
                val mXmlHelper = XmlHelper.getInstance()
                if (result != null) {
                    val upload = mXmlHelper.getObject(GetSignatureBean::class.java, result)
                    // If the result is missing or does not parse, the upload step is never
                    // started.
                    if (upload != null) {
                        uploadFile(upload.signUrl,upload.url,data,imageView)
                    }
                }
            },
            paramMap = signParamMap,
            mTranCode = mTranCode,
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    open val uploadImageData = SingleLiveEvent<UpLoadImageBean>()

    /**
     * 上传图片
     */
    private fun uploadFile(signUrl: String?,url:String?,data: Any,imageView: ImageView) {
        // If either address is null, the method returns before any coroutine starts, so no
        // progress dialog appears.
        if (hasNull(signUrl) || hasNull(url)) return
        viewModelScope.launch {
            lateinit var body: RequestBody
            // data is either raw JPEG bytes or a local file path. Any other type leaves the launch
            // without a request or a message.
            when(data){
                is ByteArray->{
                    body = RequestBody.create(
                        "image/jpeg".toMediaTypeOrNull(), data)
                }
                is String->{
                    body = File(data).asRequestBody("image/jpeg".toMediaTypeOrNull())
                }
                else->{
                    return@launch
                }
            }
            // flowOn(IO) moves only the upload call off the main thread. onStart, catch and
            // collect run in viewModelScope, which is why they can set LiveData values directly.
            flow {
                emit(mService.uploadFile(signUrl ?: "", body).string())
            }.flowOn(Dispatchers.IO)
                .onStart {
                    viewState.showDialogProgress.call()
                }.catch {
                    // On failure the exception message is shown, or the fallback text if there is
                    // none. uploadImageData is not posted.
                    viewState.showToast.value = it.message ?: "上传失败"
                    viewState.dismissDialogProgress.call()
                }.collect {
                    // For a path upload the bean keeps the local path; for a byte upload it gets
                    // an empty string. The bean stores url, not signUrl.
                    val file = if(data is String) data else ""
                    uploadImageData.value = UpLoadImageBean(file,url).apply {
                        this.imageView = imageView
                    }.also { _ ->
                        viewState.dismissDialogProgress.call()
                    }
                }
        }

    }
}
