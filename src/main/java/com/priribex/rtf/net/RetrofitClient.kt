/*
 * Supplies BaseRetrofitClient with the server root through url, and fills each outgoing parameter
 * map with shared fields before the request is built. TranCode copies H5_BASE_URL into its page
 * addresses on first access, so later changes to it don't reach those addresses.
 */
package com.priribex.rtf.net

import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.http.base.BaseRetrofitClient
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.getString
import com.priribex.baselib.utils.hasNull
import com.priribex.rtf.R

/****
 * retrofit的client类
 */
object RetrofitClient : BaseRetrofitClient() {
    // retrofit的baseUrl（以"/"结尾）
    var BASE_URL = "http://pay.example:8906/"
    var H5_BASE_URL = "http://pay.example:9013/"
    /**
     * Read through the getter, so it returns whatever BASE_URL holds at that moment.
     */
    override val url: String
        get() = BASE_URL

    // 补全公共请求参数，已存在的键不覆盖
    override fun createCommonParamMap(paramMap: MutableMap<String, Any>): LinkedHashMap<String, Any> {
        if (!paramMap.containsKey("APPNAME"))
            paramMap["APPNAME"] = getString(R.string.checkVerName)
        if (!paramMap.containsKey("COMPANYNAME"))
            paramMap["COMPANYNAME"] = getString(R.string.checkVerName)
        // Merchant, agent and phone come from shared preferences and are added only when hasNull
        // returns false for the stored value.
        val mercId = SharedPrefsUtil.getInstance().getStringValue("sp_mercid")
        if (!paramMap.containsKey("MERCID") && !hasNull(mercId))
            paramMap["MERCID"] = mercId
        val agentId = SharedPrefsUtil.getInstance().getStringValue("sp_agentId")
        if (!paramMap.containsKey("AGENTID") && !hasNull(agentId))
            paramMap["AGENTID"] = agentId
        val loginMobile = SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")
        if (!paramMap.containsKey("PHONENUMBER") && !hasNull(loginMobile))
            paramMap["PHONENUMBER"] = loginMobile
        if (!paramMap.containsKey("PHONETYPE"))
            paramMap["PHONETYPE"] = "ANDROID"
        if (!paramMap.containsKey("APPVERSION"))
            paramMap["APPVERSION"] = AppUtils.getVersionName(BaseApp.context)
        if (!paramMap.containsKey("VERSIONCODE"))
            paramMap["VERSIONCODE"] = AppUtils.getVersionName(BaseApp.context)

        // The cast throws ClassCastException unless the caller passed a LinkedHashMap.
        return paramMap as LinkedHashMap<String, Any>
    }
}
