/*
 * Base view model that gives subclasses one Retrofit service and sends request building through
 * RetrofitClient. It builds XML with whiteList and the transaction code, or a string map.
 */
package com.priribex.rtf.base

import com.priribex.baselib.base.BaseViewModel
import com.priribex.rtf.net.ApiService
import com.priribex.rtf.net.RetrofitClient

/**
 * 基类viewModel
 */
open class CommonViewModel : BaseViewModel() {
    /**
     * Codes and method names passed to createHttpXml with every XML request; what they change is
     * decided there.
     */
    private val whiteList: MutableList<String> = mutableListOf(
        "199018",
        "199019",
        "getLevelUserDetails",
        "getReferrerInfo",//获取推荐人的信息
        "getAdvertisementMsg",
        "199015",
        "199001",
        "userRegisterRyf",//注册
        "199004",
        "199002",
        "199016",
        "199003",
    )

    val mService = RetrofitClient.getService(ApiService::class.java)

    override fun getParamXmlString(paramMap: LinkedHashMap<String, Any>, mTranCode: String): String {
        return RetrofitClient.createHttpXml(paramMap, whiteList, mTranCode)
    }

    override fun getParamMap(paramMap: Map<String, Any>): Map<String, String> {
        return RetrofitClient.createMap(paramMap)
    }
}
