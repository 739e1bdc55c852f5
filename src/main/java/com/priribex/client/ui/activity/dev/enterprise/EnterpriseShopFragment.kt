/*
 * Collects an enterprise merchant's details and submits them to bind a terminal, working entirely
 * through observers on the ViewModel's LiveData. Init ensures a customer id exists, either from
 * the host activity's saved bean or from a newly created one, then wires pickers, photo uploads,
 * license OCR and an enterprise lookup that fill the form. An uploaded photo's remote URL is kept
 * in its ImageView's tag, and bindDevice reads those tags together with the text fields. After
 * submission the server either completes the merchant change at once or requires face
 * authentication in a web page. The page's order number is then checked through
 * getAuthenticationResult before changeMerchant runs.
 */
package com.priribex.client.ui.activity.dev.enterprise

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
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
import com.priribex.baselib.base.BaseFragment
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideEngine
import com.priribex.baselib.utils.ImageCompressEngine
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.SandboxFileEngine
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.getCurYear
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateLong
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimSpaces
import com.priribex.baselib.view.xpopupext.listener.TimePickerListener
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.baselib.view.xpopupext.popup.NewCityPickerPopup
import com.priribex.baselib.view.xpopupext.popup.TimePickerPopup
import com.priribex.client.R
import com.priribex.client.bean.AddMerchantBean
import com.priribex.client.bean.EnterpriseBean
import com.priribex.client.bean.ScobusBean
import com.priribex.client.databinding.FragmentEnterpriseShopBinding
import com.priribex.client.ui.activity.CameraActivity
import com.priribex.client.ui.activity.FaceWebActivity
import com.priribex.client.ui.activity.dev.AddDevActivity
import com.priribex.client.ui.activity.realname.enterprise.EnterpriseQueryActivity
import com.priribex.client.ui.activity.report.RelatedSettlementCardActivity
import com.priribex.client.ui.activity.scan.ScanActivity
import extension.visibleOrGone
import java.io.File
import java.util.Date
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.json.JSONObject

/**
 * Host-specific data is read through a safe cast to AddDevActivity, so under any other host the
 * fragment starts with no customer id and restores nothing.
 */
class EnterpriseShopFragment :
    BaseFragment<EnterpriseShopViewModel, FragmentEnterpriseShopBinding>() {

    companion object {
        /**
         * The camera screen writes the license photo under this name in filesDir, and
         * recBusinessLicense reads it back by the same name, so both sides must keep it identical.
         */
        private const val BUSINESS_LICENSE_NAME = "business_license_pic.jpg"
    }

    /**
     * Set from the host's bean or from createMerchantData. Used in upload paths, the settlement
     * card screen, the authentication check and changeMerchant.
     */
    private var customerId: String? = null
    /**
     * Set only when addMerchant reports that authentication is needed; its query string later
     * supplies the orderNo.
     */
    private var authUrl: String? = null

    /**
     * Lazy, so requireActivity runs on first use rather than at construction, when no activity is
     * attached yet.
     */
    private val hostActivity: FragmentActivity by lazy { requireActivity() }

    override fun getReplaceView(): LinearLayout = mBinding.llMain

    override fun getLayoutId(): Int = R.layout.fragment_enterprise_shop

    override fun init(savedInstanceState: Bundle?) {
        // The event's payload is ignored. orderNo comes from the saved authUrl, e.g.
        // "page?orderNo=123&a=b" gives orderNo 123. With no authUrl the event does nothing.
        LiveEventBus.get<String>("send_face_order_no").observe(this) {
            authUrl?.let {
                val map = uRLRequest(it)
                mViewModel.getAuthenticationResult(
                    map["orderNo"], customerId, mBinding.etTerminalNo.text.toString().trim()
                )
            }
        }

        // Caching is off and the signature is the current time, so each emission reloads the image
        // instead of reusing a cached copy for the same URL.
        mViewModel.signThePictureData.observe(this) {
            Glide.with(hostActivity).load(it.DATA)
                .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis())).skipMemoryCache(true)
                .into(it.imageView!!)
        }

        // Shows the local file that was just uploaded, then stores the remote URL in the tag,
        // which is the value bindDevice submits.
        mViewModel.uploadImageData.observe(this) {
            Glide.with(hostActivity).load(File(it.filePath))
                .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis())).skipMemoryCache(true)
                .into(it.imageView)
            it.imageView.tag = it.fileUrl
        }

        // The id created on request arrives here and replaces any previous value.
        mViewModel.createMerchantData.observe(this) {
            customerId = it?.DATA
        }

        mViewModel.scobusAllData.observe(this) {
            it?.let { selectNatureBusiness(it) }
        }

        // After building the picker, cities of the first province are requested so the second
        // column is not empty. The city observer then does the same for areas.
        mViewModel.provinceListData.observe(this) {
            it?.let {
                selectBusinessArea(it)
                if (it.isNotEmpty()) {
                    mViewModel.getCityList(it[0].AREACOD)
                }
            }
        }

        // Feeds whichever popup selectBusinessArea created last. If no popup exists yet the list
        // is dropped, but the area chain still continues.
        mViewModel.cityListData.observe(this) {
            it?.let {
                cityPopup?.setOptions2Data(it)
                if (it.isNotEmpty()) {
                    mViewModel.getAreaList(it[0].AREACOD)
                }
            }
        }

        mViewModel.areaListData.observe(this) {
            it?.let { cityPopup?.setOptions3Data(it) }
        }

        // The event is ignored unless it carries a card list. The result returns through
        // relatedCardLauncher.
        mViewModel.channelSettleCardEvent.observe(this) {
            if (it != null && it.channelSettleCardList != null) {
                val intent = Intent(hostActivity, RelatedSettlementCardActivity::class.java)
                intent.putExtra("key_data", it)
                intent.putExtra("key_type", 2)
                intent.putExtra("key_customer_id", customerId)
                relatedCardLauncher.launch(intent)
            }
        }

        // "0" skips authentication and finishes with changeMerchant. Any other value opens the
        // face page, which needs both microphone and camera. If either is refused the flow stops
        // with no message.
        mViewModel.addMerchantData.observe(this) {
            if (it.NEEDAUTH == "0") {
                mViewModel.changeMerchant(customerId)
            } else {
                authUrl = it.AUTHURL
                PermissionX.init(hostActivity)
                    .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            startActivity(
                                Intent(hostActivity, FaceWebActivity::class.java).putExtra(
                                    "url", it.AUTHURL
                                )
                            )
                        }
                    }
            }
        }

        // On any value other than "1", the server's PROGRESS text is shown and the merchant is not
        // changed.
        mViewModel.getAuthenticationResult.observe(this) {
            if (it.SUCCESS == "1") {
                mViewModel.changeMerchant(customerId)
            } else {
                DialogUtil.showCommonDialog(hostActivity, it.PROGRESS, false, true)
            }
        }

        // Final step of the flow: the dialog's confirm button leaves for the main screen.
        mViewModel.changeMerchantData.observe(this) {
            DialogUtil.showCommonDialog(hostActivity, "添加成功", false, true, positiveClick = {
                goMainActivity(1)
            })
        }

        (activity as? AddDevActivity)?.addMerchantBean?.CUSTOMERID.also {
            // `also` runs even when the chain yields null, so customerId can become null here,
            // which the next check turns into a creation request.
            customerId = it
        }

        // The new id arrives later through createMerchantData, so customerId stays empty until
        // that response comes back.
        if (customerId.hasNull()) {
            mViewModel.createMerchantId()
        }

        mBinding.ivScan.clickDelay {
            //跳转到扫码界面
            startScan()
        }

        mBinding.btnBind.clickDelay {
            bindDevice()
        }

        // Each tap refetches the full list. The popup opens only when scobusAllData emits.
        mBinding.tvNature.clickDelay {
            mViewModel.findScobusAll()
        }

        // Marks the request as business region; the city listener writes fields only while this is
        // 0.
        mBinding.tvArea.clickDelay {
            addressType = 0
            mViewModel.getProvinceList()
        }

        // Years run from 1901 to the current year. The date is stored as yyyyMMdd in the field and
        // shown as yyyy-MM-dd in the view.
        mBinding.tvBusinessStartDate.clickDelay {
            XPopup.Builder(hostActivity).asCustom(
                TimePickerPopup(hostActivity).setYearRange(1901, getCurYear())
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, v: View?) {
                            // Both sides are compared in milliseconds. The stored end string is
                            // parsed with the same yyyyMMdd pattern it was saved in.
                            if (!businessEndDate.hasNull() && businessEndDate.toDateLong("yyyyMMdd") < date.time) {
                                toast("起始时间不能大于截止时间")
                                return
                            }
                            businessStartDate = date.time.toDateStr("yyyyMMdd")
                            mBinding.tvBusinessStartDate.setText(date.time.toDateStr("yyyy-MM-dd"))
                        }

                        override fun onTimeChanged(date: Date?) {}
                    })
            ).show()
        }

        // No year range is set here, unlike the start picker. A date before the stored start is
        // refused and leaves the previous value.
        mBinding.tvBusinessEndDate.clickDelay {
            XPopup.Builder(hostActivity).asCustom(
                TimePickerPopup(hostActivity).setTimePickerListener(object : TimePickerListener {
                    override fun onTimeConfirm(date: Date, v: View?) {
                        if (!businessStartDate.hasNull() && businessStartDate.toDateLong("yyyyMMdd") > date.time) {
                            toast("截止时间不能小于起始时间")
                            return
                        }
                        businessEndDate = date.time.toDateStr("yyyyMMdd")
                        mBinding.tvBusinessEndDate.setText(date.time.toDateStr("yyyy-MM-dd"))
                    }

                    override fun onTimeChanged(date: Date?) {}
                })
            ).show()
        }

        //上传营业执照
        mBinding.ivBusinessLicense.clickDelay {
            // When the stored switch is "1", the license goes through the camera and OCR, which
            // also fill the form. Otherwise it is a plain gallery upload.
            if (SharedPrefsUtil.getInstance()
                    .getStringValue("sp_business_license_ocr") == "1"
            ) {
                selectUploadCertificate(
                    mBinding.ivBusinessLicense, BUSINESS_LICENSE_NAME, "general", "营业执照"
                )
            } else {
                selectUploadImage(
                    mBinding.ivBusinessLicense, "$customerId/BusinessAuth_BusinessLicense"
                )
            }
        }
        //上传收银台照片
        mBinding.ivCashier.clickDelay {
            selectUploadImage(mBinding.ivCashier, "$customerId/BusinessAuth_CheckoutCounter")
        }
        //上传门头照
        mBinding.ivDoorstep.clickDelay {
            selectUploadImage(mBinding.ivDoorstep, "$customerId/BusinessAuth_DoorHeadPic")
        }
        //上传店内环境照
        mBinding.ivStore.clickDelay {
            selectUploadImage(mBinding.ivStore, "$customerId/BusinessAuth_ShopFrontPic")
        }
        // bindDevice requires the three shop photos only while this section is visible.
        visibleOrGone(
            mBinding.llBusinessImage,
            SharedPrefsUtil.getInstance().getStringValue("sp_business_image_switch") == "1"
        )

        // The lookup screen needs the stored name. Without it nothing launches, and the result
        // comes back in businessLaunch.
        mBinding.btnSelectBusiness.clickDelay {
            val name = SharedPrefsUtil.getInstance().getStringValue("sp_name")
            if (name.hasNull()) {
                toast("姓名为空")
                return@clickDelay
            }
            businessLaunch.launch(
                Intent(hostActivity, EnterpriseQueryActivity::class.java).putExtra(
                    "key_name", name
                )
            )
        }

        //恢复界面信息
        restoreViewData()

    }

    /**
     * Registered as a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires.
     */
    private val businessLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK) {
                val data = it.data?.getSerializableExtra("key_data") as? EnterpriseBean
                data?.let {
                    mBinding.etBusinessCode.setText(it.creditCode)
                    mBinding.etBusinessName.setText(it.name)
                    // Dates are kept only if they match pattern. Only the view text changes;
                    // businessStartDate and businessEndDate keep whatever the pickers last stored.
                    mBinding.tvBusinessStartDate.setText(if (pattern.matches(it.startDate ?: "")) it.startDate else "")
                    // The literal meaning long-term becomes the far-future end date. Any other
                    // unmatched value clears the view.
                    mBinding.tvBusinessEndDate.setText(if (it.endDate == "长期") "2099-12-31" else if (pattern.matches(it.endDate ?: "")) it.endDate else "")
                    // All three region parts must be present. Otherwise all are cleared, so no
                    // partial region from an earlier choice remains.
                    if (it.provinceName.hasNull() || it.cityName.hasNull() || it.areaName.hasNull()) {
                        businessProvince = ""
                        businessCity = ""
                        businessArea = ""
                        mBinding.tvArea.setText("")
                    } else {
                        businessProvince = it.provinceName ?: ""
                        businessCity = it.cityName ?: ""
                        businessArea = it.areaName ?: ""
                        mBinding.tvArea.setText("${businessProvince} ${businessCity} ${businessArea}")
                    }
                    mBinding.etBusinessAddress.setText(it.address)
                }
            }

        }

    /**
     * Accepts only yyyy-MM-dd dates that exist, with zero-padded parts and a year other than 0000.
     * February 29 passes only in years divisible by 4, and in century years only when divisible by
     * 400.
     */
    private val pattern = Regex("^(?:(?!0000)[0-9]{4}-(?:(?:0[1-9]|1[0-2])-(?:0[1-9]|1[0-9]|2[0-8])|(?:0[13-9]|1[0-2])-(?:29|30)|(?:0[13578]|1[02])-31)|(?:[0-9]{2}(?:0[48]|[2468][048]|[13579][26])|(?:0[48]|[2468][048]|[13579][26])00)-02-29)$")

    /**
     * Both fields hold yyyyMMdd strings written only by the date pickers and are used only for the
     * start/end cross-check.
     */
    var businessStartDate = ""
    var businessEndDate = ""
    /**
     * The three region fields are sent as the business province, city and county. They are written
     * by the region picker or the enterprise lookup.
     */
    private var businessProvince: String = ""
    private var businessCity: String = ""
    private var businessArea: String = ""
    /**
     * Sent unchanged as ACCOUNTTYPE; nothing here reassigns it.
     */
    private var accountType = "10A"

    /**
     * The picker shows SCOBUS names in list order, so the picked index maps straight back to
     * scobusList.
     */
    private fun selectNatureBusiness(scobusList: List<ScobusBean>) {
        val list = mutableListOf<String>()
        scobusList.forEach {
            list.add(it.SCOBUS)
        }
        val popup = CommonPickerPopup(hostActivity)
        popup.pickerData = list
        popup.setCommonPickerListener { index, item ->
            (0 until scobusList.size).forEach {
                // Exactly one bean, the picked one, ends with isSelect true.
                scobusList[it].isSelect = it == index
            }
            mBinding.tvNature.setText(item)
        }
        XPopup.Builder(hostActivity).asCustom(popup).show()
    }

    /**
     * Recreated every time provinces arrive. The city and area observers write into whichever
     * instance is current.
     */
    private var cityPopup: NewCityPickerPopup? = null
    /**
     * The only value assigned here is 0, so the region listener's check always passes in this
     * code.
     */
    private var addressType = 0

    //选择经营地区
    private fun selectBusinessArea(provinces: List<NewCityBean>) {
        // Changing a column only requests data. The next column is filled when cityListData or
        // areaListData emits.
        cityPopup = NewCityPickerPopup(hostActivity)
        cityPopup?.setOnOptionItemListener1 { options1, newCityBean ->
            mViewModel.getCityList(newCityBean.AREACOD)
        }
        cityPopup?.setOnOptionItemListener2 { options1, newCityBean ->
            mViewModel.getAreaList(newCityBean.AREACOD)
        }
        cityPopup?.setOnNewCityListener { province, city, area ->
            if (addressType == 0) {
                businessProvince = province
                businessCity = city
                businessArea = area
                mBinding.tvArea.setText("${province} ${city} ${area}")
            }
        }
        cityPopup?.setOptions1Data(provinces)
        XPopup.Builder(hostActivity).asCustom(cityPopup).show()
    }

    /**
     * Clearing the tag first means a stale URL cannot be submitted while the capture, OCR and
     * upload are still pending.
     */
    private fun selectUploadCertificate(
        imageView: ImageView, fileName: String, type: String, title: String
    ) {
        PermissionX.init(hostActivity).permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { allGranted, _, _ ->
            if (allGranted) {
                imageView.tag = ""
                val file = File(hostActivity.filesDir, fileName)
                val intent = Intent(hostActivity, CameraActivity::class.java)
                // 设置临时写入的证件照的路径
                intent.putExtra("outputFilePath", file.absolutePath)
                // contentType is echoed back by the camera screen, and parserLastActivityData runs
                // OCR only for "general".
                intent.putExtra("nativeEnable", true)
                intent.putExtra("nativeEnableManual", true)
                intent.putExtra(
                    "contentType", type
                )
                intent.putExtra("title", title)
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * Picks at most one image, compressed and copied into the sandbox. imageType becomes the
     * upload path, prefixed with customerId.
     */
    private fun selectUploadImage(
        imageView: ImageView,
        imageType: String
    ) {
        PictureSelector.create(hostActivity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine.create())
            .setSandboxFileEngine(SandboxFileEngine.create()).setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    result.getOrNull(0)?.let { file ->
                        file.availablePath?.let {
                            // Cleared before the upload so the tag holds a URL only once
                            // uploadImageData reports success.
                            imageView.tag = ""
                            mViewModel.uploadImage(it, imageView, imageType)
                        }
                    }
                }

                // Cancelling leaves the view and its tag as they were.
                override fun onCancel() {

                }
            })
    }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Handles only the camera capture started by selectUploadCertificate.
            parserLastActivityData(it)
        }

    private val relatedCardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On RESULT_OK the live check runs for this customer and the currently typed terminal
            // number.
            if (it.resultCode == Activity.RESULT_OK) {
                mViewModel.queryIsLive(
                    customerId, mBinding.etTerminalNo.text.toString().trim()
                )
            }
        }

    private fun startScan() {
        //请求相机权限
        PermissionX.init(this).permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
            if (allGranted) {
                // Uses the legacy request code 100, which onActivityResult matches to put the scan
                // into the terminal field.
                startActivityForResult(Intent(hostActivity, ScanActivity::class.java), 100)
            } else {
                toast("请开启相机权限")
            }
        }
    }

    /**
     * Reads every value from the views, then checks them in a fixed order and stops at the first
     * missing one with its own message. It builds the bean and calls addMerchant only after the
     * user confirms.
     */
    private fun bindDevice() {
        // The license tag may never have been set, so null becomes "" and fails the first check.
        val licenseUrl = mBinding.ivBusinessLicense.tag as String? ?: ""
        val creditCode = mBinding.etBusinessCode.text?.toString().trimSpaces()
        val businessName = mBinding.etBusinessName.text?.toString().trimSpaces()
        val businessStartDate = mBinding.tvBusinessStartDate.text?.toString()
        val businessEndDate = mBinding.tvBusinessEndDate.text?.toString()
        val address = mBinding.etBusinessAddress.text?.toString()
        val cashierDeskUrl = mBinding.ivCashier.tag as String?
        val doorHeadUrl = mBinding.ivDoorstep.tag as String?
        val storeUrl = mBinding.ivStore.tag as String?
        val nature = mBinding.tvNature.text.toString()
        val address2 = mBinding.tvArea.text.toString()
        val terminalNo = mBinding.etTerminalNo.text.toString().trimSpaces()
        if (licenseUrl.hasNull()) {
            toast("请上传营业执照")
            return
        }
        if (creditCode.hasNull()) {
            toast("请输入社会信用代码")
            return
        }
        if (businessName.hasNull()) {
            toast("请输入企业全称")
            return
        }
        if (businessStartDate.hasNull()) {
            toast("请选择经营期限始")
            return
        }
        if (businessEndDate.hasNull()) {
            toast("请选择经营期限至")
            return
        }
        if (nature.hasNull()) {
            toast("请选择经营范围")
            return
        }
        if (address2.hasNull()) {
            toast("请选择经营地区")
            return
        }
        if (address.hasNull()) {
            toast("请输入注册地址")
            return
        }
        // Shop photos are checked only when their section is shown; otherwise their tags may be
        // null and are still sent.
        if (mBinding.llBusinessImage.visibility == View.VISIBLE) {
            if (cashierDeskUrl.hasNull()) {
                toast("请上传收银台照片")
                return
            }
            if (doorHeadUrl.hasNull()) {
                toast("请上传门头照")
                return
            }
            if (storeUrl.hasNull()) {
                toast("请上传店内环境照")
                return
            }
        }
        if (terminalNo.hasNull()) {
            toast("请输入终端号")
            return
        }
        val addMerchantBean = AddMerchantBean()
        addMerchantBean.CUSTOMERID = customerId
        addMerchantBean.SN = terminalNo
        addMerchantBean.LICENSEURL = licenseUrl
        addMerchantBean.CASHIERDESK = cashierDeskUrl
        addMerchantBean.DOORHEAD = doorHeadUrl
        addMerchantBean.STORE = storeUrl
        addMerchantBean.CREDITCODE = creditCode
        addMerchantBean.BUSINESSNAME = businessName
        // The displayed yyyy-MM-dd dates lose their dashes to become yyyyMMdd.
        addMerchantBean.LICENSESTARTDATE = businessStartDate?.replace("-", "")
        addMerchantBean.LICENSEENDDATE = businessEndDate?.replace("-", "")
        addMerchantBean.REGISTEREDADDRESS = address
        addMerchantBean.SCOBUS = nature
        // The shop name reuses the enterprise name, and the registered and business addresses are
        // the same field.
        addMerchantBean.NAMEOFSHOP = businessName
        addMerchantBean.BUSINESSPROVINCE = businessProvince
        addMerchantBean.BUSINESSCITY = businessCity
        addMerchantBean.BUSINESSCOUNTY = businessArea
        addMerchantBean.BUSINESSADDRESS = address
        addMerchantBean.ACCOUNTTYPE = accountType
        addMerchantBean.REALTYPE = "4"
        DialogUtil.showCommonDialog(hostActivity, "是否添加该终端？", positiveClick = {
            mViewModel.addMerchant(addMerchantBean)
        })
    }

    /**
     * Runs after the camera screen has written the license photo. It fills the form from the OCR
     * result and then uploads that same file as the license image.
     */
    private fun recBusinessLicense() {
        // 营业执照识别
        val business = OcrRequestParams()
        val filePath = File(hostActivity.filesDir, BUSINESS_LICENSE_NAME).absolutePath
        business.imageFile = File(filePath)
        showDialogProgress()
        OCR.getInstance(hostActivity)
            .recognizeBusinessLicense(business, object : OnResultListener<OcrResponseResult> {
                override fun onResult(result: OcrResponseResult?) {
                    dismissDialog()
                    result?.let {
                        // 调用成功，返回OcrResponseResult实例
                        try {
                            val wordsResult = JSONObject(it.jsonRes)
                            val wordsJs =
                                JSONObject(wordsResult.getString("words_result"))
                            val scc = getJsonStr(wordsJs, "社会信用代码")
                            val name = getJsonStr(wordsJs, "单位名称")
                            var startDate = ""
                            var endDate = ""
                            // With no validity field, the founding date becomes the start and the
                            // end becomes the far future. Otherwise the validity start and end are
                            // used.
                            if (getJsonStr(wordsJs, "有效期").hasNull()) {
                                // Chinese year, month and day markers are replaced with dashes. A
                                // one-digit month or day stays one digit, which pattern rejects,
                                // so that view is cleared.
                                startDate = getJsonStr(wordsJs, "成立日期").replace("年", "-")
                                    .replace("月", "-").replace("日", "")
                                endDate = "2099-12-31"
                            } else {
                                startDate = getJsonStr(wordsJs, "有效期起始日期").replace("年", "-")
                                    .replace("月", "-").replace("日", "")
                                endDate = getJsonStr(wordsJs, "有效期").replace("年", "-")
                                    .replace("月", "-").replace("日", "")
                            }
                            val address = getJsonStr(wordsJs, "地址")
                            // Returning here skips the upload, so the tag stays "" from
                            // selectUploadCertificate and bindDevice asks for the license again.
                            if (scc.hasNull() || name.hasNull()) {
                                toast("识别照片比较模糊，请重新识别")
                                return
                            }
                            mBinding.etBusinessCode.setText(scc)
                            mBinding.etBusinessName.setText(name)
                            mBinding.tvBusinessStartDate.setText(if (pattern.matches(startDate)) startDate else "")
                            mBinding.tvBusinessEndDate.setText(if (endDate == "长期") "2099-12-31" else if (pattern.matches(endDate)) endDate else "")
                            mBinding.etBusinessAddress.setText(address)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //上传图片
                        mViewModel.uploadImage(
                            filePath, mBinding.ivBusinessLicense,
                            "$customerId/BusinessAuth_BusinessLicense"
                        )
                    }
                }

                // The dialog and toast are touched only on the UI thread, whichever thread reports
                // the error.
                override fun onError(error: OCRError) {
                    hostActivity.runOnUiThread {
                        dismissDialog()
                        error.message?.let {
                            toast(it)
                        }
                    }
                }
            })
    }

    /**
     * Each OCR field is an object whose "words" entry holds the text. A missing field, a parse
     * failure or the literal meaning none all give "".
     */
    private fun getJsonStr(wordsJs: JSONObject, key: String): String {
        var value: String? = null
        try {
            val object1 = JSONObject(wordsJs.getString(key))
            value = object1.getString("words")
            if ("无" == value) {
                value = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return value ?: ""
    }

    /**
     * Only the "general" content type triggers license recognition; other types and cancelled
     * captures do nothing beyond the log.
     */
    private fun parserLastActivityData(result: ActivityResult) {
        // 识别成功回调，营业执照识别
        if (result.resultCode == Activity.RESULT_OK) {
            val contentType = result.data?.getStringExtra("contentType")
            if (!TextUtils.isEmpty(contentType)) {
                if ("general" == contentType) {
                    recBusinessLicense()
                }
            }
        } else {
            LogUtils.e("返回数据失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 pairs with startScan. A missing scanInfo extra sets null, which empties
        // the field.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mBinding.etTerminalNo.setText(data?.getStringExtra("scanInfo"))
        }
    }

    /**
     * 取出URL中?后面的参数部分
     *
     * @param strURL url地址
     * @return url参数
     */
    private fun truncateUrlPage(strURL: String): String? {
        var strURL = strURL
        var strAllParam: String? = null
        var arrSplit: Array<String>?
        strURL = strURL.trim { it <= ' ' }
        // Only the segment after the first '?' is kept, e.g. "a?x=1?y=2" yields "x=1". A string
        // without '?' or of length 1 or less yields null.
        arrSplit = strURL.split("[?]".toRegex()).toTypedArray()
        if (strURL.length > 1) {
            if (arrSplit.size > 1) {
                strAllParam = arrSplit[1]
            }
        }
        return strAllParam
    }

    /**
     * 解析出url参数中的键值
     * 如 "index.jsp?Action=del&id=123"，
     * 解析出Action:del,id:123存入map中
     *
     * @param URL url地址
     * @return url请求参数部分
     */
    private fun uRLRequest(URL: String): MutableMap<String, String> {
        // Splits on '&' and then on '=', without URL-decoding. "k=v" gives k to v, a bare "k"
        // gives k to "", and "k=v=w" keeps only v. Empty pieces are skipped, and a repeated key
        // keeps its last value.
        val mapRequest: MutableMap<String, String> = HashMap()
        var arrSplit: Array<String>?
        val strUrlParam = truncateUrlPage(URL) ?: return mapRequest
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]".toRegex()).toTypedArray()
        for (strSplit in arrSplit) {
            val arrSplitEqual = strSplit.split("[=]".toRegex()).toTypedArray()

            //解析出键值
            if (arrSplitEqual.size > 1) {
                //正确解析
                mapRequest[arrSplitEqual[0]] = arrSplitEqual[1]
            } else {
                if (arrSplitEqual[0] != "") {
                    //只有参数没有值，值记为空
                    mapRequest[arrSplitEqual[0]] = ""
                }
            }
        }
        return mapRequest
    }

    /**
     * Restores only the three shop photo URLs and the terminal number from the host's bean. The
     * license and text fields start empty.
     */
    private fun restoreViewData() {
        // 回显已保存的商户信息
        val addMerchantBean = (activity as? AddDevActivity)?.addMerchantBean ?: return
        mBinding.ivCashier.tag = addMerchantBean.CASHIERDESK
        mBinding.ivDoorstep.tag = addMerchantBean.DOORHEAD
        mBinding.ivStore.tag = addMerchantBean.STORE
        mBinding.etTerminalNo.setText(addMerchantBean.SN)
        listOf(mBinding.ivCashier, mBinding.ivDoorstep, mBinding.ivStore).forEach {
            val fileUrl = it.tag as? String
            if (fileUrl != null) {
                // The signed result comes back through signThePictureData, which draws it into
                // this same view.
                mViewModel.signThePicture(fileUrl, it)
            }
        }
    }

}
