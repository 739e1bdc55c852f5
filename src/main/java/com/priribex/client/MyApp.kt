/*
 * Application class that names the main and login activities for BaseApp and lets system
 * properties override the server addresses at startup. It also tracks which activity is in the
 * foreground and sets the default pull-to-refresh header and footer. The companion fields are
 * process-wide state that other code reads and writes.
 */
package com.priribex.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lxj.xpopup.core.BasePopupView
import com.priribex.baselib.base.BaseApp
import com.priribex.client.net.RetrofitClient
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.login.LoginActivity
import com.priribex.client.ui.activity.main.MainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApp : BaseApp() {

    override val mainActivityClass: Class<out Activity> = MainActivity::class.java

    override val loginActivityClass: Class<out Activity> = LoginActivity::class.java

    override fun onCreate() {
        super.onCreate()
        // 服务器地址可由系统属性指定（须在第一次请求之前）
        System.getProperty("priribex.baseUrl")?.let { RetrofitClient.BASE_URL = it }
        System.getProperty("priribex.h5BaseUrl")?.let { RetrofitClient.H5_BASE_URL = it }
        // The checkVerName string resource is appended to the property value to form the websocket
        // address.
        System.getProperty("priribex.websocketUrl")?.let { TranCode.WEBSOCKET_URL = it + getString(R.string.checkVerName) }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Holds the most recently resumed activity.
                mCurrentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Identity check, so destroying an older background activity does not clear a
                // newer one that has since resumed.
                if (mCurrentActivity === activity) mCurrentActivity = null
            }
        })
        // 下拉刷新、上拉加载的头部和底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        /** 当前在前台的界面 */
        var mCurrentActivity: Activity? = null

        /** 正在显示的文字通知弹框 */
        var mTextNoticeDialog: BasePopupView? = null

        /** 正在显示的图片通知弹框 */
        var mImageNoticeDialog: BasePopupView? = null
    }
}
