/*
 * Builds the parameter map for a payment-type request from a JSON string and stored login values,
 * then calls api184. A PayTypeBean goes to payTypeLiveData on both success and failure. Each one
 * carries the original param string, and isSuccess tells the two cases apart.
 */
package com.priribex.client.ui.fragment.shop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.getString
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.PayTypeBean

class ShopViewModel : CommonViewModel() {

    /**
     * 支付方式返回
     */
    val payTypeLiveData = SingleLiveEvent<PayTypeBean>()

    /**
     * 支付方式
     */
    fun getPayTypeInfo(param: String) {
        val map = mutableMapOf<String, String>()
        // Gson reads JSON numbers in an untyped map as Double, so {"amount":10} is re-serialised
        // as "10.0". Nested objects become JSON text. A null parse result leaves the map empty.
        val list: Map<String, Any>? = Gson().fromJson(param, object : TypeToken<Map<String, Any>>() {}.type)
        list?.forEach {
            if (it.value !is String) {
                map[it.key] = Gson().toJson(it.value)
            } else {
                map[it.key] = it.value.toString()
            }
        }
        // These keys are written after the copy, so they override any same-named keys from param.
        // Both currentId and id take the stored merchant id.
        map["appName"] = R.string.checkVerName.getString()
        map["currentId"] = SharedPrefsUtil.getInstance().getStringValue("sp_mercid")
        map["id"] = SharedPrefsUtil.getInstance().getStringValue("sp_mercid")
        map["mobile"] = SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")
        map["accountType"] = "2"
        map["versionType"] = "2"
        viewState.showDialogProgress.call()
        launchOnResult({ mService.api184(it) }, {
            viewState.dismissDialogProgress.call()
            // If the response has no data, observers receive null instead of a bean.
            payTypeLiveData.value = it.getData()?.apply {
                this.param = param
                isSuccess = true
            }
        }, {
            viewState.dismissDialogProgress.call()
            payTypeLiveData.value = PayTypeBean().apply {
                this.param = param
                this.isSuccess = false
                this.errorStr = it
            }
        }, map, RequestDisplay.NULL)
    }
}
