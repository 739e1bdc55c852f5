package com.priribex.baselib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * H5页面辅助：传给H5页面的数据编码；H5人脸核身页面的WebView设置、录制视频（文件选择）与权限来源判断
 */
class WBH5FaceVerifySDK private constructor() {

    companion object {
        private val instance = WBH5FaceVerifySDK()

        @JvmStatic
        fun getInstance(): WBH5FaceVerifySDK = instance

        /** 字符串的UTF-8字节转为十六进制（大写） */
        @JvmStatic
        fun str2HexStr(s: String): String =
            s.toByteArray(Charsets.UTF_8).joinToString("") { "%02X".format(it) }

        /** 录制核身视频的请求码 */
        const val VIDEO_REQUEST = 0x11

        /** H5人脸核身页面所在的域名 */
        private val FACE_VERIFY_HOSTS = listOf("kyc.qcloud.com", "tencentcloudapi.com")
    }

    /** 等待录像结果的页面回调（21以下 / 21及以上） */
    private var videoCallbackBelow21: ValueCallback<Uri>? = null
    private var videoCallback: ValueCallback<Array<Uri>>? = null

    /** 核身页面需要：JS、本地存储、无手势自动播放、页面自适应 */
    fun setWebViewSettings(webView: WebView, context: Context?) {
        val settings = webView.settings
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true)
        settings.setMediaPlaybackRequiresUserGesture(false)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setSupportZoom(false)
        settings.setTextZoom(100)
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setAllowFileAccess(false)
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        context?.let { settings.setDatabasePath(it.getDir("webview_db", Context.MODE_PRIVATE).path) }
    }

    /** 页面地址（或权限请求来源）是否为H5人脸核身页面 */
    fun isTencentH5FaceVerify(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host } ?: return false
        return FACE_VERIFY_HOSTS.any { host == it || host.endsWith(".$it") }
    }

    /** 21以下：页面要录视频时由本类打开前置摄像头录像，返回true；其余情况返回false，由调用方处理 */
    @Suppress("UNCHECKED_CAST")
    fun recordVideoForApiBelow21(uploadMsg: ValueCallback<*>?, acceptType: String?, activity: Activity?): Boolean {
        if (Build.VERSION.SDK_INT >= 21 || uploadMsg == null || activity == null) return false
        if (acceptType?.contains("video") != true) return false
        videoCallbackBelow21 = uploadMsg as ValueCallback<Uri>
        startRecord(activity)
        return true
    }

    /** 21及以上：核身页面要录视频时由本类打开前置摄像头录像，返回true；其余情况返回false */
    fun recordVideoForApi21(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        activity: Activity?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        if (activity == null || !isTencentH5FaceVerify(webView?.url)) return false
        if (fileChooserParams?.acceptTypes?.any { it.contains("video") } != true) return false
        videoCallback = filePathCallback
        startRecord(activity)
        return true
    }

    private fun startRecord(activity: Activity) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra("android.intent.extras.CAMERA_FACING", 1)
        activity.startActivityForResult(intent, VIDEO_REQUEST)
    }

    /** 把录像结果交给页面；是本类发起的请求时返回true */
    fun receiveH5FaceVerifyResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != VIDEO_REQUEST) return false
        val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
        videoCallbackBelow21?.onReceiveValue(uri)
        videoCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        videoCallbackBelow21 = null
        videoCallback = null
        return true
    }
}
