/*
 * Hosts a BridgeWebView that loads the page given in the intent's "url" extra, and lets that page
 * control the native title bar and close the screen through two JS bridge handlers. The anonymous
 * WebViewClient passes URL overrides and page-finished events on to a BridgeWebViewClient, which
 * is how bridge messages reach the registered handlers. An H5SginWebChromeClient subclass drives
 * the progress bar. initWebView runs these steps in order: add the view to its container, set both
 * clients, apply the face-verify settings, load the URL, then register the handlers.
 */
package com.priribex.client.ui.activity

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.WebViewClient
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.databinding.ActivitySginWebBinding
import com.priribex.client.util.h5face.H5SginWebChromeClient
import com.priribex.baselib.utils.WBH5FaceVerifySDK
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import org.json.JSONException
import org.json.JSONObject

class SginWebActivity : BaseActivity<CommonViewModel, ActivitySginWebBinding>() {
    private val TAG: String = "SginWebActivity"

    /**
     * Built lazily on first use in initWebView, which adds it to the same container that
     * getReplaceView returns.
     */
    private val mWebView: BridgeWebView by lazy {
        BridgeWebView(this)
    }
    private val PERMISSION_QUEST_CAMERA_RECORD_VERIFY = 11
    private var webViewClient: H5SginWebChromeClient? = null;
    override fun getReplaceView(): View {
        return mBinding.webViewContainer
    }

    override fun getLayoutId(): Int = R.layout.activity_sgin_web

    override fun init() {
        initWebView()
    }



    private fun initWebView() {
        // This title stays in place until the page calls setAppNavigationBar.
        mBinding.titleView.init(this, "签约")
        val webViewContainer = findViewById<ViewGroup>(R.id.webViewContainer)
        val progresbar = findViewById<ProgressBar>(R.id.progress_bar)
        webViewContainer.addView(mWebView)
        mWebView.setWebViewClient(object : WebViewClient() {
            // Assigned in the init block below, once mWebView exists, so every override can use
            // it.
            var mBridgeWebViewClient: BridgeWebViewClient
            // The string-URL overload hands the decision entirely to the bridge client, so
            // bridge-scheme URLs are caught here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return mBridgeWebViewClient.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returns true when the bridge client consumes the URL as a bridge message. Any
                // other URL gets default handling.
                return if (mBridgeWebViewClient.shouldOverrideUrlLoading(view, request.url.toString())) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Passing page-finished to the bridge client lets it do its setup after the load,
                // on top of the default behaviour from super.
                mBridgeWebViewClient.onPageFinished(view, url)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                Log.e(TAG, "webview访问网址ssl证书无效！询问客户")
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel()
            }

            init {
                mBridgeWebViewClient = BridgeWebViewClient(mWebView)
            }
        })
        webViewClient= object : H5SginWebChromeClient(this){
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                // At 100 the bar hides. Any lower value shows it again and updates it, so a later
                // load reopens the bar.
                if (newProgress == 100) {
                    //隐藏进度条
                    progresbar.visibility = View.GONE
                } else {
                    if (progresbar.visibility == View.GONE) {
                        progresbar.visibility = View.VISIBLE
                    }
                    //更新进度
                    progresbar.progress= newProgress
                }
            }
        }
        mWebView.setWebChromeClient(webViewClient)
        // Applied before loadUrl so the settings already hold for the first page.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, applicationContext)
        val url=intent.getStringExtra("url")
        // With no url extra nothing loads, but the handlers below are still registered.
        url?.let {
            mWebView.loadUrl(it)
        }
        // Expects a JSON object whose fields are all strings. For example,
        // {"title":"A","hiddenNavigationBar":"YES"} hides the bar and sets its title to A. The
        // reply function is never called.
        mWebView.registerHandler(
            "setAppNavigationBar"
        ) { data, function ->
            try {
                LogUtils.e(data)
                val gson = Gson()
                // If the JSON is malformed or a field is not a string, this line or one of the
                // casts throws. The catch prints the error, and any changes after that point are
                // skipped.
                val map = gson.fromJson(data, Map::class.java) as Map<String, Any>
                // 标题名称。可为空
                val title = map["title"] as String?
                // 控制导航条是否隐藏, YES:隐藏, 其他:显示。
                val hiddenNavigationBar = map["hiddenNavigationBar"] as String?
                //无右按钮 传null
                val rightBtnName = map["rightBtnName"] as String?
                // YES:隐藏左按钮
                val hiddenBackBtn = map["hiddenBackBtn"] as String?
                if ("YES" == hiddenNavigationBar) {
                    // Only the exact string "YES" hides the bar. Any other value, or no value,
                    // shows it.
                    mBinding.titleView.visibility = View.GONE
                } else {
                    mBinding.titleView.visibility = View.VISIBLE
                }
                // If hasNull rejects the title, the previous title stays.
                if (!hasNull(title)) {
                    mBinding.titleView.setTitle(title)
                }
                if (!hasNull(rightBtnName)) {
                    mBinding.titleView.setTvRightText(rightBtnName!!)

                    mBinding.titleView.getRightView_2()?.visibility=View.VISIBLE
                }else{
                    // INVISIBLE keeps the right view's space in the layout, and its text is
                    // cleared.
                    mBinding.titleView.getRightView_2()?.visibility=View.INVISIBLE
                    mBinding.titleView.setTvRightText("")
                }
                // The back button is hidden and disabled only for "YES". Otherwise it is shown and
                // enabled again, so each call resets it.
                if (!hasNull(hiddenBackBtn) && "YES" == hiddenBackBtn) {
                    mBinding.titleView.getLeftView_2()?.visibility=View.INVISIBLE
                    mBinding.titleView.getLeftView_2()?.isEnabled=false
                } else {
                    mBinding.titleView.getLeftView_2()?.visibility=View.VISIBLE

                    mBinding.titleView.getLeftView_2()?.isEnabled=true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only a pageID of "sendFaceOrderNo" triggers an action. Any other non-empty pageID is
        // ignored.
        mWebView.registerHandler(
            "jumpNativePageWithID"
        ) { data, function ->
            LogUtils.e(data)
            try {
                // getMap returns null for invalid JSON, which leaves pageID null and leads to the
                // toast branch.
                val map = getMap(data)
                val pageID = map?.get("pageID") as String?
                map?.get("extras").toString()
                if (hasNull(pageID)) {
                    toast("pageID为null")
                    return@registerHandler
                }
                if ("sendFaceOrderNo" == pageID) {
                    // Posts an empty string on the "send_face_order_no" channel for any observers,
                    // then closes this screen.
                    LiveEventBus.get<String>("send_face_order_no").post("")
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 将json格式的字符串转换为map对象
     *
     * @param jsonStr
     * @return
     */
    private fun getMap(jsonStr: String): HashMap<String, Any>? {
        // Copies each top-level key into a HashMap. Nested objects keep their org.json types, and
        // a JSON null is stored as JSONObject.NULL.
        try {
            val jsonObject = JSONObject(jsonStr)
            val keyIter = jsonObject.keys()
            var key: String
            var value: Any
            val valueMap: HashMap<String, Any> = HashMap<String, Any>()
            while (keyIter.hasNext()) {
                key = keyIter.next()
                value = jsonObject[key]!!
                valueMap[key] = value
            }
            return valueMap
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Reached only when parsing throws JSONException.
        return null
    }

}
