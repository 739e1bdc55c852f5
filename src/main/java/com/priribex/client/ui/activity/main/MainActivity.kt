/*
 * Hosts a two-page pager of home and mine fragments switched by a bottom navigation bar, and runs
 * a face-verification chain through the view model. queryFaceInfo starts it. The face-info
 * response yields a device number, which is passed to queryCheckToken. The token response then
 * picks a route from LIVETYPE and CHANNELID: either a native face screen, or a web page opened
 * after camera and microphone permission, in which case the order number is kept. A later
 * "send_face_order_no" bus event asks for the result, which opens a success screen or shows an
 * error dialog. Init also fetches an OCR key to set up the OCR SDK.
 */
package com.priribex.client.ui.activity.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.adapter.MyFragmentPagerAdapter
import com.priribex.client.bean.FaceRecognitionBean
import com.priribex.client.databinding.ActivityMainBinding
import com.priribex.client.ui.activity.FaceWebActivity
import com.priribex.client.ui.activity.facerecognition.FaceRecognitionActivity
import com.priribex.client.ui.activity.realname.AuthResultActivity
import com.priribex.client.ui.activity.report.ReportStateActivity
import com.priribex.client.ui.fragment.home.HomeFragment
import com.priribex.client.ui.fragment.mine.MineFragment
import org.json.JSONObject

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Overwritten by every non-null token response; the bus observer queries a result only while
     * it equals TENCENT.
     */
    private var mChannelId: String? = null//通道类型：tencent 或 tev

    /**
     * Set only on the tencent web route and never cleared here, so a later bus event can reuse an
     * order number from an earlier run.
     */
    private var mOrderNo: String? = null

    private var mTusn: String? = null//设备号

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private var systemTime: Long = 0

    private val thisActivity by lazy { this }

    private val homeFragment by lazy { HomeFragment.newInstance() }
    private val mineFragment by lazy { MineFragment.newInstance() }

    companion object {
        private const val TENCENT = "tencent"
        private const val TEV = "tev"
    }

    fun queryFaceInfo() {
        mViewModel.queryFaceInfo()
    }

    override fun getReplaceView(): View? {
        return mBinding.viewPager
    }

    /**
     * Re-running redirectPage here means an intent delivered to an existing instance redirects
     * just like a fresh launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        redirectPage(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redirectPage(intent)
    }

    private fun redirectPage(intent: Intent?) {
        // A missing extra or null intent gives -1 or null, so only an explicit 1 opens the report
        // state screen.
        val keyFrom = intent?.getIntExtra("key_from", -1)
        if (keyFrom == 1) {
            startActivity(Intent(this, ReportStateActivity::class.java))
        }
    }

    override fun init() {
        // The payload is ignored; the result query relies on channel and order number already
        // saved by the token observer.
        LiveEventBus.get<String>("send_face_order_no").observe(this) {
            if (!mChannelId.hasNull() && !mOrderNo.hasNull()) {
                if (mChannelId == TENCENT) {
                    mViewModel.queryFaceResult(mChannelId, mOrderNo, mTusn)
                }
            }
        }

        mViewModel.apply {
            //OCRKey
            mOCRKeyLiveData.observe(this@MainActivity) {
                // The OCR SDK is initialized only when both credentials are non-blank; a failed
                // initialization is only logged.
                if (it != null && !it.AKID.isNullOrBlank() && !it.AKPASSWD.isNullOrBlank()) {
                    val context: Context = this@MainActivity
                    OCR.getInstance(context).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
                        override fun onResult(result: AccessToken) {
                            LogUtils.i("OCR初始化成功")
                        }

                        override fun onError(error: OCRError) {
                            error.printStackTrace()
                            LogUtils.e("OCR初始化失败:${error.message}")
                        }
                    }, context, it.AKID, it.AKPASSWD)
                }
            }
            //查询人脸信息
            queryFaceEvent.observe(this@MainActivity) {
                try {
                    // DATA must be a JSON object string. Malformed JSON is caught and the chain
                    // stops there. A null DATA still calls queryCheckToken with a null device
                    // number.
                    val dataJson = it?.DATA?.let { data -> JSONObject(data) }
                    mTusn = dataJson?.optString("sn")
                    queryCheckToken(mTusn)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //查询人脸Token
            queryCheckTokenEvent.observe(this@MainActivity) {
                if (it != null) {
                    mChannelId = it.CHANNELID
                    // Only "0" with tev or "1" with tencent lead anywhere; any other pairing just
                    // records the channel id.
                    if (it.LIVETYPE == "0") {
                        if (it.CHANNELID == TEV) {
                            startActivity(
                                Intent(
                                    thisActivity,
                                    FaceRecognitionActivity::class.java
                                ).putExtra("device_sn", mTusn)
                            )
                        }
                    } else if (it.LIVETYPE == "1") {
                        if (it.CHANNELID == TENCENT) {//腾讯
                            try {
                                // The page is launched before "orderNo" is read. If "orderNo" is
                                // absent, getString throws after the page has opened, the
                                // exception is caught, and mOrderNo keeps its previous value.
                                val tokenJson = it.TOKEN?.let { token -> JSONObject(token) }
                                if (tokenJson != null) {
                                    val url = tokenJson.getString("url")
                                    if (url != null) {
                                        startFaceWebActivity(url)
                                    }
                                }
                                mOrderNo = tokenJson?.getString("orderNo")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            queryFaceResultEvent.observe(this@MainActivity) {
                if (it.isSuccess) {
                    startAuthResultActivity()
                } else {
                    // A null errorString falls back to the generic failure text.
                    val errorMsg = it.errorString ?: "人脸识别失败!"
                    DialogUtil.showCommonDialog(thisActivity, errorMsg, false, true)
                }
            }
        }
        // Requested after all observers are registered, so the key response reaches the OCR
        // observer above.
        mViewModel.getBaiduOCRKey()

        initTab()
    }

    private fun initTab() {
        // With swiping off, pages change only through the bottom bar.
        mBinding.viewPager.isUserInputEnabled = false//禁止滑动
        val fragmentList = mutableListOf<Fragment>(
            homeFragment,
            mineFragment
        )
        val myAdapter =
            MyFragmentPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
        mBinding.viewPager.adapter = myAdapter

        // A null tint list keeps the menu icons' own drawable colours.
        mBinding.bottomNav.itemIconTintList = null
        mBinding.bottomNav.setOnItemSelectedListener { item: MenuItem ->
            item.isChecked = true
            when (item.itemId) {
                R.id.item_home -> {//首页
                    setDarkBar(false)
                    mBinding.viewPager.setCurrentItem(0, false)
                }
                R.id.item_mine -> {//我的
                    setDarkBar(true)
                    mBinding.viewPager.setCurrentItem(1, false)
                }
            }
            // Returning false stops the view from marking the item itself, so the checked state
            // comes from the manual isChecked above.
            false
        }
    }

    fun setTabBarVisible(visible: Boolean) {
        mBinding.bottomNav.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * True while page index 1, the mine fragment, is shown.
     */
    fun isShopFragment(): Boolean {
        return mBinding.viewPager.currentItem == 1
    }

    override fun onBackPressed() {
        val mNowTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast. A second press at 11500 ms is 1500 ms
        // later and finishes the activity, while one at 12500 ms shows the toast again and resets
        // the timer.
        if (mNowTime - systemTime > 2000) {
            toast("再按一次返回键退出")
            systemTime = mNowTime
        } else {
            finish()
        }
    }

    /**
     * Below API 23 nothing changes. Both branches keep layout fullscreen so content draws under
     * the status bar, and only the dark variant adds the light-status-bar flag, giving dark status
     * icons.
     */
    private fun setDarkBar(isDark: Boolean) {
        if (isDark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val window = window ?: return
                window.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val window = window ?: return
                window.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    private fun startFaceWebActivity(url: String) {
        // The web page opens only if both permissions are granted; a denial silently ends the
        // flow.
        PermissionX.init(thisActivity)
            .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    startActivity(
                        Intent(thisActivity, FaceWebActivity::class.java)
                            .putExtra("title", "人脸认证")
                            .putExtra("url", url)
                            .putExtra("isUseData", false)
                    )
                }
            }
    }

    private fun startAuthResultActivity() {
        // Writes "0" to sp_authState before opening the result screen with a success bean whose
        // errorString carries the congratulation text.
        SharedPrefsUtil.getInstance().putValue("sp_authState", "0")
        val intent = Intent(thisActivity, AuthResultActivity::class.java)
        val authInfo = FaceRecognitionBean()
        authInfo.isSuccess = true
        authInfo.errorString = "恭喜您，人脸识别认证成功！"
        startActivity(intent.putExtra("authInfo", authInfo))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    fun jumpShopPage() {

    }
}
