/*
 * Opens an H5 page in a bridge-enabled WebView hosted by AgentWeb, and lets the page drive the
 * native title bar and back behaviour. When asked, it first gathers device, login and layout data
 * from SharedPrefsUtil, MacUtil and resources into a map. It serialises the map with Gson,
 * hex-encodes it and appends it to the URL as the data parameter. Then it registers JS bridge
 * handlers, which store callback names in webBackMethod and rightBtnMethod. onBackPressed and the
 * right title button later read those names and call back into the page. AgentWeb's web lifecycle
 * is forwarded from the activity's onPause, onResume and onDestroy.
 */
package com.priribex.client.ui.activity.redenvelope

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
import com.priribex.client.bean.OrderStatusBean
import com.priribex.client.databinding.ActivityWebViewBinding
import com.priribex.client.ui.activity.web.WebViewViewModel
import com.priribex.client.view.TitleView
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import org.json.JSONException
import org.json.JSONObject

class RedEnvelopeWebActivity : BaseActivity<WebViewViewModel, ActivityWebViewBinding>() {

    /**
     * 顶部导航栏
     */
    private val titleStr: String? by lazy {
        intent.getStringExtra(WEB_H5_TITLE)
    }

    /**
     * Intent extra keys read by this activity; callers put the target URL, title, source type and
     * the three boolean flags under these names.
     */
    companion object {
        const val WEB_H5_URL = "url"
        const val IS_HIDE_TITLE_BAR = "isHideTitleBar"
        const val IS_KEEP_DATA = "isKeepData"
        const val IS_USE_PROGRESS = "isUseProgress"
        const val WEB_H5_TITLE = "title"
        const val WEB_H5_TYPE = "type"
        const val WITHDRAWAL = "1"
    }

    /**
     * 页面来源
     */
    private val fromType: String? by lazy {
        intent.getStringExtra(WEB_H5_TYPE)
    }

    /**
     * mAgentWeb stays null until initWebView finishes building it, which is why onBackPressed
     * checks it before use.
     */
    private var mAgentWeb: AgentWeb? = null
    private var bridgeWebView: BridgeWebView? = null
    private var webViewClient: WebChromeClient? = null
    private var url: String? = ""
    /**
     * Both names are set only by the setAppNavigationBar handler; while null, back and the right
     * button keep their native behaviour.
     */
    private var webBackMethod: String? = null
    private var rightBtnMethod: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Ignores the caller's viewId and always anchors the immersion bar to the title view,
     * including the call from setAppNavigationBar.
     */
    override fun setImmersionBar(color: Int, isDarkFont: Boolean, viewId: Int?, isSystemWindows: Boolean) {
        super.setImmersionBar(color, isDarkFont, R.id.titleView, isSystemWindows)
    }

    override fun getReplaceView() = mBinding.llWebView

    override fun init() {
        // The title bar is shown by default; only an explicit true extra hides it.
        if (intent.getBooleanExtra(IS_HIDE_TITLE_BAR, false)) {
            mBinding?.titleView?.visibility = View.GONE
        } else {
            mBinding?.titleView?.visibility = View.VISIBLE
        }
        initTitleView()
        //初始化WebView
        initWebView()

    }

    /**
     * 初始化导航栏
     */
    private fun initTitleView() {
        mBinding?.titleView?.init(activity = this)
        mBinding?.titleView?.setTitle(titleStr)
        mBinding?.titleView?.setLeftClick(object : TitleView.ITitleLeftClick {
            override fun onTitleLeftClick(leftText: TextView?, leftImg: ImageView?) {
                onBackPressed()
            }
        })
        // The right button does nothing until the page has registered a rightBtnMethod name
        // through setAppNavigationBar.
        mBinding?.titleView?.setRightClick(object : TitleView.ITitleRightClick {
            override fun onTitleRightClick(rightText: TextView?, rightImg: ImageView?) {
                if (!rightBtnMethod.hasNull()) {
                    //右上角按钮回调
                    bridgeWebView?.callHandler(rightBtnMethod, "", null)
                }
            }
        })
    }

    /**
     * If the page supplied webBackMethod, back is handed entirely to that JS handler and no native
     * navigation or finish happens. Otherwise AgentWeb.back() walks the web history and returns
     * false when there is none, so the activity closes.
     */
    override fun onBackPressed() {
        if (mAgentWeb == null) {
            finish()
            return
        }
        if (webBackMethod.hasNull()) {
            if (!mAgentWeb!!.back()) {
                finish()
            }
        } else {
            bridgeWebView!!.callHandler(webBackMethod, "", null)
        }
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // Created before AgentWeb is built so the same instance can be passed to setWebView, to
        // webViewClient() and to the handler registrations below.
        this.bridgeWebView = BridgeWebView(this)
        this.url = intent.getStringExtra(WEB_H5_URL)
        // 需要携带数据时拼接data参数
        if (!TextUtils.isEmpty(url) && intent.getBooleanExtra(IS_KEEP_DATA, true)) {
            val map = HashMap<String, Any?>()
            // Comes back as -1 when the system dimen is missing, and that value then goes through
            // px2dp like a real height.
            val statusBarHeight = getStatusBarHeight()//状态栏高度，带移动刘海屏
            val statusBarHeight2 = px2dp(BaseApp.context, statusBarHeight).toInt()
            try {
                // 设备Mac地址
                map["MAC"] = MacUtil.getMac(this)
                //用户登录返回Token
                map["TOKEN"] = SharedPrefsUtil.getInstance().getStringValue("sp_token")
                //商户id
                map["agentId"] = SharedPrefsUtil.getInstance().getStringValue("sp_mercid")
                //appName
                map["appName"] = getString(R.string.checkVerName)
                // 设备IP地址
                map["IPAddress"] = MacUtil.getIPAddress(true)
                //状态栏高度(dp)
                map["navigationBarHeight"] = statusBarHeight2
                // The expand object repeats the dp status bar height as a string and the IP
                // address alongside an empty first field.
                val expand = OrderStatusBean(
                    "",
                    statusBarHeight2.toString(),
                    MacUtil.getIPAddress(true)
                )
                map["expand"] = expand
                map["TOKEN_"] =
                    SharedPrefsUtil.getInstance().getStringValue("sp_red_envelope_token")
                map["SIGNKEY"] =
                    SharedPrefsUtil.getInstance().getStringValue("sp_red_envelope_signkey")
                map["fromType"] = fromType
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val gson = GsonBuilder().disableHtmlEscaping().create()
            val json = gson.toJson(map)
            val hex = WBH5FaceVerifySDK.str2HexStr(json)
            // The separator depends on the existing query, e.g. "page?a=1" becomes
            // "page?a=1&data=<hex>" while "page" becomes "page?data=<hex>".
            this.url = "$url${if (url?.contains('?') == true) "&" else "?"}data=$hex"
        }

        webViewClient = WebChromeClient()
        val isUseProgress = intent.getBooleanExtra(IS_USE_PROGRESS, true)
        //必须保证url合法性，安全性检测，请动态设置 setSecurityType。
        this.mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding?.llWebView, LinearLayout.LayoutParams(-1, -1))
            .run {
                // IS_USE_PROGRESS defaults to true, which shows AgentWeb's default loading bar;
                // false builds the page without an indicator.
                if (isUseProgress) useDefaultIndicator() else closeIndicator()
            }
            .setWebViewClient(webViewClient())
            .setWebChromeClient(webViewClient)
            .setWebView(bridgeWebView)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).createAgentWeb().ready()
            .go(url)


        /**
         * 设置导航栏，前端可以动态对应页面设置
         */
        bridgeWebView?.registerHandler("setAppNavigationBar") { data, function ->
            //接收H5传过来的参数
            try {
                // Only string values survive the casts below; a boolean or number under any of
                // these keys throws, and the catch skips the rest of the handler.
                val json = Gson().fromJson(data, Map::class.java)
                val title = json["title"] as String? //标题
                val hiddenNavigationBar = json["hiddenNavigationBar"] as String? //是否隐藏导航栏
                val rightBtnName = json["rightBtnName"] as String? //导航栏右上角按钮名称
                webBackMethod = json["webBackMethod"] as String? // 导航返回按钮点击回调
                rightBtnMethod = json["rightBtnMethod"] as String? // 导航右上角按钮点击回调
                val hiddenBackBtn = json["hiddenBackBtn"] as String? //是否隐藏导航栏返回按钮

                var isNavigationBarShow = false   // 是否显示导航栏
                // Only the exact string "YES" hides the bar; any other value or a missing key
                // shows it. The flag is then used as isSystemWindows, so content sits below the
                // bar only while the bar is visible.
                if (hiddenNavigationBar == "YES") {
                    mBinding?.titleView?.visibility = View.GONE
                    isNavigationBarShow = false
                } else {
                    mBinding?.titleView?.visibility = View.VISIBLE
                    isNavigationBarShow = true
                }
                setImmersionBar(R.color.transparent, isSystemWindows = isNavigationBarShow)
                // 设置标题文字
                if (!title.hasNull()) mBinding?.titleView?.setTitle(title)

                // 设置右上角按钮名称
                if (!rightBtnName.hasNull()) {
                    mBinding?.titleView?.setTvRightText(rightBtnName)
                    mBinding?.titleView?.getRightView_2()?.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the button's space in the title layout, and
                    // the text is cleared too.
                    mBinding?.titleView?.getRightView_2()?.visibility = View.INVISIBLE
                    mBinding?.titleView?.setTvRightText("")
                }
                // 设置是否显示左侧返回按钮
                if (!hiddenBackBtn.hasNull() && hiddenBackBtn == "YES") {
                    mBinding?.titleView?.getLeftView_2()?.visibility = View.INVISIBLE
                    mBinding?.titleView?.getLeftView_2()?.isEnabled = false
                } else {
                    mBinding?.titleView?.getLeftView_2()?.visibility = View.VISIBLE
                    mBinding?.titleView?.getLeftView_2()?.isEnabled = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 关闭当前Web页面
         */
        bridgeWebView?.registerHandler("closeWeb") { data, function ->
            finish()
        }

        /**
         * 返回H5首页，关闭当前Web页面
         */
        bridgeWebView?.registerHandler("backRootPage") { data, function ->
            finish()
        }

        /**
         * 跳转到原生app中指定界面
         * 前端根据原生app中预设好的pageID规则，直接跳转到原生app的指定界面
         */
        bridgeWebView?.registerHandler("jumpNativePageWithID") { data, function ->
            try {
                // getMap returns null for malformed JSON, in which case pageID is null and the
                // first toast is shown.
                val map = getMap(data)
                val pageID = map?.get("pageID") as String?
                val extras = map?.get("extras").toString()
                if (pageID.hasNull()) {
                    toast("pageID为null")
                    return@registerHandler
                }
                if (extras.hasNull()) {
                    toast("交易信息extras为null")
                    return@registerHandler
                }
                when (pageID) {
                    "checkoutCounter" -> {
                        //extras：此字段为跳转所带数据，暂定

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 返回店铺首页，暂不处理
         */
        bridgeWebView?.registerHandler("backStoreHomePage") { data, function ->
        }

    }

    /**
     * 将json字符串转换成Map<String,Object>
     * @param jsonString
     * @return 解析失败返回null
     */
    fun getMap(jsonString: String): HashMap<String, Any>? {
        try {
            val jsonObject = JSONObject(jsonString)
            val keys: Iterator<String> = jsonObject.keys()
            val map = HashMap<String, Any>()
            var key: String
            while (keys.hasNext()) {
                key = keys.next()
                val value: Any = jsonObject.get(key)
                map[key] = value
            }
            return map
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Wraps a jsbridge BridgeWebViewClient inside AgentWeb's WebViewClient type so the
     * AgentWeb-managed view still routes bridge URLs and page-finished events to the bridge.
     */
    private fun webViewClient(): WebViewClient? {
        var bridgeWebViewClient: WebViewClient? = null
        try {
            bridgeWebViewClient = object : WebViewClient() {
                var mBridgeWebViewClient: BridgeWebViewClient =
                    BridgeWebViewClient(bridgeWebView)

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // 所有跳转的链接都在此方法中回调
                    return mBridgeWebViewClient.shouldOverrideUrlLoading(view, url)
                }

                // The newer request-based callback first offers the URL to the bridge client. It
                // falls back to the default handling only when the bridge does not consume the
                // URL.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    return mBridgeWebViewClient.shouldOverrideUrlLoading(
                        view,
                        request.url.toString()
                    ) || super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // 开始加载(JS和CSS在此时加载)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Called after super so AgentWeb finishes its own page-finished work before
                    // the bridge client handles the loaded page.
                    mBridgeWebViewClient.onPageFinished(view, url)
                    // 加载完毕
                }

            }
        } catch (e: Exception) {
        }
        return bridgeWebViewClient
    }


    /**
     * Pausing the web layer before the activity's own onPause stops page timers and media early;
     * onResume and onDestroy follow the same forward-then-super order.
     */
    override fun onPause() {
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


    /**
     * 获取状态栏高度(px)，获取失败返回-1
     */
    private fun getStatusBarHeight(): Int {
        // Android's getIdentifier returns 0 when no resource matches, so the check below leaves
        // the -1 sentinel in place on such devices.
        var result = -1
        val resourceId: Int =
            BaseApp.context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = BaseApp.context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

}
