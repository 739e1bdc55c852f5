/*
 * Drives a merchant real-name form in which the user captures the front and back of an ID card and
 * a bank card through CameraActivity. The OCR SDK reads fields from those images, and each
 * accepted image is uploaded through the view model, whose upload observer stores the returned URL
 * in the ImageView's tag. On start the view model reports saved progress, and restoreInfo then
 * either refills the form, hands over to the enterprise form, or fills the address from GPS.
 * Region pickers chain province, city and area requests through LiveData observers. nextStep
 * validates every field, builds a CertificationBean, and either opens device binding directly or
 * checks registration status before submitting.
 */
package com.priribex.client.ui.activity.realname.small

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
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
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimSpaces
import com.priribex.baselib.view.common.OperationEditText
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.baselib.view.xpopupext.popup.NewCityPickerPopup
import com.priribex.client.R
import com.priribex.client.bean.CertificationBean
import com.priribex.client.bean.RealRestoreBean
import com.priribex.client.bean.ScobusBean
import com.priribex.client.databinding.FragmentSmallMicroBinding
import com.priribex.client.ui.activity.CameraActivity
import com.priribex.client.ui.activity.realname.MerchantSettlementActivity
import com.priribex.client.ui.activity.realname.device.BindDeviceActivity
import com.priribex.client.util.GetGPSUtil

import extension.visibleOrGone

import java.io.File

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The view tags of the six image views are the shared state of the form: upload results and
 * restoreInfo write them, and nextStep treats a non-empty tag as proof that the picture exists.
 */
class SmallMicroFragment : BaseFragment<SmallMicroViewModel, FragmentSmallMicroBinding>() {
    /**
     * requireActivity throws until the fragment is attached, so this is only read from callbacks
     * that run while the fragment is attached.
     */
    private val hostActivity: FragmentActivity by lazy {
        requireActivity()
    }

    /**
     * This is null when the host is not a MerchantSettlementActivity. In that case every
     * parentAct?. call is skipped and the state 7/8 branch in nextStep never matches.
     */
    private val parentAct by lazy {
        activity as? MerchantSettlementActivity
    }


    /**
     * 身份证信息
     */
    private var frontIDCardResult: IDCardResult? = null
    /**
     * Written by back-side OCR or by restoreInfo, which fills in only the sign and expiry dates.
     * nextStep reads the issuing authority and both dates from it.
     */
    private var backIDCardResult: IDCardResult? = null
    /**
     * Written by recBankCard and restoreInfo; nextStep copies its bank name and card number into
     * the OCR fields of the bean.
     */
    private var bankResult: BankCardResult? = null
    /**
     * Holds the last card number a bank lookup was requested for. OCR and restoreInfo set it too,
     * so losing focus on an unchanged number does not send the same lookup again.
     */
    private var mBankCardNo = ""
    /**
     * Filled from BIGBANKNO of the bank lookup result and submitted as BANKNO. restoreInfo does
     * not set it.
     */
    private var mBankNum = ""

    /**
     * Replaced in full by each findScobusAll result. The picker's index maps straight back into
     * this list.
     */
    private val scobusList = arrayListOf<ScobusBean>()
    /**
     * Holds MERTYP of the chosen business scope. It must be non-empty before a random shop name
     * can be requested.
     */
    private var mccCode = ""

    /**
     * openProvince, openCity and openArea come from the picker, GPS or restored data. The match
     * observers compare region names against these exact strings.
     */
    private var openProvince = ""
    private var openCity = ""
    private var openArea = ""
    /**
     * A new popup is created for each province list. The city and area observers fill columns 2
     * and 3 of whichever popup is current, and they do nothing while it is null.
     */
    private var cityPopup: NewCityPickerPopup? = null
    /**
     * Used as the path prefix of the business-photo image types passed to uploadImage.
     */
    private val merchantId by lazy {
        SharedPrefsUtil.getInstance().getStringValue("sp_mercid")
    }

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun getLayoutId(): Int = R.layout.fragment_small_micro

    override fun init(savedInstanceState: Bundle?) {
        // Null restore results are ignored, which leaves the form as it is.
        mViewModel.merchantHkStateData.observe(this) {
            it?.let {
                restoreInfo(it)
            }
        }

        // Turning off disk and memory caching and adding a time-based signature makes Glide fetch
        // the signed URL fresh on every load. The `!!` throws if the posted bean has no ImageView.
        mViewModel.signThePictureData.observe(this) {
            Glide.with(hostActivity)
                .load(it.DATA)
                .transform(
                    RoundedCornersTransformation(
                        15, 0, RoundedCornersTransformation.CornerType.ALL
                    )
                ).diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature((ObjectKey(System.currentTimeMillis()))).skipMemoryCache(true)
                .into(it.imageView!!)
        }

        // The local file is shown immediately, rounded to match the signed images.
        mViewModel.uploadImageData.observe(this) {
            Glide.with(hostActivity).load(File(it.filePath)).transform(
                RoundedCornersTransformation(
                    15, 0, RoundedCornersTransformation.CornerType.ALL
                )
            ).diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis())).skipMemoryCache(true)
                .into(it.imageView)
            // This tag is the uploaded file's URL, which nextStep later checks and submits.
            it.imageView.tag = it.fileUrl
        }

        // Each tap on tvNature refetches the list and opens a new picker once the data arrives.
        mViewModel.scobusAllData.observe(this) {
            scobusList.clear()
            scobusList.addAll(it)
            selectNatureBusiness()
        }

        mViewModel.randomShopNameData.observe(this) {
            mBinding.etShopName.setText(it?.SHOPNAME ?: "")
        }

        // The picker opens with provinces, and the first province's cities are then preloaded so
        // the second column is not empty.
        mViewModel.provinceListData.observe(this) {
            it?.let {
                // 获取省成功后，获取对应的市
                selectBusinessArea(it)
                if (it.isNotEmpty()) {
                    mViewModel.getCityList(it[0].AREACOD)
                }
            }
        }

        // Mirrors the province step: column 2 is filled, then the first city's areas are preloaded
        // into column 3.
        mViewModel.cityListData.observe(this) {
            it?.let {
                cityPopup?.setOptions2Data(it)
                if (it.isNotEmpty()) {
                    mViewModel.getAreaList(it[0].AREACOD)
                }
            }
        }

        mViewModel.areaListData.observe(this) {
            it?.let {
                cityPopup?.setOptions3Data(it)
            }
        }

        // This starts the GPS match chain. A province match triggers getCityList(code, true),
        // which posts to cityMatchData, which triggers getAreaList(code, true), which posts to
        // areaMatchData. If any name fails to equal AREANAM exactly, all three names and the label
        // are cleared.
        mViewModel.provinceMatchData.observe(this) {
            var isSuccess = false
            it?.let {
                for (i in it) {
                    if (i.AREANAM == openProvince) {
                        // 获取市
                        mViewModel.getCityList(i.AREACOD, true)
                        isSuccess = true
                        // This return exits only the let block, so the isSuccess check below still
                        // runs.
                        return@let
                    }
                }
            }

            if (!isSuccess) {
                resetAddress()
            }
        }

        // Second link of the match chain, keyed on openCity.
        mViewModel.cityMatchData.observe(this) {
            var isSuccess = false
            it?.let {
                for (i in it) {
                    if (i.AREANAM == openCity) {
                        // 获取区
                        mViewModel.getAreaList(i.AREACOD, true)
                        isSuccess = true
                        return@let
                    }
                }
            }
            if (!isSuccess) {
                resetAddress()
            }
        }

        // Last link of the match chain. The area label is shown only when all three names have
        // matched.
        mViewModel.areaMatchData.observe(this) {
            var isSuccess = false
            it?.let {
                for (i in it) {
                    if (i.AREANAM == openArea) {
                        // 显示经营地区
                        mBinding.tvArea.text = "$openProvince $openCity $openArea"
                        isSuccess = true
                        return@let
                    }
                }
            }
            if (!isSuccess) {
                resetAddress()
            }
        }

        // Either branch ends in nextStep(true), which submits. The flag only adds a dialog the
        // user must pass first.
        mViewModel.realStatusData.observe(this) {
            if (it.ISBINDPRODUCT == "1") {
                DialogUtil.showCommonDialog(hostActivity, "该身份证已注册星河其他产品", false, true) {
                    nextStep(true)
                }
            } else {
                nextStep(true)
            }
        }

        // After a successful submission device binding opens, and nextLauncher reloads the state
        // when it returns.
        mViewModel.realNameLiveData.observe(this) {
            nextLauncher.launch(Intent(
                hostActivity, BindDeviceActivity::class.java
            ))
        }

        // The bank lookup fills the branch name field and keeps the bank number for submission.
        mViewModel.bankCardInfo.observe(this) {
            it?.let {
                mBankNum = it.BIGBANKNO
                mBinding.etBankName.setText(it.ISSNAM)
            }
        }

        // The first load is requested only after every observer is registered, so its result is
        // delivered.
        mViewModel.getMerchantHkState()

        mBinding.btnNext.clickDelay {
            nextStep()
        }

        mBinding.tvNature.clickDelay {
            mViewModel.findScobusAll()
        }

        mBinding.ivRefreshShop.clickDelay {
            if (mccCode.hasNull()) {
                "请先选择经营范围".toast()
                return@clickDelay
            }
            mViewModel.getRandomShopName(mccCode)
        }

        mBinding.tvArea.clickDelay {
            mViewModel.getProvinceList()
        }

        // The lookup fires only on losing focus with a non-empty number that differs from
        // mBankCardNo. For example, retyping the same number twice triggers just one lookup.
        mBinding.etBankNum.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val cardNum = mBinding.etBankNum.text.toString()
                if (!cardNum.hasNull() && cardNum != mBankCardNo) {
                    mBankCardNo = cardNum
                    mViewModel.getCardInfoByCardNo(cardNum)
                }
            }
        }

        // 证件上传
        mBinding.ivFront.clickDelay {
            // 身份证正面
            selectUploadCertificate(
                mBinding.ivFront, ID_CARD_FRONT_NAME, "IDCardFront", "身份证正面"
            )
        }
        // The file name and contentType here must match the branch in parserLastActivityData that
        // runs back-side OCR.
        mBinding.ivBack.clickDelay {
            // 身份证反面
            selectUploadCertificate(
                mBinding.ivBack, ID_CARD_BACK_NAME, "IDCardBack", "身份证反面"
            )
        }
        // The bank image is recognised by recBankCard, which reads BANK_FRONT_NAME from filesDir.
        mBinding.ivFrontBank.clickDelay {
            // 银行卡正面
            selectUploadCertificate(
                mBinding.ivFrontBank, BANK_FRONT_NAME, "bankCard", "银行卡识别"
            )
        }

        // Business photos skip OCR. They are picked from the gallery and uploaded with a
        // merchantId-prefixed type.
        mBinding.ivCashier.clickDelay {
            // 收银台
            selectUploadImage(
                mBinding.ivCashier, "$merchantId/BusinessAuth_CheckoutCounter"
            )
        }

        mBinding.ivDoorstep.clickDelay {
            // 门头照
            selectUploadImage(
                mBinding.ivDoorstep, "$merchantId/BusinessAuth_DoorHeadPic"
            )
        }

        mBinding.ivStore.clickDelay {
            // 店内环境照
            selectUploadImage(
                mBinding.ivStore, "$merchantId/BusinessAuth_ShopFrontPic"
            )
        }

        // When the switch is not "1" the photo section is hidden, and nextStep neither requires
        // nor sends the three business photos.
        val showBusinessImage =
            SharedPrefsUtil.getInstance().getStringValue("sp_business_image_switch")
        mBinding.llBusinessImage.visibleOrGone(showBusinessImage == "1")
    }

    /**
     * Nothing is requested here; location is used only if both permissions were already granted. A
     * null location leaves the address empty. Otherwise getProvinceList(true) starts the match
     * chain.
     */
    private fun getLocation() {
        // 自动定位城市
        if (PermissionX.isGranted(
                hostActivity, Manifest.permission.ACCESS_FINE_LOCATION
            ) && PermissionX.isGranted(
                hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            val location =
                GetGPSUtil.getInstance().getLocalityCity(hostActivity)
            location?.let {
                openProvince = it.adminArea ?: ""
                openCity = it.locality ?: ""
                openArea = it.subLocality ?: ""
                mViewModel.getProvinceList(true)
            }
        }
    }

    /**
     * Clearing the label as well makes nextStep stop at the missing-area check until the user
     * picks a region.
     */
    private fun resetAddress() {
        openProvince = ""
        openCity = ""
        openArea = ""
        mBinding.tvArea.text = ""
    }

    /**
     * The labels are built in list order, so the picker index indexes scobusList directly.
     */
    private fun selectNatureBusiness() {
        val provinceList = arrayListOf<String>()
        scobusList.forEach {
            provinceList.add(it.SCOBUS)
        }
        val commonPickerPopup = CommonPickerPopup(hostActivity)
        commonPickerPopup.setPickerData(provinceList)
        commonPickerPopup.setCommonPickerListener { index, sctext ->
            for (i in scobusList.indices) {
                scobusList[i].isSelect = i == index
            }
            mBinding.tvNature.text = sctext
            // An empty MERTYP skips the shop name request, and tvNature still shows the chosen
            // text.
            mccCode = scobusList[index].MERTYP
            if (!mccCode.hasNull()) {
                mViewModel.getRandomShopName(mccCode)
            }
        }
        XPopup.Builder(hostActivity).asCustom(commonPickerPopup).show()
    }

    /**
     * Choosing in column 1 or 2 loads the next level, and that level arrives through the city and
     * area observers into this popup.
     */
    private fun selectBusinessArea(provinceList: List<NewCityBean>) {
        cityPopup = NewCityPickerPopup(hostActivity)
        cityPopup?.setOnOptionItemListener1 { index, item ->
            mViewModel.getCityList(item.AREACOD)
        }

        cityPopup?.setOnOptionItemListener2 { index, item ->
            mViewModel.getAreaList(item.AREACOD)
        }

        // Only the final confirmation stores the names that nextStep submits.
        cityPopup?.setOnNewCityListener { province, city, area ->
            openProvince = province
            openCity = city
            openArea = area
            mBinding.tvArea.text = "$province $city $area"
        }

        cityPopup?.setOptions1Data(provinceList)
        XPopup.Builder(hostActivity).asCustom(cityPopup).show()
    }

    /**
     * If any of the camera or storage permissions is denied, nothing happens.
     * parserLastActivityData expects the result intent to carry a contentType so it can tell which
     * OCR to run.
     */
    private fun selectUploadCertificate(
        imageView: ImageView, fileName: String, contentType: String, title: String
    ) {
        PermissionX.init(hostActivity).permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { allGranted, _, _ ->
            if (allGranted) {
                // The fixed file name means each capture overwrites the previous one, and the OCR
                // methods rebuild the same path to read it.
                val file = File(hostActivity.filesDir, fileName)
                val intent = Intent(hostActivity, CameraActivity::class.java)
                // 照片的存储路径
                intent.putExtra(
                    "outputFilePath", file.absolutePath
                )
                // 设置为原生裁剪
                intent.putExtra("nativeEnable", true)
                // 设置手动裁剪
                intent.putExtra("nativeEnableManual", true)
                intent.putExtra("contentType", contentType)
                // 进行自定义头部标题
                intent.putExtra("title", title)
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * Only one image is picked and compressed. availablePath is uploaded, and cancelling leaves
     * the view unchanged.
     */
    private fun selectUploadImage(imageView: ImageView, imageType: String) {
        PictureSelector.create(hostActivity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine.create())
            .setSandboxFileEngine(SandboxFileEngine.create()).setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.getOrNull(0)?.availablePath?.let {
                        mViewModel.uploadImage(
                            it, imageView, imageType
                        )
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            parserLastActivityData(result)
        }

    /**
     * The result code is ignored; returning from device binding always reloads the merchant state.
     */
    private val nextLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.getMerchantHkState()
        }

    /**
     * The first failed check toasts and returns. With isNext false, the ID number goes to
     * queryRegisterStatus, whose observer calls back with true to submit through realNameMsg. In
     * states 7 and 8 both steps are skipped and device binding opens directly.
     */
    fun nextStep(isNext: Boolean = false) {
        // A missing tag becomes "", so the hasNull checks below report the missing upload.
        val frontIDCard = (mBinding.ivFront.tag ?: "") as String
        val backIDCard = (mBinding.ivBack.tag ?: "") as String
        val bankCard = (mBinding.ivFrontBank.tag ?: "") as String
        val userName = mBinding.etName.text?.toString().trimSpaces()
        val idNumber = mBinding.etIdCard.text?.toString().trimSpaces()
        val bankName = mBinding.etBankName.text?.toString().trimSpaces()
        val bankCode = mBinding.etBankNum.text?.toString().trimSpaces()
        val phoneNum = mBinding.etPhoneNum.text?.toString().trimSpaces()
        val shopName = mBinding.etShopName.text?.toString().trimSpaces()
        val businessArea = mBinding.tvArea.text.toString()
        val businessNature = mBinding.tvNature.text.toString()

        if (frontIDCard.hasNull()) {
            "请上传身份证正面照".toast()
            return
        }

        if (backIDCard.hasNull()) {
            "请上传身份证反面照".toast()
            return
        }

        if (userName.hasNull()) {
            "请填写姓名".toast()
            return
        }

        if (idNumber.hasNull()) {
            "请填写身份证号码".toast()
            return
        }

        // Only the length is checked. For example, 14 characters are rejected, while 15 or 18
        // pass.
        if ((idNumber?.length ?: 0) < 15) {
            "身份证号格式不正确".toast()
            return
        }

        if (bankCard.hasNull()) {
            "请上传银行卡照片".toast()
            return
        }

        if (bankName.hasNull()) {
            "请输入开户行".toast()
            return
        }

        if (bankCode.hasNull()) {
            "请输入银行卡号".toast()
            return
        }

        if (phoneNum.hasNull()) {
            "请输入银行预留手机号".toast()
            return
        }

        var cashierStr: String? = null
        var doorstepStr: String? = null
        var storeStr: String? = null
        // Business photos are read and required only while their section is visible; otherwise
        // they are sent as null.
        if (mBinding.llBusinessImage.visibility == View.VISIBLE) {
            cashierStr = mBinding.ivCashier.tag as String?

            doorstepStr = mBinding.ivDoorstep.tag as String?

            storeStr = mBinding.ivStore.tag as String?

            if (cashierStr.hasNull()) {
                "请上传收银台照片".toast()
                return
            }

            if (doorstepStr.hasNull()) {
                "请上传门头照".toast()
                return
            }

            if (storeStr.hasNull()) {
                "请上传店内环境照".toast()
                return
            }
        }

        if (businessNature.hasNull()) {
            "请选择经营范围".toast()
            return
        }

        if (shopName.hasNull()) {
            "请输入店铺名称".toast()
            return
        }

        if (businessArea.hasNull()) {
            "请选择经营地区".toast()
            return
        }

        // Name, ID number and bank fields come from the edited inputs. The OCR-prefixed fields
        // come from the cached recognition results, so manual edits leave those unchanged.
        val certificationBean = CertificationBean().apply {
            USERNAME = userName
            IDNUMBER = idNumber
            MERNAME = SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")
            SCOBUS = businessNature
            MERADDRESS = businessArea
            BIGBANKNAM = bankName
            BANKACCOUNT = bankCode
            BANKNO = mBankNum
            CREDITPHONE = phoneNum
            ISSUINGAUTHORITY = backIDCardResult?.issueAuthority?.toString()
            TIMELIMIT =
                "${backIDCardResult?.signDate?.toString()}-${backIDCardResult?.expiryDate?.toString()}"
            ADDRESS = frontIDCardResult?.address?.toString()
            GENDER = frontIDCardResult?.gender?.toString()
            NATION = frontIDCardResult?.ethnic?.toString()
            BIRTHDATE = frontIDCardResult?.birthday?.toString()
            OCRUSERNAME = frontIDCardResult?.name?.toString()
            OCRIDNUMBER = frontIDCardResult?.idNumber?.toString()
            OCRBANKNAME = bankResult?.bankName
            // Whitespace is stripped in the same way as mBankCardNo, so the OCR number and the
            // typed number can be compared.
            OCRBANKNUMBER = bankResult?.bankCardNumber?.filterNot { it.isWhitespace() }
            OPENPROVINCE = openProvince
            OPENCITY = openCity
            OPENAREA = openArea
            NAMEOFSHOP = shopName
            REALTYPE = "2"


            IDPICURL = frontIDCard
            CARDPIC2 = backIDCard
            BANKCARDFRONT = bankCard
            CASHIERDESK = cashierStr
            DOORHEAD = doorstepStr
            STORE = storeStr
            FRONTIDCARDRESULT = frontIDCardResult
            BACKIDCARDRESULT = backIDCardResult
            BANKRESULT = bankResult
        }

        // In states 7 and 8 the bean is only handed to the host, and no submission is made here.
        val realState = parentAct?.mRealState
        if (realState == "7" || realState == "8") {
            parentAct?.isOver5 = true
            parentAct?.mCertificationBean = certificationBean
            nextLauncher.launch(
                Intent(
                    hostActivity, BindDeviceActivity::class.java
                )
            )
            return
        }

        if (isNext) {
            parentAct?.isOver5 = true
            parentAct?.mCertificationBean = certificationBean
            mViewModel.realNameMsg(certificationBean)
        } else {
            mViewModel.queryRegisterStatus(idNumber)
        }
    }

    /**
     * Detection of rotated images is enabled and the upload quality is set to 20. The image is
     * uploaded only after the matching side passes its completeness check, so a blurry capture
     * leaves the tag empty and nextStep blocked.
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        // 身份证图片
        val param = IDCardParams()
        param.imageFile = File(filePath)
        param.idCardSide = idCardSide
        // 设置方向检测
        param.detectDirection = true
        // 设置图像压缩质量
        param.imageQuality = 20

        showDialogProgress()
        OCR.getInstance(hostActivity).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                dismissDialog()
                if (result != null) {
                    try {
                        // Pairs the target view with the upload type for the recognised side.
                        val uploadPicType = if ("front" == idCardSide) {
                            if (!showIDCardFrontResult(result)) {
                                return
                            }
                            mBinding.ivFront to "RealNameAuth_IDCardFront"
                        } else if ("back" == idCardSide) {
                            if (!showIDCardBackResult(result)) {
                                return
                            }
                            mBinding.ivBack to "RealNameAuth_IDCardBack"
                        } else {
                            "OCR类型不匹配".toast()
                            return
                        }
                        // The original capture file, not the recognised data, is what gets
                        // uploaded.
                        mViewModel.uploadImage(
                            filePath, uploadPicType.first, uploadPicType.second
                        )
                    } catch (e: Exception) {
                        "识别失败，请重试".toast()
                    }
                } else "返回为空，请重新识别".toast()
            }

            // Error callbacks are moved onto the UI thread before showing a toast and dismissing
            // the progress dialog.
            override fun onError(error: OCRError) {
                hostActivity.runOnUiThread {
                    error.message?.toast()
                    dismissDialog()
                }
            }
        })
    }

    /**
     * 身份证正面信息显示
     */
    private fun showIDCardFrontResult(result: IDCardResult): Boolean {
        // All six fields must be present, but only the name and the ID number are written into the
        // form. The cached result is replaced only on success, so a failed retry keeps the earlier
        // one.
        val name = result.name?.words
        val idNum = result.idNumber?.words
        val address = result.address?.words
        val sex = result.gender?.words
        val birth = result.birthday?.words
        val ethnic = result.ethnic?.words

        // The run block returns false from the method whatever toast() returns.
        if (name.hasNull() || idNum.hasNull() || address.hasNull() || sex.hasNull() || birth.hasNull() || ethnic.hasNull()) "识别照片比较模糊，请重新识别".toast()
            .run { return false }


        mBinding.etIdCard.setText(idNum)
        mBinding.etName.setText(name)

        frontIDCardResult = result
        return true
    }

    /**
     * 身份证反面信息显示
     */
    private fun showIDCardBackResult(result: IDCardResult): Boolean {
        // The issuing authority and both dates must be present before the back result is cached.
        val signOrg = result.issueAuthority?.words
        val signDate = result.signDate?.words
        val endDate = result.expiryDate?.words

        if (signOrg.hasNull() || signDate.hasNull() || endDate.hasNull()) "识别照片比较模糊，请重新识别".toast()
            .run { return false }

        backIDCardResult = result
        return true
    }

    /**
     * The card image is read back from the fixed capture file. bankResult is assigned before the
     * completeness check.
     */
    private fun recBankCard() {
        val param = BankCardParams()
        val bankPicPath = File(hostActivity.filesDir, BANK_FRONT_NAME).absolutePath
        param.imageFile = File(bankPicPath)

        showDialogProgress()
        OCR.getInstance(hostActivity).recognizeBankCard(param, object : OnResultListener<BankCardResult> {
            override fun onResult(result: BankCardResult?) {
                dismissDialog()
                if (result != null) {
                    bankResult = result
                    val cardNum = result.bankCardNumber
                    val bankName = result.bankName

                    if (cardNum.hasNull() || bankName.hasNull()) {
                        "识别照片比较模糊，请重新识别".toast()
                        return
                    }
                    // Whitespace is removed before display and lookup, so "1234 5678" becomes
                    // "12345678".
                    mBankCardNo = cardNum.filterNot { it.isWhitespace() }
                    mBinding.etBankNum.setText(mBankCardNo)

                    // The upload sets the bank image tag, and the lookup fills the branch name and
                    // bank number.
                    mViewModel.uploadImage(
                        bankPicPath, mBinding.ivFrontBank, "RealNameAuth_BankCardFront"
                    )
                    mViewModel.getCardInfoByCardNo(mBankCardNo)
                }
            }

            override fun onError(error: OCRError) {
                hostActivity.runOnUiThread {
                    dismissDialog()
                    error.message?.toast()
                }
            }
        })
    }

    /**
     * Only RESULT_OK with a known contentType starts OCR. Any other type is ignored, and other
     * result codes are only logged.
     */
    private fun parserLastActivityData(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val type: String = result.data?.getStringExtra("contentType") ?: ""
            if (!TextUtils.isEmpty(type)) {
                if ("IDCardFront" == type) {
                    val filePath = File(
                        hostActivity.filesDir, ID_CARD_FRONT_NAME
                    ).absolutePath
                    recIDCard("front", filePath)
                } else if ("IDCardBack" == type) {
                    val filePath = File(
                        hostActivity.filesDir, ID_CARD_BACK_NAME
                    ).absolutePath
                    recIDCard("back", filePath)
                } else if ("bankCard" == type) {
                    recBankCard()
                }
            }
        } else {
            LogUtils.e("返回数据失败")
        }
    }

    /**
     * OperationEditText also has its delete control toggled, so locked fields cannot be cleared.
     */
    private fun enabledView(isEnable: Boolean) {
        arrayOf(
            mBinding.ivFront,
            mBinding.ivBack,
            mBinding.etName,
            mBinding.etIdCard,
            mBinding.ivFrontBank,
            mBinding.etBankNum,
            mBinding.etBankName,
            mBinding.etPhoneNum,
            mBinding.ivCashier,
            mBinding.ivDoorstep,
            mBinding.ivStore,
            mBinding.tvNature,
            mBinding.etShopName,
            mBinding.ivRefreshShop,
            mBinding.tvArea
        ).forEach {
            it.isEnabled = isEnable
            if (it is OperationEditText) {
                it.setDelEnabled(isEnable)
            }
        }
    }

    /**
     * Everything is first reset to state "1" and enabled, so a fresh response undoes an earlier
     * lock. realType "4" hands over to the enterprise form, and an empty ID number falls back to
     * GPS.
     */
    private fun restoreInfo(bean: RealRestoreBean) {
        parentAct?.mRealState = "1"
        parentAct?.enabledSwitch(true)
        enabledView(true)
        if (bean.realType == "4") {
            // 回到企业界面
            parentAct?.switchEnterprise()
            return
        }

        if (bean.idNumber.hasNull()) {
            // 没有历史数据 开启定位
            getLocation()
            return
        }

        parentAct?.mRealState = bean.state ?: ""
        // State 7 locks both the host switch and the form, while state 8 locks only the form.
        if (bean.state == "7") {
            parentAct?.enabledSwitch(false)
            enabledView(false)
        } else if (bean.state == "8") {
            enabledView(false)
        }

        // Restored URLs fill the tags, which satisfies nextStep without re-uploading and is later
        // used to sign each picture for display.
        mBinding.ivFront.tag = bean.idCardFront
        mBinding.ivBack.tag = bean.idCardBack
        mBinding.ivFrontBank.tag = bean.bankCardFront
        mBinding.ivCashier.tag = bean.cashierDesk
        mBinding.ivDoorstep.tag = bean.doorHead
        mBinding.ivStore.tag = bean.store

        mBinding.etName.setText(bean.userName)
        mBinding.etIdCard.setText(bean.idNumber)
        // These are placeholder results. Only the back side's dates are carried over from the
        // restored record.
        frontIDCardResult = IDCardResult()

        backIDCardResult = IDCardResult().apply {
            // 开始时间
            val startTime = Word().apply {
                setWords(bean.idCardStartTime)
            }
            signDate = startTime
            // 结束日期
            val endTime = Word().apply {
                setWords(bean.idCardEndTime)
            }
            expiryDate = endTime
        }

        // Setting mBankCardNo stops the focus listener from looking up the restored number again.
        mBankCardNo = bean.bankAccount ?: ""
        mBinding.etBankNum.setText(bean.bankAccount)
        mBinding.etBankName.setText(bean.bankName)
        mBinding.etPhoneNum.setText(bean.creditPhone)
        bankResult = BankCardResult().apply {
            bankName = bean.bankName
            bankCardNumber = bean.bankAccount
        }

        mccCode = bean.mccCode ?: ""
        openProvince = bean.openProvince ?: ""
        openCity = bean.openCity ?: ""
        openArea = bean.openArea ?: ""
        // Shown as "scobus-mccCode", so scobus "A" with code "123" displays "A-123". If either
        // value is missing, the field is left blank.
        if (!bean.scobus.hasNull() && !bean.mccCode.hasNull()) {
            mBinding.tvNature.text = "${bean.scobus}-${bean.mccCode}"
        } else mBinding.tvNature.text = ""
        mBinding.etShopName.setText(bean.nameOfShop)
        // All three region names are needed. With any one missing, the address is cleared and must
        // be picked again.
        if (!openProvince.hasNull() && !openCity.hasNull() && !openArea.hasNull()) {
            mBinding.tvArea.text = "$openProvince $openCity $openArea"
        } else {
            resetAddress()
        }

        // 为所有的图片控件设置签名
        arrayOf(
            mBinding.ivFront, mBinding.ivBack, mBinding.ivFrontBank, mBinding.ivCashier, mBinding.ivDoorstep, mBinding.ivStore
        ).forEach {
            (it.tag as? String)?.let { picUrl ->
                mViewModel.signThePicture(picUrl, it)
            }
        }
    }


    /**
     * These are file names inside filesDir, shared by the capture request and the OCR readers.
     */
    companion object {
        private const val ID_CARD_FRONT_NAME = "front_pic.jpg"
        private const val ID_CARD_BACK_NAME = "back_pic.jpg"
        private const val BANK_FRONT_NAME = "bank_pic.jpg"
    }
}
