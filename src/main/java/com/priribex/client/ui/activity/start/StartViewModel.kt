/*
 * Logs a user in with a phone number, a password and an optional location. On success it caches
 * the returned account details in shared preferences and posts true to loginLiveData; on failure
 * it posts false.
 */
package com.priribex.client.ui.activity.start

import android.location.Location
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.LoginBean

class StartViewModel : CommonViewModel() {
    /**
     * lazy creates the event only on first access, whether from an observer or from a callback.
     */
    val loginLiveData by lazy { SingleLiveEvent<Boolean>() }

    fun userLogin(phoneNumber: String, password: String, location: Location?) {
        // POINTX carries latitude and POINTY longitude; with no location both fall back to the
        // integer 0.
        launchOnResultXml(
            { mService.userLogin(it).string() },
            {
                val loginBean = XmlHelper.getInstance()
                    .getObject(LoginBean::class.java, it.result, "EPOSPROTOCOL")
                // Preferences are written before loginLiveData turns true, so an observer reacting
                // to it can already read the token and merchant values.
                SharedPrefsUtil.getInstance()
                    .putValue("sp_token", loginBean.APPTOKEN)
                SharedPrefsUtil.getInstance()
                    .putValue("sp_mercid", loginBean.MERCID)
                SharedPrefsUtil.getInstance()
                    .putValue("sp_loginMobile", loginBean.PHONENUMBER)
                SharedPrefsUtil.getInstance()
                    .putValue("sp_name", loginBean.MERSNM)
                SharedPrefsUtil.getInstance()
                    .putValue("sp_authState", loginBean.STATUS)
                SharedPrefsUtil.getInstance()
                    .putValue("sp_bank_card_number", loginBean.ACTNO)
                SharedPrefsUtil.getInstance()
                    .putValue("sp_bank_card_name", loginBean.BANKNAME)
                loginLiveData.value = true
            },
            {
                loginLiveData.value = false
            },
            linkedMapOf(
                "PHONENUMBER" to phoneNumber,
                "PASSWORD" to password,
                "POINTX" to (location?.latitude ?: 0),
                "POINTY" to (location?.longitude ?: 0)
            ),
            "Mpay_mng/199002.tranm",
            RequestDisplay.NULL
        )
    }
}
