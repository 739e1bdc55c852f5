/*
 * Collects and submits a merchant's application to open a QR code: credit card number, expiry,
 * reserved phone number, business scope and two uploaded photos. `init` first registers observers
 * for the scope list, the submission result and image uploads. It then requests the scope list,
 * fills the name and ID fields from shared preferences, and wires the click handlers. Each photo
 * picker uploads through the view model, and the upload observer stores the returned URL in the
 * tapped ImageView's tag, which the submit button reads back. The scan button launches a camera
 * activity that writes a fixed file, and the result callback runs bank card OCR on that file to
 * fill the card number.
 */
package com.priribex.rtf.ui.activity.qrcode

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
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
import com.priribex.baselib.utils.ListUtils
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.curYear
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.utils.toast
import com.priribex.baselib.view.xpopupext.listener.TimePickerListener
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.baselib.view.xpopupext.popup.TimePickerPopup
import com.priribex.client.R
import com.priribex.rtf.databinding.ActivityOpenQrCodeBinding
import com.priribex.client.ui.activity.CameraActivity
import java.io.File
import java.util.Date
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class OpenQrCodeActivity : BaseActivity<OpenQrCodeViewModel, ActivityOpenQrCodeBinding>() {

    /**
     * Business scope names fed to the scope picker; each `scobusAllData` emission appends to it
     * without clearing, and it stays empty until the first emission.
     */
    private val strList = ArrayList<String>()
    /**
     * `MYPIC` and `CREDITCARDPIC` receive the uploaded URLs from the two image tags only at submit
     * time, just before `newMicroMerAuth` is called.
     */
    private var MYPIC = ""
    private var CREDITCARDPIC = ""

    /**
     * 返回结果并解析
     */
    private val resultLauncherBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> parserLastActivityData(result) }

    override fun getReplaceView(): View {
        return mBinding.nestedScrollView
    }

    /**
     * Observers are registered before `findScobusAll` is called, so the scope list result has a
     * subscriber when it arrives.
     */
    override fun init() {
        mViewModel.scobusAllData.observe(this) {
            it.forEach { bean ->
                strList.add(bean.SCOBUS)
            }
        }
        // Any success emission shows the confirmation dialog, and its callback closes this
        // activity.
        mViewModel.newMicroMerAuthLiveData.observe(this) {
            DialogUtil.showCommonDialog(this, "您的信息已上报成功，请耐心等待审核通过", false, true) {
                finish()
            }
        }
        // Shows the picked local file rather than the remote URL, in the ImageView passed into
        // `uploadImage`. Caching is disabled and the signature changes on every load, so
        // re-picking into the same view always redraws it. `imageView!!` throws if the result
        // carries no view.
        mViewModel.uploadImageData.observe(this) {
            Glide.with(this).load(File(it.filePath))
                .transform(
                    RoundedCornersTransformation(
                        15, 0, RoundedCornersTransformation.CornerType.ALL)
                )
                .diskCacheStrategy( DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .skipMemoryCache(true)
                .into(it.imageView!!)
            // The tag is the upload marker: submit treats an empty or null tag as "not uploaded",
            // and this line is the only place the tags receive a URL.
            it.imageView?.tag = it.fileUrl
        }

        mViewModel.findScobusAll()
        mBinding.apply {
            // Name and ID number are display-only, read from shared preferences under these keys.
            tvIdCard.text = SharedPrefsUtil.getInstance().getStringValue("sp_id_card")
            tvName.text = SharedPrefsUtil.getInstance().getStringValue("sp_name")
            titleView.init(this@OpenQrCodeActivity, "开通二维码")

            // The picker allows years from 1901 to the current year plus 100. Confirming, for
            // example, March 2027 shows "03/27", which submit turns into "0327" by removing the
            // slash.
            tvSelectTime.setOnClickListener {
                XPopup.Builder(this@OpenQrCodeActivity)
                    .asCustom(
                        TimePickerPopup(this@OpenQrCodeActivity).setYearRange(1901, curYear + 100)
                            .setTimePickerListener(object : TimePickerListener {
                                @SuppressLint("SetTextI18n")
                                override fun onTimeConfirm(date: Date, view: View?) {
                                    tvTime.text = date.time.toDateStr("MM/yy")
                                }

                                override fun onTimeChanged(date: Date?) {
                                }

                            })
                    ).show()
            }
            // Every listed permission must be granted; if any is denied, the callback does
            // nothing.
            ivShouChi.setOnClickListener {
                PermissionX.init(this@OpenQrCodeActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // The tag is reset before picking, so a cancelled or failed upload
                            // leaves this photo failing validation even if an older image is still
                            // displayed.
                            mBinding.ivShouChi.tag = ""
                            PictureSelector.create(this@OpenQrCodeActivity).openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine()).forResult(object :
                                    OnResultCallbackListener<LocalMedia?> {
                                    @SuppressLint("SetTextI18n")
                                    override fun onResult(result: ArrayList<LocalMedia?>) {
                                        // An empty selection or a missing real path ends the
                                        // callback without uploading.
                                        if(result.isEmpty())return
                                        val realPath = result[0]?.realPath
                                        if(null != realPath){
                                            val akId = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akid")
                                            val akPasswd = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akpasswd")
                                            // The upload is stopped only when both the key id and
                                            // the password fail `hasNull`; if just one is missing,
                                            // the upload goes ahead.
                                            if(hasNull(akId) && hasNull(akPasswd)){
                                                toast("oss信息为空，请退出APP重新登录")
                                                return
                                            }
                                            // The view passed here comes back in
                                            // `uploadImageData`, which is how the observer knows
                                            // which image to draw and tag.
                                            mViewModel.uploadImage(realPath, this@OpenQrCodeActivity,akId, akPasswd, ivShouChi, "QRCode_HandheldIdCardFront")

                                        }
                                    }

                                    override fun onCancel() {}
                                })
                        }
                    }
            }
            // Same flow as the hand-held photo, but targets `ivCard` with the credit card label.
            ivCard.setOnClickListener {
                PermissionX.init(this@OpenQrCodeActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            mBinding.ivCard.tag = ""
                            PictureSelector.create(this@OpenQrCodeActivity).openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideEngine.createGlideEngine()).forResult(object :
                                    OnResultCallbackListener<LocalMedia?> {
                                    @SuppressLint("SetTextI18n")
                                    override fun onResult(result: ArrayList<LocalMedia?>) {
                                        if(result.isEmpty())return
                                        val realPath = result[0]?.realPath
                                        if(null != realPath){
                                            val akId = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akid")
                                            val akPasswd = SharedPrefsUtil.getInstance().getStringValue("sp_oss_akpasswd")
                                            if(hasNull(akId) && hasNull(akPasswd)){
                                                toast("oss信息为空，请退出APP重新登录")
                                                return
                                            }
                                            mViewModel.uploadImage(realPath, this@OpenQrCodeActivity,akId, akPasswd, ivCard, "QRCode_CreditCardFront")
                                        }
                                    }
                                    override fun onCancel() {}
                                })
                        }
                    }
            }
            // Also needs all three permissions, then opens the camera screen instead of the
            // gallery.
            ivScan.setOnClickListener {
                PermissionX.init(this@OpenQrCodeActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            mBinding.ivScan.tag = ""
                            // `parserLastActivityData` reads this same `filesDir` path, so the two
                            // file names must stay identical.
                            val file = File(this@OpenQrCodeActivity.filesDir, "bank_pic.jpg")
                            val intent = Intent(this@OpenQrCodeActivity, CameraActivity::class.java)
                            intent.putExtra("outputFilePath", file.absolutePath)
                            intent.putExtra("nativeEnable", true)
                            intent.putExtra("nativeEnableManual", true)
                            intent.putExtra(
                                "contentType",
                                "bankCard"
                            )
                            intent.putExtra("title","银行卡识别")
                            resultLauncherBank.launch(intent)
                        }
                    }
            }
            // Blocks the picker until the scope list has loaded, because an empty list would give
            // nothing to choose.
            tvSelectType.setOnClickListener {
                if(ListUtils.isEmpty(strList)){
                    toast("经营范围获取为空，请退出该界面重新进入")
                    return@setOnClickListener
                }
                XPopup.Builder(this@OpenQrCodeActivity)
                    .asCustom( CommonPickerPopup(this@OpenQrCodeActivity).apply {
                        setPickerData(strList)
                        setCommonPickerListener { _, s ->
                            mBinding.tvType.text = s
                        }
                    }).show()
            }

            // Fields are checked in a fixed order, and only the first empty one is reported; all
            // six must be filled before `newMicroMerAuth` is called.
            btnSure.setOnClickListener {
                val cardNum = etCardNum.text.toString()
                val time = mBinding.tvTime.text.toString().replace("/","")
                val type = mBinding.tvType.text.toString()
                val phone = mBinding.etPhone.text.toString()
                when{
                    TextUtils.isEmpty(cardNum) -> toast("请填写信用卡卡号")
                    TextUtils.isEmpty(time) -> toast("请填写信用卡有效期")
                    TextUtils.isEmpty(phone) -> toast("请输入信用卡预留手机号")
                    TextUtils.isEmpty(type) -> toast("请选择经营范围")
                    // `tag?.toString()` yields null for a never-set tag, and `isEmpty` treats that
                    // the same as the empty string set at pick time.
                    TextUtils.isEmpty(mBinding.ivShouChi.tag?.toString()) -> toast("请上传手持身份证正面照片")
                    TextUtils.isEmpty(mBinding.ivCard.tag?.toString()) -> toast("请上传信用卡照片")
                    else -> {
                        MYPIC = mBinding.ivShouChi.tag.toString()
                        CREDITCARDPIC = mBinding.ivCard.tag.toString()
                        // Arguments go in the order photo URL, card number, expiry without slash,
                        // card photo URL, scope, phone.
                        mViewModel.newMicroMerAuth(MYPIC,cardNum,time,CREDITCARDPIC, type,phone)
                    }

                }

            }


        }
    }


    /**
     * Handles the camera result. On `RESULT_OK` it runs Baidu bank card OCR on the fixed file. The
     * card number is written into `etCardNum` only when both the number and the bank name pass
     * `hasNull`; otherwise the dialog is dismissed and a blurry-photo toast is shown. A null OCR
     * result is ignored.
     */
    private fun parserLastActivityData(result : ActivityResult){
        if(result.resultCode == Activity.RESULT_OK){
            val params = BankCardParams()
            val filePath = File(this.filesDir, "bank_pic.jpg").absolutePath
            params.imageFile = File(filePath)
            OCR.getInstance(this).recognizeBankCard(params,object : OnResultListener<BankCardResult>{
                override fun onResult(result: BankCardResult?) {
                    if(null != result){


                        val bankCardNumber = result.bankCardNumber
                        val bankName = result.bankName

                        if (!hasNull(bankCardNumber) && !hasNull(bankName)) {
                            mBinding!!.etCardNum.setText(bankCardNumber.toString())
                        } else {
                            dismissDialog()
                            toast("识别照片比较模糊，请重新识别")
                        }

                    }
                }

                override fun onError(error: OCRError) {
                    // The OCR error is handled on the UI thread, because it dismisses a dialog and
                    // shows a toast.
                    this@OpenQrCodeActivity.runOnUiThread {
                        dismissDialog()
                        error.message?.let { toast(it) }
                    }

                }

            })



        }else{
            // Any non-OK result, such as backing out of the camera, is only logged, and the card
            // number field is left unchanged.
            LogUtils.e("返回数据失败")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_open_qr_code
    }

}
