/*
 * Shows the page named by the intent's "url" extra in a BridgeWebView. The web view is created at
 * runtime and added to the layout's webViewContainer. init() sets up the title view and then calls
 * initWebView(), which configures the view, attaches the bridge-aware WebViewClient, the
 * WebChromeClient and the "Android" script object, loads the page and registers two JS handlers.
 * Page script can reshape the native title bar through setAppNavigationBar, or post an event and
 * close the screen through jumpNativePageWithID. File chooser and geolocation requests park their
 * callbacks in fields, and onActivityResult or onRequestPermissionsResult later answers and clears
 * them.
 */
package com.priribex.rtf.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.WebViewClient
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.R
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.databinding.ActivityBaseWebviewBinding
import com.priribex.rtf.util.PermissionUtil
import com.priribex.rtf.util.WBH5FaceVerifySDK
import com.priribex.rtf.util.WebViewJavaScriptFunction
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Request code that routes a result in onActivityResult to the file chooser branch; every other
 * code goes to the QR scan parser.
 */
private const val FILE_CHOOSER_REQUEST = 100
private const val ENABLE_ALPHA = 255
private const val DISABLE_ALPHA = 120

class FaceWebActivity:BaseActivity<CommonViewModel, ActivityBaseWebviewBinding>() {

    /**
     * Null until initWebView runs; the init helpers dereference it with !!, so they must only run
     * after it is assigned.
     */
    protected var mWebView: BridgeWebView? = null
    /**
     * Tag for every Log call in this class; setTAG replaces it.
     */
    private var TAG = "BaseWebViewActivity"
    /**
     * Pending callback from onShowFileChooser; onActivityResult answers it once, with URIs or
     * null, and then sets it back to null.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Stored, together with locationPermissionUrl, only when the location permission was not yet
     * held; onRequestPermissionsResult answers both for request code 2 and then resets them.
     */
    private var mGeolocationCallback: GeolocationPermissionsCallback? = null
    private var locationPermissionUrl: String? = null
    /**
     * Time in ms of the last back press that showed the exit toast; a second press less than 3000
     * ms later finishes the activity.
     */
    private var mClickBackTime: Long = 0

    protected fun setTAG(tag: String) {
        TAG = tag
    }

    /**
     * Clients and the script interface are attached before loadUrl, so the first page load already
     * runs with them.
     */
    protected fun initWebView() {
        mWebView = BridgeWebView(this);
        val webViewContainer = findViewById<ViewGroup>(R.id.webViewContainer)
        webViewContainer.addView(mWebView)
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, this@FaceWebActivity)

        initWebViewClient()
        initWebChromeClient()
        initJavaScriptInterface()

        // The same extra is read again by startDefinedUrl.
        val stringExtra = intent.getStringExtra("url")
        mWebView!!.loadUrl(stringExtra)
        mWebView?.run {
            // 注册供js调用的方法
            registerHandler("setAppNavigationBar") { data, function ->
                try {
                    LogUtils.e( data)

                    /* 测试数据 {"title":"发起请求","hiddenNavigationBar":"NO","rightBtnName":"再次发起","hiddenBackBtn":"NO"}
                                 画线打印的 title 要在 titleBar 写 ,NO 显示隐藏
                                 rightBtnName 是右边按钮名称,不隐藏就写
                        */

                    val gson = Gson()
                    // Gson parses the payload into a generic map. The String? casts need JSON
                    // strings, so a value like {"title":5} parses as a number and throws
                    // ClassCastException into the catch, which skips the rest of the update.
                    val map = gson.fromJson(data, Map::class.java) as Map<String,Any>
                    val title =  map["title"] as String?
                    val hiddenNavigationBar =  map["hiddenNavigationBar"] as String?
                    val rightBtnName =  map["rightBtnName"] as String?
                    val hiddenBackBtn =  map["hiddenBackBtn"] as String?

                    //首先判断是否是否需要隐藏标题栏
                    if ("YES" == hiddenNavigationBar) {
                        mBinding.titleView.visibility = View.GONE
                    } else {
                        mBinding.titleView.visibility = View.VISIBLE
                    }
                    // The title changes only when hasNull(title) is false, so a payload without a
                    // title leaves the current one.
                    if (!hasNull(title)) {
                        mBinding.titleView.title = title
                    }

                    //如果字段里没有右标题，默认右边不显示按钮，并且点击事件不生效
                    if (!hasNull(rightBtnName)) {
                        // With a right button name the right view is shown with that text; without
                        // one it is made INVISIBLE, keeping its space, and its text is blanked.
                        mBinding.titleView.setTvRightText(rightBtnName)
                        mBinding.titleView.rightView_2?.visibility = View.VISIBLE
                    } else {
                        mBinding.titleView.rightView_2?.visibility = View.INVISIBLE
                        mBinding.titleView.setTvRightText("")
                    }

                    //默认是显示返回按钮，需要判断是否要隐藏返回按钮
                    if (!hasNull(hiddenBackBtn) && "YES" == hiddenBackBtn) {
                        // Only the exact string "YES" hides and disables the back view; any other
                        // value, or no key at all, makes it visible and enabled again.
                        mBinding.titleView.leftView_2?.visibility = View.INVISIBLE
                        mBinding.titleView.leftView_2?.isEnabled = false
                    } else {
                        mBinding.titleView.leftView_2?.visibility = View.VISIBLE
                        mBinding.titleView.leftView_2?.isEnabled = true
                    }



                } catch (e: Exception) {
                    // Failures are only printed, and the title bar keeps whatever changes were
                    // applied before the failing step.
                    e.printStackTrace()
                }
            }

            registerHandler("jumpNativePageWithID"
            )
            { data, function ->

                LogUtils.e(data)
                try {


                    // getMap returns null for malformed JSON, so pageID becomes null and the toast
                    // branch below returns early.
                    val jsonToMap = getMap(data)

                    val pageID = jsonToMap?.get("pageID") as String?
                    val extras = jsonToMap?.get("extras").toString()
                    // An empty or absent pageID is reported with a toast and nothing else happens.
                    if (hasNull(pageID)) {
                        toast("pageID为null")
                        return@registerHandler
                    }
                    // Only pageID "sendFaceOrderNo" has an effect: it posts an empty string on
                    // send_face_order_no and closes this screen. Any other ID is ignored.
                    if ("sendFaceOrderNo" == pageID) {
                        // 通知发送人脸核身订单号
                        LiveEventBus.get("send_face_order_no").post("")

                        finish()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }


    // 需要复写shouldOverrideUrlLoading()使超链接可以在webview中打开
    private fun initWebViewClient() {

        mWebView!!.webViewClient = getWebViewClient()
    }

    /**
     * The bridge client gets the first say on URLs and the web view's base client handles the
     * rest. If building the object throws, the catch leaves result null.
     */
    private fun getWebViewClient(): WebViewClient? {
        var result: WebViewClient? = null
        try {
            result = object : WebViewClient() {
                // Bound to mWebView when the client is built, so this must be created after
                // mWebView is assigned.
                var mBridgeWebViewClient = BridgeWebViewClient(mWebView)
                override fun shouldOverrideUrlLoading(
                    webView: com.tencent.smtt.sdk.WebView?,
                    url: String?
                ): Boolean {
                    // The String overload leaves the decision entirely to the bridge client.
                    return mBridgeWebViewClient.shouldOverrideUrlLoading(webView, url)
                }

                override fun shouldOverrideUrlLoading(
                    webView: com.tencent.smtt.sdk.WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    // If the bridge client claims the request URL, true stops the load; otherwise
                    // the base client decides.
                    if (mBridgeWebViewClient.shouldOverrideUrlLoading(
                            webView,
                            request.getUrl().toString()
                        )
                    ) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(webView, request)
                }

                override fun onPageStarted(
                    view: com.tencent.smtt.sdk.WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(
                    view: com.tencent.smtt.sdk.WebView?,
                    url: String?
                ) {
                    super.onPageFinished(view, url)

                    /*注入js*/
                    mBridgeWebViewClient.onPageFinished(view, url)
                }
            }
        } catch (e: Exception) {
        }
        return result
    }

    private fun changGoForwardButton(view: com.tencent.smtt.sdk.WebView) {
    }

    private fun initWebChromeClient() {
        // Captured because inside the anonymous client "this" refers to the client, not the
        // activity.
        val activity = this
        val context: Context = this
        mWebView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(
                webView: com.tencent.smtt.sdk.WebView,
                newProgress: Int
            ) {
                Log.i(
                    TAG,
                    "onProgressChanged, newProgress:" + newProgress + ", view:" + webView
                )
                changGoForwardButton(webView)
            }

            // 处理javascript中的alert
            override fun onJsAlert(
                webView: com.tencent.smtt.sdk.WebView,
                s: String,
                s1: String,
                jsResult: JsResult
            ): Boolean {
                // Shows the JS message (s1) in a dialog that cannot be dismissed, so the script
                // stays waiting until OK calls confirm. Returning true marks the alert as handled
                // here.
                val localBuilder =
                    AlertDialog.Builder(context)
                localBuilder.setTitle("JS弹窗Override")
                localBuilder.setMessage(s1)
                localBuilder.setPositiveButton("OK",
                    DialogInterface.OnClickListener { dialogInterface, i -> jsResult.confirm() })
                localBuilder.setCancelable(false)
                localBuilder.show()
                return true
            }

            // 处理javascript中的confirm
            override fun onJsConfirm(
                webView: com.tencent.smtt.sdk.WebView,
                s: String,
                s1: String,
                jsResult: JsResult
            ): Boolean {
                // OK answers confirm (true in the page) and Cancel answers cancel (false). Because
                // the dialog is not cancelable, one of the two always answers the JsResult.
                val localBuilder =
                    AlertDialog.Builder(context)
                localBuilder.setTitle("JS弹窗Override")
                localBuilder.setMessage(s1)
                localBuilder.setPositiveButton("OK",
                    DialogInterface.OnClickListener { dialogInterface, i -> jsResult.confirm() })
                localBuilder.setNegativeButton("Cancel",
                    DialogInterface.OnClickListener { dialogInterface, i -> jsResult.cancel() })
                localBuilder.setCancelable(false)
                localBuilder.show()
                return true
            }

            override fun onJsBeforeUnload(
                webView: com.tencent.smtt.sdk.WebView,
                s: String,
                s1: String,
                jsResult: JsResult
            ): Boolean {
                // OK lets the page be left through confirm, and Cancel keeps it through cancel.
                val localBuilder =
                    AlertDialog.Builder(context)
                localBuilder.setTitle("页面即将跳转")
                localBuilder.setMessage(s1)
                localBuilder.setPositiveButton("OK",
                    DialogInterface.OnClickListener { dialogInterface, i -> jsResult.confirm() })
                localBuilder.setNegativeButton("Cancel",
                    DialogInterface.OnClickListener { dialogInterface, i -> jsResult.cancel() })
                localBuilder.setCancelable(false)
                localBuilder.show()
                return true
            }

            // 处理javascript中的prompt
            override fun onJsPrompt(
                webView: com.tencent.smtt.sdk.WebView,
                s: String,
                s1: String,
                s2: String,
                jsPromptResult: JsPromptResult
            ): Boolean {
                // The text typed here is returned through confirm. The field starts empty and its
                // input is masked, and with only an OK button the prompt can only be confirmed.
                val editText = EditText(context)
                editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                val localBuilder =
                    AlertDialog.Builder(context)
                localBuilder.setTitle("JS弹窗Override")
                localBuilder.setMessage(s1)
                localBuilder.setView(editText)
                localBuilder.setPositiveButton("OK",
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        jsPromptResult.confirm(
                            editText.text.toString()
                        )
                    })
                localBuilder.setCancelable(false)
                localBuilder.show()
                return true
            }

            override fun onShowFileChooser(
                webView: com.tencent.smtt.sdk.WebView,
                valueCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Stores the callback for onActivityResult, then opens a chooser that allows
                // several files only when the mode is MODE_OPEN_MULTIPLE. Returning true commits
                // this activity to answering valueCallback.
                Log.i(TAG, "openFileChooser: " + fileChooserParams.getMode())
                mFilePathCallback = valueCallback
                openFileChooseProcess(fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE)
                return true
            }

            /**
             * 保存网页中获取用户的地理位置权限
             */
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                geolocationPermissionsCallback: GeolocationPermissionsCallback
            ) { // 运行时权限获取
                // If permission is already held, the origin is granted at once with retain set to
                // false. Otherwise the callback and origin wait for onRequestPermissionsResult.
                val hasLocationPermission: Boolean =
                    PermissionUtil.verifyLocationPermissions(activity)
                if (hasLocationPermission) {
                    geolocationPermissionsCallback.invoke(origin, true, false)
                } else {
                    locationPermissionUrl = origin
                    mGeolocationCallback = geolocationPermissionsCallback
                }
            }
        })
    }

    // 初始化特定函数的js接口
    private fun initJavaScriptInterface() {
        val activity = this
        // Exposed to page script under the name "Android"; only methods annotated
        // @JavascriptInterface can be called from the page.
        mWebView!!.addJavascriptInterface(object : WebViewJavaScriptFunction {
            override fun onJsFunctionCalled(tag: String) {}

            @JavascriptInterface
            fun openQRCodeScan() {
                // The scan result comes back through onActivityResult, whose non-file-chooser
                // branch loads the scanned text as a URL.
                val integrator =
                    IntentIntegrator(activity)
                integrator.initiateScan() //开始扫描
            }

            @JavascriptInterface
            fun openDebugX5() {
                mWebView!!.loadUrl("http://debugx5.qq.com")
            }

            @JavascriptInterface
            fun openWebkit() {
            }
        }, "Android")
    }


    /**
     * Request code 1 runs initWebView, and request code 2 answers a stored geolocation prompt;
     * both checks run for every call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 取得回调后，把callback返回同意授权。
        if (requestCode == 1) {
            initWebView()
        }
        if (mGeolocationCallback != null && requestCode == 2) {
            // An empty grantResults array, as in an interrupted request, counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            mGeolocationCallback!!.invoke(locationPermissionUrl, granted, false)
            mGeolocationCallback = null
            locationPermissionUrl = ""
        }
    }

    /**
     * Destroys the web view before the superclass teardown.
     */
    override fun onDestroy() {
        if (mWebView != null) {
            mWebView!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * Back first steps through the web history. Only when there is none does the two-press exit
     * apply: presses at 0 and 2500 ms finish the activity, while at 0 and 3500 ms the second press
     * shows the toast again and restarts the timer.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按返回键时回退网页，再按退出程序
            if (mWebView != null) {
                if (mWebView!!.canGoBack()) {
                    mWebView!!.goBack()
                    changGoForwardButton(mWebView!!)
                    return true
                }
            }
            val currentTime = System.currentTimeMillis()
            if (currentTime - mClickBackTime < 3000) {
                finish()
            } else {
                Toast.makeText(
                    applicationContext,
                    "再按一次返回键退出",
                    Toast.LENGTH_SHORT
                ).show()
                mClickBackTime = currentTime
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result and cancel paths answer the stored callback and then set it to null,
        // ready for the next onShowFileChooser.
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (mFilePathCallback != null) {
                    // Several picked items arrive in clipData, while a single pick arrives in
                    // data.data.
                    if (data != null && data.clipData != null) {
                        val clipData = data.clipData
                        val count = clipData!!.itemCount
                        Log.i(TAG, "url count ：  $count")
                        // Filled with Uri.EMPTY and then overwritten; for example, a count of 3
                        // fills indices 0 to 2 from the clip items.
                        val results = Array<Uri>(count) { Uri.EMPTY }
                        for (index in 0 until count) {
                            results[index] = data.clipData!!.getItemAt(index).uri
                        }
                        mFilePathCallback!!.onReceiveValue(results)
                    } else {
                        val url = data?.data!!
                        Log.e(TAG, "" + url)
                        mFilePathCallback!!.onReceiveValue(arrayOf(url))
                    }
                    mFilePathCallback = null
                }
            } else {
                // A cancelled or failed chooser passes null to the page's callback.
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
        } else {
            // parseActivityResult returns a result only for the integrator's own request code, so
            // other codes fall through silently. Null contents means no text was scanned.
            val result =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                if (result.contents == null) {
                    Toast.makeText(this, "扫描结果为空", Toast.LENGTH_SHORT).show()
                } else {
                    val resultUrl = result.contents
                    if (mWebView != null) {
                        mWebView!!.loadUrl(resultUrl)
                    }
                }
            }
        }
    }


    private fun openFileChooseProcess(multiple: Boolean) {
        //  选取文件
        val it = Intent(Intent.ACTION_GET_CONTENT)
        it.addCategory(Intent.CATEGORY_DEFAULT)
        it.type = "*/*"
        if (multiple) {
            Log.e(TAG, "putExtra")
            it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startActivityForResult(
            Intent.createChooser(it, "FileChooser"),
            FILE_CHOOSER_REQUEST
        )
    }


    /**
     * Json TO  Map
     *
     * @param jsonString
     */
    private fun getMap(jsonString: String): HashMap<String, Any>? {
        // Copies each top-level key of the JSON object into a HashMap. Nested objects stay
        // JSONObject or JSONArray, and a JSON null becomes JSONObject.NULL. Malformed input is
        // printed and yields null.
        var json: JSONObject? = null
        try {
            //将json字符串转换成jsonObject
            json = JSONObject(jsonString)
            val keyIter: Iterator<String> = json.keys()
            var key: String
            var value: Any
            val valueMap: HashMap<String, Any> = HashMap<String, Any>()
            while (keyIter.hasNext()) {
                key = keyIter.next()
                value = json[key]
                valueMap[key] = value
            }
            return valueMap
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }


    private fun initButtons() {
        val context = applicationContext
    }

    /**
     * Gives the base class the web view container as the view to replace.
     */
    override fun getReplaceView(): View {
        return mBinding.webViewContainer
    }

    /**
     * The title view is set up before initWebView registers the handlers that change it.
     * initWebView must run before startDefinedUrl, which skips loading while mWebView is null.
     */
    override fun init() {
        mBinding.titleView.init(this, "意愿核身")
        initWebView()
        initButtons()
        startDefinedUrl()
    }

    private fun startDefinedUrl() {
        // With no launching intent there is nothing to load.
        val intent = intent ?: return
        val sImgURL = intent.getStringExtra("url")
        if (mWebView != null) {
            mWebView!!.loadUrl(sImgURL)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_webview
    }

}
