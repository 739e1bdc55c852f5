/*
 * Checks the login fields, then sends them with latitude and longitude as an XML request to
 * "Mpay_mng/199002.tranm" while showing a dialog. On success it stores the parsed LoginBean fields
 * in preferences and then signals the activity. The empty string posted to loginLiveData carries
 * no data; it only tells LoginActivity to move on.
 */
package com.priribex.rtf.ui.activity.login

import android.location.Location
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.LoginBean
import kotlinx.coroutines.delay

class LoginViewModel : CommonViewModel() {

    val loginLiveData: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    fun userLogin(phoneNumber: String, password: String, location: Location?) {

        // Each failed check shows a toast and returns before any request is built, so empty fields
        // never reach the service.
        if (hasNull(phoneNumber)) {
            toast("请输入用户名或手机号码")
            return
        }
        if (hasNull(password)) {
            toast("请输入密码")
            return
        }

        val display = RequestDisplay.DIALOG
        // Latitude goes under POINTX and longitude under POINTY. With no location, both values are
        // null.
        val map = linkedMapOf(
            Pair("PHONENUMBER", phoneNumber),
            Pair("PASSWORD", password),
            Pair("POINTX", location?.latitude),
            Pair("POINTY", location?.longitude)
        )
        // A 500 ms delay precedes every call. sp_loginMobile is written twice: once to the default
        // store and once to "sp_not_clear_name", the store LoginActivity reads to prefill the
        // name.
        launchOnResultXml(block = {
            delay(500)
            mService.userLogin(it).string()
        }, success = {
            val loginBean = XmlHelper.getInstance().getObject(LoginBean::class.java, it.result, "EPOSPROTOCOL")
            SharedPrefsUtil.getInstance().putValue("sp_token", loginBean.APPTOKEN)
            SharedPrefsUtil.getInstance().putValue("sp_mercid", loginBean.MERCID)
            SharedPrefsUtil.getInstance().putValue("sp_loginMobile", loginBean.PHONENUMBER)
            SharedPrefsUtil.getInstance().putValue("sp_name", loginBean.MERSNM)
            SharedPrefsUtil.getInstance().putValue("sp_authState", loginBean.STATUS)
            SharedPrefsUtil.getInstance().putValue("sp_bank_card_number", loginBean.ACTNO)
            SharedPrefsUtil.getInstance().putValue("sp_bank_card_name", loginBean.BANKNAME)
            //不清除名称
            SharedPrefsUtil.getInstance().putValue("sp_loginMobile", loginBean.PHONENUMBER, "sp_not_clear_name")
            loginLiveData.value = ""
        }, requestMap = map,
            fronName = "Mpay_mng/199002.tranm",
            requestDisplay = display,
        )
    }
}
