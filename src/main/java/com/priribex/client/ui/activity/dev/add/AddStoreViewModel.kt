/*
 * Backs the add-store screen with XML transaction requests for provinces, cities, an enterprise
 * search, industries and store creation. Each method hands launchOnResultXml a service call, a
 * success handler, an optional error handler, ordered parameters, a transaction path and a display
 * mode. Success handlers parse the result's TRANDETAIL entries with XmlHelper into beans and post
 * them to a SingleLiveEvent that the screen observes. The methods share no state beyond these
 * events and need no call order.
 */
package com.priribex.client.ui.activity.dev.add

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.EnterpriseBean
import com.priribex.client.bean.ScobusBean

class AddStoreViewModel : CommonViewModel() {

    /**
     * getProvinceList fills either this event or provinceMatchData, depending on its isMatch flag.
     */
    val provinceListData = SingleLiveEvent<List<NewCityBean>>()
    val cityListData = SingleLiveEvent<List<NewCityBean>>()
    val enterpriseListData: SingleLiveEvent<List<EnterpriseBean>> =
        SingleLiveEvent<List<EnterpriseBean>>()
    val provinceMatchData = SingleLiveEvent<List<NewCityBean>>()
    val scobusAllData = SingleLiveEvent<List<ScobusBean>>()
    /**
     * Carries no payload; addStore fires it with call() to signal success.
     */
    val addStoreData = SingleLiveEvent<Void>()


    /**
     * 获取省份列表
     */
    fun getProvinceList(isMatch: Boolean = false) {
        launchOnResultXml({
            mService.getAllProvinceList(it).string()
        }, {
            // A null result posts nothing, so observers get no update for that request.
            it.result?.let { result ->
                val dataList = XmlHelper.getInstance()
                    .getList<NewCityBean>(NewCityBean::class.java, result, "TRANDETAIL")
                // The same parsed list goes to a different event, and isMatch also picks
                // RequestDisplay.NULL instead of DIALOG.
                if (isMatch) {
                    provinceMatchData.value = dataList
                } else {
                    provinceListData.value = dataList
                }
            }
        }, null, null, "Mpay_mng/listProvince.tranm", if (isMatch) RequestDisplay.NULL else RequestDisplay.DIALOG)
    }

    /**
     * 获取城市列表
     */
    fun getCityList(areaCod: String) {
        // The error handler toasts the message only when it is non-null, and the parent area code
        // is sent as PARCOD.
        launchOnResultXml({
            mService.getAllCityList(it).string()
        }, {
            it.result?.let { result ->
                val dataList = XmlHelper.getInstance()
                    .getList<NewCityBean>(NewCityBean::class.java, result, "TRANDETAIL")
                cityListData.value = dataList
            }
        }, { it?.let { msg -> toast(msg) } }, linkedMapOf(Pair("PARCOD", areaCod)), "Mpay_mng/listCity.tranm", RequestDisplay.NULL)
    }


    /**
     * 企业搜索列表
     */
    fun queryEnterpriseList(
        keyword: String, provinceCode: String, cityCode: String,
        pageSize: String,
        pageNum: String, isSmartRefresh: Boolean
    ) {
        // linkedMapOf keeps insertion order, so the parameters go out in the order KEYWORD,
        // PROVINCECODE, CITYCODE, PAGESIZE, PAGENUM.
        val params = linkedMapOf(
            Pair("KEYWORD", keyword),
            Pair("PROVINCECODE", provinceCode),
            Pair("CITYCODE", cityCode),
            Pair("PAGESIZE", pageSize),
            Pair("PAGENUM", pageNum)
        )
        launchOnResultXml({ mService.queryEnterpriseList(it).string() },
            {
                it.result?.let { result ->
                    val dataList = XmlHelper.getInstance()
                        .getList<EnterpriseBean>(EnterpriseBean::class.java, result, "TRANDETAIL")
                    enterpriseListData.value = dataList
                }
            }, {
                // A failed page posts null, so the screen can ask for that page again.
                enterpriseListData.value = null
                // Only a smart refresh toasts the error; it also uses DIALOG display, while other
                // calls use REPLACE.
                if (isSmartRefresh) toast(it)
            }, params, "Mpay_mng/queryEnterpriseList.tranm",
            if (isSmartRefresh) RequestDisplay.DIALOG else RequestDisplay.REPLACE
        ) {
            // This trailing lambda calls the method again with identical arguments, so invoking it
            // reissues the same page request.
            queryEnterpriseList(
                keyword,
                provinceCode,
                cityCode,
                pageSize,
                pageNum,
                isSmartRefresh
            )
        }
    }

    /**
     * 所在行业
     */
    fun findScobusAll() {
        // The industry query always sends TYPE "2".
        val params = linkedMapOf(
            Pair("TYPE", "2")
        )
        launchOnResultXml({ mService.findScobusAll(it).string() }, {
            it.result?.let { result ->
                val dataList = XmlHelper.getInstance()
                    .getList<ScobusBean>(ScobusBean::class.java, result, "TRANDETAIL")
                scobusAllData.value = dataList
            }
        }, null, params, "Mpay_mng/findScobusAll.tranm", RequestDisplay.DIALOG)
    }



    /**
     * 新增门店
     */
    fun addStore(CUSTOMERID: String,CREDITCODE:String,MCCCODE:String) {
        val params = linkedMapOf(
            Pair("CUSTOMERID", CUSTOMERID),
            Pair("CREDITCODE", CREDITCODE),
            Pair("MCCCODE", MCCCODE)

        )
        // The success handler ignores the response body and fires addStoreData; with no error
        // handler, failures post nothing here.
        launchOnResultXml({ mService.addStore(it).string() }, {
            addStoreData.call()
        }, null, params, "Mpay_mng/addStore.tranm", RequestDisplay.DIALOG)
    }

}
