/*
 * Backs an enterprise search screen by loading provinces, the cities under a chosen area code and
 * pages of matching enterprises. Each load goes through launchOnResultXml, turns the TRANDETAIL
 * entries of the XML reply into beans and posts the list to one of four event holders that the
 * screen reads through the getters. Province results go to either the list holder or the match
 * holder, depending on the caller's flag.
 */
package com.priribex.client.ui.activity.realname.enterprise

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.EnterpriseBean

class EnterpriseQueryViewModel : CommonViewModel() {

    private val provinceListData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()
    private val cityListData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()
    private val enterpriseListData: SingleLiveEvent<List<EnterpriseBean>> = SingleLiveEvent()
    private val provinceMatchData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()

    fun getProvinceListData(): SingleLiveEvent<List<NewCityBean>> {
        return provinceListData
    }

    fun getCityListData(): SingleLiveEvent<List<NewCityBean>> {
        return cityListData
    }

    fun getEnterpriseListData(): SingleLiveEvent<List<EnterpriseBean>> {
        return enterpriseListData
    }

    fun getProvinceMatchData(): SingleLiveEvent<List<NewCityBean>> {
        return provinceMatchData
    }

    // isMatch: the province list is used for matching and is loaded silently
    fun getProvinceList(isMatch: Boolean = false) {
        launchOnResultXml({ mService.getAllProvinceList(it).string() }, {
            // A null result posts nothing, so observers get no value for that call.
            it.result?.let { result ->
                val list = XmlHelper.getInstance().getList(NewCityBean::class.java, result, "TRANDETAIL")
                // Match loads post only to provinceMatchData, so a silent lookup never reaches the
                // observers of provinceListData.
                if (isMatch) {
                    getProvinceMatchData().value = list
                } else {
                    getProvinceListData().value = list
                }
            }
        }, mTranCode = "Mpay_mng/listProvince.tranm", requestDisplay = if (isMatch) {
            RequestDisplay.NULL
        } else {
            RequestDisplay.DIALOG
        })

    }

    /**
     * areaCod is sent as PARCOD, the load shows no request display, and a failure message is
     * toasted only when it is non-null.
     */
    fun getCityList(areaCod: String) {
        launchOnResultXml({ mService.getAllCityList(it).string() }, {
            it.result?.let { result ->
                val list = XmlHelper.getInstance().getList(NewCityBean::class.java, result, "TRANDETAIL")
                getCityListData().value = list
            }
        }, { it?.let { msg -> toast(msg) } }, linkedMapOf(
            "PARCOD" to areaCod
        ), "Mpay_mng/listCity.tranm", RequestDisplay.NULL)
    }

    fun queryEnterpriseList(
        keyword: String,
        provinceCode: String,
        cityCode: String,
        pageSize: String,
        pageNum: String,
        isSmartRefresh: Boolean
    ) {
        // Paging values are passed through unchanged as strings, in this key order.
        val map = linkedMapOf(
            "KEYWORD" to keyword,
            "PROVINCECODE" to provinceCode,
            "CITYCODE" to cityCode,
            "PAGESIZE" to pageSize,
            "PAGENUM" to pageNum
        )
        launchOnResultXml({
            mService.queryEnterpriseList(it).string()
        }, {
            it.result?.let { result ->
                val list = XmlHelper.getInstance().getList(EnterpriseBean::class.java, result, "TRANDETAIL")
                // Each page replaces the previous value rather than appending, so any merging of
                // pages is left to the observer.
                getEnterpriseListData().value = list
            }
        }, paramMap = map, mTranCode = "Mpay_mng/queryEnterpriseList.tranm", requestDisplay = if (isSmartRefresh) {
            RequestDisplay.NULL
        } else {
            RequestDisplay.REPLACE
        }, retry = {
            queryEnterpriseList(keyword, provinceCode, cityCode, pageSize, pageNum, isSmartRefresh)
        })
    }

}
