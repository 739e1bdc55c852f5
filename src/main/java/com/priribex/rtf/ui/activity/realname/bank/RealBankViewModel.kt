/*
 * Drives a real-name and bank-card verification screen. It uploads images through OssService,
 * looks up card details by card number, queries verification status, and submits the user's data
 * followed by the photos. Each result is pushed to a SingleLiveEvent field that the screen
 * observes. Failures dismiss the progress dialog and show a toast through viewState. Submission is
 * chained: a successful realNameMsg call starts realNamePic, and only its success fires
 * realNameLiveData, so the photos are sent only after the data call succeeds.
 */
package com.priribex.rtf.ui.activity.realname.bank

import android.content.Context
import android.widget.ImageView

import com.google.gson.Gson
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.BankInfoBean
import com.priribex.client.bean.RealNameMsgBean
import com.priribex.client.bean.RealStatusBean
import com.priribex.client.bean.UpLoadImageBean
import com.priribex.client.getImageName
import com.priribex.client.util.OssService

class RealBankViewModel : CommonViewModel() {
    /**
     * Emits the upload bean once, when an upload succeeds. Progress updates are never posted here.
     */
    override val uploadImageData = SingleLiveEvent<UpLoadImageBean>()
    val bankCardInfo = SingleLiveEvent<BankInfoBean>()
    /**
     * Carries no payload. call() signals that both submission steps, data and photos, have
     * succeeded.
     */
    val realNameLiveData = SingleLiveEvent<Void>()
    val realNameMsgData = SingleLiveEvent<RealNameMsgBean>()
    val realStatusData = SingleLiveEvent<RealStatusBean>()

    //上传图片
    fun uploadImage(
        filePath: String,
        context: Context,
        accessKeyId: String,
        accessKeySecret: String,
        imageView: ImageView?,
        imageType: String,
    ) {
        // The same generated name goes to both the OssService constructor and beginUpload, so the
        // stored object and the client agree on it.
        val upLoadFileName = getImageName(imageType)
        val ossService = OssService(context, accessKeyId, accessKeySecret, upLoadFileName)
        ossService.initOSSClient()
        ossService.beginUpload(context, upLoadFileName, filePath)
        // One bean is shared by all three callbacks. Progress values are written into it, and on
        // success the same instance, now with path and URL filled in, is posted.
        val bean = UpLoadImageBean()
        ossService.progressCallback = object : OssService.ProgressCallback {
            override fun onProgressCallback(progress: Double) {
                // Progress is only stored and logged. Nothing is emitted, so the screen cannot
                // observe intermediate values.
                bean.progress = progress
                LogUtils.e(progress.toString())
            }

            override fun onSuccessCallBack(path: String, url: String) {
                bean.imageView = imageView!!
                bean.filePath = path
                bean.fileUrl = url
                // The bean is posted before the dialog is dismissed. The observer receives
                // imageView back and can tell which image slot finished.
                uploadImageData.value = bean
                viewState.dismissDialogProgress.call()
            }

            // Nothing is posted to uploadImageData on failure, so observers waiting for a result
            // see nothing. The user sees only the toast.
            override fun onFailCallBack() {
                viewState.dismissDialogProgress.call()
                viewState.showToast.value = "上传失败"
            }

        }


    }

    //根据卡号查询银行卡信息
    fun getCardInfoByCardNo(bankNum: String, filePath: String) {
        // The card number is sent under the key CREDITACTNO.
        val map = mutableMapOf(
            "CREDITACTNO" to bankNum
        )
        launchOnResultXml(
            { mService.getCardInfoByCardNo(it).string() },
            {
                viewState.dismissDialogProgress.call()
                // When the response has no result, bean is null and bankCardInfo is still set to
                // null, so observers must handle a null value.
                val bean = it.result?.let { result ->
                    XmlHelper.getInstance()
                        .getObject(BankInfoBean::class.java, result).apply {
                            // Attaches the local image path to the parsed card info, so the
                            // observer can match the lookup to the card photo it came from.
                            this.filePath = filePath
                        }
                }
                bankCardInfo.value = bean
            }, {
                viewState.dismissDialogProgress.call()
                // The error message may be null. A toast is shown only when one is present.
                it?.let { toast(it) }
            }, map, "Mpay_mng/getCardInfoByCardNo.tranm", RequestDisplay.NULL
        )
    }

    // 查询认证信息
    fun queryRegisterStatus(idNumber: String) {
        // A result is posted only when the response carries one. A missing result posts nothing,
        // and this success path does not dismiss the dialog.
        launchOnResultXml({
            mService.queryOtherProduct(it).string()
        }, success = {
            it.result?.let { result ->
                realStatusData.value = XmlHelper.getInstance().getObject(RealStatusBean::class.java, result)
            }
        }, error = {
            viewState.showToast.value = it
            viewState.dismissDialogProgress.call()
        }, mutableMapOf(
            "IDNUMBER" to idNumber
        ), "Mpay_mng/findScobusAll.tranm", RequestDisplay.NULL)
    }

    //上送基本信息
    fun realNameMsg(
        USERNAME: String?,
        IDNUMBER: String?,
        MERNAME: String,
        SCOBUS: String?,
        MERADDRESS: String?,
        BIGBANKNAM: String,
        BANKACCOUNT: String,
        CREDITPHONE: String,
        ISSUINGAUTHORITY: String,
        TIMELIMIT: String,
        ADDRESS: String,
        GENDER: String, NATION: String,
        BIRTHDATE: String,
        OCRUSERNAME: String,
        OCRIDNUMBER: String,
        OCRBANKNAME: String,
        OCRBANKNUMBER: String,
        OPENPROVINCE: String?,
        OPENCITY: String?,
        NAMEOFSHOP: String?,
        CARDPIC2: String?,
        IDPICURL: String?,
        BANKCARDFRONT: String
    ) {
        // The response is parsed twice. XmlHelper reads the XML with the "DATA" element named,
        // then that element's string is parsed as JSON into a second RealNameMsgBean, which is
        // what gets posted.
        launchOnResultXml(
            { mService.realNameMsg(it).string() },
            {
                it.result?.let { result ->
                    XmlHelper.getInstance().getObject(RealNameMsgBean::class.java, result, "DATA")
                        .let { bean ->
                            realNameMsgData.value = Gson().fromJson(bean.DATA, RealNameMsgBean::class.java)
                        }
                }
                // Runs on every success, even when the result is null. Only the ID number and the
                // three picture fields are forwarded; none of these three picture fields are in
                // this call's request map.
                realNamePic(OCRIDNUMBER, CARDPIC2, IDPICURL, BANKCARDFRONT)
            }, {
                viewState.showToast.value = it
                viewState.dismissDialogProgress.call()
            }, mutableMapOf(
                "USERNAME" to USERNAME,
                "IDNUMBER" to IDNUMBER,
                "MERNAME" to MERNAME,
                "SCOBUS" to SCOBUS,
                "MERADDRESS" to MERADDRESS,
                "BIGBANKNAM" to BIGBANKNAM,
                "BANKACCOUNT" to BANKACCOUNT,
                "CREDITPHONE" to CREDITPHONE,
                "ISSUINGAUTHORITY" to ISSUINGAUTHORITY,
                "TIMELIMIT" to TIMELIMIT,
                "ADDRESS" to ADDRESS,
                "GENDER" to GENDER,
                "NATION" to NATION,
                "BIRTHDATE" to BIRTHDATE,
                "OCRUSERNAME" to OCRUSERNAME,
                "OCRIDNUMBER" to OCRIDNUMBER,
                "OCRBANKNAME" to OCRBANKNAME,
                "OCRBANKNUMBER" to OCRBANKNUMBER,
                "OPENPROVINCE" to OPENPROVINCE,
                "OPENCITY" to OPENCITY,
                "NAMEOFSHOP" to NAMEOFSHOP,
            ), "Mpay_mng/realNameMsg.tranm", RequestDisplay.NULL
        )
    }

    //上送认证照片
    fun realNamePic(OCRIDNUMBER: String, CARDPIC2: String?, IDPICURL: String?, BANKCARDFRONT: String) {
        // The ID number is sent under the key OCRIDCARD, and USERTYPE is always "2".
        launchOnResultXml({
            mService.realNamePic(it).string()
        }, {
            // Success ignores the response body and only signals completion.
            realNameLiveData.call()
        }, {
            viewState.showToast.value = it
            viewState.dismissDialogProgress.call()
        }, mutableMapOf(
            "OCRIDCARD" to OCRIDNUMBER,
            "CARDPIC2" to CARDPIC2,
            "IDPICURL" to IDPICURL,
            "BANKCARDFRONT" to BANKCARDFRONT,
            "USERTYPE" to "2"
        ), "Mpay_mng/realNamePic.tranm", RequestDisplay.NULL)
    }

    /**
     * Forwards every argument unchanged, in the same order, to realNameMsg, so it starts the same
     * two-step submission.
     */
    fun checkCode(
        USERNAME: String?,
        IDNUMBER: String?,
        MERNAME: String,
        SCOBUS: String?,
        MERADDRESS: String?,
        BIGBANKNAM: String,
        BANKACCOUNT: String,
        CREDITPHONE: String,
        ISSUINGAUTHORITY: String,
        TIMELIMIT: String,
        ADDRESS: String,
        GENDER: String, NATION: String,
        BIRTHDATE: String,
        OCRUSERNAME: String,
        OCRIDNUMBER: String,
        OCRBANKNAME: String,
        OCRBANKNUMBER: String,
        OPENPROVINCE: String?,
        OPENCITY: String?,
        NAMEOFSHOP: String?,
        CARDPIC2: String?,
        IDPICURL: String?,
        BANKCARDFRONT: String
    ) {
        realNameMsg(
            USERNAME,
            IDNUMBER,
            MERNAME,
            SCOBUS,
            MERADDRESS,
            BIGBANKNAM,
            BANKACCOUNT,
            CREDITPHONE,
            ISSUINGAUTHORITY,
            TIMELIMIT,
            ADDRESS,
            GENDER, NATION,
            BIRTHDATE,
            OCRUSERNAME,
            OCRIDNUMBER,
            OCRBANKNAME,
            OCRBANKNUMBER,
            OPENPROVINCE,
            OPENCITY,
            NAMEOFSHOP,
            CARDPIC2,
            IDPICURL,
            BANKCARDFRONT)
    }
}
