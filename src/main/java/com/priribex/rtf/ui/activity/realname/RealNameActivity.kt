/*
 * Collects the data for identity verification: photos of both sides of an ID card, name, ID
 * number, shop name, business scope and region. Then it opens RealBankActivity with everything
 * packed into a CertificationBean. Tapping a card image requests permissions and launches
 * CameraActivity, which writes to a fixed file in filesDir. Its result goes through
 * parserLastActivityData to recIDCard for OCR, then to the view model upload, whose observer shows
 * the picture. Each image view's tag is shared state: it is cleared before capture and set to the
 * uploaded URL only after success, and the Next button treats an empty tag as a missing photo.
 */
package com.priribex.rtf.ui.activity.realname

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.view.xpopupext.listener.CityPickerListener
import com.priribex.baselib.view.xpopupext.popup.CityPickerPopup
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.client.R
import com.priribex.client.bean.CertificationBean
import com.priribex.rtf.bean.backIDCardResult
import com.priribex.rtf.bean.frontIDCardResult
import com.priribex.client.bean.ScobusBean
import com.priribex.rtf.databinding.ActivityRealNameBinding
import com.priribex.client.ui.activity.CameraActivity
import com.priribex.rtf.ui.activity.realname.bank.RealBankActivity
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

// 实名认证类
class RealNameActivity : BaseActivity<RealNameViewModel, ActivityRealNameBinding>() {


    /**
     * Both launchers feed the same handler, which tells the sides apart by the "contentType" extra
     * in the returned intent, not by which launcher fired; AndroidX requires these registrations
     * before the activity is started, hence field initializers.
     */
    private val resultLauncherFront = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        parserLastActivityData(result)
    }


    private val resultLauncherBack = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        parserLastActivityData(result)
    }

    /**
     * Filled only by the scobusAllData observer with addAll, so each emission appends to what is
     * already there.
     */
    private val scobusList:ArrayList<ScobusBean> = ArrayList()

    override fun getReplaceView(): View {
        return mBinding.nestedScrollView
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name
    }

    override fun init() {
        // Any post on this event closes the screen, whatever string it carries.
        LiveEventBus.get("real_name_status", String::class.java).observe(this) {
            finish()
        }

        // Only finished uploads are handled; the target view is the one recIDCard passed to
        // uploadImage.
        mViewModel.uploadImageData.observe(this) {
            if (it.isFinish) {
                // The same file path is overwritten on every capture, so memory and disk caching
                // are skipped and a time-based signature forces Glide to load the new picture
                // instead of a cached one.
                Glide.with(this)
                        .load(File(it.filePath))
                        .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .signature(ObjectKey(System.currentTimeMillis()))
                        .skipMemoryCache(true)
                        .into(it.imageView!!)
                // The tag now holds the uploaded URL, which the Next button reads as the front or
                // back picture.
                it.imageView?.tag = it.fileUrl
                // Closes the progress dialog that recIDCard opened before OCR; on success this is
                // where it ends.
                dismissDialog()
            }
        }

        mViewModel.scobusAllData.observe(this) {
            scobusList.addAll(it)
        }
        // Called after the observer is attached so the list receives the result.
        mViewModel.findScobusAll()

        mBinding.titleView.init(this, "实名认证")


        // 下一步
        mBinding.btnNext.clickDelay {
            // A null tag becomes "", so an image never uploaded or cleared for recapture fails the
            // check below.
            val font: String = mBinding.ivFront.tag as String? ?: ""
            val back: String = mBinding.ivBack.tag as String? ?: ""
            val name = mBinding.etName.text.toString()
            val idCard = mBinding.etIdCard.text.toString()
            val requestArea = mBinding.tvArea.text.toString()
            val requestNature = mBinding.tvNature.text.toString()
            // Checks run in screen order and stop at the first failure, so only one toast is shown
            // per tap.
            if (hasNull(font)) {
                toast("请上传身份证正面照")
                return@clickDelay
            }
            if (hasNull(back)) {
                toast("请上传身份证反面照")
                return@clickDelay
            }
            if (hasNull(name)) {
                toast("请填写姓名")
                return@clickDelay
            }
            if (hasNull(idCard)) {
                toast("请填写身份证号码")
                return@clickDelay
            }
            if (hasNull(mBinding.etShopName.text.toString())) {
                toast("请输入店铺名称")
                return@clickDelay
            }
            // The placeholder text "请选择" counts as empty, like a blank field.
            if (hasNull(requestNature) || requestNature == "请选择") {
                toast("请选择经营范围")
                return@clickDelay
            }
            if (hasNull(requestArea) || requestArea == "请选择") {
                toast("请选择经营地区")
                return@clickDelay
            }
            startActivity(Intent(this@RealNameActivity, RealBankActivity::class.java)
                .putExtra("info", CertificationBean().also{
                    it.IDNUMBER = idCard
                    it.USERNAME = name
                    it.IDCARDFRONTPIC = font
                    it.IDCARDBACKPIC = back
                    it.area = requestArea
                    it.nature = requestNature
                    it.shopName = mBinding.etShopName.text.toString()
                    // The front tag is set only after a successful front OCR stored
                    // frontIDCardResult, so passing the photo checks implies that result exists
                    // here.
                    it.idCardNum = frontIDCardResult?.idNumber?.toString()!!
                    it.userName = frontIDCardResult?.name?.toString()!!
                    it.backIDCardResult = Gson().toJson(backIDCardResult)
                    it.frontIDCardResult = Gson().toJson(frontIDCardResult)
                    // Taken from the region picker's separate fields, not parsed from the tvArea
                    // text.
                    it.OPENPROVINCE = OPENPROVINCE
                    it.OPENCITY = OPENCITY
                }))
        }

        // 选择范围
        mBinding.tvNature.clickDelay {
            // Names are listed in scobusList order, so the picker position indexes straight back
            // into scobusList.
            val list: ArrayList<String> = ArrayList<String>()
            scobusList.forEach {
                list.add(it.SCOBUS)
            }
            val commonPickerPopup = CommonPickerPopup(this@RealNameActivity)
            commonPickerPopup.setPickerData(list)
            commonPickerPopup.setCommonPickerListener{ position, data ->
                for (i in 0 until scobusList.size) {
                    // Marks only the chosen entry as selected and clears every other one.
                    scobusList[i].isSelect = i == position
                }
                mBinding.tvNature.text = data
            }
            XPopup.Builder(this@RealNameActivity).asCustom(commonPickerPopup).show()
        }

        //  选择地区
        mBinding.tvArea.clickDelay {
            val cityPickerPopup = CityPickerPopup(this@RealNameActivity)
            // Hides the district column, so only a province and city are picked.
            cityPickerPopup.setAreaGone(true)
            cityPickerPopup.setCityPickerListener(object : CityPickerListener {
                override fun onCityConfirm(province: String, city: String, area: String, v: View) {
                    OPENPROVINCE = province
                    OPENCITY = city
                    // For example, province "广东" and city "深圳" display as "广东 深圳".
                    mBinding.tvArea.text = buildString {
                        append(province)
                        append(" ")
                        append(city)
                    }
                }
                override fun onCityChange(province: String, city: String, area: String) {
                }
            })
            XPopup.Builder(this@RealNameActivity).asCustom(cityPickerPopup).show()
        }


        // 身份证正面
        mBinding.ivFront.clickDelay {
            // The camera opens only if all three permissions are granted; otherwise the tap does
            // nothing.
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted,grantedList,deniedList  ->
                    if (allGranted) {
                        // Clears the old URL so a cancelled or failed capture cannot reuse a
                        // previous upload.
                        mBinding.ivFront.tag = ""
                        // parserLastActivityData rebuilds this exact path, so the two file names
                        // must stay the same.
                        val file = File(filesDir, "front_pic.jpg")
                        val intent = Intent(this, CameraActivity::class.java)
                        intent.putExtra("outputFilePath", file.absolutePath)
                        intent.putExtra("nativeEnable", true)
                        intent.putExtra("nativeEnableManual", true)
                        // parserLastActivityData expects this value back in the result intent to
                        // pick the front branch.
                        intent.putExtra("contentType", "IDCardFront")
                        intent.putExtra("title", "身份证正面")
                        resultLauncherFront.launch(intent)
                    }
                }
        }

        // 身份证背面
        mBinding.ivBack.clickDelay {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted,grantedList,deniedList ->
                    if (allGranted) {
                        // Same as the front flow, with the back file name and "IDCardBack" type.
                        mBinding.ivBack.tag = ""
                        val file = File(filesDir, "back_pic.jpg")
                        val intent = Intent(this, CameraActivity::class.java)
                        intent.putExtra("outputFilePath", file.absolutePath)
                        intent.putExtra("nativeEnable", true)
                        intent.putExtra("nativeEnableManual", true)
                        intent.putExtra("contentType", "IDCardBack")
                        intent.putExtra("title", "身份证反面")
                        resultLauncherBack.launch(intent)
                    }
                }
        }
    }

    /**
     * Set only by the region picker; they stay empty until a region is confirmed.
     */
    var OPENPROVINCE: String =""
    var OPENCITY: String =""

    /**
     * Assigned only after every required field for that side was recognized; Next serializes both
     * results with Gson.
     */
    var frontIDCardResult:IDCardResult? = null

    var backIDCardResult:IDCardResult? = null

    /**
     * idCardSide is "front" or "back", matching what parserLastActivityData passes; filePath is
     * the captured image.
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        val param = IDCardParams()
        param.setImageFile(File(filePath))

        // 设置身份证正反面
        param.setIdCardSide(idCardSide)

        // 设置方向检测
        param.setDetectDirection(true)

        // 设置图像压缩质量(0-100)
        param.setImageQuality(20)
        // Every early exit below dismisses this dialog; on the upload path the uploadImageData
        // observer dismisses it instead.
        showDialogProgress()
        OCR.getInstance(this).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                if (result == null) {
                    dismissDialog()
                    toast("返回为空，请重新识别")
                    return
                }
                try {
                    var sp_key = ""
                    var imageView: ImageView? = null
                    // The front side needs all six fields; if any is blank the photo is rejected,
                    // and nothing is stored or uploaded.
                    if ("front" == idCardSide) {
                        val name: String? = result.name?.words
                        val idNumber: String? = result.idNumber?.words
                        val address: String? = result.address?.words
                        val gender: String? = result.gender?.words
                        val birthday: String? = result.birthday?.words
                        val ethnic: String? = result.ethnic?.words
                        if (hasNull(name) || hasNull(idNumber) || hasNull(address)
                                || hasNull(gender) || hasNull(birthday) || hasNull(ethnic)) {
                            dismissDialog()
                            toast("识别照片比较模糊，请重新识别")
                            return
                        }


                        // Fills the editable fields from OCR; the user may still change them
                        // before Next.
                        result.idNumber?.run {
                            mBinding.etIdCard.setText(this.toString())
                        }


                        result.name?.run {
                            mBinding.etName.setText(this.toString())
                        }

                        imageView = mBinding.ivFront
                        sp_key = "RealNameAuth_IDCardFront"
                        frontIDCardResult = result
                    } else if ("back" == idCardSide) {
                        val issueAuthority: String? = result.issueAuthority?.words
                        val signDate: String? = result.signDate?.words
                        val expiryDate: String? = result.expiryDate?.words
                        // The back side needs issuing authority, sign date and expiry date.
                        if (hasNull(issueAuthority) || hasNull(signDate) || hasNull(expiryDate)) {
                            toast("识别照片比较模糊，请重新识别")
                            dismissDialog()
                            return
                        }
                        sp_key = "RealNameAuth_IDCardBack"
                        imageView = mBinding.ivBack
                        backIDCardResult = result
                    }

                    // Both values come from shared preferences and go to the upload call
                    // unchanged.
                    val sp_oss_akid = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akid")
                    val sp_oss_akpasswd = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akpasswd")

                    // The upload is aborted only when both values are empty.
                    if (hasNull(sp_oss_akid) && hasNull(sp_oss_akpasswd)) {
                        toast("oss信息为空，请退出APP重新登录")
                        dismissDialog()
                        return
                    }

                    // sp_key and imageView were chosen by side above; the upload result comes back
                    // through uploadImageData.
                    mViewModel.uploadImage(filePath, this@RealNameActivity,
                        sp_oss_akid,
                        sp_oss_akpasswd,
                        imageView,
                        sp_key)
                } catch (e: Exception) {
                    // Any exception while reading the result or starting the upload ends with a
                    // retry toast and closes the dialog.
                    toast(" 识别失败，请重试")
                    dismissDialog()
                }
            }

            override fun onError(error: OCRError) {
                // The error callback is posted to the UI thread before toasting and dismissing.
                runOnUiThread {
                    error.message?.let { toast(it) }
                    dismissDialog()
                }
            }
        })
    }

    private fun parserLastActivityData(result: ActivityResult) {
        // Any non-OK result, for example backing out of the camera, is only logged, and the tag
        // stays cleared.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val type = data?.getStringExtra("contentType")
            // A missing or empty type is ignored and no OCR runs.
            if (!TextUtils.isEmpty(type)) {
                if ("IDCardFront" == type) {
                    val file = File(filesDir, "front_pic.jpg")
                    recIDCard("front", file.absolutePath)
                } else if ("IDCardBack" == type) {
                    val file = File(filesDir, "back_pic.jpg")
                    recIDCard("back", file.absolutePath)
                }
            }
        } else {
            LogUtils.e("返回数据失败")
        }
    }
}
