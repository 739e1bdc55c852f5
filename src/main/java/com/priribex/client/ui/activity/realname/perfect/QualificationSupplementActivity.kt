/*
 * Collects supplementary merchant qualification material and sends it in one request. A
 * comma-separated status string from shared preferences decides which sections are shown, and the
 * submit check enforces only the fields in visible sections. ID card and bank card photos go
 * through the camera screen and then OCR, and only a readable result is uploaded; shop photos come
 * from the gallery and upload directly. Every upload result reaches the uploadImageData observer,
 * which shows the local file and stores fileUrl in the ImageView tag for the submit handler to
 * read. The area picker fills in levels: provinces, then the first province's cities, then the
 * first city's areas.
 */
package com.priribex.client.ui.activity.realname.perfect

import android.Manifest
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
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.GlideEngine
import com.priribex.baselib.utils.ImageCompressEngine
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.SandboxFileEngine
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.baselib.view.xpopupext.popup.NewCityPickerPopup
import com.priribex.client.R
import com.priribex.client.base.CommonActivity
import com.priribex.client.bean.ScobusBean
import com.priribex.client.bean.UploadMerchantBean
import com.priribex.client.databinding.ActivityQualificationSupplementBinding
import com.priribex.client.ui.activity.CameraActivity
import extension.visibleOrGone
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class QualificationSupplementActivity :
    CommonActivity<QualificationSupplementViewModel, ActivityQualificationSupplementBinding>() {
    /**
     * One launcher serves all three camera captures, and parserLastActivityData routes each result
     * by its contentType extra. It is created as a property initializer because the Activity
     * Result API needs registration before the activity reaches STARTED.
     */
    private val resultLauncherFront =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            parserLastActivityData(
                result
            )
        }
    override var isInitCameraNative = true
    /**
     * Filled by the scobusAllData observer with addAll, so a second delivery appends duplicates.
     * The category picker's position indexes straight into this list, so the picker options must
     * keep the same order.
     */
    private val scobusList: MutableList<ScobusBean> = ArrayList()
    /**
     * Starts as the value stored in preferences and is replaced by the MERTYP of the category
     * picked. The refresh-shop-name button sends whatever value it holds.
     */
    private var businessCode: String = ""



    /**
     * Set only after the front side passes the name and number check. The submit handler reads it
     * to decide whether any ID fields are sent.
     */
    private var frontIDCardResult: IDCardResult? = null
    /**
     * Read only to build TIMELIMIT on submit, and set only after issuer, sign date and expiry date
     * are all present.
     */
    private var backIDCardResult: IDCardResult? = null
    /**
     * Assigned for every non-null bank OCR result before its number and bank name are checked.
     */
    private var bankResult: BankCardResult? = null
    /**
     * The three open-area names are written together by the picker's three-level callback. They
     * are sent only when tvArea shows text.
     */
    private var openProvince = ""
    private var openCity = ""
    private var openArea = ""
    /**
     * Rebuilt each time a province list arrives. The city and area observers push data into
     * whichever instance is current, and it is null until the first area tap, so their safe calls
     * do nothing before then.
     */
    private var cityPopup: NewCityPickerPopup? = null
    override fun getReplaceView(): View {
        return mBinding.nestedScrollView
    }

    /**
     * Read once on first use. For example, "1,3" shows the ID card section and the business photo
     * section.
     */
    private val status: String by lazy {
        SharedPrefsUtil.getInstance().getStringValue("sp_report_status")
    }

    /**
     * 客户编号
     */
    private val customerId: String? by lazy {
        // Sent as CUSTOMERID and used as the folder prefix for gallery uploads. If the extra is
        // missing, the template turns the prefix into "null".
        intent.getStringExtra("CUSTOMERID")
    }

    /**
     * Only makes sections visible and never hides any, so a code repeated in the status string
     * does no harm.
     */
    private fun showView(status: String) {
        when (status) {
            "1" -> {
                mBinding.llIdCardTitle.visibleOrGone(true)
                mBinding.llIdCardContent.visibleOrGone(true)
            }

            "2" -> {
                mBinding.llBankTitle.visibleOrGone(true)
                mBinding.llBankContent.visibleOrGone(true)
            }

            "3" -> {
                mBinding.tvBusinessInfoTitle.visibleOrGone(true)
                mBinding.llBusinessInfoImage.visibleOrGone(true)
            }

            "4" -> {
                mBinding.llNature.visibleOrGone(true)
            }

            "5" -> {
                mBinding.llShopName.visibleOrGone(true)
            }

            "6" -> {
                mBinding.llArea.visibleOrGone(true)
            }

            else -> {}
        }
    }

    override fun init() {
        businessCode = SharedPrefsUtil.getInstance().getStringValue("sp_business_code")
        // For example, "2,5" splits into "2" and "5", which shows the bank section and the shop
        // name row. Codes outside 1 to 6 fall to the else branch and are ignored.
        val split = status.split(",")
        split.forEach {
            showView(it)
        }


        mViewModel.run {
            //上传图片
            uploadImageData.observe(this@QualificationSupplementActivity) {
                // Memory cache and disk cache are both off, and the signature is a timestamp.
                // Retaking a photo rewrites the same file name, such as front_pic.jpg, so this
                // stops a stale cached image from showing.
                Glide.with(this@QualificationSupplementActivity).load(File(it.filePath))
                    //设置圆角
                    .transform(
                        RoundedCornersTransformation(
                            15,
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                    //忽略内存
                    .skipMemoryCache(true)
                    //设置硬盘缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    //设置签名
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .skipMemoryCache(true)
                    .into(it.imageView)
                // The tag holds the uploaded file's URL and is the only place the submit handler
                // finds it. Callers clear it to an empty string before each new upload, so a
                // failed upload leaves the field empty.
                it.imageView.tag = it.fileUrl
            }

            //提交商户资料结果
            uploadMerchantData.observe(this@QualificationSupplementActivity) {
                toast("提交成功")
                //通知实名有数据变化
                LiveEventBus.get<String>("real_name_status").post("")
                this@QualificationSupplementActivity.finish()
            }

            //获取类目数据
            scobusAllData.observe(this@QualificationSupplementActivity) {
                scobusList.addAll(it)
            }

            //选中类目后获取随机店铺名
            randomShopNameData.observe(this@QualificationSupplementActivity) {
                // A null response or a null SHOPNAME clears the field instead of leaving the
                // previous name.
                mBinding.etShopName.setText(it?.SHOPNAME ?: "")
            }

            //经营地区省份列表
            provinceListData.observe(this@QualificationSupplementActivity) {
                if (it != null) {
                    // Each province list opens a fresh picker. The first province's cities are
                    // then requested so the second column is not empty, and the cityListData
                    // observer continues the chain with the first city's areas.
                    selectBusinessArea(it)

                    if (it.isNotEmpty()) mViewModel.getCityList(it[0].AREACOD)
                }

            }

            //经营地区城市列表
            cityListData.observe(this@QualificationSupplementActivity) {
                if (it != null) {
                    cityPopup?.setOptions2Data(it)

                    if (it.isNotEmpty()) mViewModel.getAreaList(it[0].AREACOD)


                }
            }

            //经营地区区域列表
            areaListData.observe(this@QualificationSupplementActivity) {
                if (it != null) {
                    cityPopup?.setOptions3Data(it)
                }
            }

        }

        // The categories are requested once here, so the picker's options come only from this
        // first load.
        mViewModel.findScobusAll()

        mBinding.run {
            titleView.init(this@QualificationSupplementActivity, "补充资质")

            //提交按钮点击事件
            btnCommit.clickDelay {
                //身份证正面照片路径
                val idCardFrontUrl = mBinding.ivFront.tag as String? ?: ""
                //身份证反面照片路径
                val idCardBackUrl = mBinding.ivBack.tag as String? ?: ""
                //银行卡照片路径
                val bankUrl = mBinding.ivFrontBank.tag as String? ?: ""
                //收银台照片路径
                val cashierUrl = mBinding.ivCashier.tag as String? ?: ""
                //门头照片路径
                val doorstepUrl = mBinding.ivDoorstep.tag as String? ?: ""
                //店内环境照片路径
                val storeUrl = mBinding.ivStore.tag as String? ?: ""
                //经营范围
                val nature = mBinding.tvNature.text.toString()
                //店铺名称
                val shopName = mBinding.etShopName.text.toString()
                //经营地区
                val area = mBinding.tvArea.text.toString()

                // The checks run in the order the form shows, and the first missing field stops
                // the submit with its own message. A field in a hidden section never blocks the
                // submit.
                if (hasNull(idCardFrontUrl) && mBinding.llIdCardContent.isVisible) {
                    toast("请上传身份证正面照")
                    return@clickDelay
                }

                if (hasNull(idCardBackUrl) && mBinding.llIdCardContent.isVisible) {
                    toast("请上传身份证反面照")
                    return@clickDelay
                }

                if (hasNull(bankUrl) && mBinding.llBankContent.isVisible) {
                    toast("请上传银行卡照片")
                    return@clickDelay
                }

                if (hasNull(cashierUrl) && mBinding.llBusinessInfoImage.isVisible) {
                    toast("请上传收银台照片")
                    return@clickDelay
                }

                if (hasNull(doorstepUrl) && mBinding.llBusinessInfoImage.isVisible) {
                    toast("请上传门头照")
                    return@clickDelay
                }

                if (hasNull(storeUrl) && mBinding.llBusinessInfoImage.isVisible) {
                    toast("请上传店内环境照")
                    return@clickDelay
                }

                if (hasNull(nature) && mBinding.llNature.isVisible) {
                    toast("请选择经营范围")
                    return@clickDelay
                }

                if (hasNull(shopName) && mBinding.llShopName.isVisible) {
                    toast("请输入店铺名称")
                    return@clickDelay
                }
                if (hasNull(area) && mBinding.llArea.isVisible) {
                    toast("请选择经营地区")
                    return@clickDelay
                }

                val uploadMerchantBean = UploadMerchantBean()
                //客户编号
                uploadMerchantBean.CUSTOMERID = customerId


                // ID fields are sent only when the front was recognised. TIMELIMIT comes from the
                // back result joined by a dash, so sign date A and expiry date B give "A-B". If
                // the back was never recognised, the text becomes "null-null".
                frontIDCardResult?.let {
                    // 身份证正面照路径
                    uploadMerchantBean.IDPICURL = idCardFrontUrl
                    // 身份证反面照路径
                    uploadMerchantBean.CARDPIC2 = idCardBackUrl
                    // 身份证号码
                    uploadMerchantBean.IDNUMBER = it.idNumber?.toString()
                    // 身份证姓名
                    uploadMerchantBean.USERNAME = it.name?.toString()
                    // 有效时间
                    uploadMerchantBean.TIMELIMIT = "${
                        backIDCardResult?.signDate
                            ?.toString()
                    }-${backIDCardResult?.expiryDate?.toString()}"

                }

                bankResult?.let {
                    // 银行卡号
                    uploadMerchantBean.BANKCARD =
                        (it.bankCardNumber?.toString()?.filterNot { c -> c.isWhitespace() })
                    // 银行卡照片路径
                    uploadMerchantBean.BANKCARDFRONT = bankUrl
                }
                // 收银台、门头、店内环境照片路径
                if (!hasNull(cashierUrl) && !hasNull(doorstepUrl) && !hasNull(storeUrl)) {
                    uploadMerchantBean.CASHIERDESK = cashierUrl
                    uploadMerchantBean.DOORHEAD = doorstepUrl
                    uploadMerchantBean.STORE = storeUrl
                }

                // 店铺名称
                if (!hasNull(shopName)) {
                    uploadMerchantBean.NAMEOFSHOP = shopName
                }

                // 经营范围
                if (!hasNull(nature)) {
                    uploadMerchantBean.SCOBUS = nature
                }

                // 经营区域
                if (!hasNull(area)) {
                    // The values come from the picker's stored names, not from parsing the tvArea
                    // text.
                    uploadMerchantBean.OPENPROVINCE = openProvince
                    uploadMerchantBean.OPENCITY = openCity
                    uploadMerchantBean.OPENAREA = openArea

                }


                // The uploadMerchantData observer handles success with a toast, the bus event and
                // finish.
                mViewModel.uploadMerchantInfo(uploadMerchantBean)


            }

            //身份证正面
            ivFront.clickDelay {
                // The arguments are the file in filesDir that the camera writes to, the
                // contentType key that selects the OCR path, and the camera screen's title.
                takePic(ivFront, ID_CARD_FRONT_PIC, "IDCardFront", "身份证正面")
            }

            //身份证反面
            ivBack.clickDelay {
                takePic(ivBack, ID_CARD_BACK_PIC, "IDCardBack", "身份证反面")
            }

            //银行卡正面
            ivFrontBank.clickDelay {
                takePic(ivFrontBank, BANK_PIC, "bankCard", "银行卡识别")
            }

            //收银台
            ivCashier.clickDelay {
                // The upload type joins the customer id with a folder name, unlike the fixed
                // RealNameAuth types used for OCR uploads.
                selectUploadImage(ivCashier, "${customerId}/BusinessAuth_CheckoutCounter")
            }

            //门头照
            ivDoorstep.clickDelay {
                selectUploadImage(ivDoorstep, "${customerId}/BusinessAuth_DoorHeadPic")
            }

            //店内环境照
            ivStore.clickDelay {
                selectUploadImage(ivStore, "${customerId}/BusinessAuth_ShopFrontPic")
            }

            //经营范围选择
            tvNature.clickDelay {
                // The names are built in list order, so the picker's position maps back to the
                // same ScobusBean.
                val optionsData: MutableList<String> = ArrayList()
                for (scobusBean in scobusList) {
                    optionsData.add(scobusBean.SCOBUS)
                }
                val commonPickerPopup = CommonPickerPopup(this@QualificationSupplementActivity)
                commonPickerPopup.setPickerData(optionsData)
                commonPickerPopup.setCommonPickerListener { position: Int, name: String ->
                    for (i in scobusList.indices) {
                        // Only the picked category keeps isSelect set to true.
                        scobusList[i].isSelect = i == position
                    }
                    mBinding.tvNature.text = name
                    // The picked category's MERTYP becomes the code for the random-name request.
                    // The reply fills etShopName through the randomShopNameData observer,
                    // overwriting any typed name.
                    businessCode = scobusList[position].MERTYP
                    if (!hasNull(businessCode)) {
                        mViewModel.getRandomShopName(businessCode)
                    }
                }
                XPopup.Builder(this@QualificationSupplementActivity)
                    .asCustom(commonPickerPopup).show()
            }

            //刷新随机店铺名称
            ivRefreshShop.clickDelay {
                // The request is refused only when the scope section is visible and still empty.
                // When that section is hidden, the code from preferences is used instead.
                if (hasNull(mBinding.tvNature.text.toString())) {
                    if (mBinding.llNature.isVisible) {
                        toast("请先选择经营范围")
                        return@clickDelay
                    }
                }
                if (!hasNull(businessCode)) {
                    mViewModel.getRandomShopName(businessCode)
                }
            }

            //经营地区选择
            tvArea.clickDelay {
                // Each tap fetches provinces again, which rebuilds the picker and resets the city
                // and area columns.
                mViewModel.getProvinceList()
            }
        }
    }

    /**
     * Fixed file names in filesDir are shared by takePic and parserLastActivityData. Each new
     * capture of a kind overwrites the last one.
     */
    companion object {
        //身份证正面照
        private const val ID_CARD_FRONT_PIC = "front_pic.jpg"

        //身份证反面
        private const val ID_CARD_BACK_PIC = "back_pic.jpg"

        //银行卡
        private const val BANK_PIC = "bank_pic.jpg"

    }


    private fun takePic(
        imageView: ImageView,
        picJpg: String,
        IDCardFront: String,
        title: String
    ) {

        // The camera opens only if all three permissions are granted. A denial does nothing and
        // shows no message.
        PermissionX.init(this).permissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { allGranted: Boolean, _: List<String>, _: List<String> ->
            if (allGranted) {
                // Clears the previous URL first, so a cancelled capture or a failed OCR cannot
                // submit an old image.
                imageView.tag = ""
                val file = File(filesDir, picJpg)
                val intent = Intent(this@QualificationSupplementActivity, CameraActivity::class.java)
                intent.putExtra(
                    "outputFilePath",
                    file.absolutePath
                )
                intent.putExtra("nativeEnable", true) // 是否启用本地质量控制
                intent.putExtra("nativeEnableManual", true) // 是否启用本地质量控制手动拍摄
                // parserLastActivityData reads contentType from the returned intent to choose
                // recIDCard or readBank. It recognises only IDCardFront, IDCardBack and bankCard.
                intent.putExtra("contentType", IDCardFront)
                intent.putExtra("title", title)
                resultLauncherFront.launch(intent)
            }
        }
    }

    /**
     * 选择并上传图片
     */
    private fun selectUploadImage(imageView: ImageView, imageType: String) {
        // The gallery allows a single image and uses the shared Glide, compression and sandbox
        // engines.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine.create())
            .setSandboxFileEngine(SandboxFileEngine.create())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty selection gives a null path, and then nothing is uploaded and the
                    // tag is left as it was.
                    val localMedia = result.getOrNull(0)
                    val availablePath = localMedia?.availablePath


                    if (availablePath != null) {
                        // The tag is cleared before the upload starts, so a failed upload leaves
                        // the field counted as empty on submit.
                        imageView.tag = ""
                        mViewModel.uploadImage(availablePath, imageView, imageType)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * idCardSide is "front" or "back" as passed by parserLastActivityData. The progress dialog
     * shown below is dismissed in both the success and error callbacks.
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        val param = IDCardParams()
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 设置方向检测
        param.detectDirection = true
        // 设置图像压缩质量
        param.imageQuality = 20
        showDialogProgress()

        OCR.getInstance(this).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                this@QualificationSupplementActivity.dismissDialog()
                if (result != null) {
                    try {
                        when (idCardSide) {
                            "front" -> {
                                val name = result.name?.words
                                val idNum = result.idNumber?.words


                                // Name and number must both be present. If either is missing,
                                // nothing is stored or uploaded, and the tag cleared earlier keeps
                                // the field empty.
                                if (hasNull(name) || hasNull(idNum)) {
                                    toast("识别照片比较模糊，请重新识别")
                                    return
                                }
                                // The result is stored before the upload so the submit can use it.
                                // The upload type is fixed, without the customer prefix.
                                frontIDCardResult = result
                                this@QualificationSupplementActivity.mViewModel.uploadImage(
                                    filePath,
                                    this@QualificationSupplementActivity.mBinding.ivFront,
                                    "RealNameAuth_IDCardFront"
                                )

                            }

                            "back" -> {
                                val issuedBy = result.issueAuthority?.words
                                val startDate = result.signDate?.words
                                val endDate = result.expiryDate?.words

                                // All three back-side fields must be present for the result to
                                // count.
                                if (hasNull(issuedBy) || hasNull(startDate) || hasNull(endDate)) {
                                    toast("识别照片比较模糊，请重新识别")
                                    return
                                }
                                backIDCardResult = result
                                this@QualificationSupplementActivity.mViewModel.uploadImage(
                                    filePath,
                                    this@QualificationSupplementActivity.mBinding.ivBack,
                                    "RealNameAuth_IDCardBack"
                                )
                            }

                            else -> {
                                toast("OCR类型不匹配")
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while reading the result fields ends with a generic
                        // retry message, and no state changes.
                        toast("识别失败，请重试")
                    }
                } else toast("返回为空，请重新识别")

            }

            override fun onError(error: OCRError) {
                // The dialog is closed and the SDK's message shown inside runOnUiThread. A null
                // message shows no toast.
                runOnUiThread {
                    error.message?.let { toast(it) }
                    this@QualificationSupplementActivity.dismissDialog()
                }
            }
        })
    }

    /**
     * Unlike recIDCard, no quality or direction options are set. Both the card number and the bank
     * name must come back before the image is uploaded.
     */
    private fun readBank(filePath: String) {
        val param = BankCardParams()
        param.imageFile = File(filePath)
        showDialogProgress()


        OCR.getInstance(this).recognizeBankCard(param, object : OnResultListener<BankCardResult> {
            override fun onResult(result: BankCardResult?) {
                this@QualificationSupplementActivity.dismissDialog()
                if (result != null) {
                    bankResult = result
                    val bankCardNumber = bankResult?.bankCardNumber
                    val bankName = bankResult?.bankName
                    if (hasNull(bankCardNumber) || hasNull(bankName)) {
                        toast("识别照片比较模糊，请重新识别")
                        return
                    }

                    this@QualificationSupplementActivity.mViewModel.uploadImage(
                        filePath,
                        this@QualificationSupplementActivity.mBinding.ivFrontBank,
                        "RealNameAuth_BankCardFront"
                    )

                }
            }

            override fun onError(error: OCRError) {
                runOnUiThread {
                    this@QualificationSupplementActivity.dismissDialog()
                    error.message?.let { toast(it) }
                }
            }
        })
    }

    /**
     * 解析拍照页面关闭返回的数据
     */
    private fun parserLastActivityData(res: ActivityResult) {
        // A result code other than RESULT_OK is only logged, and the image tag cleared in takePic
        // stays empty.
        if (res.resultCode == RESULT_OK) {
            val data = res.data
            when (data?.getStringExtra("contentType")) {
                "IDCardFront" -> {
                    // The path is rebuilt from the same constant given to the camera as
                    // outputFilePath, so OCR reads the file that capture was told to write.
                    val absolutePath = File(filesDir, ID_CARD_FRONT_PIC).absolutePath
                    recIDCard("front", absolutePath)
                }

                "IDCardBack" -> {
                    val absolutePath = File(filesDir, ID_CARD_BACK_PIC).absolutePath
                    recIDCard("back", absolutePath)
                }

                "bankCard" -> {
                    val absolutePath = File(filesDir, BANK_PIC).absolutePath
                    readBank(absolutePath)
                }

                else -> {
                    LogUtils.e("未定义的类型")
                }
            }
        } else {
            //相机关闭返回
            LogUtils.e("返回数据失败")
        }
    }

    /**
     * 选择经营地区
     */
    private fun selectBusinessArea(provinceData: List<NewCityBean>) {
        // Each list-level listener requests the next level for the chosen item's AREACOD. The
        // replies reach this popup through the cityListData and areaListData observers.
        cityPopup = NewCityPickerPopup(this)
        cityPopup?.setOnOptionItemListener1 { _: Int, item: NewCityBean ->
            mViewModel.getCityList(item.AREACOD)
        }

        cityPopup?.setOnOptionItemListener2 { _: Int, item: NewCityBean ->
            mViewModel.getAreaList(item.AREACOD)
        }

        // 三级地址回调
        cityPopup?.setOnNewCityListener { newCityInfo1: String, newCityInfo2: String, newCityInfo3: String ->
            openProvince = newCityInfo1
            openCity = newCityInfo2
            openArea = newCityInfo3

            mBinding.tvArea.text = "$newCityInfo1 $newCityInfo2 $newCityInfo3"
        }
        // Only the province column is filled here. The other two columns arrive asynchronously
        // once the popup is shown.
        cityPopup?.setOptions1Data(provinceData)
        XPopup.Builder(this).asCustom(cityPopup).show()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_qualification_supplement
    }
}
