/*
 * Validates the login form and sends it as an XML request, then turns a successful reply into
 * stored session values and a one-shot event for the activity. userLogin returns early with a
 * toast on the first failed check, so no request is made in that case. On success the reply's
 * EPOSPROTOCOL element is mapped to LoginBean and its fields are saved. loginLiveData is set last,
 * so the activity's observer runs after the values are stored.
 */
package com.priribex.client.ui.activity.login

import android.location.Location
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.isPhoneNum
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.LoginBean
import kotlinx.coroutines.delay

/**
 * desc:登录界面
 */
class LoginViewModel : CommonViewModel() {

    /**
     * Single-event carrier, so each completed login is delivered as one event. It is created
     * lazily on first access.
     */
    val loginLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

    fun userLogin(phoneNumber: String, password: String, location: Location?, isProtocol: Boolean) {
        if (phoneNumber.hasNull()) {
            "请输入您的手机号码".toast()
            return
        }
        if (!phoneNumber.isPhoneNum()) {
            "您输入的手机号码格式不正确".toast()
            return
        }
        if (password.hasNull()) {
            "请输入密码".toast()
            return
        }
        if (!isProtocol) {
            "请阅读并同意服务协议及隐私政策".toast()
            return
        }
        // Latitude goes in POINTX and longitude in POINTY. Both are null when no location was
        // passed, for example before permission is granted.
        val params = linkedMapOf(
            "PHONENUMBER" to phoneNumber,
            "PASSWORD" to password,
            "POINTX" to location?.latitude,
            "POINTY" to location?.longitude
        )
        // On success sp_loginMobile is written twice: once to the default store and once to
        // sp_not_clear_name, which LoginActivity reads to prefill the mobile field. The request
        // runs with a dialog display mode.
        launchOnResultXml(
            {
                // Every login request waits 500 ms inside the launched block before calling
                // mService.userLogin.
                delay(500L)
                mService.userLogin(it).string()
            }, success = {
                val loginBean = XmlHelper.getInstance().getObject(
                    LoginBean::class.java, it.result, "EPOSPROTOCOL"
                )
                SharedPrefsUtil.getInstance().putValue("sp_token", loginBean.APPTOKEN)
                SharedPrefsUtil.getInstance().putValue("sp_mercid", loginBean.MERCID)
                SharedPrefsUtil.getInstance().putValue("sp_loginMobile", loginBean.PHONENUMBER)
                SharedPrefsUtil.getInstance().putValue("sp_name", loginBean.MERSNM)
                SharedPrefsUtil.getInstance().putValue("sp_authState", loginBean.STATUS)
                SharedPrefsUtil.getInstance()
                    .putValue("sp_bank_card_number", loginBean.ACTNO)
                SharedPrefsUtil.getInstance().putValue("sp_bank_card_name", loginBean.BANKNAME)
                SharedPrefsUtil.getInstance()
                    .putValue("sp_loginMobile", loginBean.PHONENUMBER, "sp_not_clear_name")
                loginLiveData.value = ""
            },
            paramMap = params,
            mTranCode = "Mpay_mng/199002.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
