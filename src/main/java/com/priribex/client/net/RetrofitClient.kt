/*
 * Supplies the app's Retrofit client. getUrl gives the base library the mutable BASE_URL.
 * createCommonParamMap adds shared request fields to the caller's map, taking login values from
 * shared preferences and app identity from resources and package info.
 */
package com.priribex.client.net

import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.http.base.BaseRetrofitClient
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.getString
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R

object RetrofitClient : BaseRetrofitClient() {

    /**
     * This is a var, so it can be replaced at runtime, and getUrl reads it on every call.
     */
    var BASE_URL = "http://api.example:8906/"
    
    /**
     * TranCode copies this into its page URLs when TranCode is first accessed, so later changes
     * here do not reach those values.
     */
    var H5_BASE_URL = "http://api.example:9013/"

    override fun getUrl(): String {
        return BASE_URL
    }

    // Fills in the common request parameters that the caller has not set itself
    override fun createCommonParamMap(paramMap: MutableMap<String, Any>): LinkedHashMap<String, Any> {
        if (!paramMap.containsKey("APPNAME")) {
            paramMap["APPNAME"] = getString(R.string.checkVerName)
        }
        if (!paramMap.containsKey("COMPANYNAME")) {
            paramMap["COMPANYNAME"] = getString(R.string.checkVerName)
        }
        val mercIdTxt = SharedPrefsUtil.getInstance().getStringValue("sp_mercid")
        // Preference values are added only when hasNull does not flag them, so an unset preference
        // leaves the key absent.
        if (!paramMap.containsKey("MERCID") && !hasNull(mercIdTxt)) {
            paramMap["MERCID"] = mercIdTxt
        }
        val agentIdTxt = SharedPrefsUtil.getInstance().getStringValue("sp_agentId")
        if (!paramMap.containsKey("AGENTID") && !hasNull(agentIdTxt)) {
            paramMap["AGENTID"] = agentIdTxt
        }
        val loginPhoneTxt = SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")
        if (!paramMap.containsKey("PHONENUMBER") && !hasNull(loginPhoneTxt)) {
            paramMap["PHONENUMBER"] = loginPhoneTxt
        }
        if (!paramMap.containsKey("PHONETYPE")) {
            paramMap["PHONETYPE"] = "ANDROID"
        }
        if (!paramMap.containsKey("APPVERSION")) {
            paramMap["APPVERSION"] = AppUtils.getVersionName(BaseApp.context)
        }
        if (!paramMap.containsKey("VERSIONCODE")) {
            paramMap["VERSIONCODE"] = AppUtils.getVersionName(BaseApp.context)
        }
        // Returns the same map it changed. The cast throws ClassCastException unless the caller
        // passed a LinkedHashMap, such as one made by mutableMapOf.
        return paramMap as LinkedHashMap<String, Any>
    }

}
