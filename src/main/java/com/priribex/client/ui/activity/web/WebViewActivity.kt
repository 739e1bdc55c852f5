/*
 * Shows a web page in a plain WebView with an optional progress strip. When IS_USE_DATA is true it
 * appends a hex-encoded JSON block of login data as the data query parameter. The top-level
 * constants are the intent extra keys both web activities read. init builds the views, wires
 * clients that drive the progress bar and title, then loads the URL. Back walks the page history,
 * and onDestroy may clear the cache before destroying the WebView.
 */
package com.priribex.client.ui.activity.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.gson.GsonBuilder
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.MacUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.WBH5FaceVerifySDK
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.databinding.ActivityWebViewBinding

/**
 * Same strings as RcbEnvelopeWebActivity's companion keys. There, isKeepData controls the data
 * block; here it controls cache clearing, and IS_USE_DATA controls the data.
 */
const val WEB_H5_TITLE = "title"
const val WEB_H5_URL = "url"
const val EXPAND = "expand"
const val IS_HIDE_TITLE_BAR = "isHideTitleBar"
const val IS_USE_DATA = "isUseData"
const val IS_USE_PROGRESS = "isUseProgress"
const val IS_KEEP_DATA = "isKeepData"
const val WEB_TYPE = "type"
const val AES_Password = "YOUR_AES_PASSWORD"

private const val PERMISSION_QUEST_CAMERA_RECORD_VERIFY: Int = 11

private const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY: Int = 12

/**
 * 网页：显示标题和地址对应的页面；isUseData时把登录信息以data参数（json的十六进制）带给页面
 */
class WebViewActivity : BaseActivity<WebViewViewModel, ActivityWebViewBinding>() {

    private val webView by lazy { WebView(this) }
    private val progressBar by lazy { ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal) }

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun getReplaceView(): View = mBinding.llWebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        val title = intent.getStringExtra(WEB_H5_TITLE)
        mBinding.titleView.init(this, title)
        if (intent.getBooleanExtra(IS_HIDE_TITLE_BAR, false)) {
            mBinding.titleView.visibility = View.GONE
        }
        if (intent.getBooleanExtra(IS_USE_PROGRESS, true)) {
            // A 6-pixel strip placed ahead of the WebView in the container's child order.
            mBinding.llWebView.addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6))
        }
        mBinding.llWebView.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                // The page's own title appears only when the intent gave none.
                if (title.hasNull()) mBinding.titleView.setTitle(pageTitle)
            }
        }
        // Without a URL the WebView stays empty.
        val url = intent.getStringExtra(WEB_H5_URL) ?: return
        webView.loadUrl(if (intent.getBooleanExtra(IS_USE_DATA, true)) withData(url) else url)
    }

    /** 登录信息、扩展数据和页面来源，以json的十六进制作为data参数 */
    private fun withData(url: String): String {
        val sp = SharedPrefsUtil.getInstance()
        // The linked map keeps this key order in the JSON. Null extras such as a missing EXPAND
        // are left out under Gson's default settings.
        val data = linkedMapOf<String, Any?>(
            "MAC" to MacUtil.getMac(this),
            "TOKEN" to sp.getStringValue("sp_token"),
            "agentId" to sp.getStringValue("sp_mercid"),
            "appName" to getString(R.string.checkVerName),
            "IPAddress" to MacUtil.getIPAddress(true),
            "expand" to intent.getStringExtra(EXPAND),
            "fromType" to intent.getStringExtra(WEB_TYPE)
        )
        val json = GsonBuilder().disableHtmlEscaping().create().toJson(data)
        // Picks the separator from the URL: "page" becomes "page?data=…", and "page?a=1" becomes
        // "page?a=1&data=…".
        return url + (if (url.contains("?")) "&" else "?") + "data=" + WBH5FaceVerifySDK.str2HexStr(json)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // 不保留时清除页面缓存
        if (!intent.getBooleanExtra(IS_KEEP_DATA, true)) webView.clearCache(true)
        webView.destroy()
        super.onDestroy()
    }
}
