/*
 * Runs the merchant verification form: it gathers shop details, the registration area, licence
 * validity dates, four uploaded photos and an agreement flag, then submits them through the view
 * model. init first attaches observers to the view model's LiveData, then wires click handlers on
 * the binding. Each photo slot follows the same path: permission request, a single-image gallery
 * pick, an upload with stored storage credentials, and finally the uploadImageData observer, which
 * shows the local file and stores the remote URL in the view's tag. On commit, those tags and the
 * province and city fields hold state set by the other handlers, and they are read back into
 * realNameBus. A successful submit opens a dialog whose only button closes the screen.
 */
package com.priribex.rtf.ui.activity.enterprise

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideEngine
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.getCurYear
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.utils.toast
import com.priribex.baselib.view.xpopupext.listener.CityPickerListener
import com.priribex.baselib.view.xpopupext.listener.TimePickerListener
import com.priribex.baselib.view.xpopupext.popup.CityPickerPopup
import com.priribex.baselib.view.xpopupext.popup.TimePickerPopup
import com.priribex.client.R
import com.priribex.rtf.databinding.ActivityEnterpriseAuthBinding
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.web.WebViewActivity
import com.priribex.client.view.TitleView

import java.io.File
import java.util.Date

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Keeps form state that has no text widget of its own in plain fields, and keeps each uploaded
 * photo's remote URL in the matching ImageView's tag, so a photo counts as part of the submission
 * only after its upload result has arrived.
 */
class EnterpriseAuthActivity :
    BaseActivity<EnterpriseAuthViewModel, ActivityEnterpriseAuthBinding>() {
    /**
     * Read lazily from the launching Intent and defaulting to false; when true, init loads the
     * existing merchant record so the form opens pre-filled.
     */
    private val isAuth by lazy {
        intent.getBooleanExtra("isAuth", false)
    }
    /**
     * Registration province and city; they are set by the prefill observer or the city picker, and
     * are sent both separately and joined with no separator at commit.
     */
    var OPENPROVINCE = ""
    var OPENCITY = ""
    /**
     * Bank-account province and city names, taken only from realNameInfoLiveData; they stay empty
     * strings if that LiveData never emits.
     */
    private var BANK_OPENPROVINCE = ""
    private var BANK_OPENCITY = ""
    private var LATITUDE = ""
    private var LONGITUDE = ""
    private var bigBankNo = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_enterprise_auth
    }

    /**
     * Returns the scroll container to BaseActivity through this override.
     */
    override fun getReplaceView(): View {

        return mBinding.nestedScrollView
    }

    /**
     * Attaches all observers before any request can be started here; the prefill fetch runs at the
     * end of the first block and the click wiring follows it.
     */
    override fun init() {

        with(mViewModel) {
            // Handles the existing merchant record: it reveals the input section and copies the
            // record into the text fields and the province and city state.
            obtainEnterPriseLiveData.observe(this@EnterpriseAuthActivity) {
                with(mBinding) {
                    llInputInfo.visibility = View.VISIBLE
                    etShopName.setText(it.BUSNAM)
                    etZhiZhao.setText(it.BUSINESSNO)
                    etMobile.setText(it.CONTACTTELEPHONE)
                    etAddress.setText(it.ADDRESS)
                    // Prefill shows province and city joined directly, while the picker inserts a
                    // space; with province P and city C the label reads "PC" here but "P C" after
                    // a pick, and the stored fields hold P and C in both cases.
                    tvArea.setText(it.PROVINCE + it.CITY)
                    OPENPROVINCE = it.PROVINCE
                    OPENCITY = it.CITY
                    etJieShao.setText(it.SHOPINTRODUCE)
                }
            }
            // Runs once per finished upload; the emitted item carries the local file path, the
            // remote URL and the ImageView it belongs to, so a single observer serves all four
            // photo slots.
            uploadImageData.observe(this@EnterpriseAuthActivity) {
                // Disables the disk cache, skips the memory cache and uses a timestamp signature,
                // so Glide decodes the newly picked file instead of reusing an earlier image for
                // the same view; corners are rounded by 15 on all sides.
                Glide.with(this@EnterpriseAuthActivity).load(File(it.filePath)).transform(
                    RoundedCornersTransformation(
                        15,
                        0, RoundedCornersTransformation.CornerType.ALL
                    )
                ).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(ObjectKey(System.currentTimeMillis())).skipMemoryCache(true)
                    .into(it.imageView!!)
                // The tag is set only here, so a slot's tag holds a URL only after its upload
                // result has arrived; commit reads the URL back from this tag.
                it.imageView?.tag = it.fileUrl
            }
            // Stores the bank province, bank city and bigBankNo from real-name info; of these,
            // only the province and city are passed on at commit.
            realNameInfoLiveData.observe(this@EnterpriseAuthActivity) {
                with(mBinding) {
                    BANK_OPENCITY = it.CREDITCITYNAME
                    BANK_OPENPROVINCE = it.CREDITPRONAME
                    bigBankNo = it.BIGBANKCOD
                }

            }
            // Any emission counts as a successful submit: the dialog has no back handling and no
            // cancel button, and its positive button finishes the activity.
            realNameBusLiveData.observe(this@EnterpriseAuthActivity) {
                DialogUtil.showCommonDialog(this@EnterpriseAuthActivity,
                    "商家认证提交成功，请耐心等待审核通过",
                    isHasBack = false,
                    isHideCancel = true,
                    positiveClick = {
                        finish()
                    })
            }
            // Only when editing an existing verification is the current merchant record fetched; a
            // fresh form starts empty.
            if (isAuth) {
                obtainEnterPrise()
            }
        }
        with(mBinding) {
            // Sets the screen title, and the left title action behaves like the system back
            // button.
            titleView.init(this@EnterpriseAuthActivity, "商家认证")
            titleView.setLeftClick(object : TitleView.ITitleLeftClick {
                override fun onTitleLeftClick(leftText: TextView?, leftImg: ImageView?) {
                    onBackPressed()
                }
            })
            // Opens the merchant network agreement in WebViewActivity, passing the title and the
            // TranCode URL as extras.
            tvNetworkProtocol.clickDelay {
                startActivity(
                    Intent(
                        this@EnterpriseAuthActivity,
                        WebViewActivity::class.java
                    ).putExtra(
                        "title", "商家入网协议"
                    ).putExtra(
                        "url", TranCode.WEB_NETWORK_POLICY
                    )
                )
            }
            // The agreement box is tracked through isSelected, toggled by hand on each click
            // rather than through a checked state, and commit sends this selected flag.
            checkBox.setOnClickListener {
                checkBox.isSelected = !checkBox.isSelected
            }
            // A new picker is built on every click; setAreaGone(true) limits it to province and
            // city, so the area argument is ignored on confirm.
            tvArea.clickDelay {
                var cityPopup = CityPickerPopup(this@EnterpriseAuthActivity)
                cityPopup.setAreaGone(true);
                cityPopup.setCityPickerListener(object : CityPickerListener {
                    override fun onCityChange(province: String, city: String, area: String) {
                    }

                    override fun onCityConfirm(
                        province: String,
                        city: String,
                        area: String,
                        v: View
                    ) {
                        // Only confirm updates the stored province and city; live changes are
                        // ignored, and dismissing the picker leaves the earlier values unchanged.
                        OPENPROVINCE = province
                        OPENCITY = city
                        tvArea.setText(
                            "$province $city"
                        )
                    }
                });
                XPopup.Builder(this@EnterpriseAuthActivity).asCustom(cityPopup).show()
            }
            // The start-date picker allows years from 1901 up to the current year, so a later
            // start year cannot be chosen.
            tvStartTime.clickDelay {
                var timePicker = TimePickerPopup(this@EnterpriseAuthActivity).setYearRange(
                    1901, getCurYear()
                ).setTimePickerListener(object : TimePickerListener {
                    override fun onTimeConfirm(date: Date, view: View?) {
                        // Writes the confirmed date as eight digits (year, month, day) into the
                        // text view, and commit later submits that text as is.
                        tvStartTime.setText(date.time.toDateStr("yyyyMMdd"))
                    }

                    override fun onTimeChanged(date: Date?) {
                    }
                })
                XPopup.Builder(this@EnterpriseAuthActivity).asCustom(timePicker).show()
            }
            tvEndTime.clickDelay {
                // The end picker reaches past the current year, so an expiry in a later year
                // can be chosen.
                var timePicker = TimePickerPopup(this@EnterpriseAuthActivity).setYearRange(
                    1901, getCurYear() + 100
                ).setTimePickerListener(object : TimePickerListener {
                    override fun onTimeConfirm(date: Date, view: View?) {
                        tvEndTime.setText(date.time.toDateStr("yyyyMMdd"))
                    }

                    override fun onTimeChanged(date: Date?) {
                    }
                })
                XPopup.Builder(this@EnterpriseAuthActivity).asCustom(timePicker).show()
            }
            // Business licence photo slot. The three slots after it repeat this flow and differ
            // only in the target view and the label passed to uploadImage.
            ivPicZhiZhao.clickDelay {
                // Clears the previous URL before picking, so a cancelled pick, a refused
                // permission or a failed upload leaves "" in the tag instead of the older URL.
                ivPicZhiZhao.tag = ""
                // Camera, read-storage and write-storage access are all requested; the gallery
                // opens only if all three are granted, and nothing else happens when any one is
                // refused.
                PermissionX.init(this@EnterpriseAuthActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // Opens the gallery limited to images, with one image at most, using
                            // the shared Glide engine for thumbnails.
                            PictureSelector.create(this@EnterpriseAuthActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    // An empty result returns at once; otherwise only the first
                                    // item is used, and an item with no realPath is ignored with
                                    // nothing shown.
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // 结果回调
                                        if (result.isEmpty()) {
                                            return
                                        }
                                        result[0]?.apply {
                                            realPath?.let {
                                                // The storage access id and password are read from
                                                // shared preferences on every pick rather than
                                                // cached, so values saved after this screen opened
                                                // are still used.
                                                val akId = SharedPrefsUtil.getInstance()
                                                    .getStringValue("sp_oss_akid")
                                                val akPassd = SharedPrefsUtil.getInstance()
                                                    .getStringValue("sp_oss_akpasswd")
                                                // The pick is dropped with a toast asking the user
                                                // to sign in again only when hasNull is true for
                                                // both values; when just one of them is flagged, the
                                                // upload still goes ahead.
                                                if (hasNull(akId) && hasNull(akPassd)) {
                                                    toast("oss信息为空，请退出APP重新登录")
                                                    return
                                                }
                                                // Passes the local path, the credentials, the target
                                                // view and a slot label; the result comes back
                                                // through uploadImageData, which finds the view to
                                                // update from the item it carries.
                                                mViewModel.uploadImage(
                                                    it,
                                                    this@EnterpriseAuthActivity,
                                                    akId,
                                                    akPassd,
                                                    ivPicZhiZhao,
                                                    "BusinessAuth_BusinessLicense"
                                                )
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        }
                    }
            }
            // Shop environment photo slot; it runs the same permission, pick and upload flow as
            // the licence slot, targeting ivPicHJZ.
            ivPicHJZ.clickDelay {
                ivPicHJZ.tag = ""
                PermissionX.init(this@EnterpriseAuthActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            PictureSelector.create(this@EnterpriseAuthActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // 结果回调
                                        if (result.isEmpty()) {
                                            return
                                        }
                                        result[0]?.apply {
                                            realPath?.let {
                                                val akId = SharedPrefsUtil.getInstance()
                                                    .getStringValue("sp_oss_akid")
                                                val akPassd = SharedPrefsUtil.getInstance()
                                                    .getStringValue("sp_oss_akpasswd")
                                                if (hasNull(akId) && hasNull(akPassd)) {
                                                    toast("oss信息为空，请退出APP重新登录")
                                                    return
                                                }
                                                // The label "BusinessAuth_ShopFrontPic" identifies
                                                // this slot's upload, so each view is paired with
                                                // its own label.
                                                mViewModel.uploadImage(
                                                    it,
                                                    this@EnterpriseAuthActivity,
                                                    akId,
                                                    akPassd,
                                                    ivPicHJZ,
                                                    "BusinessAuth_ShopFrontPic"
                                                )
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        }
                    }
            }
            // Checkout counter photo slot; clearing its tag first means a stale URL is not
            // submitted if this pick is abandoned.
            ivPicSYT.clickDelay {
                ivPicSYT.tag = ""
                PermissionX.init(this@EnterpriseAuthActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            PictureSelector.create(this@EnterpriseAuthActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // 结果回调
                                        if (result.isEmpty()) {
                                            return
                                        }
                                        result[0]?.apply {
                                            realPath?.let {
                                                val akId = SharedPrefsUtil.getInstance()
                                                    .getStringValue("sp_oss_akid")
                                                val akPassd = SharedPrefsUtil.getInstance()
                                                    .getStringValue("sp_oss_akpasswd")
                                                if (hasNull(akId) && hasNull(akPassd)) {
                                                    toast("oss信息为空，请退出APP重新登录")
                                                    return
                                                }
                                                // Uploads into ivPicSYT, whose tag commit sends as
                                                // the checkout receipt image.
                                                mViewModel.uploadImage(
                                                    it,
                                                    this@EnterpriseAuthActivity,
                                                    akId,
                                                    akPassd,
                                                    ivPicSYT,
                                                    "BusinessAuth_CheckoutCounter"
                                                )
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        }
                    }
            }
            // Shop front photo slot, the last of the four identical upload flows.
            ivPicMTZ.clickDelay {
                ivPicMTZ.tag = ""
                PermissionX.init(this@EnterpriseAuthActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            PictureSelector.create(this@EnterpriseAuthActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // 结果回调
                                        if (result.isEmpty()) {
                                            return
                                        }
                                        result[0]?.apply {
                                            realPath?.let {
                                                val akId = SharedPrefsUtil.getInstance()
                                                    .getStringValue("sp_oss_akid")
                                                val akPassd = SharedPrefsUtil.getInstance()
                                                    .getStringValue("sp_oss_akpasswd")
                                                if (hasNull(akId) && hasNull(akPassd)) {
                                                    toast("oss信息为空，请退出APP重新登录")
                                                    return
                                                }
                                                // Uploads into ivPicMTZ, whose tag commit sends as
                                                // the shop front photo.
                                                mViewModel.uploadImage(
                                                    it,
                                                    this@EnterpriseAuthActivity,
                                                    akId,
                                                    akPassd,
                                                    ivPicMTZ,
                                                    "BusinessAuth_DoorHeadPic"
                                                )
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        }
                    }
            }
            // Submits whatever the form currently holds; this class checks nothing, so empty text,
            // empty tags or an unticked agreement are passed on unchanged.
            btnCommit.clickDelay {
                // Each image tag goes through a safe call to toString, so a slot never picked is
                // sent as null, while a slot whose pick was abandoned is sent as "". The joined
                // area value is OPENPROVINCE followed directly by OPENCITY, for example P and C
                // give "PC".
                mViewModel.realNameBus(
                    mBinding.etShopName.text.toString(),//商家名称
                    mBinding.etZhiZhao.text.toString(),//营业执照注册号
                    mBinding.etMobile.text.toString(),//商家联系电话
                    OPENPROVINCE,//发证省份 营业执照发证成功的省份
                    OPENCITY,//发证城市 营业执照发证成功的城市
                    OPENPROVINCE + OPENCITY,//组合发证省市
                    mBinding.etAddress.text.toString(),//商家详细地址
                    mBinding.etJieShao.text.toString(),//商家介绍
                    BANK_OPENPROVINCE,//开户行省份名称  开户银行所属省份
                    BANK_OPENCITY,//开户行城市名称 开户银行所属的城市
                    mBinding.ivPicSYT.tag?.toString(),//商家收银台小票凭证
                    mBinding.ivPicZhiZhao.tag?.toString(),//商家营业执照照片
                    mBinding.ivPicMTZ.tag?.toString(),//商家门头照照片
                    mBinding.ivPicHJZ.tag?.toString(),//商家环境照片
                    LATITUDE,//纬度
                    LONGITUDE,//经度
                    mBinding.tvStartTime.text.toString(),//营业开始时间
                    mBinding.tvEndTime.text.toString(),//营业到期时间
                    mBinding.checkBox.isSelected
                )

            }
        }
    }

}
