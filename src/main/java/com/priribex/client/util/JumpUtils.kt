/*
 * Opens the screen an AdvertisementBean describes, starting from the current activity. A
 * realnameFlag of "1" in the expand JSON first requires checkAuthOpen to pass. opentype then picks
 * either a native activity by class name or WebViewActivity with the address as its URL.
 */
package com.priribex.client.util

import android.content.ComponentName
import android.content.Intent
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.MyApp
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.ui.activity.web.WebViewActivity
import org.json.JSONObject

object JumpUtils {
    fun jumpToAct(menuItemBean: AdvertisementBean): Boolean {
        // Without a foreground activity there is nothing to start from, so the jump is refused
        // before any parsing.
        val activity = MyApp.mCurrentActivity ?: return false
        try {
            // A missing realnameFlag key leaves the flag empty, which skips the check below.
            if (!menuItemBean.expand.hasNull()) {
                val jsonObject = JSONObject(menuItemBean.expand.toString())
                var realnameFlag = ""
                if (jsonObject.has("realnameFlag")) {
                    realnameFlag = jsonObject.getString("realnameFlag")
                }
                // realnameFlag 为 1 时需先通过实名认证
                if (!realnameFlag.hasNull()&&realnameFlag=="1") {
                    // A false result aborts the jump before the address is even checked.
                    if(!checkAuthOpen(activity,false)){
                        return false
                    }
                }

            }



            // This runs before dispatch so every branch below has an address to use.
            if (menuItemBean.androidopenaddress.hasNull()) {
                toast("敬请期待")
                return false
            }
            when (menuItemBean.opentype) {
                //原生
                "1" -> {
                    val intent = Intent()
                    // Type 1 treats the address as an activity class name inside this app's own
                    // package.
                    val component = AppUtils.getPackageName(BaseApp.context)?.let {
                        ComponentName(it, menuItemBean.androidopenaddress!!)
                    }
                    intent.component = component


                    activity.startActivity(intent)
                }
                // 网页
                "2" -> {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", menuItemBean.androidopenaddress)
                    intent.putExtra("title", menuItemBean.title)
                    activity.startActivity(intent)
                }

                // 网页
                "3" -> {
                    // This is the same as type 2 except that isUseData is set to false for the web
                    // screen.
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", menuItemBean.androidopenaddress)
                    intent.putExtra("title", menuItemBean.title)
                    intent.putExtra("isUseData", false)
                    activity.startActivity(intent)
                }

            }
        } catch (e: Exception) {
            // Malformed expand JSON or a failing startActivity lands here; after the toast,
            // execution still reaches return true.
            toast("敬请期待")
        }

        return true
    }


}
