/*
 * Fetches business-scope, shop-name and three-level region data as XML, and submits the completed
 * merchant information. Each method passes a service call, a transaction code and optional
 * parameters to the inherited launchOnResultXml, then parses the returned result string with
 * XmlHelper into beans. The beans are published on SingleLiveEvent fields for the screen to
 * observe. The province, city and area lookups are independent calls: the city and area methods
 * take the parent code from the caller as PARCOD, so the screen decides the order.
 */
package com.priribex.client.ui.activity.realname.perfect

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.GetShopNameBean
import com.priribex.client.bean.ScobusBean
import com.priribex.client.bean.UploadMerchantBean

class QualificationSupplementViewModel: CommonViewModel() {


    /** 完善商户信息返回码 */
    val uploadMerchantData = SingleLiveEvent<Boolean?>()
    /** 经营范围返回数据 */
    val scobusAllData = SingleLiveEvent<List<ScobusBean>>()
    /** 获取随机店铺名接口回数据 */
    val randomShopNameData = SingleLiveEvent<GetShopNameBean>()

    /** 获取省级接口回数据 */
    val provinceListData = SingleLiveEvent<List<NewCityBean>>()
    /** 获取地级市级接口回数据 */
    val cityListData = SingleLiveEvent<List<NewCityBean>>()
    /** 获取县级接口回数据 */
    val areaListData = SingleLiveEvent<List<NewCityBean>>()

    /** 获取经营范围 **/
    fun findScobusAll() {
        // retry calls this same method again, so a retry repeats the whole request with the
        // same empty parameter set.
        launchOnResultXml(
            block = { mService.findScobusAll(it).string() },
            success = {
                it.result?.let {
                    // Only elements under TRANDETAIL become ScobusBean items. When result is null
                    // the event is not set, so observers receive nothing for that call.
                    scobusAllData.value =
                        XmlHelper.getInstance().getList(
                            ScobusBean::class.java,
                            it,
                            "TRANDETAIL"
                        )
                }
            },
            mTranCode = "Mpay_mng/findScobusAll.tranm",
            retry={findScobusAll()}
        )
    }
    /** 获取随机店铺名 **/
    fun getRandomShopName(businessCode: String?){
        // businessCode may be null and is placed into the map unchanged under BUSINESSCODE. No
        // retry or error handler is passed here.
        launchOnResultXml(
            block = { mService.getRandomShopName(it).string() },
            success = {
                it.result?.let {
                    // Unlike the list calls, the whole result string is parsed into a single
                    // GetShopNameBean.
                    randomShopNameData.value =
                        XmlHelper.getInstance().getObject(GetShopNameBean::class.java, it)
                }
            },
            paramMap = linkedMapOf("BUSINESSCODE" to businessCode),
            mTranCode = "Mpay_mng/getRandomShopName.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /** 获取省级地区数据 **/
    fun getProvinceList(){
        // No parameters and no error lambda are passed. The city and area calls, by contrast,
        // toast a non-null error message.
        launchOnResultXml(
            block = { mService.getProvinceList(it).string() },
            success = {

                it.result?.let {
                    // Each successful call replaces the previous province list rather than
                    // appending to it.
                    provinceListData.value = XmlHelper.getInstance().getList(NewCityBean::class.java, it, "TRANDETAIL")
                }

            },
            requestDisplay = RequestDisplay.DIALOG,
            mTranCode = "Mpay_mng/199031.tranm"

        )
    }

    /** 获取地级市级数据 **/
    fun getCityList(areaCod:String){
        // Uses RequestDisplay.NULL instead of the dialog display used for the province list. The
        // error lambda toasts only when the message is non-null.
        launchOnResultXml(
            block = { mService.getCityList(it).string() },
            success = {
                it.result?.let {
                    // Like the province list, this is parsed from TRANDETAIL entries into
                    // NewCityBean items.
                    cityListData.value = XmlHelper.getInstance().getList(NewCityBean::class.java,it,"TRANDETAIL")
                }
            },
            error = {it?.run { toast(this) }},
            paramMap = linkedMapOf("PARCOD" to areaCod),
            mTranCode = "Mpay_mng/199032.tranm",
            requestDisplay = RequestDisplay.NULL
        )
    }

    /** 获取县级数据 **/
    fun getAreaList(areaCod:String){
        // Mirrors getCityList but with its own transaction code and with areaListData as the
        // target event.
        launchOnResultXml(
            block = { mService.getAreaList(it).string() },
            success = {
                it.result?.let { areaListData.value = XmlHelper.getInstance().getList(NewCityBean::class.java,it,"TRANDETAIL") }
            },
            error = {it?.run { toast(this) }},
            paramMap = linkedMapOf("PARCOD" to areaCod),
            mTranCode = "Mpay_mng/199033.tranm",
            requestDisplay = RequestDisplay.NULL
        )
    }


    /** 完善商户信息接口 **/
    fun uploadMerchantInfo(params: UploadMerchantBean) {
        // Success ignores the response body and just fires uploadMerchantData through call(). The
        // linkedMapOf keeps the 16 fields in the order written, and nullable bean values are sent
        // as they are.
        launchOnResultXml(
            block = { mService.uploadMerchantInfo(it).string() },
            success = { uploadMerchantData.call() },
            paramMap = linkedMapOf(
                "CUSTOMERID" to params.CUSTOMERID,
                "IDPICURL" to params.IDPICURL,
                "CARDPIC2" to params.CARDPIC2,
                "IDNUMBER" to params.IDNUMBER,
                "USERNAME" to params.USERNAME,
                "TIMELIMIT" to params.TIMELIMIT,
                "BANKCARD" to params.BANKCARD,
                "BANKCARDFRONT" to params.BANKCARDFRONT,
                "CASHIERDESK" to params.CASHIERDESK,
                "DOORHEAD" to params.DOORHEAD,
                "STORE" to params.STORE,
                "NAMEOFSHOP" to params.NAMEOFSHOP,
                "SCOBUS" to params.SCOBUS,
                "OPENPROVINCE" to params.OPENPROVINCE,
                "OPENCITY" to params.OPENCITY,
                "OPENAREA" to params.OPENAREA
            ),
            mTranCode = "merchant/replenishInfo.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
