/*
 * Hosts a three-page bottom-navigation shell and, once the app has OCR credentials, sets up the
 * OCR SDK and its local quality-control camera model. init builds the tabs, subscribes to the view
 * model's key event, then requests the key. When a key arrives, the access token is initialised,
 * and only on success is the camera model set up; onDestroy releases that model. Page switches go
 * only through the bottom navigation, which also sets the status-bar style, while back presses go
 * first to the shop page's web view and then to a double-press exit check.
 */
package com.priribex.rtf.ui.activity.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.toast
import com.priribex.rtf.R
import com.priribex.rtf.adapter.MyFragmentPagerAdapter
import com.priribex.rtf.databinding.ActivityMainBinding
import com.priribex.rtf.ui.fragment.home.HomeFragment
import com.priribex.rtf.ui.fragment.mine.MineFragment
import com.priribex.rtf.ui.fragment.shop.ShopFragment

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * The lazy fragments are built on first use in initTab; onBackPressed later uses the same
     * shopFragment instance that the adapter shows.
     */
    private val homeFragment by lazy { HomeFragment.newInstance() }
    private val mineFragment by lazy { MineFragment() }
    private val shopFragment by lazy { ShopFragment.newInstance() }

    override fun getLayoutId(): Int = R.layout.activity_main
    override fun getReplaceView(): View = mBinding.viewPager

    override fun init() {
        initTab()
        // The observer is registered before getBaiduOCRKey runs so that the single event it may
        // emit is not missed; the token request is skipped if either the key id or the password is
        // blank.
        mViewModel.mOCRKeyLiveData.observe(this) {
            if (!it?.akid.isNullOrBlank() && !it?.akpasswd.isNullOrBlank()) {
                OCR.getInstance(this)
                    .initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
                        override fun onResult(result: AccessToken) {
                            LogUtils.i("OCR初始化成功")
                            // The camera model is set up on the main looper, and only after a
                            // token is obtained, because it reads the SDK's license.
                            Handler(Looper.getMainLooper()).post {
                                // 调用本地质量控制模型初始化。
                                initCameraNative()
                            }
                        }

                        override fun onError(error: OCRError) {
                            error.printStackTrace()
                            LogUtils.e("OCR初始化失败:${error.message}")
                        }
                    }, this, it?.akid, it?.akpasswd)
            }
        }
        mViewModel.getBaiduOCRKey()
    }

    //初始化本地质量控制模型
    private fun initCameraNative() {
        CameraNativeHelper.init(this,
                OCR.getInstance(this).license
        ) { errorCode, e ->
            val msg = when (errorCode) {
                10 ->
                    "加载so失败，请确保apk中存在ui部分的so"
                11 ->
                    "授权本地质量控制token获取失败"
                12 ->
                    "本地质量控制"
                else -> errorCode.toString()
            }
            LogUtils.i(msg)
        }
    }

    override fun onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release()
        super.onDestroy()
    }

    private fun initTab() {
        // Swiping is off, so pages change only through the bottom navigation; the list order (home
        // 0, shop 1, mine 2) must match the indices used below and in isShopFragment.
        mBinding.viewPager.isUserInputEnabled = false
        val fragments = mutableListOf<Fragment>(homeFragment, shopFragment, mineFragment)
        val mAdapter =
            MyFragmentPagerAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewPager.adapter = mAdapter
        // A null tint list keeps the menu icons' own colours instead of a tinted version.
        mBinding.bottomNav.itemIconTintList = null
        mBinding.bottomNav.setOnItemSelectedListener {
            it.isChecked = true
            when (it.itemId) {
                R.id.item_home -> {
                    setDarkBar(false)
                    mBinding.viewPager.setCurrentItem(0, false)
                }
                R.id.item_shop -> {
                    setDarkBar(true)
                    mBinding.viewPager.setCurrentItem(1, false)
                }
                R.id.item_mine -> {
                    setDarkBar(true)
                    mBinding.viewPager.setCurrentItem(2, false)
                }
            }
            // Returning false means the view will not mark the item itself, so isChecked is set by
            // hand above.
            false
        }
    }

    //对外提供设置tab显示隐藏方法
    fun setTabBarVisible(visible: Boolean) {
        mBinding.bottomNav.visibility = if (visible) View.VISIBLE else View.GONE
    }

    //跳转到商城页面
    fun jumpShopPage() {
        // Setting the selected id fires the listener above, which switches to page 1 and applies
        // the dark status bar.
        mBinding.bottomNav.selectedItemId = R.id.item_shop
    }

    fun isShopFragment(): Boolean {
        return mBinding.viewPager.currentItem == 1
    }

    private var systemTime: Long = 0
    override fun onBackPressed() {
        //判断当前是否是商城页面，并且单webview是否允许回退
        if (mBinding.viewPager.currentItem == 1 && shopFragment.canBackWeb()) {
            return
        }
        //判断 首页与菜单的返回事件
        val sysTime = System.currentTimeMillis()
        // With systemTime at 0, a first press at 10000 ms gives 10000 > 2000, so it shows the
        // toast and stores the time; a second press at 11500 ms gives 1500, so the activity
        // finishes.
        if (sysTime - systemTime > 2000) {
            toast("再按一次返回键退出")
            systemTime = sysTime
        } else {
            finish()
        }
    }

    private fun setDarkBar(isDark: Boolean) {
        // Each branch replaces the whole flag set, and on versions before M neither branch changes
        // anything.
        if (isDark) {
            // 状态栏文字颜色为深色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            // 状态栏文字颜色为浅色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }
}
