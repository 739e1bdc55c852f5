/*
 * Hosts a web shop page inside a fragment and bridges it to native screens. init registers
 * observers and title-bar clicks, then after a 2.5-second delay builds a BridgeWebView wrapped by
 * AgentWeb and loads a URL whose data query holds device and session fields as JSON passed through
 * str2HexStr. JavaScript handlers on the bridge update the title bar, toggle the tab bar and ask
 * the view model for payment-type info. That answer either opens CashierActivity or posts a result
 * on the CheckoutCounterLiveEventBus channel, which is forwarded back to the page. File requests
 * from the page go through a camera-or-gallery chooser whose result returns in onActivityResult
 * and reaches the pending upload callback.
 */
package com.priribex.client.ui.fragment.shop

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.base.BaseFragment
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.MacUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.WBH5FaceVerifySDK
import com.priribex.baselib.utils.getMap
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.px2dp
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.bean.Extras
import com.priribex.client.bean.OrderStatusBean
import com.priribex.client.databinding.FragmentShopBinding
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.cashier.CashierActivity
import com.priribex.client.ui.activity.main.MainActivity
import com.priribex.client.view.TitleView
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView

import java.io.File
import java.io.Serializable
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

class ShopFragment : BaseFragment<ShopViewModel, FragmentShopBinding>() {
    /**
     * Request code for the chooser started in takePhoto; onActivityResult routes only results with
     * this code to the upload callbacks.
     */
    private val REQUEST_CODE = 1234

    /**
     * Pending callback from the single-Uri openFileChooser path; chooseBelow answers it and resets
     * it to null, and onActivityResult checks it before mUploadCallbackAboveL.
     */
    var mUploadCallbackBelow: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser, answered with a one-element array or null by
     * chooseAbove and then cleared.
     */
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * File Uri the camera is told to write to, set by takePhoto; used as the result when the
     * activity result carries no Intent, and as the data of the media scan broadcast.
     */
    private var imageUri: Uri? = null

    /**获取Js调用的Web方法*/
    private var webBackMethod: String? = null
    /**
     * Bridge handler name called when the title's right button is tapped; set from
     * setAppNavigationBar, and while hasNull reports it missing the tap does nothing.
     */
    private var rightBtnMethod: String? = null
    /**
     * Passed to setImmersionBar from setAppNavigationBar and onResume; false only while the page
     * has hidden the native title bar.
     */
    private var isSystemWindows = true//状态栏
    /**
     * Created in initWebView after the startup delay, so it stays null until then.
     */
    private var bridgeWebView: BridgeWebView? = null
    /**
     * AgentWeb wrapper around bridgeWebView; null until initWebView runs, which is why back
     * handling and lifecycle forwarding go through ?. calls.
     */
    private var mAgentWeb: AgentWeb? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    /**
     * The container that initWebView attaches the AgentWeb view to.
     */
    override fun getReplaceView(): View? {
        return mBinding.llWebView
    }

    /**
     * 返回键是否消费
     * @return 是否消费
     */
    fun canBackWeb(): Boolean {
        // With no page back handler the decision goes to AgentWeb's own history, or false before
        // AgentWeb exists; once webBackMethod is set the key is always reported consumed, matching
        // the left title click that then calls that handler.
        return if (hasNull(webBackMethod)) {
            mAgentWeb?.back() ?: false
        } else {
            true
        }
    }

    /**
     * Routes page file requests. The two overloads with acceptType first let WBH5FaceVerifySDK
     * claim the request for video recording and otherwise fall into the single-argument overload;
     * onShowFileChooser handles the array form and goes to takePhoto.
     */
    private val webChromeClient =
        object : WebChromeClient() {

            // Single-argument entry, also reached from the other overloads; it requests camera
            // permission itself, so takePhoto's own request follows one already granted.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                PermissionX.init(this@ShopFragment)
                    .permissions(Manifest.permission.CAMERA)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // The callback is stored only once permission is granted. On denial it
                            // is answered with null.
                            mUploadCallbackBelow = uploadMsg
                            takePhoto()
                        } else {
                            uploadMsg.onReceiveValue(null)
                        }
                    }
            }

            override fun openFileChooser(valueCallback: ValueCallback<*>?, acceptType: String?) {
                PermissionX.init(this@ShopFragment)
                    .permissions(Manifest.permission.CAMERA)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // If the SDK takes the callback for video recording nothing else
                            // happens; otherwise the unchecked cast hands it to the single-Uri
                            // overload.
                            if (WBH5FaceVerifySDK.getInstance()
                                    .recordVideoForApiBelow21(valueCallback, acceptType, activity)
                            ) {
                                return@request
                            }
                            openFileChooser(valueCallback as ValueCallback<Uri>)
                        }
                    }
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                PermissionX.init(this@ShopFragment)
                    .permissions(Manifest.permission.CAMERA)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            if (WBH5FaceVerifySDK.getInstance()
                                    .recordVideoForApiBelow21(uploadMsg, acceptType, activity)
                            ) {
                                return@request
                            }
                            // Falls through to the single-argument overload, which asks for camera
                            // permission again before storing the callback.
                            openFileChooser(uploadMsg)
                        }
                    }
            }

            // Array-based chooser path; it returns true in both branches, telling the WebView an
            // answer will come later through the callback.
            override fun onShowFileChooser(
                webView: WebView?,
                valueCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                if (WBH5FaceVerifySDK.getInstance()
                        .recordVideoForApi21(webView, valueCallback, activity, fileChooserParams)
                ) {
                    return true
                }
                // Stored before takePhoto so that onActivityResult finds it when the chooser
                // returns.
                mUploadCallbackAboveL = valueCallback
                takePhoto()
                return true
            }
        }

    override fun init(savedInstanceState: Bundle?) {
        // Results posted on this channel, including those from resultPayStatus, are passed
        // unchanged as a JSON string to the page's checkoutCounterPaymentResult handler.
        LiveEventBus.get("CheckoutCounterLiveEventBus", String::class.java).observe(this) {//收银台支付结果回调
            bridgeWebView!!.callHandler("checkoutCounterPaymentResult", it, null)
        }
        // Reacts to getPayTypeInfo results: param is parsed as Extras and the first goods item's
        // paymentType picks the route. Type "3" shows a dialog and reports the outcome through
        // resultPayStatus; any other type opens CashierActivity on success or toasts errorStr on
        // failure.
        mViewModel.payTypeLiveData.observe(this) {
            try {
                if (it.isSuccess) {
                    // Gson throws on a malformed param, and the catch at the end turns that into a
                    // toast of the exception message.
                    val extras = Gson().fromJson(it.param, Extras::class.java)
                    if (extras.param.goodsList.isEmpty()) {
                        toast("商品列表goodsList为null")
                        return@observe
                    }
                    // Only the first item is checked, so a list with mixed payment types is routed
                    // by whichever type comes first.
                    if (extras.param.goodsList[0].paymentType == "3") {
                        DialogUtil.showCommonDialog(
                            context,
                            "兑换成功，请前往订单页面进行查看该订单信息",
                            false,
                            true
                        ) {
                            resultPayStatus(true)
                        }
                        return@observe
                    }
                    val intent = Intent(context, CashierActivity::class.java).apply {
                        // The whole result object is sent as Serializable, so its class must
                        // implement that interface or the cast throws into the catch below.
                        putExtra("payTypeParam", it as Serializable)
                    }
                    startActivity(intent)
                } else {
                    val extras = Gson().fromJson(it.param, Extras::class.java)
                    if (extras.param.goodsList.isEmpty()) {
                        toast("商品列表goodsList为null")
                        return@observe
                    }
                    if (extras.param.goodsList[0].paymentType == "3") {
                        DialogUtil.showCommonDialog(context, it.errorStr.orEmpty(), false, true) {
                            resultPayStatus(false)
                        }
                    } else {
                        it.errorStr?.let { errorStr ->
                            toast(errorStr)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message?.let { message ->
                    toast(message)
                }
            }
        }
        // The left arrow defers to the page when it has registered a back handler, mirroring
        // canBackWeb.
        mBinding.titleView.apply {
            init(activity, "红包商城")
            setLeftClick(object : TitleView.ITitleLeftClick {
                override fun onTitleLeftClick(leftText: TextView?, leftImg: ImageView?) {
                    if (hasNull(webBackMethod)) {
                        mAgentWeb?.back()
                    } else {
                        // The page handler is called with an empty payload and no response
                        // callback.
                        bridgeWebView?.callHandler(webBackMethod, "", null)
                    }
                }
            })
            setRightClick(object : TitleView.ITitleRightClick {
                override fun onTitleRightClick(rightText: TextView?, rightImg: ImageView?) {
                    if (!hasNull(rightBtnMethod)) {
                        bridgeWebView?.callHandler(rightBtnMethod, "", null)
                    }
                }
            })
        }
        // The web view is built 2500 ms later behind a progress dialog. isAdded skips the build if
        // the fragment was detached in the meantime, and in that case the dialog is not dismissed
        // here.
        showDialogProgress()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (isAdded) {
                    initWebView()
                    dismissDialog()
                }
            }, 2500
        )
    }

    /**
     * Builds the bridge web view, assembles and loads the startup payload, then registers the
     * JavaScript handlers; it must run after the view binding exists, which init's delayed post
     * provides.
     */
    private fun initWebView() {
        bridgeWebView = BridgeWebView(context)
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(bridgeWebView!!, context)
        val url: String = TranCode.SHOP_URL
        val headerMap: MutableMap<String?, Any?> = HashMap()
        val statusBarHeight = statusBarHeight
        // The status bar's pixel height is run through px2dp and truncated to Int; the value is
        // sent both as its own key and inside expand.
        val navigationBarHeight = px2dp(BaseApp.context, statusBarHeight.toFloat()).toInt()
        // Only JSONException is caught, so failures of another type from these lookups leave
        // initWebView.
        try {
            headerMap["MAC"] = MacUtil.getMac(context)
            headerMap["TOKEN"] = SharedPrefsUtil.getInstance()
                .getStringValue("sp_token")
            headerMap["agentId"] = SharedPrefsUtil.getInstance()
                .getStringValue("sp_mercid")
            headerMap["appName"] = getString(R.string.checkVerName)
            headerMap["IPAddress"] = MacUtil.getIPAddress(true)
            headerMap["navigationBarHeight"] = navigationBarHeight
            // expand carries the same height as a string plus the IP address, in an
            // OrderStatusBean whose first field is left empty.
            headerMap["expand"] = OrderStatusBean("", navigationBarHeight.toString(), MacUtil.getIPAddress(true))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The map is serialized with HTML escaping disabled, so characters such as < and = stay
        // literal in the JSON, then passed through str2HexStr and appended as the data query
        // parameter.
        val baseUrl = (url + "?data=" + WBH5FaceVerifySDK.str2HexStr(
            GsonBuilder().disableHtmlEscaping()
                .create().toJson(headerMap)
        ))
        // AgentWeb attaches bridgeWebView full-size inside llWebView, installs the bridge-aware
        // client and the chooser above, and starts loading baseUrl at once.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.llWebView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .closeIndicator()
            .setWebViewClient(getWebViewClient())
            .setWebChromeClient(webChromeClient)
            .setWebView(bridgeWebView)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go(baseUrl)
        // These handlers are looked up by name from the page's JavaScript; each catches its own
        // exceptions, so a malformed payload is only logged.
        bridgeWebView?.let {
            //如果是内嵌H5 可以在native中来更新标题
            it.registerHandler("setAppNavigationBar") { data, callBack ->
                Log.e("setAppNavigationBar", data)
                try {
                    // Values are read as nullable strings; a non-string JSON value such as a
                    // boolean makes a cast throw, so the update stops part way, keeping whatever
                    // fields were already applied.
                    val map = Gson().fromJson(data, Map::class.java)
                    val title = map["title"] as String?
                    val hiddenNavigationBar = map["hiddenNavigationBar"] as String?
                    val rightBtnName = map["rightBtnName"] as String?
                    webBackMethod = map["webBackMethod"] as String?
                    rightBtnMethod = map["rightBtnMethod"] as String?
                    val hiddenBackBtn = map["hiddenBackBtn"] as String?
                    if (hiddenNavigationBar == "YES") {
                        // Only the exact string YES hides the bar; any other value, or none, shows
                        // it.
                        mBinding.titleView.visibility = View.GONE
                        isSystemWindows = false
                    } else {
                        mBinding.titleView.visibility = View.VISIBLE
                        isSystemWindows = true
                    }
                    // The status bar is restyled here only while MainActivity reports the shop tab
                    // as showing; otherwise onResume applies isSystemWindows later.
                    if ((activity as MainActivity).isShopFragment()) {
                        (activity as MainActivity).setImmersionBar(
                            R.color.transparent, false, null, isSystemWindows
                        )
                    }
                    if (!hasNull(title)) {
                        mBinding.titleView.setTitle(title)
                    }
                    // Without rightBtnName the right view becomes INVISIBLE rather than GONE, so
                    // it keeps its space in the title layout.
                    if (!hasNull(rightBtnName)) {
                        mBinding.titleView.setTvRightText(rightBtnName)
                        mBinding.titleView.getRightView_2()?.visibility = View.VISIBLE
                    } else {
                        mBinding.titleView.getRightView_2()?.visibility = View.INVISIBLE
                        mBinding.titleView.setTvRightText("")
                    }
                    // The back button is hidden and disabled only for YES; absence or any other
                    // value makes it visible and enabled again.
                    if (!hasNull(hiddenBackBtn)) {
                        if (hiddenBackBtn == "YES") {
                            mBinding.titleView.getLeftView_2()?.visibility = View.INVISIBLE
                            mBinding.titleView.getLeftView_2()?.isEnabled = false
                        } else {
                            mBinding.titleView.getLeftView_2()?.visibility = View.VISIBLE
                            mBinding.titleView.getLeftView_2()?.isEnabled = true
                        }
                    } else {
                        mBinding.titleView.getLeftView_2()?.visibility = View.VISIBLE
                        mBinding.titleView.getLeftView_2()?.isEnabled = true
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            it.registerHandler("closeWeb") { data, function -> }
            it.registerHandler("backRootPage") { data, callBack ->
            }
            // The tab bar is shown unless the page sends tabbar as "1": {"tabbar":"1"} hides it,
            // while {} or a null value gives an empty string and shows it.
            it.registerHandler("isTabbar") { data, function ->
                try {
                    val jsonObject = JSONObject(data)
                    var tabbar = ""
                    if (jsonObject.isNull("tabbar")) {
                        tabbar = ""
                    } else {
                        tabbar = jsonObject.getString("tabbar")
                    }
                    if ((activity is MainActivity))
                        (activity as MainActivity).setTabBarVisible(
                            TextUtils.isEmpty(tabbar) || tabbar != "1"
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            it.registerHandler("jumpNativePageWithID") { data, function ->
                try {
                    // getMap parses the payload; extras is turned into text with toString, so a
                    // missing key becomes the string "null" rather than null.
                    val param = getMap(data)
                    val pageID = param?.get("pageID") as String?
                    val extras = param?.get("extras").toString()
                    if (hasNull(pageID)) {
                        toast("pageID为null")
                        return@registerHandler
                    }
                    if (hasNull(extras)) {
                        toast("交易信息extras为null")
                        return@registerHandler
                    }
                    // Only checkoutCounter is acted on, and the view model's answer comes back
                    // through payTypeLiveData observed in init; other page IDs are ignored.
                    when (pageID) {
                        "checkoutCounter" -> {//跳转收银台
                            mViewModel.getPayTypeInfo(extras)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            it.registerHandler("backStoreHomePage") { data, function -> }
        }
    }

    /**
     * Wraps a BridgeWebViewClient so that bridge URLs are intercepted, while all other loading
     * follows AgentWeb's WebViewClient.
     */
    private fun getWebViewClient(): WebViewClient? {
        var mWebViewClient: WebViewClient? = null
        try {
            mWebViewClient = object : WebViewClient() {
                // Created when getWebViewClient runs. initWebView calls it after bridgeWebView is
                // assigned, so the bridge client is bound to that instance.
                var mBridgeWebViewClient: BridgeWebViewClient = BridgeWebViewClient(bridgeWebView)
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return mBridgeWebViewClient.shouldOverrideUrlLoading(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    // The request-based overload converts the request to its URL string; URLs the
                    // bridge does not claim go to the superclass.
                    return if (mBridgeWebViewClient.shouldOverrideUrlLoading(view, request.url.toString())) {
                        true
                    } else super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                // The bridge client's page-finished work runs after the base behaviour, for every
                // page that finishes loading.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mBridgeWebViewClient.onPageFinished(view, url)
                }
            }
        } catch (e: Exception) {
        }
        return mWebViewClient
    }

    /**
     * Face-verification results are taken first. For the chooser's code, the single-Uri callback
     * wins over the array one if both are pending, and a result with neither pending shows an
     * error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (WBH5FaceVerifySDK.getInstance()
                .receiveH5FaceVerifyResult(requestCode, resultCode, data)
        ) {
            return
        }
        if (requestCode == REQUEST_CODE) {
            when {
                mUploadCallbackBelow != null -> {
                    chooseBelow(resultCode, data)
                }
                mUploadCallbackAboveL != null -> {
                    chooseAbove(resultCode, data)
                }
                else -> {
                    Toast.makeText(activity, "发生错误", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * On success a returned content Uri is preferred, and a result with no Intent, as when the
     * camera wrote to EXTRA_OUTPUT, falls back to imageUri. Cancellation answers null, and the
     * callback is cleared afterwards so a later result cannot reach it twice.
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            // The scan broadcast is sent on every successful result, even when a gallery pick was
            // returned instead of a new photo.
            updatePhotos()
            if (data != null) {
                val result = data.data
                if (result != null) {
                    mUploadCallbackBelow?.onReceiveValue(result)
                } else {
                    mUploadCallbackBelow?.onReceiveValue(null)
                }
            } else {
                mUploadCallbackBelow?.onReceiveValue(imageUri)
            }
        } else {
            mUploadCallbackBelow?.onReceiveValue(null)
        }
        mUploadCallbackBelow = null
    }

    /**
     * Same decisions as chooseBelow, but the Uri is wrapped in the one-element array that
     * onShowFileChooser callbacks take.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val results = data.data
                if (results != null) {
                    val result = arrayOf(results)
                    mUploadCallbackAboveL?.onReceiveValue(result)
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                }
            } else {
                mUploadCallbackAboveL?.onReceiveValue(arrayOf(imageUri!!))
            }
        } else {
            mUploadCallbackAboveL?.onReceiveValue(null)
        }
        mUploadCallbackAboveL = null
    }

    /**
     * Asks the media scanner to index the file at imageUri so a newly taken photo shows up in the
     * gallery.
     */
    private fun updatePhotos() {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        activity?.sendBroadcast(intent)
    }

    /**
     * 拍照
     */
    internal fun takePhoto() {
        // Builds a chooser whose main option is a gallery pick and whose extra initial option is a
        // camera capture to a timestamped file; either returns through onActivityResult with
        // REQUEST_CODE.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Path in the Pictures folder under external storage, ending in a separator so
                    // the file name can be appended directly.
                    val imagePath = Environment.getExternalStorageDirectory()
                        .toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator
                    // HH is the 24-hour clock, so a capture at 14:05:09 is named with 140509.
                    val fileName = "IMG_${
                        DateFormat.format(
                            "yyyyMMdd_HHmmss",
                            Calendar.getInstance(Locale.CHINA)
                        )
                    }.jpg"
                    val file = File(imagePath + fileName)
                    // Stored before launching so that chooseBelow, chooseAbove and updatePhotos
                    // can use it when the camera returns no data.
                    imageUri = Uri.fromFile(file)
                    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)//将拍取的照片保存到指定URI
                    val chooserIntent = Intent.createChooser(
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        "选择操作"
                    )
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
                    startActivityForResult(chooserIntent, REQUEST_CODE)
                }
            }
    }

    /**
     * Forwards the pause to AgentWeb's page lifecycle; the ?. calls skip this before initWebView
     * has run.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    /**
     * Reapplies the status-bar style on each resume with the current isSystemWindows, so a title
     * bar hidden by the page is still taken into account after returning; the cast expects
     * MainActivity as host.
     */
    override fun onResume() {
        (activity as MainActivity).setImmersionBar(
            R.color.transparent, true, null, isSystemWindows
        )
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Builds the payment result for exchange orders, e.g. success gives
     * {"PaymentStatus":"1","forwardType":"h5","paymentType":"3"} with key order set by HashMap,
     * and posts it on the channel that init forwards to the page.
     */
    internal fun resultPayStatus(isSuccess: Boolean) {
        try {
            val paymentStatusMap: MutableMap<String, String> = HashMap()
            paymentStatusMap["PaymentStatus"] = if (isSuccess) "1" else "0"
            paymentStatusMap["forwardType"] = "h5"
            paymentStatusMap["paymentType"] = "3"
            LiveEventBus.get<String>("CheckoutCounterLiveEventBus").post(
                Gson().toJson(paymentStatusMap)
            )
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 获取通知栏高度
     * @return
     */
    val statusBarHeight: Int
        get() {
            // Looks up the platform status_bar_height dimension by name; getIdentifier gives 0
            // when it is absent, and the getter then returns -1.
            val resources = BaseApp.context.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else -1
        }

    companion object {
        /**
         * No-argument factory, the same as calling the constructor.
         */
        @JvmStatic
        fun newInstance() = ShopFragment()
    }
}
