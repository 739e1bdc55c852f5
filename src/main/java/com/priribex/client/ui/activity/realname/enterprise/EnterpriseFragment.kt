/*
 * Runs the enterprise merchant real-name form. It collects ID card, business licence, bank card
 * and optional store photos along with typed fields, fills many fields by running Baidu OCR on
 * camera shots, and submits everything through EnterpriseViewModel. Camera captures come back
 * through resultLauncher to parserLastActivityData, which picks an OCR routine by contentType;
 * each routine fills fields and then uploads the image, and the uploadImageData observer stores
 * the returned URL in that ImageView's tag. nextStep reads those tags and the field texts,
 * validates them, and first calls queryRegisterStatus; the realStatusData observer then calls
 * nextStep(true) to send realNameMsg. Earlier input comes back either from the parent activity's
 * CertificationBean or from the server through getMerchantHkState and restoreInfo.
 */
package com.priribex.client.ui.activity.realname.enterprise

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.baidu.ocr.sdk.model.Word
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseFragment
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideEngine
import com.priribex.baselib.utils.ImageCompressEngine
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.SandboxFileEngine
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.convertDate
import com.priribex.baselib.utils.curYear
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimSpaces
import com.priribex.baselib.view.common.OperationEditText
import com.priribex.baselib.view.xpopupext.listener.TimePickerListener
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.baselib.view.xpopupext.popup.NewCityPickerPopup
import com.priribex.baselib.view.xpopupext.popup.TimePickerPopup
import com.priribex.client.R
import com.priribex.client.bean.CertificationBean
import com.priribex.client.bean.EnterpriseBean
import com.priribex.client.bean.RealRestoreBean
import com.priribex.client.bean.ScobusBean
import com.priribex.client.databinding.FragmentEnterpriseBinding
import com.priribex.client.ui.activity.CameraActivity
import com.priribex.client.ui.activity.realname.MerchantSettlementActivity
import com.priribex.client.ui.activity.realname.device.BindDeviceActivity
import extension.visibleOrGone
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.json.JSONObject

/**
 * Fragment holding the form, the OCR results and the address picks. ImageView tags double as the
 * record of which photos are uploaded.
 */
class EnterpriseFragment : BaseFragment<EnterpriseViewModel,FragmentEnterpriseBinding>() {

    companion object {
        /**
         * Camera output file names inside filesDir. The OCR routines reopen files by these same
         * names, so CameraActivity's output path and recIDCard, recBankCard and recBusinessLicense
         * must agree on them.
         */
        private const val ID_CARD_FRONT_NAME = "front_pic.jpg"
        private const val ID_CARD_BACK_NAME = "back_pic.jpg"
        private const val BANK_FRONT_NAME = "bank_pic.jpg"
        private const val BUSINESS_LICENSE_NAME = "business_license_pic.jpg"
    }


    /**
     * Resolved on first use through requireActivity, so it throws if first touched while the
     * fragment is detached.
     */
    private val hostActivity by lazy {
        requireActivity()
    }

    /**
     * Launchers are registered as property initialisers because registerForActivityResult has to
     * run before the fragment reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        parserLastActivityData(result)
    }

    /**
     * The result code is ignored: any return from BindDeviceActivity reloads the merchant state,
     * which re-runs restoreInfo.
     */
    private val nextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        mViewModel.getMerchantHkState()
    }

    /**
     * Null when the host is another activity. Every use goes through ?. so the form still works,
     * just without the parent's state and switches.
     */
    private val parentAct by lazy {
        activity as? MerchantSettlementActivity
    }
    /**
     * Raw OCR results kept for nextStep, which copies their text into the CertificationBean.
     * restoreInfo and disableIdCard replace them with placeholder results built from server data.
     */
    private var frontIDCardResult: IDCardResult? = null
    private var backIDCardResult: IDCardResult? = null
    private var bankResult: BankCardResult? = null
    /**
     * Matches strict yyyy-MM-dd dates with per-month day limits, and allows Feb 29 only in leap
     * years (multiples of 4, with century years only when divisible by 400). Year 0000 is
     * excluded. For example, "2024-02-29" and "2000-02-29" match, while "1900-02-29", "2023-02-29"
     * and "2024-2-9" do not. Dates that fail are shown as blank.
     */
    private val pattern =
        "^(?:(?!0000)[0-9]{4}-(?:(?:0[1-9]|1[0-2])-(?:0[1-9]|1[0-9]|2[0-8])|(?:0[13-9]|1[0-2])-(?:29|30)|(?:0[13578]|1[02])-31)|(?:[0-9]{2}(?:0[48]|[2468][048]|[13579][26])|(?:0[48]|[2468][048]|[13579][26])00)-02-29)$".toRegex()
    /**
     * Last card number sent for a bank lookup. The focus listener compares against it so the same
     * number is not looked up twice.
     */
    private var mBankCardNo: String? = ""
    /**
     * Bank number taken from the getCardInfoByCardNo reply (BIGBANKNO) and submitted as BANKNO.
     */
    private var mBankNum: String? = ""
    /**
     * Set by the date pickers. nextStep reads the date text views into locals of the same names
     * instead of reading these fields.
     */
    var businessStartDate: String = ""
    var businessEndDate: String = ""
    /**
     * Business-scope options from findScobusAll. The picker sets isSelect on exactly one entry.
     */
    private val scobusList: MutableList<ScobusBean> = mutableListOf()
    /**
     * open* hold the bank account's region and business* hold the business region. The shared city
     * picker writes into one group or the other, chosen by addressType.
     */
    private var openProvince: String? = ""
    private var openCity: String? = ""
    private var openArea: String? = ""
    private var businessProvince: String? = ""
    private var businessCity: String? = ""
    private var businessArea: String? = ""
    /**
     * Account type code sent as ACCOUNTTYPE. "10B" selects OCR for the bank photo and card-number
     * lookup on focus loss. Any other value selects a plain gallery upload and changes two
     * validation messages.
     */
    private var accountType = "10B"
    /**
     * Created again for each province list. The city and area observers push later columns into
     * whichever instance is current.
     */
    private var cityPopup: NewCityPickerPopup? = null
    /**
     * 0 sends the city picker's result to the business area and 1 sends it to the bank area. It is
     * set before getProvinceList because the picker's confirm listener reads it only when the user
     * confirms.
     */
    private var addressType = 0
    /**
     * Used as a folder prefix in upload type names, for example
     * "<id>/BusinessAuth_BusinessLicense".
     */
    private val customerId by lazy {
        mViewModel.getCustomerId()
    }

    override fun getLayoutId()=R.layout.fragment_enterprise

    override fun getReplaceView(): LinearLayout {
        return mBinding.llMain
    }

    override fun init(savedInstanceState: Bundle?) {
        // A null state leaves the form unchanged. Otherwise restoreInfo refills it and may lock
        // it.
        mViewModel.merchantHkStateData.observe(this) {
            it?.run {
                restoreInfo(this)
            }
        }
        // Loads a signed image URL into the ImageView carried with the result. Both caches are
        // skipped and a timestamp signature is used, so a freshly signed URL always reloads
        // instead of showing a stale bitmap.
        mViewModel.signThePictureData.observe(this) {
            Glide.with(hostActivity)
                .load(it.DATA)
                .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .skipMemoryCache(true)
                .into(it.imageView!!)
        }
        // Shows the local file that was just uploaded, with the same cache bypass as the
        // signed-image observer.
        mViewModel.uploadImageData.observe(this) {
            Glide.with(hostActivity)
                .load(File(it.filePath))
                .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .skipMemoryCache(true)
                .into(it.imageView)
            // The tag now holds the server URL. nextStep treats a non-empty tag as "uploaded", and
            // the restore code re-signs tagged URLs.
            it.imageView.tag = it.fileUrl
        }
        // 查询所有经营范围
        mViewModel.scobusAllData.observe(this) {
            // The list is replaced before the picker opens, so picker positions line up with the
            // latest server list.
            scobusList.clear()
            scobusList.addAll(it)
            selectNatureBusiness()
        }
        // Opens the picker with provinces, then preloads cities for the first province. The city
        // observer in turn preloads areas for the first city, so all three columns start filled.
        mViewModel.provinceListData.observe(this) {
            it?.run {
                selectBusinessArea(it)
                if (it.isNotEmpty()) {
                    mViewModel.getCityList(it[0].AREACOD)
                }
            }
        }
        mViewModel.cityListData.observe(this) {
            it?.run {
                cityPopup?.setOptions2Data(this)
                if (it.isNotEmpty()) {
                    mViewModel.getAreaList(it[0].AREACOD)
                }
            }
        }
        mViewModel.areaListData.observe(this) {
            it?.run {
                cityPopup?.setOptions3Data(this)
            }
        }
        // Reply to queryRegisterStatus. When ISBINDPRODUCT is "1", a one-button notice is shown
        // whose confirm still proceeds. Either way nextStep(true) validates again and submits.
        mViewModel.realStatusData.observe(this) {
            if(it.ISBINDPRODUCT=="1"){
                DialogUtil.showCommonDialog(hostActivity,"该身份证已注册云帆其他产品",isHasBack = false,isHideCancel = true,positiveClick = { nextStep(true) })
            }else{
                nextStep(true)
            }
        }
        //注册
        mViewModel.realNameLiveData.observe(this){
            // A successful realNameMsg moves on to device binding. nextLauncher reloads the state
            // when the user comes back.
            nextLauncher.launch(Intent(hostActivity,BindDeviceActivity::class.java))
        }
        // Fills the bank name and keeps the bank number for submission. A null reply leaves both
        // unchanged.
        mViewModel.bankCardInfo.observe(this){
            it?.run {
                mBankNum = it.BIGBANKNO
                mBinding.etBankName.setText(it.ISSNAM)
            }
        }

        // isOver5 true skips the server restore, leaving only restoreViewData's local copy.
        if (parentAct?.isOver5 != true) {
            mViewModel.getMerchantHkState()
        }

        mBinding.btnNext.clickDelay {
            // State "7" is the one restoreInfo locks, so the button skips validation and goes
            // straight to device binding.
            if (parentAct?.mRealState == "7") {
                nextLauncher.launch(Intent(hostActivity, BindDeviceActivity::class.java))
            } else {
                nextStep()
            }
        }
        mBinding.tvNature.clickDelay {
            mViewModel.findScobusAll()
        }
        mBinding.tvArea.clickDelay {
            addressType = 0
            mViewModel.getProvinceList()
        }
        // When the card field loses focus with account type "10B", a non-empty number that differs
        // from mBankCardNo triggers a bank lookup. Leaving the field unchanged after OCR filled it
        // therefore sends no second request.
        mBinding.etBankNo.setOnFocusChangeListener { view, b ->
            if (!b && accountType == "10B"){
                val no = mBinding.etBankNo.text.toString()
                if (!hasNull(no) && no != mBankCardNo){
                    mBankCardNo = no
                    mViewModel.getCardInfoByCardNo(no)
                }
            }
        }
        // Start dates can be picked from 1901 through the current year. The end-date picker sets
        // no range.
        mBinding.tvBusinessStartDate.clickDelay {
            XPopup.Builder(hostActivity)
                .asCustom(
                    TimePickerPopup(hostActivity)
                        .setYearRange(1901, curYear)
                        .setTimePickerListener(object : TimePickerListener {
                            override fun onTimeChanged(date: Date) {
                            }

                            override fun onTimeConfirm(date: Date, view: View?) {
                                // Formatted as yyyy-MM-dd, the same shape pattern accepts.
                                // nextStep strips the dashes before submitting.
                                businessStartDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                mBinding.tvBusinessStartDate.text = businessStartDate
                            }
                        }))
                .show()
        }
        mBinding.tvBusinessEndDate.clickDelay {
            XPopup.Builder(hostActivity)
                .asCustom(TimePickerPopup(hostActivity)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeChanged(date: Date) {
                        }

                        override fun onTimeConfirm(date: Date, view: View?) {
                            businessEndDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                            mBinding.tvBusinessEndDate.text = businessEndDate
                        }
                    }))
                .show()
        }
        mBinding.tvBankArea.clickDelay {
            addressType = 1
            mViewModel.getProvinceList()
        }
        mBinding.ivBusinessLicense.clickDelay {
            // Preference "1" sends the licence through the camera and OCR (contentType "general").
            // Any other value sends it through a plain gallery upload.
            if(SharedPrefsUtil.getInstance().getStringValue("sp_business_license_ocr") == "1"){
                selectUploadCertificate(mBinding.ivBusinessLicense,BUSINESS_LICENSE_NAME,"general","营业执照")
            }else{
                selectUploadImage(mBinding.ivBusinessLicense, "${customerId}/BusinessAuth_BusinessLicense")
            }
        }
        mBinding.ivIdCardFront.clickDelay {
            selectUploadCertificate(mBinding.ivIdCardFront, ID_CARD_FRONT_NAME, "IDCardFront", "身份证正面")
        }
        mBinding.ivIdCardBack.clickDelay {
            selectUploadCertificate(mBinding.ivIdCardBack, ID_CARD_BACK_NAME, "IDCardBack", "身份证反面")
        }
        // Only account type "10B" runs bank-card OCR. Other types upload the photo without
        // recognition.
        mBinding.ivBankFront.clickDelay {
            if (accountType == "10B") {
                selectUploadCertificate(mBinding.ivBankFront, BANK_FRONT_NAME, "bankCard", "银行卡识别",)
            } else {
                selectUploadImage(mBinding.ivBankFront, "RealNameAuth_BankCardFront")
            }
        }
        mBinding.ivCashier.clickDelay {
            selectUploadImage(mBinding.ivCashier, "${customerId}/BusinessAuth_CheckoutCounter",)
        }
        mBinding.ivDoorstep.clickDelay {
            selectUploadImage(mBinding.ivDoorstep, "${customerId}/BusinessAuth_DoorHeadPic")
        }
        mBinding.ivStore.clickDelay {
            selectUploadImage(mBinding.ivStore, "${customerId}/BusinessAuth_ShopFrontPic")
        }

        // 开关为1时显示门店照片
        SharedPrefsUtil.getInstance().getStringValue("sp_business_image_switch").also {   parms ->
            mBinding.tvBusinessTitle.visibleOrGone(parms == "1")
            mBinding.llBusinessImage.visibleOrGone(parms == "1")
        }

        mBinding.btnSelectBusiness.clickDelay {
            // The legal person's name is required because it is passed as key_name to the
            // enterprise search. The chosen company comes back through businessLaunch.
            mBinding.etIdCardName.text?.toString().trimSpaces().also {  parms ->
                if (hasNull(parms)){
                    toast("请填写法人姓名")
                    return@clickDelay
                }
                businessLaunch.launch(Intent(hostActivity,EnterpriseQueryActivity::class.java).apply {
                    putExtra("key_name",parms)
                })
            }
        }
        restoreViewData()

    }

    /**
     * Clears both the stored business region and its display, so a partial region never reaches
     * the form.
     */
    private fun resetAddress(){
        businessProvince = ""
        businessCity = ""
        businessArea = ""
        mBinding.tvArea.text = ""
    }

    /**
     * Builds the labels in scobusList order, so the picker position indexes straight back into
     * scobusList when marking the selected entry.
     */
    private fun selectNatureBusiness() {
        val list: MutableList<String> = mutableListOf()
        scobusList.forEach {
            list.add(it.SCOBUS)
        }
        XPopup.Builder(hostActivity).asCustom(CommonPickerPopup(hostActivity).apply {
            setPickerData(list)
            setCommonPickerListener { position, commonPickerBean ->
                scobusList.forEachIndexed { index, scobusBean ->
                    scobusBean.isSelect = index == position
                }
                mBinding.tvNature.text = commonPickerBean
            }
        }).show()
    }

    /**
     * 选择经营地区
     */
    private fun selectBusinessArea(provinces: List<NewCityBean>) {
        // Changing the province or city column asks the view model for the next level. The replies
        // land in cityListData and areaListData, which fill columns two and three of this popup.
        cityPopup = NewCityPickerPopup(hostActivity)
        cityPopup?.setOnOptionItemListener1 { position, cityBean ->
            mViewModel.getCityList(cityBean.AREACOD)
        }
        cityPopup?.setOnOptionItemListener2 { position, cityBean ->
            mViewModel.getAreaList(cityBean.AREACOD)
        }
        // The confirmed triple goes to the business or bank region depending on addressType. Any
        // other addressType value discards it.
        cityPopup?.setOnNewCityListener { province, city, area ->
            when (addressType) {
                0 -> {
                    businessProvince = province
                    businessCity = city
                    businessArea = area
                    mBinding.tvArea.text = "${province} ${city} ${area}"
                }
                1 -> {
                    openProvince = province
                    openCity = city
                    openArea = area
                    mBinding.tvBankArea.text = "${province} ${city} ${area}"
                }
            }
        }
        cityPopup?.setOptions1Data(provinces)
        XPopup.Builder(hostActivity).asCustom(cityPopup).show()
    }

    /**
     * Requests camera and storage permissions. Only when all are granted does it open
     * CameraActivity writing to filesDir/fileName. parserLastActivityData expects the returned
     * Intent to carry contentType so it can choose the OCR routine. A denial does nothing.
     */
    private fun selectUploadCertificate(imageView: ImageView, fileName: String, type: String, title: String) {
        PermissionX.init(hostActivity)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val file = File(hostActivity.filesDir, fileName)
                    val intent = Intent(hostActivity, CameraActivity::class.java).apply {
                        putExtra("outputFilePath", file.absolutePath)
                        putExtra("nativeEnable", true)
                        putExtra("nativeEnableManual", true)
                        putExtra("contentType", type)
                        putExtra("title", title)
                    }
                    resultLauncher.launch(intent)
                }
            }
    }

    /**
     * Picks a single image from the gallery and uploads its first available path under imageType.
     * Cancelling does nothing.
     */
    private fun selectUploadImage(imageView: ImageView, imageType: String) {
        PictureSelector.create(hostActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine.create())
            .setSandboxFileEngine(SandboxFileEngine.create())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.getOrNull(0)?.availablePath?.run {
                        mViewModel.uploadImage(this, imageView, imageType)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Runs twice per submission: first with isNext false, which validates and calls
     * queryRegisterStatus, then from the realStatusData observer with true, which validates again
     * and calls realNameMsg.
     */
    internal fun nextStep(isNext: Boolean = false) {
        // Tags hold uploaded URLs. A missing tag reads as "" so hasNull rejects it.
        val licensFilePath = mBinding.ivBusinessLicense.tag as String? ?: ""
        val creditCode = mBinding.etBusinessCode.text?.toString().trimSpaces()
        val businessName = mBinding.etBusinessName.text?.toString().trimSpaces()
        val businessStartDate = mBinding.tvBusinessStartDate.text?.toString()
        val businessEndDate = mBinding.tvBusinessEndDate.text?.toString()
        val selectBusinessAddress = mBinding.etBusinessAddress.text?.toString()
        val idCardFrontFilePath = mBinding.ivIdCardFront.tag as String? ?: ""
        val idCardBackFilePath = mBinding.ivIdCardBack.tag as String? ?: ""
        val userName = mBinding.etIdCardName.text?.toString().trimSpaces()
        val idNumber = mBinding.etIdCardNo.text?.toString().trimSpaces()
        val bankCardFilePath = mBinding.ivBankFront.tag as String? ?: ""
        val bankNo = mBinding.etBankNo.text?.toString().trimSpaces()
        val bankName = mBinding.etBankName.text?.toString().trimSpaces()
        val bankArea = mBinding.tvBankArea.text?.toString()
        val phone = mBinding.etBankPhone.text?.toString().trimSpaces()
        val selectBusiness = mBinding.tvNature.text.toString()//经营范围
        val selectArea = mBinding.tvArea.text.toString()//经营地区
        // Checks run in screen order, and the first failure shows its message and returns. The
        // length check rejects an ID number shorter than 15 characters, so a 14-character entry
        // stops here.
        when {
            hasNull(idCardFrontFilePath) -> {
                toast("请上传身份证正面照"); return
            }
            hasNull(idCardBackFilePath) -> {
                toast("请上传身份证反面照"); return
            }
            hasNull(userName) -> {
                toast("请填写法人姓名"); return
            }
            hasNull(idNumber) -> {
                toast("请填写身份证号码"); return
            }
            (idNumber?.length ?: 0) < 15 -> {
                toast("身份证号格式不正确"); return
            }
            hasNull(licensFilePath) -> {
                toast("请上传营业执照"); return
            }
            hasNull(creditCode) -> {
                toast("请输入社会信用代码"); return
            }
            hasNull(businessName) -> {
                toast("请输入企业全称"); return
            }
            hasNull(businessStartDate) -> {
                toast("请选择经营期限始"); return
            }
            hasNull(businessEndDate) -> {
                toast("请选择经营期限至"); return
            }
            hasNull(selectBusiness) -> {
                toast("请选择经营范围"); return
            }
            hasNull(selectArea) -> {
                toast("请选择经营地区"); return
            }
            hasNull(selectBusinessAddress) -> {
                toast("请输入注册地址"); return
            }
            // The bank photo and bank name messages differ by account type, matching the upload
            // and input paths chosen in init.
            hasNull(bankCardFilePath) -> {
                if (accountType == "10B") {
                    toast("请上传银行卡照片")
                } else {
                    toast("请上传开户许可证")
                }
                return
            }
            hasNull(bankNo) -> {
                toast("请输入银行卡号"); return
            }
            hasNull(bankName) -> {
                if (accountType == "10B") {
                    toast("请输入开户行")
                } else {
                    toast("请选择开户行")
                }
                return
            }
            hasNull(bankArea) -> {
                toast("请选择开户地区"); return
            }
            hasNull(phone) -> {
                toast("请输入银行预留手机号"); return
            }
        }
        var cashierFilePath: String? = null
        var doorFilePath: String? = null
        var storeFilePath: String? = null
        // Store photos are required only while their section is visible. When it is hidden, null
        // is passed for all three.
        if (mBinding.llBusinessImage.visibility == View.VISIBLE) {
            cashierFilePath = mBinding.ivCashier.tag as String?
            doorFilePath = mBinding.ivDoorstep.tag as String?
            storeFilePath = mBinding.ivStore.tag as String?
            when {
                hasNull(cashierFilePath) -> {
                    toast("请上传收银台照片"); return
                }
                hasNull(doorFilePath) -> {
                    toast("请上传门头照"); return
                }
                hasNull(storeFilePath) -> {
                    toast("请上传店内环境照"); return
                }
            }
        }
        // Copies the validated form and the stored OCR results into one bean for submission.
        CertificationBean().also {
            it.apply {
                // 商家结算字段
                CREDITCODE = creditCode
                BUSINESSNAME = businessName
                // Dates are sent without dashes; for example "2024-01-31" becomes "20240131".
                LICENSESTARTDATE = businessStartDate?.replace("-", "")
                LICENSEENDDATE = businessEndDate?.replace("-", "")
                REGISTEREDADDRESS = selectBusinessAddress

                // 身份证字段
                USERNAME = userName
                IDNUMBER = idNumber
                ISSUINGAUTHORITY = backIDCardResult?.issueAuthority?.toString()
                // Joins sign and expiry dates with a dash; for example "20200101" and "20300101"
                // give "20200101-20300101".
                TIMELIMIT = "${backIDCardResult?.signDate?.toString()}-${backIDCardResult?.expiryDate?.toString()}"
                ADDRESS = frontIDCardResult?.address?.toString()
                GENDER = frontIDCardResult?.gender?.toString()
                NATION = frontIDCardResult?.ethnic?.toString()
                BIRTHDATE = frontIDCardResult?.birthday?.toString()
                OCRUSERNAME = frontIDCardResult?.name?.toString()
                OCRIDNUMBER = frontIDCardResult?.idNumber?.toString()

                // 银行卡字段
                BIGBANKNAM = bankName
                BANKACCOUNT = bankNo
                BANKNO = mBankNum
                CREDITPHONE = phone
                OPENPROVINCE = openProvince
                OPENCITY = openCity
                OPENAREA = openArea
                OCRBANKNAME = bankResult?.bankName?.toString()
                // Spaces that OCR leaves between digit groups are removed.
                OCRBANKNUMBER = bankResult?.bankCardNumber?.filterNot { it.isWhitespace() }
                // The merchant name is filled from the stored login mobile number.
                MERNAME = SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")
                // 营业执照
                SCOBUS = selectBusiness
                NAMEOFSHOP = businessName
                MERADDRESS = selectArea
                BUSINESSPROVINCE = businessProvince
                BUSINESSCITY = businessCity
                BUSINESSCOUNTY = businessArea
                BUSINESSADDRESS = selectBusinessAddress
                ACCOUNTTYPE = accountType
                REALTYPE= "4"

            }
            if (isNext) {
                mViewModel.realNameMsg(it, licensFilePath, idCardFrontFilePath, idCardBackFilePath, bankCardFilePath, cashierFilePath, doorFilePath, storeFilePath)
            } else {
                mViewModel.queryRegisterStatus(idNumber)
            }
        }
    }

    /**
     * Recognises one side of an ID card. idCardSide must be "front" or "back" to match the
     * branches below. A progress dialog stays up until a callback dismisses it. The photo is
     * uploaded only after the recognised side is complete.
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        val param = IDCardParams()
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 设置方向检测
        param.detectDirection = true
        // 设置图像压缩质量0-100
        param.imageQuality = 20
        showDialogProgress()
        OCR.getInstance(hostActivity).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                dismissDialog()
                if (result == null) {
                    toast("返回为空，请重新识别")
                    return
                }
                try {
                    // 根据是正面还是反面上传到相应的imageView展示并赋值
                    when (idCardSide) {
                        "front" -> {
                            // A false result returns from onResult, so a blurry front is neither
                            // kept nor uploaded.
                            showIDCardFrontResult(result).takeIf { it } ?: return
                            mViewModel.uploadImage(filePath, mBinding.ivIdCardFront, "RealNameAuth_IDCardFront")
                        }
                        "back" -> {
                            showIDCardBackResult(result).takeIf { it } ?: return
                            mViewModel.uploadImage(filePath, mBinding.ivIdCardBack, "RealNameAuth_IDCardBack")
                        }
                        else -> {
                            toast("OCR类型不匹配")
                        }
                    }
                } catch (e: Exception){
                    toast("识别失败，请重试")
                }
            }

            // The error callback is moved to the UI thread before showing the message and closing
            // the dialog.
            override fun onError(error: OCRError) {
                hostActivity.runOnUiThread {
                    error.message?.run {
                        toast(this)
                    }
                    dismissDialog()
                }
            }
        })
    }

    /**
     * 识别后的正面身份证信息展示，识别完整时返回true
     */
    private fun showIDCardFrontResult(result: IDCardResult): Boolean {
        // All six fields must be present, even though only the name and number are shown. Once
        // they are, the full result is kept for nextStep.
        val name = result.name?.words
        val idNumber = result.idNumber?.words
        val address = result.address?.words
        val genders = result.gender?.words
        val birthday = result.birthday?.words
        val nation = result.ethnic?.words
        if (hasNull(name) || hasNull(idNumber) || hasNull(address) || hasNull(genders) || hasNull(birthday) || hasNull(nation)) {
            toast("识别照片比较模糊，请重新识别")
            return false
        }
        mBinding.etIdCardNo.setText(idNumber)
        mBinding.etIdCardName.setText(name)
        frontIDCardResult = result
        return true
    }

    /**
     * 校验识别后的反面身份证信息，识别完整时返回true
     */
    private fun showIDCardBackResult(result: IDCardResult): Boolean {
        val authority = result.issueAuthority?.words
        val startDate = result.signDate?.words
        val endDate = result.expiryDate?.words
        if (hasNull(authority) || hasNull(startDate) || hasNull(endDate)) {
            toast("识别照片比较模糊，请重新识别")
            return false
        }
        backIDCardResult = result
        return true
    }

    /**
     * Reads the fixed bank-photo file. bankResult is stored even when the result is blurry.
     * mBankCardNo is set before setText, so a later focus loss with the same number sends no
     * duplicate lookup beyond the explicit one below.
     */
    private fun recBankCard() {
        val param = BankCardParams()
        val filePath = File(hostActivity.filesDir,BANK_FRONT_NAME).absolutePath
        param.imageFile = File(filePath)
        showDialogProgress()
        OCR.getInstance(hostActivity).recognizeBankCard(param, object : OnResultListener<BankCardResult?> {
            override fun onResult(result: BankCardResult?) {
                dismissDialog()
                result?.run {
                    bankResult = result
                    val cardNo = result.bankCardNumber
                    val bankName = result.bankName
                    if (hasNull(cardNo) || hasNull(bankName)){
                        toast("识别照片比较模糊，请重新识别")
                        return
                    }
                    mBankCardNo = cardNo?.filterNot { it.isWhitespace() } ?: ""
                    mBinding.etBankNo.setText(mBankCardNo)
                    mViewModel.uploadImage(filePath, mBinding.ivBankFront, "RealNameAuth_BankCardFront")
                    mViewModel.getCardInfoByCardNo(mBankCardNo ?: "")
                }
            }

            override fun onError(error: OCRError) {
                hostActivity.runOnUiThread{
                    dismissDialog()
                    error.message?.run {
                        toast(this)
                    }
                }
            }
        })
    }

    /**
     * Parses words_result from the licence OCR JSON. When the validity field is empty, the
     * founding date becomes the start and 2099-12-31 the end. Chinese dates are rewritten, so
     * "2020年01月05日" becomes "2020-01-05" and passes pattern, while "2020年1月5日" becomes "2020-1-5"
     * and is blanked.
     */
    private fun recBusinessLicense() {
        val param = OcrRequestParams()
        val filePath = File(hostActivity.filesDir, BUSINESS_LICENSE_NAME).absolutePath
        param.imageFile = File(filePath)
        showDialogProgress()
        OCR.getInstance(hostActivity).recognizeBusinessLicense(param, object : OnResultListener<OcrResponseResult?> {
            override fun onResult(result: OcrResponseResult?) {
                dismissDialog()
                if (result != null) {
                    try {
                        val jsonObject = JSONObject(result.jsonRes)
                        val wordsJs = JSONObject(jsonObject.getString("words_result"))
                        val idNumber = getJsonStr(wordsJs, "社会信用代码")
                        val businessName = getJsonStr(wordsJs, "单位名称")
                        var startDate: String
                        var endDate: String
                        if (hasNull(getJsonStr(wordsJs, "有效期"))) {
                            startDate = getJsonStr(wordsJs, "成立日期").replace("年", "-").replace("月", "-").replace("日", "")
                            endDate = "2099-12-31"
                        } else {
                            startDate = getJsonStr(wordsJs, "有效期起始日期").replace("年", "-").replace("月", "-").replace("日", "")
                            endDate = getJsonStr(wordsJs, "有效期").replace("年", "-").replace("月", "-").replace("日", "")
                        }
                        val selectBusinessAddress = getJsonStr(wordsJs, "地址")
                        when {
                            // Credit code and company name are the only fields that block the
                            // upload. Missing dates or address just leave those fields blank.
                            hasNull(idNumber) || hasNull(businessName) -> {
                                toast("识别照片比较模糊，请重新识别")
                                return
                            }

                        }
                        mBinding.etBusinessCode.setText(idNumber)
                        mBinding.etBusinessName.setText(businessName)
                        mBinding.tvBusinessStartDate.text = if (pattern.matches(startDate)) startDate else ""
                        // The literal "长期" validity is shown as 2099-12-31.
                        mBinding.tvBusinessEndDate.text = if (endDate == "长期") "2099-12-31" else if (pattern.matches(endDate)) endDate else ""
                        mBinding.etBusinessAddress.setText(selectBusinessAddress)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Still runs after a parse exception, since the catch only prints the stack
                    // trace. The photo is therefore uploaded even when no fields were filled.
                    mViewModel.uploadImage(filePath, mBinding.ivBusinessLicense, "${customerId}/BusinessAuth_BusinessLicense")
                }
            }

            override fun onError(error: OCRError) {
                hostActivity.runOnUiThread{
                    dismissDialog()
                    error.message?.run {
                        toast(this)
                    }
                }
            }
        })
    }

    /**
     * Returns the "words" value of the nested object under key. A missing key, malformed JSON or
     * the value "无" all give "".
     */
    private fun getJsonStr(wordsJs: JSONObject, key: String): String {
        try {
            return JSONObject(wordsJs.getString(key)).getString("words").takeIf { it != "无" } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 解析返回值
     */
    private fun parserLastActivityData(result: ActivityResult) {
        // A non-OK result is only logged. Otherwise contentType picks the OCR routine, and unknown
        // or empty types are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val contentType = result.data?.getStringExtra("contentType")
            if (contentType.isNullOrEmpty()) return
            if ("IDCardFront" == contentType) {
                val filePath = File(hostActivity.filesDir, ID_CARD_FRONT_NAME).absolutePath
                recIDCard("front", filePath)
            } else if ("IDCardBack" == contentType) {
                val filePath = File(hostActivity.filesDir, ID_CARD_BACK_NAME).absolutePath
                recIDCard("back", filePath)
            } else if ("bankCard" == contentType) {
                recBankCard()
            } else if ("general" == contentType) {
                recBusinessLicense()
            }
        } else {
            LogUtils.e("返回数据失败")
        }
    }

    // 恢复上一步已填写的数据
    private fun restoreViewData() {
        // Refills ID and bank data from the parent activity's bean, then re-signs each tagged
        // photo so it displays. Business-licence fields are not refilled here.
        if (activity is MerchantSettlementActivity) {
            (activity as MerchantSettlementActivity).mCertificationBean?.let {
                mBinding.ivIdCardFront.tag = it.IDPICURL
                mBinding.ivIdCardBack.tag = it.CARDPIC2
                mBinding.ivBankFront.tag = it.BANKCARDFRONT
                mBinding.ivCashier.tag = it.CASHIERDESK
                mBinding.ivDoorstep.tag = it.DOORHEAD
                mBinding.ivStore.tag = it.STORE

                mBinding.etIdCardName.setText(it.USERNAME)
                mBinding.etIdCardNo.setText(it.IDNUMBER)
                backIDCardResult = it.BACKIDCARDRESULT
                frontIDCardResult = it.FRONTIDCARDRESULT

                mBinding.etBankName.setText(it.BIGBANKNAM)
                mBinding.etBankNo.setText(it.BANKACCOUNT)
                mBankNum = it.BANKNO
                mBinding.etBankPhone.setText(it.CREDITPHONE)
                bankResult = it.BANKRESULT
                listOf(mBinding.ivIdCardFront, mBinding.ivIdCardBack, mBinding.ivBankFront, mBinding.ivCashier, mBinding.ivDoorstep, mBinding.ivStore)
                    .forEach { imageView ->
                        (imageView.tag as? String)?.let {
                            mViewModel.signThePicture(it, imageView)
                        }
                    }
            }
        }
    }

    /**
     * Toggles every input, including the delete button of OperationEditText fields. restoreInfo
     * uses this to lock the form in state "7".
     */
    private fun enabledView(isEnabled: Boolean) {
        listOf<Any>(
            mBinding.ivIdCardFront, mBinding.ivIdCardBack, mBinding.etIdCardName, mBinding.etIdCardNo, mBinding.ivBusinessLicense, mBinding.etBusinessCode,
            mBinding.btnSelectBusiness, mBinding.etBusinessName, mBinding.tvBusinessStartDate, mBinding.tvBusinessEndDate, mBinding.tvNature, mBinding.tvArea, mBinding.etBusinessAddress,
            mBinding.ivBankFront, mBinding.etBankNo, mBinding.etBankName, mBinding.tvBankArea, mBinding.etBankPhone,mBinding.ivCashier, mBinding.ivDoorstep, mBinding.ivStore
        ).forEach {
            (it as View).isEnabled = isEnabled
            if (it is OperationEditText)
                it.setDelEnabled(isEnabled)
        }
    }

    /**
     * Locks only the ID section and fills it from server data. The placeholder back result carries
     * just the validity dates, so TIMELIMIT can still be built.
     */
    private fun disableIdCard(data: RealRestoreBean){
        listOf<Any>(
            mBinding.ivIdCardFront, mBinding.ivIdCardBack, mBinding.etIdCardName, mBinding.etIdCardNo
        ).forEach {
            (it as View).isEnabled = false
            if (it is OperationEditText)
                it.setDelEnabled(false)
        }
        mBinding.ivIdCardFront.tag = data.idCardFront
        mBinding.ivIdCardBack.tag = data.idCardBack
        mBinding.etIdCardName.setText(data.userName)
        mBinding.etIdCardNo.setText(data.idNumber)
        frontIDCardResult = IDCardResult()
        backIDCardResult = IDCardResult().apply {
            signDate = Word().apply {
                words = data.idCardStartTime
            }
            expiryDate = Word().apply {
                words = data.idCardEndTime
            }
        }
        listOf(mBinding.ivIdCardFront, mBinding.ivIdCardBack).forEach { imageView ->
            (imageView.tag as? String)?.let {
                mViewModel.signThePicture(it, imageView)
            }
        }
    }

    /**
     * Resets to state "1" with the form unlocked, then returns early when the server has no ID
     * number. realType "2" restores only the ID section, and only in state "8". Otherwise all
     * fields are refilled, and state "7" locks them.
     */
    private fun restoreInfo(data: RealRestoreBean) {
        parentAct?.mRealState = "1"
        parentAct?.enabledSwitch(true)
        enabledView(true)
        if (hasNull(data.idNumber))return
        parentAct?.mRealState = data.state
        if (data.realType == "2"){
            if (data.state == "8"){
                disableIdCard(data)
            }
            return
        }
        if (data.state == "7"){
            parentAct?.enabledSwitch(false)
            enabledView(false)
        }
        mBinding.ivIdCardFront.tag = data.idCardFront
        mBinding.ivIdCardBack.tag = data.idCardBack
        mBinding.ivBusinessLicense.tag = data.licenseUrl
        mBinding.ivBankFront.tag = data.bankCardFront
        mBinding.ivCashier.tag = data.cashierDesk
        mBinding.ivDoorstep.tag = data.doorHead
        mBinding.ivStore.tag = data.store

        mBinding.etIdCardName.setText(data.userName)
        mBinding.etIdCardNo.setText(data.idNumber)
        frontIDCardResult = IDCardResult()
        backIDCardResult = IDCardResult().apply {
            signDate = Word().apply {
                words = data.idCardStartTime
            }
            expiryDate = Word().apply {
                words = data.idCardEndTime
            }
        }
        businessProvince = data.businessProvince
        businessCity = data.businessCity
        businessArea = data.businessCounty
        mBinding.etBusinessCode.setText(data.creditCode)
        mBinding.etBusinessName.setText(data.businessName)
        // Server dates go through convertDate and must then match pattern, otherwise the field is
        // left blank.
        mBinding.tvBusinessStartDate.text = if (pattern.matches(convertDate(data.licenseStartDate) ?: "")) convertDate(data.licenseStartDate) else ""
        mBinding.tvBusinessEndDate.text = if (data.licenseEndDate == "长期") "2099-12-31" else if (pattern.matches(convertDate(data.licenseEndDate) ?: "")) convertDate(data.licenseEndDate) else ""
        if (hasNull(data.scobus) || hasNull(data.mccCode)){
            mBinding.tvNature.text = ""
        }else{
            // Scope and MCC code are joined; for example "Retail" and "5411" show as
            // "Retail-5411".
            mBinding.tvNature.text = "${data.scobus}-${data.mccCode}"
        }
        // Each region is shown only when all three parts exist. Otherwise it is cleared.
        if (hasNull(businessProvince) || hasNull(businessCity) || hasNull(businessArea)){
            resetAddress()
        }else{
            mBinding.tvArea.text = "$businessProvince $businessCity $businessArea"
        }
        mBinding.etBusinessAddress.setText(data.registeredAddress)
        openProvince = data.openProvince
        openCity = data.openCity
        openArea = data.openArea
        mBankCardNo = data.bankAccount
        mBinding.etBankNo.setText(data.bankAccount)
        mBinding.etBankName.setText(data.bankName)
        if (hasNull(openProvince) || hasNull(openCity) || hasNull(openArea)){
            mBinding.tvBankArea.text = ""
        }else{
            mBinding.tvBankArea.text = "$openProvince $openCity $openArea"
        }
        mBinding.etBankPhone.setText(data.creditPhone)
        // A placeholder bank result built from server data so the OCR fields are still filled on
        // resubmission.
        bankResult = BankCardResult().apply {
            bankName = data.bankName
            bankCardNumber = data.bankAccount
        }
        // Fetches the bank number again for the restored card, since mBankNum is not part of the
        // server data read here.
        if (!hasNull(mBankCardNo)){
            mViewModel.getCardInfoByCardNo(mBankCardNo ?: "")
        }

        // Re-signs each restored URL so the photos display.
        listOf(mBinding.ivIdCardFront, mBinding.ivIdCardBack, mBinding.ivBusinessLicense, mBinding.ivBankFront,  mBinding.ivCashier, mBinding.ivDoorstep, mBinding.ivStore)
            .forEach { imageView ->
                (imageView.tag as? String)?.let { mViewModel.signThePicture(it, imageView) }
            }
    }

    /**
     * 企业信息查询返回后回显营业执照信息
     */
    private val businessLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Fills licence fields from the enterprise search result. Dates that fail pattern are
            // blanked. The region is used only when province, city and area are all present, and
            // is cleared otherwise.
            val bean = result.data?.getSerializableExtra("key_data") as? EnterpriseBean
            bean?.run {
                mBinding.etBusinessCode.setText(bean.creditCode)
                mBinding.etBusinessName.setText(bean.name)
                mBinding.tvBusinessStartDate.text = if (pattern.matches(bean.startDate ?: "")) bean.startDate else ""
                mBinding.tvBusinessEndDate.text = if (bean.endDate == "长期") "2099-12-31" else if (pattern.matches(bean.endDate ?: "")) bean.endDate else ""
                if (!hasNull(bean.provinceName) && !hasNull(bean.cityName) && !hasNull(bean.areaName)){
                    businessProvince = bean.provinceName
                    businessCity = bean.cityName
                    businessArea = bean.areaName
                    mBinding.tvArea.text = "${businessProvince} ${businessCity} ${businessArea}"
                }else{
                    resetAddress()
                }
                mBinding.etBusinessAddress.setText(bean.address)
            }
        }
    }

}
