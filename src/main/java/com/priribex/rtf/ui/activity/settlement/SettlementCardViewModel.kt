/*
 * ViewModel for the settlement-card screen. It looks up bank details from a card number, uploads a
 * card photo through OssService, and submits a settlement-card change. Both network calls go
 * through launchOnResultXml, which takes a request block, a success block, an error block, a
 * parameter map, an endpoint path and a RequestDisplay mode. Results reach the screen through
 * three SingleLiveEvent fields, and the progress dialog is controlled through viewState.
 */
package com.priribex.rtf.ui.activity.settlement

import android.content.Context
import android.widget.ImageView
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.ConstantsKt
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.BankInfoBean
import com.priribex.rtf.bean.UpLoadImageBean
import com.priribex.rtf.util.OssService
import kotlinx.coroutines.delay

class SettlementCardViewModel : CommonViewModel() {

    //上传图片
    val uploadImageData = SingleLiveEvent<UpLoadImageBean>()

    //银行卡信息
    val bankCardInfo = SingleLiveEvent<BankInfoBean>()

    //修改结算卡
    val modifyBankCardLiveData = SingleLiveEvent<Void>()

    //根据卡号查询银行/支行信息
    fun getCardInfoByCardNo(bankNum:String) {
        // The 300 ms pause runs inside the request block, before the lookup call is made.
        launchOnResultXml({
            delay(300)
            mService.getCardInfoByCardNo(it).string()
        }, {
            viewState.dismissDialogProgress.call()
            // A non-null result string is parsed into a BankInfoBean by XmlHelper. When the result
            // is null, bean stays null and observers receive null.
            val bean = it.result?.let { it1 ->
                XmlHelper.getInstance().getObject(BankInfoBean::class.java,
                    it1
                )
            }
            bankCardInfo.value = bean
            viewState.dismissDialogProgress.call()
        }, {
            viewState.dismissDialogProgress.call()
            // The error message is toasted only when it is non-null.
            it?.let { it1 -> toast(it1) }
        }, linkedMapOf(
            "CREDITACTNO" to bankNum)
        , "Mpay_mng/getCardInfoByCardNo.tranm",RequestDisplay.NULL)
    }

    /*****上传图片******/
    fun uploadImage(
        filePath: String, context: Context, accessKeyId: String,
        accessKeySecret: String, imageView: ImageView?,imageType:String
    ) {
        // The image name comes from imageType and is used twice: to build the OssService and as
        // the upload's object name.
        val imageName = ConstantsKt.getImageName(imageType)
        //创建OSSService对象
        val ossService = OssService(context, accessKeyId, accessKeySecret, imageName)
        //调用初始化
        ossService.initOSSClient()
        //调用上传
        ossService.beginUpload(context, imageName, filePath)
        // A single bean is shared by all three callbacks. Progress is written to it as the upload
        // runs, but it is posted to observers only on success.
        val bean = UpLoadImageBean()
        //设置上传回调
        ossService.setProgressCallback(object : OssService.ProgressCallback {
            override fun onProgressCallback(progress: Double) {
                bean.progress = progress
                LogUtils.e(progress.toString())
            }

            override fun onSuccessCallBack(path: String, url: String) {
                bean.imageView = imageView
                bean.filePath = path
                bean.fileUrl = url
                uploadImageData.value = bean
                viewState.dismissDialogProgress.call()
            }

            override fun onFailCallBack() {
                viewState.dismissDialogProgress.call()
                // On failure the message goes through viewState.showToast, not the toast helper.
                viewState.showToast.value = "上传失败"
            }
        })
    }

    //修改结算卡
    fun modifyBankCard(
        bankName: String?,
        bankAccount: String?,
        bankNo: String?,
        phone: String?,
        bankCode: String?,
        filePath: String?
    ) {
        // Checks run in this order: photo, card number, bank, phone. The first missing value is
        // toasted and nothing is sent. bankNo and bankCode are not checked here.
        if (filePath.hasNull()) {
            toast("请上传银行卡正面照片")
            return
        }
        if (bankAccount.hasNull()) {
            toast("请输入银行卡号")
            return
        }
        if (bankName.hasNull()) {
            toast("请选择开户行")
            return
        }
        if (phone.hasNull()) {
            toast("请输入预留手机号")
            return
        }

            // The progress dialog appears only after every check has passed.
            viewState.showDialogProgress.call()
        launchOnResultXml({
            mService.modifyBankCard(it).string()
        }, {
            // On success the event fires with no payload.
            modifyBankCardLiveData.call()
        }, {
            viewState.dismissDialogProgress.call()
            it?.let { it1 -> toast(it1) }
        }, linkedMapOf(
            "BIGBANKNAM" to bankName,
            "BANKACCOUNT" to bankAccount,
            "BANKNO" to bankNo,
            "CREDITPHONE" to phone,
            "BIGBANKCOD" to bankCode
        )
            , "Mpay_mng/modifyBankCard.tranm",RequestDisplay.NULL)

    }
}
