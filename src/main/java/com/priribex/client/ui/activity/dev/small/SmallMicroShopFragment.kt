/*
 * Drives the form that registers a small or micro merchant and binds a terminal to it. On start it
 * asks the view model for a merchant id. If location permission is already granted, it tries to
 * prefill the region by matching GPS names level by level: province, then city, then area. The
 * user picks a business scope, shop name, region, up to three photos and a terminal number, and
 * `bindDevice` checks these and submits them. The `addMerchantData` response either stops on a
 * limit dialog, finishes at once, or opens face verification. Its result comes back through the
 * event bus and ends in `changeMerchant`.
 */
package com.priribex.client.ui.activity.dev.small

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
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
import com.priribex.baselib.utils.SandboxFileEngine
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimSpaces
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.baselib.view.xpopupext.popup.NewCityPickerPopup
import com.priribex.client.R
import com.priribex.client.bean.AddMerchantBean
import com.priribex.client.bean.ScobusBean
import com.priribex.client.databinding.FragmentSmallMicroShopBinding
import com.priribex.client.ui.activity.FaceWebActivity
import com.priribex.client.ui.activity.dev.AddDevActivity
import com.priribex.client.ui.activity.report.RelatedSettlementCardActivity
import com.priribex.client.ui.activity.scan.ScanActivity
import com.priribex.client.util.GetGPSUtil
import extension.visibleOrGone
import java.io.File
import java.io.Serializable
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SmallMicroShopFragment : BaseFragment<SmallMicroShopViewModel, FragmentSmallMicroShopBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_small_micro_shop

    /**
     * Resolved on first use with `requireActivity()`, so it must only be read while the fragment
     * is attached.
     */
    private val _this by lazy { requireActivity() }

    /**
     * Holds the `MERTYP` of the chosen business scope. It stays empty until a scope is picked, and
     * the refresh-name button checks it before asking for a random shop name.
     */
    private var businessCode = ""
    /**
     * Set from `createMerchantData` and used as the prefix of every upload path and in each
     * merchant call.
     */
    private var customerId: String? = null
    /**
     * Rebuilt on each region pick. The city and area observers fill it only while it exists.
     */
    private var cityPopup: NewCityPickerPopup? = null
    /**
     * The region names sent with the merchant. They are filled by the GPS match or the picker's
     * confirm, and `resetAddress` clears all three together.
     */
    private var openProvince = ""
    private var openCity = ""
    private var openArea = ""

    /**
     * Saved from the add-merchant response before face verification. The face-result observer
     * later parses `orderNo` out of its query string.
     */
    private var AUTHURL: String? = null

    // 关联结算卡返回后查询
    private val relatedCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result other than OK from the settlement-card screen triggers no new query.
                mViewModel.queryIsLive(customerId, mBinding.etTerminalNo.text.toString().trim())
            }
        }

    override fun getReplaceView(): View = mBinding.llMain

    override fun init(savedInstanceState: Bundle?) {
        // The event's payload is not used; the order number comes from `AUTHURL` instead. For
        // example, a URL ending in `?orderNo=42&x=1` sends `42`. While `AUTHURL` is null the event
        // is ignored.
        LiveEventBus.get<String>("send_face_order_no").observe(this) {
            // 刷脸成功，做查询
            AUTHURL?.let {
                val params = uRLRequest(it)
                mViewModel.getAuthenticationResult(
                    params["orderNo"], customerId, mBinding.etTerminalNo.text.toString().trim()
                )
            }
        }
        // No permission is requested here, so the GPS prefill only happens when both location
        // permissions were granted earlier.
        getLocation()
        // 图片上传结果
        mViewModel.uploadImageData.observe(this) {
            // The disk cache is off and the signature is the current time, so picking a new image
            // for the same view always redraws it.
            Glide.with(_this)
                .load(File(it.filePath))
                .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .skipMemoryCache(true)
                .into(it.imageView)
            // The server URL stored in the tag is what `bindDevice` reads as the uploaded photo.
            it.imageView.tag = it.fileUrl
        }

        // 创建商户号
        mViewModel.createMerchantData.observe(this) {
            customerId = it?.DATA
        }

        // 获取经营范围列表
        mViewModel.scobusAllData.observe(this) { scobusList ->
            scobusList ?: return@observe
            // Each tap on the scope field fetches the list again and opens a new picker built from
            // it.
            selectNatureBusiness(scobusList)
        }

        // 随机获取商户名
        mViewModel.randomShopNameData.observe(this) {
            val shopName = it?.SHOPNAME ?: ""
            mBinding.etShopName.setText(shopName)
        }

        // 获取省列表
        mViewModel.provinceListData.observe(this) {
            it ?: return@observe
            // The picker is built first so that the city and area lists loaded for the first
            // province and first city fill its second and third wheels.
            selectBusinessArea(it)
            if (it.isNotEmpty()) {
                mViewModel.getCityList(it[0].AREACOD)
            }
        }
        // 获取市列表
        mViewModel.cityListData.observe(this) {
            it ?: return@observe
            cityPopup?.setOptions2Data(it)
            if (it.isNotEmpty()) {
                mViewModel.getAreaList(it[0].AREACOD)
            }
        }
        // 获取区列表
        mViewModel.areaListData.observe(this) {
            it ?: return@observe
            cityPopup?.setOptions3Data(it)
        }
        // 省匹配
        mViewModel.provinceMatchData.observe(this) {
            // A null list, or no province whose `AREANAM` equals the GPS name exactly, clears the
            // whole region. A match loads that province's cities with the match flag, which
            // continues in `cityMatchData`.
            it ?: let {
                resetAddress()
                return@observe
            }
            val name = openProvince
            it.forEach {
                if (it.AREANAM == name) {
                    mViewModel.getCityList(it.AREACOD, true)
                    return@observe
                }
            }
            resetAddress()
        }
        // 市匹配
        mViewModel.cityMatchData.observe(this) {
            it ?: let {
                resetAddress()
                return@observe
            }
            // This is the same exact-name rule applied to cities. A match loads areas with the
            // match flag, and that result is handled by `areaMatchData`.
            val name = openCity
            it.forEach {
                if (it.AREANAM == name) {
                    mViewModel.getAreaList(it.AREACOD, true)
                    return@observe
                }
            }
            resetAddress()
        }
        // 区匹配
        mViewModel.areaMatchData.observe(this) {
            it ?: let {
                resetAddress()
                return@observe
            }
            val name = openArea
            it.forEach {
                if (it.AREANAM == name) {
                    // The region text is shown only after province, city and area have all
                    // matched.
                    mBinding.tvArea.text = "$openProvince $openCity $openArea"
                    return@observe
                }
            }
            resetAddress()
        }
        // 关联结算卡
        mViewModel.channelSettleCardEvent.observe(this) {
            // The settlement-card screen opens only when a card list is present, and its result
            // returns through `relatedCardLauncher`.
            if (it != null && it.channelSettleCardList != null) {
                val intent = Intent(_this, RelatedSettlementCardActivity::class.java)
                intent.putExtra("key_data", it as Serializable)
                intent.putExtra("key_type", 2)
                intent.putExtra("key_customer_id", customerId)
                relatedCardLauncher.launch(intent)
            }
        }
        // 创建或者修改商户
        mViewModel.addMerchantData.observe(this) {
            // `ISOVER5` "1" ends the flow with a dialog whose confirm posts
            // `real_over_5_event_bus`. `NEEDAUTH` "0" finishes without face verification. In any
            // other case `AUTHURL` is saved and the face page opens only if both camera and audio
            // are granted; otherwise nothing happens.
            if (it.ISOVER5 == "1") {
                val message = it.MSG
                DialogUtil.showCommonDialog(_this, message ?: "", false) {
                    LiveEventBus.get<String>("real_over_5_event_bus").post("")
                }
                return@observe
            }
            if (it.NEEDAUTH == "0") {
                // 无需刷脸，直接添加
                mViewModel.changeMerchant(customerId)
                return@observe
            }
            AUTHURL = it.AUTHURL
            PermissionX.init(_this).permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // 打开刷脸页面
                        startActivity(Intent(_this, FaceWebActivity::class.java).putExtra("url", it.AUTHURL))
                    }
                }
        }
        // 查询刷脸结果
        mViewModel.getAuthenticationResult.observe(this) {
            // Any `SUCCESS` value other than "1" shows `PROGRESS` in a dialog and does not
            // complete the merchant.
            if (it.SUCCESS == "1") {
                mViewModel.changeMerchant(customerId)
            } else {
                val progress = it.PROGRESS
                DialogUtil.showCommonDialog(_this, progress, false, true)
            }
        }
        // 添加商户返回
        mViewModel.changeMerchantData.observe(this) {
            // 添加成功
            DialogUtil.showCommonDialog(_this, "添加成功", false, true) {
                goMainActivity(1)
            }
        }
        // 获取商户号
        mViewModel.createMerchantId()
        // 选择图片上传
        clickDelay(mBinding.ivCashier) {
            // For example, a customer id of `C1` uploads under `C1/BusinessAuth_CheckoutCounter`.
            selectUploadImage(mBinding.ivCashier, "$customerId/BusinessAuth_CheckoutCounter")
        }
        clickDelay(mBinding.ivDoorstep) {
            selectUploadImage(mBinding.ivDoorstep, "$customerId/BusinessAuth_DoorHeadPic")
        }
        clickDelay(mBinding.ivStore) {
            selectUploadImage(mBinding.ivStore, "$customerId/BusinessAuth_ShopFrontPic")
        }
        // 控制图片上传模块是否显示
        val switchValue = SharedPrefsUtil.getInstance().getStringValue("sp_business_image_switch")
        // Only the value "1" shows the photo section. When the section is hidden, `bindDevice`
        // skips all three photo checks.
        mBinding.llBusinessImage.visibleOrGone(switchValue == "1")

        // 选择经营范围
        clickDelay(mBinding.tvNature) {
            mViewModel.findScobusAll()
        }
        // 随机商户名
        clickDelay(mBinding.ivRefreshShop) {
            // The shop-name refresh works only after a scope is picked, because the name request
            // needs that scope's `MERTYP`.
            if (hasNull(businessCode)) {
                toast("请先选择经营范围")
                return@clickDelay
            }
            mViewModel.getRandomShopName(businessCode)
        }
        // 选择经营地区
        clickDelay(mBinding.tvArea) {
            // Each tap reloads provinces, and the `provinceListData` observer builds a fresh
            // picker.
            mViewModel.getProvinceList()
        }
        // 扫码
        clickDelay(mBinding.ivScan) {
            startScan()
        }
        // 绑定
        clickDelay(mBinding.btnBind) {
            bindDevice()
        }
    }

    /**
     * If the locality lookup returns null, the stored region names stay as they are and no match
     * chain starts.
     */
    private fun getLocation() {
        // 获取地理位置
        if (PermissionX.isGranted(_this, Manifest.permission.ACCESS_FINE_LOCATION)
            && PermissionX.isGranted(_this, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // 同意权限
            GetGPSUtil.getInstance().getLocalityCity(_this)?.let {
                openProvince = it.adminArea ?: ""
                openCity = it.locality ?: ""
                openArea = it.subLocality ?: ""
                mViewModel.getProvinceList(true)
            }
        }
    }

    /**
     * Clearing all three names together keeps a partial GPS match out of the submitted bean.
     */
    private fun resetAddress() {
        openProvince = ""
        openCity = ""
        openArea = ""
        mBinding.tvArea.text = ""
    }

    /**
     * Opens the gallery for one image, which is compressed and copied to the sandbox before upload
     * under the given path.
     */
    private fun selectUploadImage(imageView: ImageView, imageType: String) {
        PictureSelector.create(_this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine.create())
            .setSandboxFileEngine(SandboxFileEngine.create())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result or an item without a path does nothing. Otherwise the old
                    // tag is blanked before the upload, so the previous URL is not kept for the
                    // new pick.
                    val localMedia = result.getOrNull(0)
                    val filePath = localMedia?.availablePath ?: return
                    imageView.tag = ""
                    mViewModel.uploadImage(filePath, imageView, imageType)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * The picker shows the `SCOBUS` names in list order, so the returned position indexes back
     * into `scobusList`.
     */
    private fun selectNatureBusiness(scobusList: List<ScobusBean>) {
        val list = ArrayList<String>()
        for (scobusBean in scobusList) {
            list.add(scobusBean.SCOBUS)
        }
        val pickerPopup = CommonPickerPopup(_this)
        pickerPopup.setPickerData(list)
        pickerPopup.setCommonPickerListener { position, item ->
            scobusList.forEachIndexed { index, scobusBean ->
                scobusBean.isSelect = index == position
            }
            mBinding.tvNature.text = item
            // Picking a scope immediately requests a random shop name when the code is not empty.
            businessCode = scobusList[position].MERTYP
            if (!hasNull(businessCode)){
                mViewModel.getRandomShopName(businessCode)
            }
        }
        XPopup.Builder(_this).asCustom(pickerPopup).show()
    }

    /**
     * Moving the province wheel loads that province's cities, and moving the city wheel loads its
     * areas, both without the match flag. Confirming stores the three names and shows them joined
     * by spaces.
     */
    private fun selectBusinessArea(provinces: List<NewCityBean>) {
        // 省市区选择
        cityPopup = NewCityPickerPopup(_this)
        // 设置选项数据监听
        cityPopup?.setOnOptionItemListener1 { position, item ->
            mViewModel.getCityList(item.AREACOD)
        }
        cityPopup?.setOnOptionItemListener2 { position, item ->
            mViewModel.getAreaList(item.AREACOD)
        }
        // 确认监听
        cityPopup?.setOnNewCityListener { province, city, area ->
            openProvince = province
            openCity = city
            openArea = area
            mBinding.tvArea.text = "$province $city $area"
        }

        cityPopup?.setOptions1Data(provinces)
        XPopup.Builder(_this).asCustom(cityPopup).show()
    }

    /**
     * Launches `ScanActivity` with request code 100, and the result is read in `onActivityResult`.
     * A denied permission only shows a toast.
     */
    private fun startScan() {
        PermissionX.init(this).permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
            if (allGranted) {
                val intent = Intent(_this, ScanActivity::class.java)
                startActivityForResult(intent, 100)
            } else {
                toast("请开启相机权限")
            }
        }
    }

    /**
     * Fields are checked in a fixed order: photos (only if visible), scope, shop name, region,
     * then terminal number. The first failure shows a toast and stops.
     */
    private fun bindDevice() {
        val cashierUrl = mBinding.ivCashier.tag as String?
        val doorheadUrl = mBinding.ivDoorstep.tag as String?
        val storeUrl = mBinding.ivStore.tag as String?
        val shopName = mBinding.etShopName.text?.toString().trimSpaces()
        val address = mBinding.tvArea.text.toString()
        val nature = mBinding.tvNature.text.toString()

        val terminalNo = mBinding.etTerminalNo.text.toString().trimSpaces()

        // 验证
        if (mBinding.llBusinessImage.isVisible) {
            if (hasNull(cashierUrl)) {
                toast("请上传收银台照片")
                return
            }
            if (hasNull(doorheadUrl)) {
                toast("请上传门头照")
                return
            }
            if (hasNull(storeUrl)) {
                toast("请上传店内环境照")
                return
            }
        }
        // "请选择" is treated as empty because it is the text shown before any choice.
        if (hasNull(nature) || nature == "请选择") {
            toast("请选择经营范围")
            return
        }
        if (hasNull(shopName)) {
            toast("请输入店铺名称")
            return
        }
        if (hasNull(address) || address == "请选择") {
            toast("请选择经营地区")
            return
        }
        if (hasNull(terminalNo)) {
            toast("请输入终端号")
            return
        }
        // The bean carries the region names from the fields, not the displayed text. `REALTYPE` is
        // fixed to "2" in this fragment.
        val bean = AddMerchantBean()
        bean.CUSTOMERID = customerId
        // 终端号
        bean.SN = terminalNo
        // 商户名称
        bean.NAMEOFSHOP = shopName
        // 收银台
        bean.CASHIERDESK = cashierUrl
        // 门头照
        bean.DOORHEAD = doorheadUrl
        // 店内环境照
        bean.STORE = storeUrl
        // 经营地区
        bean.OPENPROVINCE = openProvince
        bean.OPENCITY = openCity
        bean.OPENAREA = openArea
        // 经营范围
        bean.SCOBUS = nature
        // 类型
        bean.REALTYPE = "2"
        // After confirmation, the bean is also stored on the host when it is an `AddDevActivity`.
        // The response arrives in `addMerchantData`.
        DialogUtil.showCommonDialog(_this, "是否添加该终端？") {
            val activity = activity as? AddDevActivity
            activity?.addMerchantBean = bean
            mViewModel.addMerchant(bean)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches `startScan`. The scanned text replaces the terminal number, and
        // a missing extra sets it to null.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                val scanInfo = data?.getStringExtra("scanInfo")
                mBinding.etTerminalNo.setText(scanInfo)
            }
        }
    }

    /**
     * Trims the URL, splits it on '?', and returns the second piece. For example, "a?b=1" gives
     * "b=1" and "a?b?c" gives "b". It returns null when there is no '?' or the trimmed string is
     * one character or shorter.
     */
    private fun truncateUrlPage(strURL: String): String? {
        var strURL = strURL
        var strPage: String? = null
        strURL = strURL.trim { it <= ' ' }
        val arrSplit = strURL.split("[?]".toRegex()).toTypedArray()
        if (strURL.length > 1) {
            if (arrSplit.size > 1) {
                strPage = arrSplit[1]
            }
        }
        return strPage
    }

    /**
     * Splits the query on '&' and then each pair on '='. For example, "k=v" maps k to v, "k" maps
     * k to "", and "k=v=w" maps k to v. Empty pieces are skipped, a repeated key keeps its last
     * value, and values are not URL-decoded.
     */
    private fun uRLRequest(URL: String): Map<String, String> {
        val mapRequest: MutableMap<String, String> = HashMap()
        var arrSplit: Array<String>? = null
        var arrSplitEqual: Array<String>? = null
        val strUrlParam = truncateUrlPage(URL)
        if (strUrlParam == null) {
            return mapRequest
        }
        arrSplit = strUrlParam.split("[&]".toRegex()).toTypedArray()
        for (strSplit in arrSplit) {
            arrSplitEqual = strSplit.split("[=]".toRegex()).toTypedArray()
            //解析出键值
            if (arrSplitEqual.size > 1) {
                //正确解析
                mapRequest[arrSplitEqual[0]] = arrSplitEqual[1]
            } else {
                if (arrSplitEqual[0] != "") {
                    //只有参数没有值
                    mapRequest[arrSplitEqual[0]] = ""
                }
            }
        }
        return mapRequest
    }
}
