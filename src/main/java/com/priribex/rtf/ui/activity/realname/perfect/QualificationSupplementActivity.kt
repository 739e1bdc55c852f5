/*
 * Gathers photos of both ID card sides and a bank card, a shop name and a choice from a loaded
 * picker list, then submits them in one UploadMerchantBean through the view model. In init, a
 * stored status string decides which sections are shown, and the submit button checks only the
 * sections that are visible. Tapping a photo asks for permissions and opens CameraActivity with a
 * fixed output file. The result goes to parserLastActivityData, which runs OCR on that file and,
 * if the needed fields were read, asks the view model to upload it. When the upload finishes, the
 * image is drawn and its URL is stored in the ImageView tag, which submit reads back.
 */
package com.priribex.rtf.ui.activity.realname.perfect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.rtf.R
import com.priribex.rtf.bean.ScobusBean
import com.priribex.rtf.bean.UploadMerchantBean
import com.priribex.rtf.databinding.ActivityQualificationSupplementBinding
import com.priribex.rtf.ui.activity.CameraActivity
import extension.visibleOrGone
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class QualificationSupplementActivity : BaseActivity<QualificationSupplementViewModel, ActivityQualificationSupplementBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_qualification_supplement

    /**
     * Returns the scroll view as the content view for BaseActivity to swap. How the swap is done
     * lies in the base class.
     */
    override fun getReplaceView(): View {
        return mBinding.nestedScrollView
    }

    /**
     * These OCR results are set only when recognition fills the required fields, except for
     * bankResult. Submit copies fields from them only when they are non-null.
     */
    var frontIDCardResult: IDCardResult? = null
    var backIDCardResult: IDCardResult? = null
    var bankResult: BankCardResult? = null
    /**
     * All three launchers send their result to the same parser. It picks the branch from the
     * returned contentType extra, not from which launcher fired.
     */
    private val resultLauncherFront = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        parserLastActivityData(it)
    }

    private val resultLauncherBack = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        parserLastActivityData(it)
    }

    private val resultLauncherBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        parserLastActivityData(it)
    }
    /**
     * Filled by the scobusAllData observer. The picker shows nothing until that data arrives.
     */
    private val scobusList = mutableListOf<ScobusBean>()
    /**
     * Read once, on first use. Later changes to the preference are not seen by this activity.
     */
    private val status :String by lazy {
        SharedPrefsUtil.getInstance().getStringValue("sp_report_status")
    }
    override fun init() {
        // "0" shows every section; each other listed value shows one group. Any unlisted value
        // makes nothing visible here. The submit checks depend on this, because each one applies
        // only when its section is visible.
        when(status){
            "0"->{
                mBinding.llIdCardTitle.visibleOrGone(true)
                mBinding.llIdCardContent.visibleOrGone(true)
                mBinding.llBankTitle.visibleOrGone(true)
                mBinding.llBankContent.visibleOrGone(true)
                mBinding.tvBusinessInfoTitle.visibleOrGone(true)
                mBinding.llBusinessInfoContent.visibleOrGone(true)
                mBinding.llShopName.visibleOrGone(true)
                mBinding.lineShopName.visibleOrGone(true)
                mBinding.llBusinessNature.visibleOrGone(true)
            }
            "2"->{
                mBinding.llIdCardTitle.visibleOrGone(true)
                mBinding.llIdCardContent.visibleOrGone(true)
            }
            "3"->{
                mBinding.llBankTitle.visibleOrGone(true)
                mBinding.llBankContent.visibleOrGone(true)
            }
            "4"->{
                mBinding.tvBusinessInfoTitle.visibleOrGone(true)
                mBinding.llBusinessInfoContent.visibleOrGone(true)
                mBinding.llShopName.visibleOrGone(true)
            }
            "5"->{
                mBinding.tvBusinessInfoTitle.visibleOrGone(true)
                mBinding.llBusinessInfoContent.visibleOrGone(true)
                mBinding.llBusinessNature.visibleOrGone(true)
            }
        }
        // Requested before every camera launch. The camera opens only when all three are granted;
        // a denial does nothing and shows no message.
        val requiredPermissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Only finished uploads are handled, and filePath and imageView must then be non-null or
        // the !! calls throw. This observer closes the progress dialog that recIDCard or readBank
        // opened.
        mViewModel.uploadImageData.observe(this){
            if (it.isFinish) {
                // The same file name is written on each capture. Memory and disk caching are off
                // and the signature is a timestamp, so the view shows the new photo instead of an
                // old cached one at that path.
                Glide.with(this)
                    .load(File(it.filePath!!))
                    .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature( ObjectKey(System.currentTimeMillis()))
                    .skipMemoryCache(true)
                    .into(it.imageView!!)
                //上传后的文件地址保存在图片的tag中，提交时用来校验
                it.imageView?.tag = it.fileUrl

                dismissDialog()
            }
        }
        // Any emission counts as success: it closes the dialog and posts an empty string on the
        // real_name_status channel so others refresh. Then it finishes the activity.
        mViewModel.uploadMerchantData.observe(this){
            dismissDialog()
            toast("提交成功")
            LiveEventBus.get("real_name_status").post("")
            finish()
        }
        // Appends to the list rather than replacing it, so each emission adds its items after
        // those already there.
        mViewModel.scobusAllData.observe(this){
            scobusList.addAll(it)
        }
        mViewModel.findScobusAll()

        mBinding.run {
            titleView.init(this@QualificationSupplementActivity,"补充资质")
            btnCommit.clickDelay {
                // An empty or missing tag means no finished upload, because a camera launch clears
                // the tag and only the upload observer sets a URL.
                val frontUrl = ivFront.tag as String? ?: ""
                val backUrl = ivBack.tag as String? ?: ""
                val bankUrl = ivFrontBank.tag as String? ?: ""
                val shopName = etShopName.text.toString()
                val scobusName = tvNature.text.toString()
                 // Checks run in a fixed order and stop at the first failure, so only one toast
                 // shows per tap.
                 if (hasNull(frontUrl) && llIdCardContent.isVisible){
                    toast("请上传身份证正面照")
                    return@clickDelay
                }
                if (hasNull(backUrl) && llIdCardContent.isVisible){
                    toast("请上传身份证反面照")
                    return@clickDelay
                }
                if (hasNull(bankUrl) && llBankContent.isVisible){
                    toast("请上传银行卡照片")
                    return@clickDelay
                }
                if (hasNull(shopName) && llShopName.isVisible){
                    toast("请输入店铺名称")
                    return@clickDelay
                }
                if (hasNull(scobusName) && llBusinessNature.isVisible){
                    toast("请选择经营范围")
                    return@clickDelay
                }
                showDialogProgress()
                // Fields are filled only for data that exists. For example, with status "3" only
                // the bank fields are set, because frontIDCardResult stays null.
                val uploadMerchantBean = UploadMerchantBean()
                // The back URL and validity period sit inside the front-result guard, so they are
                // sent only once the front has been recognized.
                frontIDCardResult?.let {
                    uploadMerchantBean.IDPICURL = frontUrl
                    uploadMerchantBean.CARDPIC2 = backUrl
                    uploadMerchantBean.IDNUMBER = frontIDCardResult?.idNumber?.toString()
                    uploadMerchantBean.USERNAME = frontIDCardResult?.name?.toString()
                    uploadMerchantBean.TIMELIMIT = "${backIDCardResult?.signDate}-${backIDCardResult?.expiryDate}"

                }
                bankResult?.let {
                    // Whitespace is removed from the OCR number, so "1234 5678" becomes
                    // "12345678".
                    uploadMerchantBean.BANKCARD = bankResult?.bankCardNumber?.filterNot  { it.isWhitespace() }
                    uploadMerchantBean.BANKCARDFRONT = bankUrl
                }
                if (!hasNull(shopName)){
                    uploadMerchantBean.NAMEOFSHOP = shopName
                }
                if (!hasNull(scobusName)){
                    uploadMerchantBean.SCOBUS = scobusName
                }
                mViewModel.uploadMerchantInfo(uploadMerchantBean)
            }
            ivFront.clickDelay {
                PermissionX.init(this@QualificationSupplementActivity)
                    .permissions(*requiredPermissions)
                    .request{allGranted, grantedList, deniedList ->
                        if (allGranted){
                            // Clearing the tag before the camera opens makes submit fail
                            // validation until the new image is uploaded. This keeps the URL of an
                            // earlier photo from being sent.
                            ivFront.tag =""
                            // This name must match the one parserLastActivityData rebuilds for
                            // "IDCardFront". That method reads this path, not one returned by the
                            // camera.
                            val imageCacheFile = File(filesDir, "front_pic.jpg")
                            val intent = Intent(this@QualificationSupplementActivity, CameraActivity::class.java)
                            intent.putExtra("outputFilePath", imageCacheFile.absolutePath)
                            intent.putExtra("nativeEnable",true)
                            intent.putExtra("nativeEnableManual", true)
                            intent.putExtra("contentType","IDCardFront")
                            intent.putExtra("title","身份证正面")
                            resultLauncherFront.launch(intent)
                        }
                    }
            }
            ivBack.clickDelay {
                PermissionX.init(this@QualificationSupplementActivity)
                    .permissions(*requiredPermissions)
                    .request{allGranted, grantedList, deniedList ->
                        if (allGranted){
                            ivBack.tag =""
                            val imageCacheFile = File(filesDir, "back_pic.jpg")
                            val intent = Intent(this@QualificationSupplementActivity, CameraActivity::class.java)
                            intent.putExtra("outputFilePath", imageCacheFile.absolutePath)
                            intent.putExtra("nativeEnable",true)
                            intent.putExtra("nativeEnableManual", true)
                            intent.putExtra("contentType","IDCardBack")
                            intent.putExtra("title","身份证反面")
                            resultLauncherBack.launch(intent)
                        }
                    }
            }

            ivFrontBank.clickDelay {
                PermissionX.init(this@QualificationSupplementActivity)
                    .permissions(*requiredPermissions)
                    .request{allGranted, grantedList, deniedList ->
                        if (allGranted){
                            ivFrontBank.tag =""
                            val imageCacheFile = File(filesDir, "bank_pic.jpg")
                            val intent = Intent(this@QualificationSupplementActivity, CameraActivity::class.java)
                            intent.putExtra("outputFilePath", imageCacheFile.absolutePath)
                            intent.putExtra("nativeEnable",true)
                            intent.putExtra("nativeEnableManual", true)
                            intent.putExtra("contentType","bankCard")
                            intent.putExtra("title","银行卡识别")
                            resultLauncherBank.launch(intent)
                        }
                    }
            }

            // Picker items come from scobusList in the same order, so the picked index maps
            // straight to a list entry.
            tvNature.clickDelay {
                val strings = mutableListOf<String>()
                scobusList.forEach {
                    strings.add(it.SCOBUS)
                }
                val pickerPopup = CommonPickerPopup(this@QualificationSupplementActivity)
                pickerPopup.setPickerData(strings)
                // Only the picked entry gets select = true. For three entries and index 1, the
                // flags become false, true, false.
                pickerPopup.setCommonPickerListener { index, item ->
                    for (i in scobusList.indices) {
                        scobusList[i].select = i == index
                    }
                    mBinding.tvNature.text = item
                }
                XPopup.Builder(this@QualificationSupplementActivity)
                    .asCustom(pickerPopup).show()
            }
        }
    }

    /**
     * The progress dialog is shown here. Every exit path without an upload dismisses it.
     */
    private fun recIDCard(idCardSide:String,filePath:String){
        // The side string must be "front" or "back". Any other value skips both field checks and
        // uploads with a null imageView and an empty key.
        val param = IDCardParams()
        param.setImageFile(File(filePath))
        // 设置身份证正反面
        param.setIdCardSide(idCardSide)
        // 设置方向检测
        param.setDetectDirection(true)
        // 设置图像压缩质量
        param.setImageQuality(20)
        // Shown before the OCR call. It is dismissed by an early return or by the upload observer
        // after the upload.
        showDialogProgress()
        OCR.getInstance(this).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                if (result == null){
                    dismissDialog()
                    toast("返回为空，请重新识别")
                    return
                }
                try {
                    var imageView : ImageView ?= null
                    var ossUploadKey = ""
                    // Front recognition needs both name and ID number. Back recognition needs the
                    // issuing authority and both dates. The result is stored only after those
                    // checks pass.
                    if ("front" == idCardSide) {
                        val name = result.name?.words
                        val idNumber = result.idNumber?.words
                        if (hasNull(name) || hasNull(idNumber)) {
                            dismissDialog()
                            toast("识别照片比较模糊，请重新识别")
                            return
                        }
                        imageView = mBinding.ivFront
                        ossUploadKey = "RealNameAuth_IDCardFront"
                        frontIDCardResult = result

                    } else if ("back" == idCardSide) {
                        val issueAuthority = result.issueAuthority?.words
                        val signDate = result.signDate?.words
                        val expiryDate = result.expiryDate?.words
                        if (hasNull(issueAuthority) || hasNull(signDate)  || hasNull(expiryDate)) {
                            toast("识别照片比较模糊，请重新识别")
                            dismissDialog()
                            return
                        }
                        imageView = mBinding.ivBack
                        ossUploadKey = "RealNameAuth_IDCardBack"
                        backIDCardResult = result

                    }
                    val ossak = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akid")
                    val osssk = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akpasswd")
                    // The upload is stopped only when both stored values are empty. If just one is
                    // empty, the upload still goes ahead.
                    if (hasNull(ossak) && hasNull(osssk)){
                        toast("oss信息为空，请退出APP重新登录")
                        dismissDialog()
                        return
                    }
                    // Passes the target view and the key along with the file, so the upload
                    // observer knows which ImageView to fill.
                    mViewModel.uploadImage(filePath, this@QualificationSupplementActivity,ossak,osssk,imageView,ossUploadKey)
                }catch (e:Exception){
                    toast("识别失败，请重试")
                    dismissDialog()
                }

            }
            // Switches to the UI thread before showing the message and dismissing the dialog.
            override fun onError(error: OCRError) {
                runOnUiThread{
                    error.message?.let { toast(it) }
                    dismissDialog()
                }
            }
        })
    }

    /**
     * Works like recIDCard for a bank card. It needs the card number and bank name, and it uploads
     * under a fixed key into ivFrontBank.
     */
    private fun readBank(filePath:String){
        val param = BankCardParams()
        param.setImageFile(File(filePath))
        showDialogProgress()
        OCR.getInstance(this).recognizeBankCard(param, object : OnResultListener<BankCardResult>{
            override fun onResult(result: BankCardResult?) {
                // A null result ends recognition after dismissing the dialog and showing a
                // message.
                if (result == null){
                    dismissDialog()
                    toast("返回为空，请重新识别")
                    return
                }
                result?.let {
                    // Stored before the field checks, so a blurry result that fails them still
                    // stays in bankResult. Submit would then use its number.
                    bankResult = it
                    val bankNumber = it.bankCardNumber
                    val bankName = it.bankName
                    if (hasNull(bankNumber) || hasNull(bankName)){
                        dismissDialog()
                        toast("识别照片比较模糊，请重新识别")
                        return
                    }
                    val ossak = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akid")
                    val osssk = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akpasswd")
                    if (hasNull(ossak) && hasNull(osssk)){
                        toast("oss信息为空，请退出APP重新登录")
                        dismissDialog()
                        return
                    }
                    // The upload observer later draws the image and sets the URL tag on
                    // ivFrontBank.
                    mViewModel.uploadImage(filePath, this@QualificationSupplementActivity,ossak,osssk,mBinding.ivFrontBank,"RealNameAuth_BankCardFront")
                }
            }

            // Unlike onResult, this hops to the UI thread first.
            override fun onError(error: OCRError) {
                runOnUiThread {
                    dismissDialog()
                    error.message?.let { toast(it) }
                }
            }

        })
    }



    /**
     * Any result code other than RESULT_OK, such as a cancelled camera, is only logged. The dialog
     * is never opened and no OCR runs.
     */
    private fun parserLastActivityData(result: ActivityResult){
        if (result.resultCode == Activity.RESULT_OK){
            val contentType = result.data?.getStringExtra("contentType")
            when(contentType){
                "IDCardFront" ->{
                    // The path is rebuilt from the file name used at launch. Renaming one side
                    // without the other would make OCR read a missing or stale file.
                    val filePath = File(filesDir, "front_pic.jpg")
                    recIDCard("front",filePath.absolutePath)
                }
                "IDCardBack" ->{
                    val filePath = File(filesDir, "back_pic.jpg")
                    recIDCard("back",filePath.absolutePath)
                }
                "bankCard" ->{
                    val filePath = File(filesDir, "bank_pic.jpg")
                    readBank(filePath.absolutePath)
                }
                else -> LogUtils.e("未定义的类型")
            }
        }else{
            LogUtils.e("返回数据失败")
        }
    }
}
