/*
 * Lets the user photograph both sides of an identity card, checks each photo with the Baidu OCR
 * SDK, then uploads both images and submits the card details. takePic opens CameraActivity with
 * request code 102, and onActivityResult passes the saved file to recIDCard. recIDCard stores an
 * accepted side's result and bitmap in the activity's fields. The submit button needs both bitmaps
 * and uploads them through UpdateIdCardViewModel. The uploadImageData observer waits for both
 * returned URLs before calling merIdCardModify, and that call's success event shows a dialog that
 * finishes the activity.
 */
package com.priribex.rtf.ui.activity.realname.updateIdcard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.sensetime.liveness.motion.ImageManager
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.FileUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.rtf.databinding.ActivityUpdateIdCardBinding
import com.priribex.client.ui.activity.CameraActivity
import java.io.File

class UpdateIdCardActivity : BaseActivity<UpdateIdCardViewModel, ActivityUpdateIdCardBinding>() {
    /**
     * OCR results for each side, set only when every required field of that side was recognized
     * with non-empty text.
     */
    var mResultFont: IDCardResult? = null
    var mResultBack: IDCardResult? = null
    /**
     * File of the side most recently sent for recognition; the OCR callback decodes the preview
     * bitmap from this path.
     */
    var mFile: File? = null
    /**
     * The submit button checks that both of these bitmaps are non-null. A bitmap from an earlier
     * success stays in place if a later capture of the same side fails recognition.
     */
    var bitMapFont: Bitmap? = null
    var bitMapBack: Bitmap? = null
    /**
     * Filled by the upload observer from the view model's results for the current submit.
     */
    private var backUrl: String? = null
    private var frontUrl: String? = null

    override fun getReplaceView(): View =
        mBinding.llMain

    override fun init() {
        // Uploads can finish in either order, so each result fills its side according to isFront.
        // The modify request goes out only once both URLs are present; for example, a back result
        // arriving first sets backUrl and then waits for the front.
        mViewModel.uploadImageData.observe(this) {
            if (it.isFront) {
                frontUrl = it.fileUrl
            } else {
                backUrl = it.fileUrl
            }
            if (frontUrl != null && backUrl != null) {
                // The front URL is passed first and the back URL second. The name and number are
                // read from the edit fields at the moment both uploads have finished.
                mViewModel.merIdCardModify(
                    frontUrl!!,
                    backUrl!!,
                    mBinding.etIdCard.text.toString(),
                    mBinding.etName.text.toString()
                )
            }
        }
        mViewModel.merIdCardModifyLiveData.observe(this) {
            DialogUtil.showCommonDialog(this, "修改成功", false, true) { finish() }
        }
        mBinding.run {
            // The stored name and card number prefill the fields and are also the values the
            // submit check compares against.
            val nickName = SharedPrefsUtil.instance.getStringValue("sp_name")
            val idCard = SharedPrefsUtil.instance.getStringValue("sp_id_card")
            titleView.init(this@UpdateIdCardActivity, "补充资质")
            etName.setText(nickName)
            etIdCard.setText(idCard)
            ivBack.setOnClickListener {
                takePic(1)
            }
            ivFront.setOnClickListener {
                takePic(0)
            }
            btnSubmit.setOnClickListener {
                try {
                    if (bitMapFont != null && bitMapBack != null) {
                        // Recognizing the front overwrites both fields with the OCR text, so a
                        // card whose name or number differs from the stored values stops
                        // submission here.
                        if (nickName != mBinding.etName.text.toString() || idCard != mBinding.etIdCard.text.toString()) {
                            toast("请使用本人身份证信息")
                            return@setOnClickListener
                        }
                        val result = ArrayList(ImageManager.getInstance().imageResult)
                        val accessKeyId = SharedPrefsUtil.instance.getStringValue("sp_oss_akid")
                        val accessKeySecret = SharedPrefsUtil.instance.getStringValue("sp_oss_akpasswd")
                        if (hasNull(accessKeyId) && hasNull(accessKeySecret)) {
                            toast("oss信息为空，请退出APP重新登录")
                            return@setOnClickListener
                        }
                        // Both URLs are cleared before the uploads start, so a URL left from an
                        // earlier attempt cannot pair with only one new upload.
                        frontUrl = null
                        backUrl = null
                        showDialogProgress()
                        // Each bitmap is turned into bytes with 300 * 1024 = 307200 as the size
                        // argument. The object name ends with the current time in whole seconds.
                        var byte = FileUtil.compressByQualityBytes(bitMapFont!!, 300 * 1024, false)
                        mViewModel.uploadImage(
                            this@UpdateIdCardActivity,
                            accessKeyId,
                            accessKeySecret,
                            mBinding.ivFront,
                            "RealNameAuth_Update_IDCardFront_${System.currentTimeMillis() / 1000}",
                            byte,
                            true
                        )
                        byte = FileUtil.compressByQualityBytes(bitMapBack!!, 300 * 1024, false)
                        // Both uploads start without waiting for each other. The isFront flag,
                        // true above and false here, is what lets the observer tell the two
                        // results apart.
                        mViewModel.uploadImage(
                            this@UpdateIdCardActivity,
                            accessKeyId,
                            accessKeySecret,
                            mBinding.ivBack,
                            "RealNameAuth_Update_IDCardBack_${System.currentTimeMillis() / 1000}",
                            byte,
                            false
                        )
                    } else {
                        toast("请将身份证正反面身份证上传完整")
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Type 0 requests the front and type 1 the back, each with its own fixed output file in
     * filesDir, so a new capture overwrites the previous one. Any other type sends no contentType,
     * and onActivityResult then ignores the result.
     */
    private fun takePic(type: Int) {
        val intent =
            Intent(this, CameraActivity::class.java).apply {
                putExtra("nativeEnable", true)
                putExtra("nativeEnableManual", true)
                when (type) {
                    0 -> {
                        putExtra("contentType", "IDCardFront")
                        putExtra(
                            "outputFilePath",
                            File(filesDir, "front_pic.jpg")
                                .absolutePath
                        )
                    }
                    
                    1 -> {
                        putExtra("contentType", "IDCardBack")
                        putExtra(
                            "outputFilePath",
                            File(filesDir, "back_pic.jpg")
                                .absolutePath
                        )
                    }
                }
            }
        // Request code 102 is the value onActivityResult checks for.
        startActivityForResult(
            intent,
            102
        )
    }

    override fun getLayoutId(): Int =
        R.layout.activity_update_id_card

    /**
     * 接收拍照
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 获取CameraActivity返回的数据
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            // The side comes from the returned contentType, and the path is rebuilt with the same
            // fixed file names takePic used, so the two places must stay in sync.
            val contentType = data.getStringExtra("contentType")
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront" == contentType) { // 识别身份证正面
                    recIDCard(
                        "front",
                        File(filesDir, "front_pic.jpg").absolutePath
                    )
                } else if ("IDCardBack" == contentType) { // 识别身份证背面
                    recIDCard(
                        "back",
                        File(filesDir, "back_pic.jpg").absolutePath
                    )
                }
            }
        }
    }

    /**
     * idCardSide is either front or back as passed from onActivityResult. The callback handles
     * only these two values.
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        mFile = File(filePath)
        val param = IDCardParams()
        // Direction detection is turned on, and quality 20 is passed to the SDK as its image
        // compression setting.
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = idCardSide

        // 设置方向检测
        param.detectDirection = true
        // 设置图像压缩质量
        param.imageQuality = 20
        // The SDK reports through this listener. A front result fills the form fields and preview,
        // while a back result only stores its preview.
        OCR.getInstance(this@UpdateIdCardActivity)
            .recognizeIDCard(param, object :
                OnResultListener<IDCardResult?> {
                override fun onResult(result: IDCardResult?) {
                    try {
                        if (result != null) {
                            if ("front" == idCardSide) {
                                // A front is accepted only when the name, number, address, gender,
                                // birthday and ethnic fields all exist and each has non-empty
                                // words. Otherwise a blur message is shown and the earlier front
                                // data is kept.
                                if (result.name != null && result.idNumber != null && result.address != null && result.gender != null && result.birthday != null && result.ethnic != null) {
                                    if (TextUtils.isEmpty(result.name.words) || TextUtils.isEmpty(
                                            result.idNumber.words
                                        ) || TextUtils.isEmpty(
                                            result.address.words
                                        ) || TextUtils.isEmpty(result.gender.words) || TextUtils.isEmpty(
                                            result.birthday.words
                                        ) || TextUtils.isEmpty(
                                            result.ethnic.words
                                        )
                                    ) {
                                        toast("识别照片比较模糊，请重新识别")
                                        return
                                    } else {
                                        mResultFont = result
                                        // The image is decoded from mFile's path using
                                        // FileUtil.getBitmapOption(2).
                                        bitMapFont = BitmapFactory.decodeFile(
                                            mFile?.path,
                                            FileUtil.getBitmapOption(2)
                                        )
                                        mBinding.ivFront.setImageBitmap(bitMapFont)
                                        mBinding.etName.setText(result.name.words)
                                        mBinding.etIdCard.setText(result.idNumber.words)
                                    }
                                } else {
                                    toast("识别照片比较模糊，请重新识别")
                                    return
                                }
                            } else if ("back" == idCardSide) {
                                // A back is accepted only when the issuing authority, sign date
                                // and expiry date all exist with non-empty words.
                                if (result.issueAuthority != null && result.signDate != null && result.expiryDate != null) {
                                    if (TextUtils.isEmpty(result.issueAuthority.words) || TextUtils.isEmpty(
                                            result.signDate.words
                                        ) || TextUtils.isEmpty(
                                            result.expiryDate.words
                                        )
                                    ) {
                                        toast("识别照片比较模糊，请重新识别")
                                        return
                                    } else {
                                        mResultBack = result
                                        bitMapBack = BitmapFactory.decodeFile(
                                            mFile?.path,
                                            FileUtil.getBitmapOption(2)
                                        )
                                        mBinding.ivBack.setImageBitmap(bitMapBack)
                                    }
                                } else {
                                    toast("识别照片比较模糊，请重新识别")
                                    return
                                }
                            }
                        } else {
                            // A null result shows a dialog and leaves both sides' stored data
                            // unchanged.
                            DialogUtil.showCommonDialog(
                                message = "识别结果为空",
                                context = this@UpdateIdCardActivity,
                            )
                            return
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onError(error: OCRError) {
                    // The error dialog is posted to the UI thread.
                    runOnUiThread {
                        DialogUtil.showCommonDialog(
                            message = "识别失败,请重新识别",
                            context = this@UpdateIdCardActivity,
                        )
                    }
                }
            })
    }

}
