/*
 * Backs the enterprise shop registration screens: each method sends one XML transaction through
 * launchOnResultXml with a transaction code and a parameter map, parses the result with XmlHelper,
 * and publishes it to a SingleLiveEvent the screen observes. The region lookups share one set of
 * list events and one set of match events, chosen per call by isMatch. Registration is chained: a
 * successful addMerchant triggers queryIsLive, whose answer goes to either channelSettleCardEvent
 * or addMerchantData. changeMerchant saves the merchant id to shared preferences before it signals
 * changeMerchantData.
 */
package com.priribex.client.ui.activity.dev.enterprise

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.AddMerchantBean
import com.priribex.client.bean.AuthenticationResultBean
import com.priribex.client.bean.BindDevBean
import com.priribex.client.bean.ChannelSettleCardBean
import com.priribex.client.bean.DataBean
import com.priribex.client.bean.GetShopNameBean
import com.priribex.client.bean.RelatedSettlementCardBean
import com.priribex.client.bean.ScobusBean

class EnterpriseShopViewModel: CommonViewModel() {

    /**
     * Emits the DataBean parsed from a successful createMerchantId response.
     */
    val createMerchantData = SingleLiveEvent<DataBean>()

    /**
     * retry re-issues the same parameterless request.
     */
    fun createMerchantId(){
        launchOnResultXml(
            { mService.createMerchantId(it).string() },
            {
                // A null result emits nothing, so observers get no callback rather than a null
                // value.
                it.result?.let {
                    createMerchantData.value = XmlHelper.getInstance().getObject(DataBean::class.java, it)
                }
            },
            mTranCode = "Mpay_mng/createMerchantId.tranm",
            retry = { createMerchantId() }
        )
    }

    /**
     * Holds the ScobusBean list parsed from the repeated TRANDETAIL elements of the findScobusAll
     * response.
     */
    val scobusAllData = SingleLiveEvent<List<ScobusBean>>()

    fun findScobusAll() {
        // The TYPE parameter is fixed at "2" for every call, and a progress dialog is shown while
        // the request runs.
        launchOnResultXml(
            {
                mService.findScobusAll(it).string()
            },
            {
                it.result?.let {
                    scobusAllData.value =
                        XmlHelper.getInstance()
                            .getList(ScobusBean::class.java, it, "TRANDETAIL")
                }
            },
            paramMap = linkedMapOf("TYPE" to "2"),
            mTranCode = "Mpay_mng/findScobusAll.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    val randomShopNameData = SingleLiveEvent<GetShopNameBean>()

    /**
     * businessCode is put into the parameter map as given, even if it is null.
     */
    fun getRandomShopName(businessCode: String?) {
        launchOnResultXml(
            {
                mService.getRandomShopName(it).string()
            },
            {
                it.result?.let {
                    randomShopNameData.value =
                        XmlHelper.getInstance()
                            .getObject(GetShopNameBean::class.java, it)
                }
            },
            paramMap = linkedMapOf("BUSINESSCODE" to businessCode),
            mTranCode = "Mpay_mng/getRandomShopName.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * The three list events feed the pickers and the three match events receive the same data when
     * isMatch is true, so observers of one set are never fired by requests made for the other.
     */
    val provinceListData = SingleLiveEvent<List<NewCityBean>>()
    val cityListData = SingleLiveEvent<List<NewCityBean>>()
    val areaListData = SingleLiveEvent<List<NewCityBean>>()
    val provinceMatchData = SingleLiveEvent<List<NewCityBean>>()
    val cityMatchData = SingleLiveEvent<List<NewCityBean>>()
    val areaMatchData = SingleLiveEvent<List<NewCityBean>>()

    /**
     * With isMatch true, the request shows no progress display and its answer goes to
     * provinceMatchData; otherwise a dialog is shown and the answer goes to provinceListData. This
     * request has no failure handler, unlike the city and area lookups.
     */
    fun getProvinceList(isMatch: Boolean = false) {
        launchOnResultXml(
            {
                mService.getProvinceList(it).string()
            },
            {
                it.result?.let {
                    val data = XmlHelper.getInstance().getList(NewCityBean::class.java, it, "TRANDETAIL")
                    if (isMatch) {
                        provinceMatchData.value = data
                    } else {
                        provinceListData.value = data
                    }
                }
            },
            mTranCode = "Mpay_mng/199031.tranm",
            requestDisplay = if (isMatch) RequestDisplay.NULL else RequestDisplay.DIALOG
        )
    }

    /**
     * Fetches the cities whose parent code PARCOD is areaCod, with no progress display in either
     * mode; a failure message, when it is non-null, is shown as a toast.
     */
    fun getCityList(areaCod: String?, isMatch: Boolean = false) {
        launchOnResultXml(
            {
                mService.getCityList(it).string()
            },
            {
                it.result?.let { xml ->
                    val data = XmlHelper.getInstance().getList(NewCityBean::class.java, xml, "TRANDETAIL")
                    if (isMatch) {
                        cityMatchData.value = data
                    } else {
                        cityListData.value = data
                    }
                }
            },
            {
                it?.let { msg -> toast(msg) }
            },
            paramMap = linkedMapOf("PARCOD" to areaCod),
            mTranCode = "Mpay_mng/199032.tranm",
            requestDisplay = RequestDisplay.NULL
        )
    }

    /**
     * Works like getCityList, one level down: areaCod is the parent city code, and the results go
     * to areaMatchData or areaListData.
     */
    fun getAreaList(areaCod: String?, isMatch: Boolean = false) {
        launchOnResultXml(
            {
                mService.getAreaList(it).string()
            },
            {
                it.result?.let { xml ->
                    val data = XmlHelper.getInstance().getList(NewCityBean::class.java, xml, "TRANDETAIL")
                    if (isMatch) {
                        areaMatchData.value = data
                    } else {
                        areaListData.value = data
                    }
                }
            },
            {
                it?.let { msg -> toast(msg) }
            },
            paramMap = linkedMapOf("PARCOD" to areaCod),
            mTranCode = "Mpay_mng/199033.tranm",
            requestDisplay = RequestDisplay.NULL
        )
    }

    /**
     * addMerchant never sets this directly; queryIsLive sets it once registration succeeds and the
     * response carries no settlement cards.
     */
    val addMerchantData = SingleLiveEvent<BindDevBean>()

    /**
     * Sends every registration field of params under its upper-case key, in the order of the
     * linked map.
     */
    fun addMerchant(params: AddMerchantBean) {
        launchOnResultXml(
            {
                mService.addMerchant(it).string()
            },
            {
                // The addMerchant response body is not read; success only starts queryIsLive, with
                // the merchant's SN passed as the terminal id.
                queryIsLive(params.CUSTOMERID, params.SN)
            },
            paramMap = linkedMapOf(
                "CUSTOMERID" to params.CUSTOMERID,
                "SN" to params.SN,
                "NAMEOFSHOP" to params.NAMEOFSHOP,
                "LICENSEURL" to params.LICENSEURL,
                "CASHIERDESK" to params.CASHIERDESK,
                "DOORHEAD" to params.DOORHEAD,
                "STORE" to params.STORE,
                "SCOBUS" to params.SCOBUS,
                "CREDITCODE" to params.CREDITCODE,
                "BUSINESSNAME" to params.BUSINESSNAME,
                "LICENSESTARTDATE" to params.LICENSESTARTDATE,
                "LICENSEENDDATE" to params.LICENSEENDDATE,
                "REGISTEREDADDRESS" to params.REGISTEREDADDRESS,
                "BUSINESSPROVINCE" to params.BUSINESSPROVINCE,
                "BUSINESSCITY" to params.BUSINESSCITY,
                "BUSINESSCOUNTY" to params.BUSINESSCOUNTY,
                "BUSINESSADDRESS" to params.BUSINESSADDRESS,
                "ACCOUNTTYPE" to params.ACCOUNTTYPE,
                "REALTYPE" to params.REALTYPE
            ),
            mTranCode = "Mpay_mng/addMerchant.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * STOPBIND is always sent as "1". The answer is routed to exactly one of
     * channelSettleCardEvent or addMerchantData.
     */
    fun queryIsLive(customerId: String?, termId: String?) {
        launchOnResultXml(
            {
                mService.queryIsLive(it).string()
            },
            {
                it.result?.let { data ->
                    val bindDevBean = XmlHelper.getInstance().getObject(BindDevBean::class.java, data)
                    // CHANNELSETTLECARDLIST is a JSON array held as a string inside the XML bean.
                    // Gson returns null when that string is null, and the check below covers that
                    // case.
                    val bindArrayList = Gson().fromJson<ArrayList<RelatedSettlementCardBean>>(
                        bindDevBean.CHANNELSETTLECARDLIST,
                        object : TypeToken<ArrayList<RelatedSettlementCardBean>>() {}.type
                    )
                    // A non-empty settlement card list must be handled before the bind result is delivered
                    if (bindArrayList != null && bindArrayList.size > 0) {
                        // For example, a list of two cards emits a ChannelSettleCardBean wrapping
                        // both, and addMerchantData does not fire for this response.
                        channelSettleCardEvent.value = ChannelSettleCardBean(bindArrayList)
                    } else {
                        addMerchantData.value = bindDevBean
                    }
                }
            },
            paramMap = linkedMapOf(
                "CUSTOMERID" to customerId,
                "TERMID" to termId,
                "STOPBIND" to "1"
            ),
            mTranCode = "Mpay_mng/queryIsLive.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * This property has the same name as the method below; Kotlin permits that because one is a
     * property and the other a function.
     */
    val getAuthenticationResult = SingleLiveEvent<AuthenticationResultBean>()

    fun getAuthenticationResult(orderNo: String?, customerId: String?, sn: String?) {
        launchOnResultXml(
            {
                mService.getAuthenticationResult(it).string()
            },
            {
                it.result?.let { data ->
                    getAuthenticationResult.value = XmlHelper.getInstance().getObject(AuthenticationResultBean::class.java, data)
                }
            },
            paramMap = linkedMapOf(
                "ORDERNO" to orderNo,
                "CUSTOMERID" to customerId,
                "SN" to sn
            ),
            mTranCode = "Mpay_mng/getAuthenticationResult.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * Changes the current merchant on the server, then records the merchant id locally.
     */
    fun changeMerchant(merchantId: String?) {
        launchOnResultXml(
            {
                mService.changeMerchant(it).string()
            },
            {
                // The id is written under "sp_mercid" only after the request succeeds, so a failed
                // switch leaves the stored merchant unchanged.
                SharedPrefsUtil.getInstance().putValue("sp_mercid", merchantId)
                // call() emits with no payload; observers only learn that the switch has finished.
                changeMerchantData.call()
            },
            paramMap = linkedMapOf(
                "MERCHANTID" to merchantId
            ),
            mTranCode = "Mpay_mng/changeMerchant",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * Built lazily on first access, so it exists once changeMerchant's success handler or an
     * observer first touches it.
     */
    val changeMerchantData: SingleLiveEvent<Void> by lazy {
        SingleLiveEvent<Void>()
    }

    /**
     * Set only by queryIsLive, when the bind answer lists at least one settlement card.
     */
    val channelSettleCardEvent = SingleLiveEvent<ChannelSettleCardBean>()
}
