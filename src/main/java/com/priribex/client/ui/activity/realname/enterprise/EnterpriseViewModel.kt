/*
 * Drives an enterprise real-name form. Each fetch method sends a transaction code and an ordered
 * parameter map through the inherited launchOnResultXml. It calls the matching mService endpoint,
 * parses the XML result with XmlHelper into beans, and posts them to SingleLiveEvent fields that
 * the UI observes. Region lookups go province, then city, then area, each level keyed by its
 * parent code. The isMatch flag sends region results to separate events. Submission has two steps:
 * realNameMsg must succeed before realNamePic runs, and only then does realNameLiveData fire.
 */
package com.priribex.client.ui.activity.realname.enterprise

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.BankInfoBean
import com.priribex.client.bean.CertificationBean
import com.priribex.client.bean.GetShopNameBean
import com.priribex.client.bean.RealRestoreBean
import com.priribex.client.bean.RealStatusBean
import com.priribex.client.bean.ScobusBean

/**
 * The only state held here is the event fields. No response is cached, so every call issues a
 * fresh request.
 */
class EnterpriseViewModel : CommonViewModel() {

    //查询所有经营范围
    val scobusAllData = SingleLiveEvent<List<ScobusBean>>()

    /**
     * 获取随机店名
     */
    val randomShopNameData = SingleLiveEvent<GetShopNameBean?>()

    //获取省、市、区
    val provinceListData = SingleLiveEvent<List<NewCityBean>?>()
    val cityListData = SingleLiveEvent<List<NewCityBean>?>()
    /**
     * Filled only by getAreaList with isMatch false. It is never cleared when the province or city
     * selection changes.
     */
    val areaListData = SingleLiveEvent<List<NewCityBean>?>()

    //匹配用的省、市、区
    val provinceMatchData = SingleLiveEvent<List<NewCityBean>?>()
    /**
     * Filled only when a lookup is called with isMatch true. Keeping these apart from the picker
     * lists means a matching lookup never triggers the picker observers, and the reverse also
     * holds.
     */
    val cityMatchData = SingleLiveEvent<List<NewCityBean>?>()
    val areaMatchData = SingleLiveEvent<List<NewCityBean>?>()


    /**
     * 获取实名进度结果
     */
    val realStatusData = SingleLiveEvent<RealStatusBean>()


    /**
     * 实名认证
     */
    val realNameLiveData = SingleLiveEvent<Void>()


    /**
     * 查询所有经营范围
     */
    fun findScobusAll() {
        // TYPE is always "2". The rows come from the TRANDETAIL elements of the result.
        launchOnResultXml({
            mService.findScobusAll(it).string()
        }, {
            // A null result skips the assignment, so observers get no event at all rather than an
            // empty list.
            it.result?.let { result ->
                scobusAllData.value = XmlHelper.getInstance().getList(ScobusBean::class.java, result, "TRANDETAIL")
            }
        }, paramMap = linkedMapOf("TYPE" to "2"), mTranCode = "Mpay_mng/findScobusAll.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 随机获取店名
     *
     * @param businessCode 行业编码
     */
    fun getRandomShopName(businessCode: String?) {
        // businessCode may be null. It is still placed in the map under BUSINESSCODE.
        launchOnResultXml({
            mService.getRandomShopName(it).string()
        }, {
            // getObject parses the whole result into one bean, where the list calls read
            // TRANDETAIL rows.
            it.result?.let { result ->
                randomShopNameData.value = XmlHelper.getInstance().getObject(GetShopNameBean::class.java, result)
            }
        }, paramMap = linkedMapOf("BUSINESSCODE" to businessCode), mTranCode = "Mpay_mng/getRandomShopName.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 获取省
     */
    fun getProvinceList(isMatch: Boolean = false) {
        // Sends no paramMap, because the top level has no parent code.
        launchOnResultXml({
            mService.getProvinceList(it).string()
        }, {
            it.result?.let { result ->
                val list = XmlHelper.getInstance().getList(NewCityBean::class.java, result, "TRANDETAIL")
                // isMatch picks both the target event and the loading display.
                // getProvinceList(true) posts to provinceMatchData with RequestDisplay.NULL;
                // getProvinceList() posts to provinceListData with a DIALOG.
                if (isMatch) {
                    provinceMatchData.value = list
                } else {
                    provinceListData.value = list
                }
            }
        }, mTranCode = "Mpay_mng/199031.tranm", requestDisplay = if (isMatch) RequestDisplay.NULL else RequestDisplay.DIALOG)
    }

    /**
     * 获取市
     */
    fun getCityList(areaCod: String, isMatch: Boolean = false) {
        // City and area lookups always run with RequestDisplay.NULL, whatever isMatch is. Unlike
        // the province call, they pass an error lambda that toasts any non-null message.
        launchOnResultXml({
            mService.getCityList(it).string()
        }, {
            // areaCod is the selected province's code, sent as PARCOD.
            it.result?.let { result ->
                val list = XmlHelper.getInstance().getList(NewCityBean::class.java, result, "TRANDETAIL")
                if (isMatch) {
                    cityMatchData.value = list
                } else {
                    cityListData.value = list
                }
            }
        }, { it?.let { msg -> toast(msg) } }, paramMap = linkedMapOf("PARCOD" to areaCod), mTranCode = "Mpay_mng/199032.tranm", requestDisplay = RequestDisplay.NULL)
    }

    /**
     * 获取地区
     *
     */
    fun getAreaList(areaCod: String, isMatch: Boolean = false) {
        // Uses the same PARCOD key as getCityList, here holding the selected city's code. Only the
        // endpoint and transaction code differ.
        launchOnResultXml({
            mService.getAreaList(it).string()
        }, {
            it.result?.let { result ->
                val list = XmlHelper.getInstance().getList(NewCityBean::class.java, result, "TRANDETAIL")
                // Same routing as the other region lookups; the match path feeds areaMatchData.
                if (isMatch) {
                    areaMatchData.value = list
                } else {
                    areaListData.value = list
                }
            }
        }, { it?.let { msg -> toast(msg) } }, paramMap = linkedMapOf("PARCOD" to areaCod), mTranCode = "Mpay_mng/199033.tranm", requestDisplay = RequestDisplay.NULL)
    }

    /**
     * 实名进度结果查询
     * @param idNumber：身份证号
     *
     */
    fun queryRegisterStatus(idNumber: String?) {
        // This calls the queryOtherProduct endpoint and transaction, not a register-status one,
        // even though the method is named queryRegisterStatus.
        launchOnResultXml({
            mService.queryOtherProduct(it).string()
        }, {
            // Posts a single RealStatusBean. A null result posts nothing.
            it.result?.let { result ->
                realStatusData.value = XmlHelper.getInstance().getObject(RealStatusBean::class.java, result)
            }
        }, paramMap = linkedMapOf("IDNUMBER" to idNumber),
                mTranCode = "Mpay_mng/queryOtherProduct.tranm", requestDisplay = RequestDisplay.DIALOG)
    }


    /**
     * 实名信息提交，成功后上传图片
     */
    fun realNameMsg(certification: CertificationBean, LICENSEURL: String?, IDPICURL: String?, CARDPIC2: String?, BANKCARDFRONT: String, CASHIERDESK: String?, DOORHEAD: String?, STORE: String?) {
        // Every certification field is copied into the map in a fixed order, and nullable values
        // are passed as they are. The picture arguments are not sent here; they are only carried
        // through to the second request.
        launchOnResultXml({
            mService.realNameMsg(it).string()
        }, {
            // The success handler ignores the response and starts the picture upload. OCRIDNUMBER
            // is passed as OCRIDCARD. If this first request fails, no upload happens and
            // realNameLiveData never fires.
            realNamePic(certification.OCRIDNUMBER, LICENSEURL, IDPICURL, CARDPIC2, BANKCARDFRONT, CASHIERDESK, DOORHEAD, STORE)
        }, paramMap = linkedMapOf("USERNAME" to certification.USERNAME, "IDNUMBER" to certification.IDNUMBER, "MERNAME" to certification.MERNAME
        , "SCOBUS" to certification.SCOBUS, "MERADDRESS" to certification.MERADDRESS, "BIGBANKNAM" to certification.BIGBANKNAM, "BANKACCOUNT" to certification.BANKACCOUNT
        , "CREDITPHONE" to certification.CREDITPHONE, "ISSUINGAUTHORITY" to certification.ISSUINGAUTHORITY, "TIMELIMIT" to certification.TIMELIMIT, "ADDRESS" to certification.ADDRESS
        , "GENDER" to certification.GENDER, "NATION" to certification.NATION, "BIRTHDATE" to certification.BIRTHDATE, "OCRUSERNAME" to certification.OCRUSERNAME
        , "OCRIDNUMBER" to certification.OCRIDNUMBER, "OCRBANKNAME" to certification.OCRBANKNAME, "OCRBANKNUMBER" to certification.OCRBANKNUMBER
        , "OPENPROVINCE" to certification.OPENPROVINCE, "OPENCITY" to certification.OPENCITY, "OPENAREA" to certification.OPENAREA
        , "OPENADDRESS" to certification.OPENADDRESS, "NAMEOFSHOP" to certification.NAMEOFSHOP, "BANKNO" to certification.BANKNO
        , "ACCOUNTTYPE" to certification.ACCOUNTTYPE, "REALTYPE" to certification.REALTYPE, "BUSINESSNAME" to certification.BUSINESSNAME
        , "CREDITCODE" to certification.CREDITCODE, "LICENSESTARTDATE" to certification.LICENSESTARTDATE, "LICENSEENDDATE" to certification.LICENSEENDDATE
        , "BUSINESSADDRESS" to certification.BUSINESSADDRESS, "REGISTEREDADDRESS" to certification.REGISTEREDADDRESS
        , "BUSINESSPROVINCE" to certification.BUSINESSPROVINCE, "BUSINESSCITY" to certification.BUSINESSCITY, "BUSINESSCOUNTY" to certification.BUSINESSCOUNTY),
                mTranCode = "Mpay_mng/realNameMsg.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 上传图片
     */
    fun realNamePic(OCRIDCARD: String?, LICENSEURL: String?, IDPICURL: String?, CARDPIC2: String?, BANKCARDFRONT: String, CASHIERDESK: String?, DOORHEAD: String?, STORE: String?) {
        // USERTYPE is always "2". BANKCARDFRONT is the only picture argument declared non-null.
        launchOnResultXml({
            mService.realNamePic(it).string()
        }, {
            // Fires a payload-free event. When entered from realNameMsg, this point is reached
            // only after both requests succeed.
            realNameLiveData.call()
        }, paramMap = linkedMapOf("OCRIDCARD" to OCRIDCARD, "LICENSEURL" to LICENSEURL, "IDPICURL" to IDPICURL,
                "CARDPIC2" to CARDPIC2, "BANKCARDFRONT" to BANKCARDFRONT, "CASHIERDESK" to CASHIERDESK,
                "DOORHEAD" to DOORHEAD, "STORE" to STORE, "USERTYPE" to "2"), mTranCode = "Mpay_mng/realNamePic.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * 银行卡bin检验
     */
    val bankCardInfo = SingleLiveEvent<BankInfoBean?>()

    /**
     * @param bankNum：银行卡号
     */
    fun getCardInfoByCardNo(bankNum: String) {
        // Runs with no loading display, so it can be called while the user types. Errors surface
        // only as a toast.
        launchOnResultXml({
            mService.getCardInfoByCardNo(it).string()
        }, {
            // A null result leaves bankCardInfo unchanged, so observers keep whatever card info
            // they last received.
            it.result?.let { result ->
                bankCardInfo.value = XmlHelper.getInstance().getObject(BankInfoBean::class.java, result)
            }
        }, { it?.let { msg -> toast(msg) } }, requestDisplay = RequestDisplay.NULL, paramMap = linkedMapOf("CREDITACTNO" to bankNum),
                mTranCode = "Mpay_mng/getCardInfoByCardNo.tranm")
    }

    /**
     * 获取用户入驻当前状态
     *
     */
    val merchantHkStateData = SingleLiveEvent<RealRestoreBean?>()

    fun getMerchantHkState() {
        // Besides RequestDisplay.REPLACE, a trailing lambda that calls getMerchantHkState again is
        // handed to launchOnResultXml. Any re-run therefore repeats this same request with no
        // parameters.
        launchOnResultXml({
            mService.getMerchantHkState(it).string()
        }, {
            // Posts the nullable RealRestoreBean parsed from the whole result. A null result posts
            // nothing.
            it.result?.let { result ->
                merchantHkStateData.value = XmlHelper.getInstance().getObject(RealRestoreBean::class.java, result)
            }
        }, mTranCode = "Mpay_mng/getMerchantHkState.tranm", requestDisplay = RequestDisplay.REPLACE) { getMerchantHkState() }
    }

    /**
     * 商户号，用作营业照片的路径前缀
     */
    fun getCustomerId(): String = CustomerIdProvider()
}
