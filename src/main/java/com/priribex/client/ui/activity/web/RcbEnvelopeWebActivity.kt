/*
 * Shows an H5 page in an AgentWeb container built on a JsBridge WebView. When IS_KEEP_DATA is
 * true, it first appends login and device data to the URL as an encoded JSON block. init sets up
 * the title bar, then initWebView builds the bridge view, its client wrapper and AgentWeb, loads
 * the URL, and registers handlers the page calls by name. Through those handlers the page can
 * restyle the title bar, close the activity or open native pages. It can also name its own
 * handlers for back and right-button presses, held in webBackMethod and rightBtnMethod and read by
 * onBackPressed and the right-click listener. Lifecycle callbacks are forwarded to AgentWeb.
 */
package com.priribex.client.ui.activity.web

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.utils.MacUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.WBH5FaceVerifySDK
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.px2dp
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.bean.FaceRecognitionBean
import com.priribex.client.bean.OrderStatusBean
import com.priribex.client.databinding.ActivityWebViewBinding
import com.priribex.client.ui.activity.invite.InviteActivity
import com.priribex.client.ui.activity.realname.AuthResultActivity
import com.priribex.client.view.TitleView
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import java.io.Serializable
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class RcbEnvelopeWebActivity : BaseActivity<WebViewViewModel, ActivityWebViewBinding>() {

    /**
     * Inside the bridge handler lambdas `this` is the BridgeWebView, so this reference is used
     * where an activity Context is needed, as in the InviteActivity Intent.
     */
    private val _this: RcbEnvelopeWebActivity by lazy {
        this
    }

    private val pageTitle: String? by lazy {
        intent.getStringExtra(WEB_H5_TITLE)
    }
    /**
     * Overwritten in initWebView with the intent URL, possibly null, before anything loads it.
     */
    private var url: String? = ""
    private var bridgeWebView: BridgeWebView? = null
    private var mAgentWeb: AgentWeb? = null
    private var webViewClient: WebChromeClient? = null

    /**
     * Name of a page-side handler set by setAppNavigationBar; while present, back presses go to
     * the page instead of the web history.
     */
    private var webBackMethod: String? = null
    private var rightBtnMethod: String? = null

    /**
     * Same names and values as the top-level constants in WebViewActivity.kt; inside this class
     * these companion entries win name resolution, but intents built with either set carry
     * identical keys.
     */
    companion object {
        const val WEB_H5_TITLE = "title"
        const val WEB_H5_URL = "url"
        const val IS_HIDE_TITLE_BAR = "isHideTitleBar"
        const val IS_USE_PROGRESS = "isUseProgress"
        const val IS_KEEP_DATA = "isKeepData"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Ignores the passed viewId and always pins the immersion bar to the title view, including for
     * the call made from setAppNavigationBar.
     */
    override fun setImmersionBar(
        color: Int,
        isDarkFont: Boolean,
        viewId: Int?,
        isSystemWindows: Boolean
    ) {
        super.setImmersionBar(color, isDarkFont, R.id.titleView, isSystemWindows)
    }

    override fun getReplaceView(): View {
        return mBinding.llWebView
    }

    override fun init() {
        if (intent.getBooleanExtra(IS_HIDE_TITLE_BAR, false)) {
            mBinding.titleView.visibility = View.GONE
        } else {
            mBinding.titleView.visibility = View.VISIBLE
        }
        mBinding.titleView.run {
            init(this@RcbEnvelopeWebActivity)
            setTitle(pageTitle)

            setLeftClick(object : TitleView.ITitleLeftClick {
                override fun onTitleLeftClick(leftText: TextView?, leftImg: ImageView?) {
                    onBackPressed()
                }
            })

            setRightClick(object : TitleView.ITitleRightClick {
                override fun onTitleRightClick(rightText: TextView?, rightImg: ImageView?) {
                    // The button does nothing until the page has supplied a method name; the
                    // handler gets empty data and no callback.
                    if (!rightBtnMethod.hasNull()) {
                        bridgeWebView?.callHandler(rightBtnMethod, "", null)
                    }
                }
            })
        }
        initWebView()
    }

    /**
     * Order of choice: no AgentWeb yet closes the activity; no page back handler means AgentWeb
     * history back, finishing only when back() reports nothing to go back to; otherwise the page
     * alone decides, and the activity stays open unless it calls closeWeb.
     */
    override fun onBackPressed() {
        if (mAgentWeb == null) {
            finish()
            return
        }
        if (webBackMethod.hasNull()) {
            if (!mAgentWeb!!.back()) finish()
        } else {
            bridgeWebView!!.callHandler(webBackMethod, "", null)
        }
    }

    private fun initWebView() {
        // Must exist before webViewClient() runs below, because the BridgeWebViewClient inside it
        // takes this view at construction.
        bridgeWebView = BridgeWebView(this)
        // The extra is stored in url even when empty, so an empty or missing URL skips the data
        // block and is still passed to go().
        if (!TextUtils.isEmpty(intent.getStringExtra(WEB_H5_URL).also {
                url = it
            })) {
            // Defaults to true, so data is appended unless the caller explicitly passes false.
            if (intent.getBooleanExtra(IS_KEEP_DATA, true)) {
                val jsonObject = HashMap<String, Any?>()
                // getStatusBarHeight returns -1 when the system dimension is missing, and that
                // value is converted and sent as navigationBarHeight.
                val statusBar = getStatusBarHeight()
                val status = px2dp(BaseApp.context, statusBar).toInt()
                try {
                    jsonObject["MAC"] = MacUtil.getMac(this@RcbEnvelopeWebActivity)
                    jsonObject["phoneNumber"] = SharedPrefsUtil.instance.getStringValue(
                        "sp_loginMobile"
                    )
                    jsonObject["TOKEN"] =
                        SharedPrefsUtil.instance.getStringValue("sp_token")
                    jsonObject["agentId"] =
                        SharedPrefsUtil.instance.getStringValue("sp_mercid")
                    jsonObject["appName"] = getString(R.string.checkVerName)
                    jsonObject["IPAddress"] = MacUtil.getIPAddress(true)
                    jsonObject["navigationBarHeight"] = status
                    // Gson serializes this bean as a nested object with the status height as text
                    // and the IP address.
                    jsonObject["expand"] = OrderStatusBean(
                        "",
                        status.toString(),
                        MacUtil.getIPAddress(true),
                    )
                    jsonObject["fromType"] = "1"
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                url += "?data=" + WBH5FaceVerifySDK.str2HexStr(
                    GsonBuilder().disableHtmlEscaping().create().toJson(jsonObject)
                )    /// 16进制字符串
            }
        }
        webViewClient = WebChromeClient()
        val builder = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.llWebView,
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb 的父控件。
        // IS_USE_PROGRESS defaults to true, giving AgentWeb's default loading indicator.
        val commonBuilder = if (intent.getBooleanExtra(IS_USE_PROGRESS, true)) {
            builder.useDefaultIndicator()
        } else {
            builder.closeIndicator()
        }
        mAgentWeb = commonBuilder.setWebViewClient(webViewClient())
            .setWebChromeClient(webViewClient)
            .setWebView(bridgeWebView)//自定义WebView
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
            .createAgentWeb()
            .ready().go(url)
        // Each handler name below is the string the page's bridge call must use.
        bridgeWebView?.run {
            registerHandler("setAppNavigationBar") { data, function ->
                try {
                    // Every value is cast to String?, so a non-string value such as a JSON boolean
                    // or number throws here. The catch then leaves any fields assigned above it,
                    // such as webBackMethod, already changed.
                    val paramsMap = Gson().fromJson(data, Map::class.java) as Map<String, Any>
                    val title: String? = paramsMap["title"] as String?
                    val hiddenNavigationBar = paramsMap["hiddenNavigationBar"] as String?
                    val rightBtnName = paramsMap["rightBtnName"] as String?
                    webBackMethod = paramsMap["webBackMethod"] as String?
                    rightBtnMethod = paramsMap["rightBtnMethod"] as String?
                    val hiddenBackBtn = paramsMap["hiddenBackBtn"] as String?
                    val isDark: Boolean
                    // Only the exact text "YES" hides the bar; a missing key or any other value
                    // shows it, and isDark follows visibility.
                    if (hiddenNavigationBar == "YES") {
                        mBinding.titleView.visibility = View.GONE
                        isDark = false
                    } else {
                        mBinding.titleView.visibility = View.VISIBLE
                        isDark = true
                    }
                    setImmersionBar(R.color.transparent, isSystemWindows = isDark)
                    if (!title.hasNull()) {
                        mBinding.titleView.setTitle(title)
                    }
                    // INVISIBLE keeps the button's layout space. rightBtnMethod is stored either
                    // way, but with no name the button cannot be tapped.
                    if (!rightBtnName.hasNull()) {
                        mBinding.titleView.setTvRightText(rightBtnName)
                        mBinding.titleView.getRightView_2()?.visibility = View.VISIBLE
                    } else {
                        mBinding.titleView.getRightView_2()?.visibility = View.INVISIBLE
                        mBinding.titleView.setTvRightText("")
                    }

                    // Only disables the title-bar arrow; the system back key still reaches
                    // onBackPressed.
                    if (!hiddenBackBtn.hasNull() && hiddenBackBtn == "YES") {
                        mBinding.titleView.getLeftView_2()?.visibility = View.INVISIBLE
                        mBinding.titleView.getLeftView_2()?.isEnabled = false
                    } else {
                        mBinding.titleView.getLeftView_2()?.visibility = View.VISIBLE
                        mBinding.titleView.getLeftView_2()?.isEnabled = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Both close handlers finish regardless of data and never answer the page's callback.
            registerHandler("closeWeb") { data, function ->
                /** 添加点击返回H5,是用来关闭页面的   **/
                finish()
            }
            registerHandler("backRootPage") { data, function ->
                /** 添加点击返回H5,是用来关闭页面的   **/
                finish()
            }
            registerHandler("jumpNativePageWithID") { data, function ->
                try {
                    // getMap returns null for malformed JSON, which leaves pageID null and ends at
                    // the toast below.
                    var map = getMap(data)
                    var pageID = map?.get("pageID") as String?
                    var extras = map?.get("extras")
                        .toString()
                    if (pageID.hasNull()) {
                        "pageID为null".toast()
                        return@registerHandler
                    }
                    if (extras.hasNull()) {
                        "交易信息extras为null".toast()
                        return@registerHandler
                    }
                    // An unlisted pageID falls through and does nothing.
                    when (pageID) {
                        "equityFundShare" -> {
                            startActivity(Intent(_this, InviteActivity::class.java))
                        }

                        "checkoutCounter" -> {
                        }

                        "realNameFaceFinish" -> {//实名认证结束
                            val authInfo = FaceRecognitionBean()
                            val extrasJSON = JSONObject(extras)
                            // Success only when result equals that exact string; optString gives
                            // "" for missing keys, which counts as failure with an empty message.
                            authInfo.isSuccess = extrasJSON.optString("result") == "?isSuccess=1"
                            authInfo.errorString = extrasJSON.optString("msg")
                            startAuthResultActivity(authInfo)
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            registerHandler("backStoreHomePage") { data, function ->
            }
        }
    }

    /**
     * Copies top-level keys as-is: nested objects stay org.json objects and JSON null becomes
     * JSONObject.NULL. Malformed input logs and returns null, while "{}" gives an empty map.
     */
    fun getMap(jsonString: String?): HashMap<String, Any>? {
        try {
            val jsonObject = JSONObject(jsonString)
            val keys = jsonObject.keys()
            var valueStr: Any
            var keyStr: String
            val map = HashMap<String, Any>()
            while (keys.hasNext()) {
                keyStr = keys.next() as String
                valueStr = jsonObject.get(keyStr)
                map[keyStr] = valueStr
            }
            return map
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * webView调用的方法
     */
    private fun webViewClient(): WebViewClient? {
        // Stays null if building the wrapper throws, and setWebViewClient then receives null.
        var webViewClient: WebViewClient? = null
        try {
            webViewClient = object : WebViewClient() {
                var mBridgeWebViewClient: BridgeWebViewClient = BridgeWebViewClient(
                    bridgeWebView
                )

                // The string overload returns the bridge's answer directly, with no fallback to
                // the default client.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return mBridgeWebViewClient.shouldOverrideUrlLoading(
                        view,
                        url
                    )
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    // The request overload lets the bridge claim its own URLs first, then defers
                    // to AgentWeb's client for the rest.
                    return if (mBridgeWebViewClient.shouldOverrideUrlLoading(
                            view,
                            request.url.toString()
                        )
                    ) true else super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    //网页加载开始时候，调用此方法。
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after the default handling so the jsbridge client can finish its
                    // page-load setup, which the page's bridge calls depend on.
                    mBridgeWebViewClient.onPageFinished(view, url)
                }
            }
        } catch (e: Exception) {
        }
        return webViewClient
    }

    override fun onPause() {
        // Safe-call: if init never built AgentWeb, only the activity's own lifecycle runs.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when it is
        // absent, giving -1.
        val resources = BaseApp.context.resources
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else -1
    }

    /**
     * 扫脸结束，处理结果
     *
     * @param authInfo 认证参数
     */
    private fun startAuthResultActivity(authInfo: FaceRecognitionBean) {
        // The preference is written only on success, before the result screen starts.
        if (authInfo.isSuccess) {
            SharedPrefsUtil.instance.putValue(
                "sp_authState",
                "0"
            )
        }
        startActivity(
            Intent(this, AuthResultActivity::class.java).putExtra(
                "authInfo",
                authInfo as Serializable
            )
        )
        // Finishing here means back from the result screen does not return to the web page.
        finish()
    }

}
