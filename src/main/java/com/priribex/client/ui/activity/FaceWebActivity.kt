/*
 * Hosts a web page for a willingness face-verification flow inside a BridgeWebView and links it to
 * native screens. The URL comes from the "url" intent extra. Navigation goes through a bridge
 * client, so JavaScript bridge messages reach two registered handlers: one reshapes the native
 * title bar and one finishes the activity after posting an event. Camera and microphone
 * permissions go through requestCameraAndRecordPermissions and onRequestPermissionsResult. When
 * both are granted, enterWillFaceVerify is called on the chrome client kept in the webViewClient
 * field. Otherwise the user is sent towards the settings screen, or the activity finishes.
 */
package com.priribex.client.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.databinding.ActivityFaceWebBinding
import com.priribex.client.util.h5face.H5FaceWebChromeClient
import com.priribex.baselib.utils.WBH5FaceVerifySDK
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import org.json.JSONException
import org.json.JSONObject

class FaceWebActivity : BaseActivity<CommonViewModel, ActivityFaceWebBinding>() {

    /**
     * Supplies the web view container, the same webViewContainer that initWebView fills, to
     * BaseActivity through this override.
     */
    override fun getReplaceView(): View {
        return mBinding.webViewContainer
    }

    private val TAG = "FaceWebActivity"
    /**
     * All setup happens in initWebView through this BaseActivity hook.
     */
    override fun init() {
        initWebView()
    }
    /**
     * Holds the settings warning dialog while it is up. Both of its buttons and onDestroy dismiss
     * it and reset it to null, so each later showWarningDialog call builds a fresh one.
     */
    var dialog: AlertDialog? = null
    /**
     * Created on first access, which is when initWebView adds it to the container. onKeyDown later
     * reads the same instance.
     */
    private val mWebView: BridgeWebView by lazy {
        BridgeWebView(this)
    }

    private fun initWebView() {
        mBinding.titleView.init(this, "意愿核身")
        val containerFrameLayout: ViewGroup = findViewById(R.id.webViewContainer)
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        containerFrameLayout.addView(mWebView)
        // Every navigation callback is passed to a BridgeWebViewClient bound to mWebView, so
        // bridge URLs are caught before normal loading.
        mWebView.webViewClient = (object : com.just.agentweb.WebViewClient() {
            var mBridgeWebViewClient: BridgeWebViewClient = BridgeWebViewClient(mWebView)
            // The older overload defers entirely to the bridge; true means the bridge took the
            // URL.
            override fun shouldOverrideUrlLoading( view: WebView?,  url: String?): Boolean {

                return mBridgeWebViewClient.shouldOverrideUrlLoading(view, url)
            }

            // The request is dereferenced with !!, so it must not be null here.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The bridge is asked first. True stops the load because the URL was a bridge
                // message; any other URL falls through to the base class.
                if (mBridgeWebViewClient.shouldOverrideUrlLoading(view, request!!.url.toString())) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // The base class runs first and then the bridge's own page-finished handling for the
            // loaded page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBridgeWebViewClient.onPageFinished(view, url)


            }

            // Any SSL error cancels the load, so a page with an invalid certificate never shows;
            // the error is only logged.
            override fun onReceivedSslError(
                webView: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                Log.e(TAG, "webview访问网址ssl证书无效！询问客户")
                handler.cancel()
            }

        }) as WebViewClient?

        webViewClient = object : H5FaceWebChromeClient(this) {
            // At 100 the bar is hidden. Any lower value shows it again and sets it; for example,
            // 40 makes it visible at 40, and the next page starting at 10 brings it back.
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    if (progressBar.visibility == View.GONE)
                        progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }
        }
        mWebView.webChromeClient=(webViewClient)

        //1、native统一提供webview的配置,保证webview配置的一致性
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, applicationContext)
        //2、load url
        val stringExtra = intent.getStringExtra("url")
        // Without a "url" extra nothing is loaded, though the handlers are still registered.
        stringExtra?.let {
            mWebView.loadUrl( it)
        }
        // The payload is a JSON object parsed with Gson. Each field is cast to String?, so a
        // non-string value such as a boolean or number throws. That happens before any view
        // changes, so the catch leaves the bar as it was.
        mWebView?.registerHandler(
            "setAppNavigationBar"
        ) { data, function ->
            try {
                LogUtils.e(data)
                val gson = Gson()
                var param:Map<String, Any> = gson.fromJson(data, Map::class.java) as Map<String, Any>
                var title = param["title"] as String?//导航标题
                var hiddenNavigationBar = param["hiddenNavigationBar"] as String?//是否隐藏导航
                var rightBtnName = param["rightBtnName"] as String?//右上角按钮名称
                var hiddenBackBtn = param["hiddenBackBtn"] as String?//是否隐藏后退按钮
                if (hiddenNavigationBar =="YES"){
                    mBinding.titleView.visibility =View.GONE


                }else{
                    mBinding.titleView.visibility =View.VISIBLE
                }
                // The title is set only when hasNull reports it present; otherwise the previous
                // title stays.
                if (!hasNull(title)) {
                    mBinding.titleView.setTitle(title)
                }
                // A name shows the right button with that text. Without one, the button becomes
                // INVISIBLE rather than GONE, keeping its layout space, and its text is cleared.
                if (!hasNull(rightBtnName)) {
                    mBinding.titleView.setTvRightText(rightBtnName)
                    mBinding.titleView.getRightView_2()?.visibility =View.VISIBLE

                }else{
                    mBinding.titleView.getRightView_2()?.visibility =View.INVISIBLE
                    mBinding.titleView.setTvRightText("")
                }
                // Each call resets the back button, hiding and disabling it only for "YES" and
                // re-enabling it otherwise.
                if (!hasNull(hiddenBackBtn) && hiddenBackBtn =="YES") {
                    mBinding.titleView.getLeftView_2()?.visibility =View.INVISIBLE
                    mBinding.titleView.getLeftView_2()?.isEnabled =false
                }else{
                    mBinding.titleView.getLeftView_2()?.visibility =View.VISIBLE
                    mBinding.titleView.getLeftView_2()?.isEnabled =true
                }

            } catch (e: Exception) {
                // Failures are only printed, and no reply is sent back through function.
                e.printStackTrace()
            }
        }
        // Parses with getMap instead of Gson. Only pageID "sendFaceOrderNo" acts: it posts an
        // empty string on the "send_face_order_no" bus key and finishes. Other IDs are ignored.
        mWebView?.registerHandler(
            "jumpNativePageWithID"
        ) { data, function ->
            LogUtils.e(data)
            try {
                // getMap returns null on malformed JSON, so pageID becomes null and the toast
                // shows. For example, data "abc" ends in the "pageID为null" toast.
                var param = getMap(data)
                // A non-string pageID, such as a number, throws on the cast and is caught below.
                var pageID = param?.get("pageID") as String?   //native页面ID
                var extras = param?.get("extras").toString()  //扩展字段
                if (!hasNull(pageID)) {
                    if (pageID =="sendFaceOrderNo"){
                        LiveEventBus.get<String>("send_face_order_no").post("")
                       finish()

                    }


                }else{
                    toast("pageID为null")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }




    }
    /**
     * Copies only the top-level keys. Nested objects stay JSONObject values, and JSON null stays
     * JSONObject.NULL. Returns null only when the string is not a JSON object.
     */
    private fun getMap(jsonString: String): HashMap<String, Any>? {
        return try {
            val jsonObject = JSONObject(jsonString)
            val iterator = jsonObject.keys()
            var key: String
            var value: Any
            val valueMap: HashMap<String, Any> = HashMap<String, Any>()
            while (iterator.hasNext()) {
                key = iterator.next()
                value = jsonObject[key]
                valueMap[key] = value
            }
            valueMap
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }



    /**
     * Records the arguments of the latest permission request; will is only logged on grant.
     */
    private var belowApi21 = false
    private var will = false
    private var webViewClient: H5FaceWebChromeClient? = null
    /**
     * The same code 11 is used for the runtime permission request and the settings screen launch,
     * so both results come back through this value.
     */
    private val PERMISSION_QUEST_CAMERA_RECORD_VERIFY = 11

    /**
     * Returning from the settings screen runs the check again. If permissions are still missing,
     * the warning dialog appears again, so the user loops until they grant or cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult --------$requestCode")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_QUEST_CAMERA_RECORD_VERIFY) {
            Log.d(TAG, "onActivityResult cameraAndSome")
            requestCameraAndRecordPermissions(false, true)
        }
    }

    /**
     * If both permissions are already held, verification starts at once. Otherwise, on API 23 and
     * above, both are requested and the answer arrives in onRequestPermissionsResult. Below 23
     * there are no runtime requests, so the settings dialog is shown instead.
     */
    fun requestCameraAndRecordPermissions(belowApi21: Boolean, will: Boolean) {
        Log.d(TAG, "requestCameraAndSomePermissionsNew")

        this.belowApi21 = belowApi21
        this.will = will
        val result_camera = checkSdkPermission(Manifest.permission.CAMERA)

        if (!(result_camera == PackageManager.PERMISSION_GRANTED && checkSdkPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {

            Log.d(TAG, "checkSelfPermissionNew false")
            if (Build.VERSION.SDK_INT >= 23) {
                val shouldCamera =
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                val shouldRecord =
                    ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.RECORD_AUDIO);

                // Both branches make the same request; only the log line differs.
                if (!shouldCamera && !shouldRecord) {
                    Log.d(TAG, "shouldShowRequestPermissionRationale false")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                        PERMISSION_QUEST_CAMERA_RECORD_VERIFY
                    )

                } else {
                    Log.d(TAG, "shouldShowRequestPermissionRationale true")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                        PERMISSION_QUEST_CAMERA_RECORD_VERIFY
                    )

                }
            } else {
                openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY)

            }
        } else {
            webViewClient?.enterWillFaceVerify()
        }
    }
    /**
     * Results follow the request order, with [0] for camera and [1] for audio. An empty result
     * array, as from an interrupted request, is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, //权限名集合
        grantResults: IntArray
    ) { //对应码集合grantResults，对应权限值0，-1
        if (requestCode == PERMISSION_QUEST_CAMERA_RECORD_VERIFY && grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Example: camera granted and audio denied with "don't ask again" shows the toast
                // and the settings dialog. Audio denied while a rationale is still allowed
                // finishes the activity.
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "PERMISSION_QUEST_CAMERA_RECORD_VERIFY GRANTED  will=$will")
                    webViewClient?.enterWillFaceVerify()



                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                    //用户不再询问
                    Toast.makeText(
                        this,
                        "请前往设置->应用->权限中打开录制权限，否则功能无法正常运行",
                        Toast.LENGTH_LONG
                    ).show()
                    openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY)
                } else {
                    Log.d(TAG, "onRequestPermissionsResult  record deny")
                    askPermissionError()
                }
            } else {
                // A camera denial is handled first and the audio result is not looked at. Again,
                // "don't ask again" leads to settings and anything else finishes.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {//用户不再询问
                    Toast.makeText(
                        this,
                        "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行",
                        Toast.LENGTH_LONG
                    ).show()
                    openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY)
                } else {
                    Log.d(TAG, "onRequestPermissionsResult  camera deny")
                    askPermissionError()
                }
            }
        }
    }

    /**
     * From API 23 the runtime grant state is read; below that, the package manager's install-time
     * grant is read.
     */
    private fun checkSdkPermission(permission: String): Int {
        var result = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = ContextCompat.checkSelfPermission(this, permission)
            Log.d(TAG, "checkSdkPermission >=23 $result permission=$permission")
        } else {
            val pm = packageManager
            result = pm.checkPermission(permission, packageName)
            Log.d(TAG, "checkSdkPermission <23 =$result permission=$permission")
        }
        return result
    }



    /**
     * Only shows the dialog; the settings screen opens from its positive button.
     */
    private fun openAppDetail(requestCode: Int) {
        //如果权限被拒绝过，则提示用户前往设置界面申请权限
        showWarningDialog(requestCode)

    }

    /**
     * If no activity resolves the app-details intent, nothing starts. The dialog is already gone,
     * so the screen stays without verification.
     */
    private fun enterSettingActivity(requestCode: Int) {
        val packageURI = Uri.fromParts("package", applicationContext.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        val resolveInfo = packageManager.resolveActivity(intent, 0)
        if (resolveInfo != null) {
            startActivityForResult(intent, requestCode)
        }
    }

    private fun askPermissionError() {
        Toast.makeText(this, "用户拒绝了权限,退出刷脸", Toast.LENGTH_SHORT).show()
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * Not cancelable, so back or an outside tap cannot dismiss it; the user must pick settings or
     * leave. Cancel finishes the activity.
     */
    private fun showWarningDialog(requestCode: Int) {
        dialog =
            AlertDialog.Builder(this).setTitle("权限申请提示").setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
                .setPositiveButton(
                    "确定"
                ) { dialogInterface: DialogInterface?, which: Int ->
                    if (dialog != null && dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }

                    dialog = null
                    enterSettingActivity(requestCode)
                }
                .setNegativeButton("取消") { dialogInterface: DialogInterface?, which: Int ->
                    if (dialog != null && dialog?.isShowing == true) {
                        dialog?.dismiss()
                    }
                    dialog = null
                    if (!isFinishing) {
                        finish()
                    }
                }.setCancelable(false).show()
    }

    /**
     * Dismisses a dialog still showing so its window is not left on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            dialog = null
        }
    }
    /**
     * Back first walks the web history and finishes the activity at the first page; both paths
     * consume the key. Other keys get default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack() // goBack()表示返回WebView的上一页面
                return true
            }else{
                finish()
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_face_web
    }
}
