/*
 * Handles the bank-card step of real-name verification, where the user takes a card photo, it is
 * recognised and uploaded, and the form is submitted. The camera result reaches
 * parserLastActivityData, which runs bank-card OCR and asks the view model for card info by the
 * recognised number. The bankCardInfo observer then uploads the photo. The uploadImageData
 * observer shows the uploaded photo, fills the number and bank fields from the OCR result, and
 * stores the uploaded URL in the image view's tag. Submitting first queries register status, and
 * that result clears isCheckRegisterStatus so the next commitRealAuth sends everything through
 * checkCode.
 */
package com.priribex.rtf.ui.activity.realname.bank

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.bean.CertificationBean
import com.priribex.rtf.bean.backIDCardResult
import com.priribex.rtf.bean.frontIDCardResult
import com.priribex.client.bean.RealNameMsgBean
import com.priribex.rtf.databinding.ActivityRealBankBinding
import com.priribex.client.ui.activity.CameraActivity
import com.priribex.client.ui.activity.realname.device.BindDeviceActivity
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

/**
 * 实名认证-绑定银行卡
 */
class RealBankActivity : BaseActivity<RealBankViewModel, ActivityRealBankBinding>() {

    override fun getLayoutId() = R.layout.activity_real_bank

    /**
     * Last successful OCR result, set only in onResult. It is read when an upload finishes, to
     * fill the edit fields, and on submit, for the recognised bank and number.
     */
    private var mResult: BankCardResult? = null

    //用户个人信息
    private var realNameMsgBean: RealNameMsgBean? = null

    //银行卡信息查询返回的BIGBANKNO字段
    private var bankNum: String = ""

    //获取传递的参数值
    private val certificationData by lazy { intent.getSerializableExtra("info") as CertificationBean? }

    override fun getReplaceView() = mBinding.nestedScrollView

    /**
     * Registers the observers that carry each step's result to the next, then sets up the title
     * and the click handlers.
     */
    @SuppressLint("SetTextI18n")
    override fun init() {

        // Any value posted on this event closes the screen, whatever its content.
        LiveEventBus.get("real_name_status", String::class.java).observe(this) {
            finish()
        }
        mViewModel.realNameMsgData.observe(this) {
            this.realNameMsgBean = it
        }

        // Result of queryRegisterStatus. The flag is cleared before commitRealAuth runs again, so
        // that call takes the submit branch instead of querying again. The flag stays false, so
        // later taps skip the query.
        mViewModel.realStatusData.observe(this) {
            dismissDialog()
            isCheckRegisterStatus = false
            // When ISBINDPRODUCT is "1", submitting waits for the dialog's confirm callback; any
            // other value submits at once.
            if (it.ISBINDPRODUCT == "1") {
                DialogUtil.showCommonDialog(
                    this,
                    "该身份证已注册星联其他产品",
                    false,
                    true
                ) {
                    commitRealAuth()
                }
            } else {
                commitRealAuth()
            }
        }
        mViewModel.realNameLiveData.observe(this) {
            // Closes the progress dialog that commitRealAuth opened before checkCode.
            dismissDialog()
            startActivity(Intent(this, BindDeviceActivity::class.java))
        }
        mViewModel.uploadImageData.observe(this) {
            // The photo is always written to the same file, so the disk cache is off, the memory
            // cache is skipped and a time-based signature is used. Without these Glide could show
            // an earlier photo.
            Glide.with(this).load(File(it.filePath))
                .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .skipMemoryCache(true)
                .into(it.imageView!!)
            mResult?.let { result ->
                mBinding.etBankNum.setText(result.bankCardNumber)
                mBinding.etBankName.setText(result.bankName)
            }

            // commitRealAuth treats a non-null tag as proof of upload and sends the tag's text as
            // the uploaded card address.
            it.imageView?.tag = it.fileUrl
        }

        mViewModel.bankCardInfo.observe(this){
            val akId = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akid")
            val akPasswd = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akpasswd")

            // Upload is dropped only when both stored values are empty, and the progress dialog
            // opened before OCR is closed here.
            if (hasNull(akId) && hasNull(akPasswd)) {
                dismissDialog()
                toast("oss信息为空，请退出APP重新登录")
                return@observe
            }
            // A null card-info result leaves the upload undone.
            it?.let { it1 ->
                mViewModel.uploadImage(it1.filePath,this,akId, akPasswd,mBinding.ivFrontBank,"RealNameAuth_BankCardFront")
                bankNum = it1.BIGBANKNO
            }

        }
        mBinding.run {

            titleView.init(this@RealBankActivity, "实名认证")

            //银行卡识别
            ivFrontBank.clickDelay {
                // Clearing the tag blocks submitting until the new photo has been uploaded, so a
                // retake never submits the earlier photo's URL.
                ivFrontBank.tag = null
                // Must be the same path that parserLastActivityData reads after the camera
                // returns.
                val bankFile = File(filesDir, "bank_pic.jpg")
                val target = Intent(this@RealBankActivity, CameraActivity::class.java)
                target.putExtra("outputFilePath", bankFile.absolutePath)
                target.putExtra("nativeEnable", true)
                target.putExtra("nativeEnableManual", true)
                target.putExtra("contentType", "bankCard")
                target.putExtra("title", "银行卡识别")
                resultLauncherBank.launch(target)
            }

            btnCommit.clickDelay { commitRealAuth() }
        }


    }

    /**
     * 提交实名
     */
    fun commitRealAuth() {
        val binding = mBinding
        //身份证反面
        val backIDCardResult = Gson().fromJson(certificationData?.backIDCardResult, IDCardResult::class.java)

        //身份证正面
        val frontIDCardResult = Gson().fromJson(certificationData?.frontIDCardResult, IDCardResult::class.java)
        // Checks run in this order: photo, bank name, card number, phone. The first failure shows
        // a toast and returns before any progress dialog opens.
        if (binding.ivFrontBank.tag == null) {
            toast("请上传银行卡照片")
            return
        }
        if (hasNull(binding.etBankName.text.toString())) {
            toast("请输入开户行")
            return
        }
        if (hasNull(binding.etBankNum.text.toString())) {
            toast("请输入银行卡号")
            return
        }
        if (hasNull(binding.etPhoneNum.text.toString())) {
            toast("请输入银行预留手机号")
            return
        }
        // This dialog is closed by the realStatusData observer or the realNameLiveData observer.
        showDialogProgress()
        if (isCheckRegisterStatus) {
            mViewModel.queryRegisterStatus(frontIDCardResult.idNumber.toString())
        } else {
            //用户名
            val liveUserName = certificationData?.USERNAME
            //证件号
            val idNumber = certificationData?.IDNUMBER
            //登录手机号
            val mobile = SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")
            val nature = certificationData?.nature

            //区域
            val area = certificationData?.area
            //开户银行
            val openBankName = binding.etBankName.text.toString()
            //银行卡号
            val bankCardNumber = binding.etBankNum.text.toString().filterNot { it.isWhitespace() }
            //预留手机号
            val mobileBankName = binding.etPhoneNum.text.toString()
            //签发机关
            val depart = backIDCardResult?.issueAuthority.toString()
            //证件有效期至
            val expiredate = backIDCardResult?.signDate.toString() + "-" + backIDCardResult?.expiryDate.toString()
            //地址
            val address = frontIDCardResult?.address.toString()

            //性别
            val sex = frontIDCardResult?.gender.toString()
            //民族
            val folk = frontIDCardResult?.ethnic.toString()
            //出生日期
            val birthDate = frontIDCardResult?.birthday.toString()
            //姓名
            val name = frontIDCardResult?.name.toString()

            //身份证号
            val idcardNumber = frontIDCardResult?.idNumber.toString()
            //银行卡识别-银行
            val bankName = mResult?.bankName.toString()
            //银行卡识别-卡号
            val cardNumber = mResult?.bankCardNumber.toString().filterNot { it.isWhitespace() }
            //开户省
            val provinceName = certificationData?.OPENPROVINCE
            //开户市
            val city = certificationData?.OPENCITY
            //开户店铺名称
            val shopName = certificationData?.shopName
            //身份证反面照片
            val frontIdCard = certificationData?.IDCARDBACKPIC
            //身份证正面照片
            val backIdCard = certificationData?.IDCARDFRONTPIC
            //银行卡上传之后返回的地址
            val randomPayBankCard = binding.ivFrontBank.tag.toString()

            // The arguments are positional, so this order must match checkCode's parameter list.
            this.mViewModel.checkCode(
                liveUserName,
                idNumber,
                mobile,
                nature,
                area,
                openBankName,
                bankCardNumber,
                mobileBankName,
                depart,
                expiredate,
                address,
                sex,
                folk,
                birthDate,
                name,
                idcardNumber,
                bankName,
                cardNumber,
                provinceName,
                city,
                shopName,
                frontIdCard,
                backIdCard,
                randomPayBankCard
            )
        }
    }

    //需要检测注册状态
    private var isCheckRegisterStatus = true

    /**
     * Runs bank-card OCR on the photo the camera wrote, then passes the cleaned number and the
     * file path to the view model.
     */
    private fun parserLastActivityData(result: ActivityResult) {
        // A cancelled camera result does nothing.
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val param = BankCardParams()
            val filePath = File(filesDir, "bank_pic.jpg").absolutePath
            param.imageFile = File(filePath)
            // This dialog stays open through the card lookup and the upload, and the later
            // observers close it.
            showDialogProgress()
            OCR.getInstance(this).recognizeBankCard(param, object : OnResultListener<BankCardResult> {
                override fun onResult(result: BankCardResult?) {
                    result?.let {
                        // Stored before the field check, so even a partial result replaces the
                        // previous one.
                        mResult = result
                        //账号
                        val bankCardNumber = result.bankCardNumber
                        //银行
                        val bankName = result.bankName
                        //判断银行相关字段是否空
                        if (!hasNull(bankCardNumber) && !hasNull(bankName)) {
                            val cardNoP = bankCardNumber.filterNot { it.isWhitespace() }
                            mViewModel.getCardInfoByCardNo(cardNoP,filePath)
                        } else {
                            dismissDialog()
                            toast("识别照片比较模糊，请重新识别")
                        }
                    }
                }

                override fun onError(error: OCRError) {
                    // Switches to the UI thread before closing the dialog and showing the error
                    // text.
                    runOnUiThread {
                        dismissDialog()
                        error.message?.let { toast(it) }
                    }
                }
            })
        }
    }

    /**
     * 打开相机，拍照识别结果回显
     */
    val  resultLauncherBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        parserLastActivityData(result)
    }

}
