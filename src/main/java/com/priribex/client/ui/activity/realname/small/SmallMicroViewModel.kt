/*
 * Drives merchant identity certification by sending XML transactions and publishing their parsed
 * results. Each public method builds an ordered parameter map and calls the inherited
 * launchOnResultXml with a transaction code and a RequestDisplay mode. The result handler parses
 * the response with XmlHelper, as one bean or as a list read from TRANDETAIL entries, and posts it
 * to one SingleLiveEvent for the view to observe. Submission has two steps: realNameMsg sends the
 * text fields, and its result callback calls realNamePic, which then fires realNameLiveData.
 * Address lookups go from province to city to area, and an isMatch flag routes the lists to a
 * second set of events.
 */
package com.priribex.client.ui.activity.realname.small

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

class SmallMicroViewModel : CommonViewModel() {

    /**
     * Set from the TRANDETAIL entries of findScobusAll's response. When the response carries no
     * result, nothing is posted and observers see no event.
     */
    val scobusAllData: SingleLiveEvent<List<ScobusBean>> = SingleLiveEvent()    //获取经营范围返回
    val randomShopNameData: SingleLiveEvent<GetShopNameBean> = SingleLiveEvent()    //随机获取店铺返回
    val provinceListData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()    //省列表
    val cityListData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()        //市列表
    val areaListData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()        //区列表

    /**
     * The Match events get the same parsed lists as the List events above, but only when isMatch
     * is true. This keeps observers that resolve existing address values apart from the picker
     * observers.
     */
    val provinceMatchData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()    //省列表
    val cityMatchData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()        //市列表
    val areaMatchData: SingleLiveEvent<List<NewCityBean>> = SingleLiveEvent()        //区列表

    val realStatusData = SingleLiveEvent<RealStatusBean>()  //注册查询状态返回
    /**
     * Carries no payload. realNamePic signals completion with call(), so observers only react to
     * the event and read no value.
     */
    val realNameLiveData = SingleLiveEvent<Void>()  //上传认证图片返回
    val bankCardInfo: SingleLiveEvent<BankInfoBean> = SingleLiveEvent()     //银行卡信息
    val merchantHkStateData: SingleLiveEvent<RealRestoreBean> = SingleLiveEvent()   //恢复申请状态

    fun findScobusAll() {
        launchOnResultXml({ mService.findScobusAll(it).string() },
            {
                it.result?.let {
                    scobusAllData.value = XmlHelper.getInstance()
                        .getList(ScobusBean::class.java, it, "TRANDETAIL")
                }
            }, mTranCode = "Mpay_mng/findScobusAll.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * A null businessCode is still put into the map under BUSINESSCODE as is.
     */
    fun getRandomShopName(businessCode: String?) {
        val paramsMap = linkedMapOf<String, Any?>()
        paramsMap["BUSINESSCODE"] = businessCode
        launchOnResultXml({ mService.getRandomShopName(it).string() },
            {
                it.result?.let {
                    randomShopNameData.value = XmlHelper.getInstance()
                        .getObject(GetShopNameBean::class.java, it)
                }
            }, paramMap = paramsMap, mTranCode = "Mpay_mng/getRandomShopName.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * isMatch chooses both the target event and the display mode: DIALOG for the list request and
     * NULL for the match request.
     */
    fun getProvinceList(isMatch: Boolean = false) {
        launchOnResultXml({ mService.getProvinceList(it).string() },
            {
                it.result?.let {
                    val cityList = XmlHelper.getInstance().getList(NewCityBean::class.java, it, "TRANDETAIL")
                    if (isMatch) provinceMatchData.value = cityList
                    else provinceListData.value = cityList
                }
            }, mTranCode = "Mpay_mng/199031.tranm", requestDisplay = if (isMatch) RequestDisplay.NULL else RequestDisplay.DIALOG)
    }

    /**
     * areaCod is sent as PARCOD, so the returned list depends on the code chosen one level up.
     * This request always uses RequestDisplay.NULL, whatever isMatch is. Its error handler toasts
     * a non-null message and ignores a null one.
     */
    fun getCityList(areaCod: String, isMatch: Boolean = false) {
        val paramsMap = linkedMapOf<String, Any?>()
        paramsMap["PARCOD"] = areaCod
        launchOnResultXml({ mService.getCityList(it).string() },
            {
                it.result?.let {
                    val cityList = XmlHelper.getInstance().getList(NewCityBean::class.java, it, "TRANDETAIL")
                    if (isMatch) cityMatchData.value = cityList
                    else cityListData.value = cityList
                }
            }, paramMap = paramsMap, mTranCode = "Mpay_mng/199032.tranm", requestDisplay = RequestDisplay.NULL, error = {
                if (it != null) {
                    toast(it)
                }
            })
    }

    /**
     * Mirrors getCityList with the same PARCOD parameter, display mode and error handling, but
     * fills areaListData or areaMatchData instead.
     */
    fun getAreaList(areaCod: String, isMatch: Boolean = false) {
        val paramsMap = linkedMapOf<String, Any?>()
        paramsMap["PARCOD"] = areaCod
        launchOnResultXml({ mService.getAreaList(it).string() },
            {
                it.result?.let {
                    val cityList = XmlHelper.getInstance().getList(NewCityBean::class.java, it, "TRANDETAIL")
                    if (isMatch) areaMatchData.value = cityList
                    else areaListData.value = cityList
                }
            }, paramMap = paramsMap, mTranCode = "Mpay_mng/199033.tranm", requestDisplay = RequestDisplay.NULL, error = {
                if (it != null) {
                    toast(it)
                }
            })
    }

    /**
     * Sends the ID number to the queryOtherProduct service call and posts the parsed
     * RealStatusBean to realStatusData.
     */
    fun queryRegisterStatus(idNumber: String?) {
        val paramsMap = linkedMapOf<String, Any?>()
        paramsMap["IDNUMBER"] = idNumber
        launchOnResultXml({ mService.queryOtherProduct(it).string() },
            {
                it.result?.let {
                    realStatusData.value = XmlHelper.getInstance()
                        .getObject(RealStatusBean::class.java, it)
                }
            }, paramMap = paramsMap, mTranCode = "Mpay_mng/queryOtherProduct.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * Sends only the text fields of the certification bean, using linkedMapOf so the keys go out
     * in insertion order. The image fields go later through realNamePic.
     */
    fun realNameMsg(certification: CertificationBean) {
        val paramsMap = linkedMapOf<String, Any?>()
        paramsMap["USERNAME"] = certification.USERNAME
        paramsMap["IDNUMBER"] = certification.IDNUMBER
        paramsMap["MERNAME"] = certification.MERNAME
        paramsMap["SCOBUS"] = certification.SCOBUS
        paramsMap["MERADDRESS"] = certification.MERADDRESS
        paramsMap["BIGBANKNAM"] = certification.BIGBANKNAM
        paramsMap["BANKACCOUNT"] = certification.BANKACCOUNT
        paramsMap["CREDITPHONE"] = certification.CREDITPHONE
        paramsMap["ISSUINGAUTHORITY"] = certification.ISSUINGAUTHORITY
        paramsMap["TIMELIMIT"] = certification.TIMELIMIT
        paramsMap["ADDRESS"] = certification.ADDRESS
        paramsMap["GENDER"] = certification.GENDER
        paramsMap["NATION"] = certification.NATION
        paramsMap["BIRTHDATE"] = certification.BIRTHDATE
        paramsMap["OCRUSERNAME"] = certification.OCRUSERNAME
        paramsMap["OCRIDNUMBER"] = certification.OCRIDNUMBER
        paramsMap["OCRBANKNAME"] = certification.OCRBANKNAME
        paramsMap["OCRBANKNUMBER"] = certification.OCRBANKNUMBER
        paramsMap["OPENPROVINCE"] = certification.OPENPROVINCE
        paramsMap["OPENCITY"] = certification.OPENCITY
        paramsMap["OPENAREA"] = certification.OPENAREA
        paramsMap["OPENADDRESS"] = certification.OPENADDRESS
        paramsMap["NAMEOFSHOP"] = certification.NAMEOFSHOP
        paramsMap["REALTYPE"] = certification.REALTYPE
        // realNamePic is started from this result callback, not beside it, so the images are sent
        // only after the text step returns. Because the same bean is passed on, its image fields
        // must already be set when realNameMsg is called.
        launchOnResultXml({ mService.realNameMsg(it).string() },
            {
                realNamePic(certification)
            }, paramMap = paramsMap, mTranCode = "Mpay_mng/realNameMsg.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * Sends the bean's image fields. The OCR ID number goes under the key OCRIDCARD, and USERTYPE
     * is fixed at "2" on every call.
     */
    fun realNamePic(certification: CertificationBean) {
        val paramsMap = linkedMapOf<String, Any?>()
        paramsMap["OCRIDCARD"] = certification.OCRIDNUMBER
        paramsMap["IDPICURL"] = certification.IDPICURL
        paramsMap["CARDPIC2"] = certification.CARDPIC2
        paramsMap["BANKCARDFRONT"] = certification.BANKCARDFRONT
        paramsMap["CASHIERDESK"] = certification.CASHIERDESK
        paramsMap["DOORHEAD"] = certification.DOORHEAD
        paramsMap["STORE"] = certification.STORE
        paramsMap["USERTYPE"] = "2"
        launchOnResultXml({ mService.realNamePic(it).string() },
            {
                realNameLiveData.call()
            }, paramMap = paramsMap, mTranCode = "Mpay_mng/realNamePic.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * Sends the card number as CREDITACTNO and posts the parsed BankInfoBean. It tests it.result
     * for null directly instead of using let, which has the same effect. No loader mode is used,
     * and error messages are toasted only when non-null.
     */
    fun getCardInfoByCardNo(bankNum: String) {
        val paramsMap = linkedMapOf<String, Any?>()
        paramsMap["CREDITACTNO"] = bankNum
        launchOnResultXml({ mService.getCardInfoByCardNo(it).string() },
            {
                if (it.result != null) {
                    bankCardInfo.value = XmlHelper.getInstance().getObject(BankInfoBean::class.java, it.result)
                }
            }, error = {
                if (it != null) {
                    toast(it)
                }
            }, paramMap = paramsMap, mTranCode = "Mpay_mng/getCardInfoByCardNo.tranm", requestDisplay = RequestDisplay.NULL)
    }

    /**
     * The retry lambda calls this method again, so each retry starts a fresh request with
     * RequestDisplay.REPLACE and the same result handling.
     */
    fun getMerchantHkState() {
        launchOnResultXml({ mService.getMerchantHkState(it).string() },
            {
                it.result?.let {
                    merchantHkStateData.value = XmlHelper.getInstance()
                        .getObject(RealRestoreBean::class.java, it)
                }
            }, mTranCode = "Mpay_mng/getMerchantHkState.tranm", requestDisplay = RequestDisplay.REPLACE, retry = {
                getMerchantHkState()
            })
    }
}
