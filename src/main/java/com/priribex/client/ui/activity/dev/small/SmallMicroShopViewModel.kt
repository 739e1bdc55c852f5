/*
 * Drives a merchant onboarding screen: each public method sends one XML transaction through
 * launchOnResultXml, naming it with mTranCode and passing its fields in paramMap. On success the
 * result XML is parsed with XmlHelper into a bean or list, which is posted to one of the
 * SingleLiveEvent fields the screen observes. Calls chain in one place: a successful addMerchant
 * triggers queryIsLive, which posts to either channelSettleCardEvent or addMerchantData. The
 * region lookups share one pattern, where isMatch picks a separate set of events, and for
 * provinces it also hides the loading dialog. changeMerchant saves the chosen merchant id locally
 * before it notifies observers.
 */
package com.priribex.client.ui.activity.dev.small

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

/**
 * Every method below takes mService and launchOnResultXml from CommonViewModel, so request setup,
 * loading display and failure handling live there.
 */
class SmallMicroShopViewModel : CommonViewModel() {
    /*创建商户id*/
    val createMerchantData = SingleLiveEvent<DataBean>()

    //存放所有的经营大类数据
    val scobusAllData = SingleLiveEvent<MutableList<ScobusBean>>()
    //拉取随机店铺名称
    val randomShopNameData = SingleLiveEvent<GetShopNameBean>()
    //省市区列表
    val provinceListData = SingleLiveEvent<MutableList<NewCityBean>>()
    val cityListData = SingleLiveEvent<MutableList<NewCityBean>>()
    val areaListData = SingleLiveEvent<MutableList<NewCityBean>>()
    /**
     * The three match events are filled only when a lookup runs with isMatch true, so a background
     * match never replaces the list the picker is showing.
     */
    val provinceMatchData = SingleLiveEvent<MutableList<NewCityBean>>()
    val cityMatchData = SingleLiveEvent<MutableList<NewCityBean>>()
    val areaMatchData = SingleLiveEvent<MutableList<NewCityBean>>()
    //添加商户信息回调
    val addMerchantData = SingleLiveEvent<BindDevBean>()
    //商户认证结果回调
    val getAuthenticationResult = SingleLiveEvent<AuthenticationResultBean>()

    /**
     * Carries no payload and is fired only through call() in changeMerchant, after the new id has
     * been saved.
     */
    val changeMerchantData by lazy {
        SingleLiveEvent<Void>()
    }

    /**
     * Filled by queryIsLive only when the device query returns at least one settlement card, and
     * addMerchantData is left unset in that case.
     */
    val channelSettleCardEvent = SingleLiveEvent<ChannelSettleCardBean>()

    /**
     * 创建商户id
     */
    fun createMerchantId() {
        // Only this request passes retry, which repeats the same call.
        launchOnResultXml({ params ->
            mService.createMerchantId(params).string()
        }, { result ->
            //获取到创建信息
            if (null != result.result) {
                // The result is read as a single DataBean; a null result posts nothing, so
                // observers receive no event.
                createMerchantData.value =
                    XmlHelper.getInstance().getObject(DataBean::class.java, result.result)
            }
        }, mTranCode = "Mpay_mng/createMerchantId.tranm", retry = {
            createMerchantId()
        })
    }

    /**
     * 获取所有经营大类
     */
    fun findScobusAll() {
        // The category list is built from the TRANDETAIL entries of the result, and a null result
        // leaves scobusAllData unchanged.
        launchOnResultXml({ params ->
            mService.findScobusAll(params).string()
        }, { result ->
            if (null != result.result) {
                scobusAllData.value = XmlHelper.getInstance()
                    .getList(ScobusBean::class.java, result.result, "TRANDETAIL")
            }
        }, mTranCode = "Mpay_mng/findScobusAll.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 拉取店铺名称
     */
    fun getRandomShopName(businessCode: String?) {
        // businessCode may be null and is sent under the BUSINESSCODE key as given.
        launchOnResultXml({ params ->
            mService.getRandomShopName(params).string()
        }, { result ->
            if (null != result.result) {
                randomShopNameData.value = XmlHelper.getInstance()
                    .getObject(GetShopNameBean::class.java, result.result)
            }
        }, paramMap = linkedMapOf("BUSINESSCODE" to businessCode), mTranCode = "Mpay_mng/getRandomShopName.tranm", requestDisplay = RequestDisplay.DIALOG)
    }


    /**
     * 获取省列表
     */
    fun getProvinceList(isMatch: Boolean = false) {
        // isMatch decides two things: with true the request runs under RequestDisplay.NULL and
        // fills provinceMatchData, and with false it shows a dialog and fills provinceListData.
        launchOnResultXml({ params ->
            mService.getProvinceList(params).string()
        }, {
            /*匹配数据需要静默加载，如果让用户感觉，就会多出一个loading弹框*/
            it.result?.let { rsr ->
                if (isMatch) {
                    provinceMatchData.value = XmlHelper.getInstance()
                        .getList(NewCityBean::class.java, rsr, "TRANDETAIL")
                } else {
                    provinceListData.value = XmlHelper.getInstance()
                        .getList(NewCityBean::class.java, rsr, "TRANDETAIL")
                }
            }
        }, mTranCode = "Mpay_mng/199031.tranm", requestDisplay = if (isMatch) RequestDisplay.NULL else RequestDisplay.DIALOG)

    }

    /**
     * 获取城市列表
     */
    fun getCityList(areaCod: String?, isMatch: Boolean = false) {
        // Unlike provinces, cities always load under RequestDisplay.NULL whatever isMatch is.
        // Failure messages are toasted, and a null message shows nothing. areaCod is sent as
        // PARCOD.
        launchOnResultXml({ params ->
            mService.getCityList(params).string()
        }, {
            it.result?.let { rsr ->
                if (isMatch) {
                    cityMatchData.value = XmlHelper.getInstance()
                        .getList(NewCityBean::class.java, rsr, "TRANDETAIL")
                } else {
                    cityListData.value = XmlHelper.getInstance()
                        .getList(NewCityBean::class.java, rsr, "TRANDETAIL")
                }
            }
        }, error = {
            it?.let { msg -> toast(msg) }
        }, paramMap = linkedMapOf("PARCOD" to areaCod), mTranCode = "Mpay_mng/199032.tranm", requestDisplay = RequestDisplay.NULL)
    }


    /**
     * 获取县/区列表
     */
    fun getAreaList(areaCod: String?, isMatch: Boolean = false) {
        // Uses the same pattern as getCityList: areaCod is sent as PARCOD, there is no dialog, and
        // errors are toasted when a message exists.
        launchOnResultXml({ params ->
            mService.getAreaList(params).string()
        }, {
            it.result?.let { rsr ->
                if (isMatch) {
                    areaMatchData.value = XmlHelper.getInstance()
                        .getList(NewCityBean::class.java, rsr, "TRANDETAIL")
                } else {
                    areaListData.value = XmlHelper.getInstance()
                        .getList(NewCityBean::class.java, rsr, "TRANDETAIL")
                }

            }
        }, error = {
            it?.let { msg -> toast(msg) }
        }, paramMap = linkedMapOf("PARCOD" to areaCod), mTranCode = "Mpay_mng/199033.tranm", requestDisplay = RequestDisplay.NULL)
    }

    /**
     * 添加商户
     */
    fun addMerchant(params: AddMerchantBean) {
        // The success result is not parsed here. Instead the device is queried again with the same
        // CUSTOMERID, and SN goes to queryIsLive as its termId.
        launchOnResultXml({ p ->
            mService.addMerchant(p).string()
        }, {
            //再次调用设备入网查询接口
            queryIsLive(params.CUSTOMERID, params.SN)
        }, paramMap = linkedMapOf(
            "CUSTOMERID" to params.CUSTOMERID,
            "SN" to params.SN,
            "NAMEOFSHOP" to params.NAMEOFSHOP,
            "CASHIERDESK" to params.CASHIERDESK,
            "DOORHEAD" to params.DOORHEAD,
            "STORE" to params.STORE,
            "OPENPROVINCE" to params.OPENPROVINCE,
            "OPENCITY" to params.OPENCITY,
            "OPENAREA" to params.OPENAREA,
            "OPENADDRESS" to params.OPENADDRESS,
            "SCOBUS" to params.SCOBUS,
            "REALTYPE" to params.REALTYPE
        ), mTranCode = "Mpay_mng/addMerchant.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 设备入网查询
     * @param customerId 商户号
     * @param termId 终端号
     */
    fun queryIsLive(customerId: String?, termId: String?) {
        // STOPBIND is always sent as "1". termId goes out under the TERMID key.
        launchOnResultXml(block = {
            mService.queryIsLive(it).string()
        }, success = { r ->
            r.result?.let { rsr ->
                val bindDevBean = XmlHelper.getInstance().getObject(BindDevBean::class.java, rsr)
                // CHANNELSETTLECARDLIST holds JSON text inside the XML result, so it is parsed
                // with Gson into a list of cards. The null check below handles the case where no
                // list comes back.
                val list = Gson().fromJson<List<RelatedSettlementCardBean>>(
                    bindDevBean.CHANNELSETTLECARDLIST,
                    object : TypeToken<ArrayList<RelatedSettlementCardBean>>() {}.type
                )
                // For example, two returned cards post a ChannelSettleCardBean that wraps both,
                // while a null or empty list posts the whole BindDevBean to addMerchantData.
                if (list != null && list.size > 0) {
                    channelSettleCardEvent.value = ChannelSettleCardBean(list)
                } else {
                    addMerchantData.value = bindDevBean
                }
            }
        }, paramMap = linkedMapOf("CUSTOMERID" to customerId, "TERMID" to termId, "STOPBIND" to "1"), mTranCode = "Mpay_mng/queryIsLive.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 获取商户认证结果
     * @param ORDERNO :订单编号
     */
    fun getAuthenticationResult(ORDERNO: String?, CUSTOMERID: String?, SN: String?) {
        launchOnResultXml({ params ->
            mService.getAuthenticationResult(params).string()
        }, {
            // Only a non-null result is parsed and posted; otherwise getAuthenticationResult gets
            // no event.
            if (null != it.result) {
                getAuthenticationResult.value = XmlHelper.getInstance()
                    .getObject(AuthenticationResultBean::class.java, it.result)
            }
        }, paramMap = linkedMapOf(
            "ORDERNO" to ORDERNO,
            "CUSTOMERID" to CUSTOMERID,
            "SN" to SN
        ), mTranCode = "Mpay_mng/getAuthenticationResult.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 切换商户
     */
    fun changeMerchant(merchantId: String?) {
        launchOnResultXml({ params ->
            mService.changeMerchant(params).string()
        }, {
            // The id is stored under sp_mercid before call(), so an observer that reads
            // preferences when notified already sees the new merchant. Nothing is stored if the
            // request fails.
            SharedPrefsUtil.getInstance().putValue("sp_mercid", merchantId)
            changeMerchantData.call()
        }, paramMap = linkedMapOf("MERCHANTID" to merchantId), mTranCode = "Mpay_mng/changeMerchant", requestDisplay = RequestDisplay.DIALOG)
    }


}
