/*
 * Screen for adding a magnetic-stripe card: the user types a phone number, SMS code, card number,
 * name and ID number, or fills the card number, name and ID number by photographing an ID card
 * front or a bank card. Get-code and commit taps go to AddMagneticViewModel, whose two LiveData
 * streams drive the countdown on the code button and the success dialog. Photo taps need camera
 * and storage permissions, then open CameraActivity with an output file under filesDir. Its result
 * reaches parserLastActivityData, which runs OCR on that same fixed file and writes the recognized
 * fields into the inputs.
 */
package com.priribex.client.ui.activity.magnetic.add

import android.Manifest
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
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.base.CommonActivity
import com.priribex.client.databinding.ActivityAddMagneticBinding
import com.priribex.client.ui.activity.CameraActivity
import java.io.File

/**
 * 添加磁条卡
 */

class AddMagneticActivity:CommonActivity<AddMagneticViewModel,ActivityAddMagneticBinding>() {

    override var isInitCameraNative = true

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun init() {
        // Each emission means a code was requested, so the get-code button starts its countdown;
        // the emitted value itself is ignored.
        mViewModel.sendMessageLiveData.observe(this){
            startCount(textView = mBinding.tvGetCode)
        }
        mViewModel.addBankCardLiveData.observe(this){
            // The success event is posted with an empty payload only from the dialog's callback,
            // and the screen finishes right after, so subscribers to add_bank_card_success are
            // told before this page closes.
            DialogUtil.showCommonDialog(this, "添加成功", false, true){
                LiveEventBus.get<String>("add_bank_card_success").post("")
                finish()
            }
        }

        mBinding.titleView.init(this,"添加磁条卡")

        mBinding.tvGetCode.clickDelay {
            mViewModel.sendMessage(mBinding.credit1EtPhoneNo.text.toString())
        }

        mBinding.btnCommit.clickDelay {
            val validateCode = mBinding.credit1EtVercode.text.toString()
            // Whitespace is stripped only from the card number, so "6222 0210 0001" is sent as
            // "622202100001"; the other fields go exactly as typed.
            val cardNo = mBinding.credit1EtCardno.text.toString().filterNot { it.isWhitespace() }
            val name = mBinding.credit1EtName.text.toString()
            val persionId = mBinding.credit1EtPersonid.text.toString()
            val phoneNo = mBinding.credit1EtPhoneNo.text.toString()

            mViewModel.addBankCard(validateCode, cardNo, name, persionId, phoneNo)
        }

        //识别身份证正面
        mBinding.photoIdInfo.clickDelay {
            // The camera opens only when all three permissions are granted; a denial does nothing
            // further.
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        mBinding.photoIdInfo.tag = ""
                        val intent = Intent(this, CameraActivity::class.java)
                        // This path must match the one parserLastActivityData rebuilds for
                        // IDCardFront, because the OCR step reads the image back from this fixed
                        // file rather than from the returned intent.
                        val file = File(this.filesDir, "front_pic.jpg")
                        intent.putExtra("outputFilePath", file.absolutePath)
                        intent.putExtra("nativeEnable", true)
                        intent.putExtra("nativeEnableManual", true)
                        intent.putExtra("contentType", "IDCardFront")
                        intent.putExtra("title", "身份证正面")
                        resultLauncherFront.launch(intent)
                    }
                }
        }

        //识别银行卡
        mBinding.photoBankInfo.clickDelay {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        mBinding.photoBankInfo.tag = ""
                        val intent = Intent(this, CameraActivity::class.java)
                        // bank_pic.jpg must match the bankCard branch in parserLastActivityData;
                        // unlike the ID flow, no native flags are passed to the camera here.
                        val file = File(this.filesDir, "bank_pic.jpg")
                        intent.putExtra("outputFilePath", file.absolutePath)
                        intent.putExtra("contentType", "bankCard")
                        intent.putExtra("title", "银行卡识别")
                        resultLauncherBank.launch(intent)
                    }
                }
        }

    }

    /**
     * Runs ID-card OCR on the image at filePath and, for the front side, copies the recognized ID
     * number and name into the form; any other side passes through without filling anything.
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        // 身份证正反面拍摄完成，开始进行OCR识别
        val param = IDCardParams()
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 设置方向检测
        param.detectDirection = true
        // 设置图像参数压缩质量0-100, 数值越小，图像质量越差，但是图像传输速度越快
        param.imageQuality = 20
        OCR.getInstance(this).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                if (result == null){
                    dismissDialog()
                    toast("返回为空，请重新识别")
                    return
                }
                try {
                    if (IDCardParams.ID_CARD_SIDE_FRONT == idCardSide) {
                        val name = result.name?.words
                        val idNumber = result.idNumber?.words
                        val address = result.address?.words
                        val gender = result.gender?.words
                        val year = result.birthday?.words
                        val ethnic = result.ethnic?.words

                        // All six front fields must be present even though only two are used, so a
                        // partly readable photo is rejected as blurry instead of filling the form
                        // halfway.
                        if (hasNull(name) || hasNull(idNumber) || hasNull(address)
                            || hasNull(gender) || hasNull(year) || hasNull(ethnic)){
                            dismissDialog()
                            toast("识别照片比较模糊，请重新识别")
                            return
                        }

                        result.idNumber?.let {
                            mBinding.credit1EtPersonid.setText(it.toString())
                        }
                        result.name?.let {
                            mBinding.credit1EtName.setText(it.toString())
                        }
                    }
                }catch (e:Exception){
                    toast("识别失败，请重试")
                    dismissDialog()

                }


            }

            // Errors are switched to the UI thread before the toast is shown and the dialog is
            // closed.
            override fun onError(error: OCRError) {
                runOnUiThread {
                    error.message?.let { toast(it) }
                    dismissDialog()
                }
            }
        })
    }

    //注册身份证正面结果回调
    private val resultLauncherFront = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Both launchers are created at construction, before the activity starts, as the Activity
        // Result API requires. Both feed the same parser, which picks the OCR path from the
        // returned contentType, not from which launcher fired.
        parserLastActivityData(it)
    }

    //注册银行卡回调
    private val resultLauncherBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        parserLastActivityData(it)
    }

    /**
     * Only RESULT_OK with a non-empty contentType extra triggers OCR, reading the fixed filesDir
     * image for that type; an unknown type does nothing, and any other result code is only logged.
     */
    private fun parserLastActivityData(it:ActivityResult){
        if (it.resultCode == Activity.RESULT_OK) {
            val contentType = it.data?.getStringExtra("contentType")
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront" == contentType) {
                    val fileName = File(this.filesDir, "front_pic.jpg").absolutePath
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, fileName)

                } else if ("bankCard"  ==  contentType) {
                    val param = BankCardParams()
                    val fileName = File(this.filesDir, "bank_pic.jpg").absolutePath
                    param.imageFile = File(fileName)
                    OCR.getInstance(this).recognizeBankCard(param,object : OnResultListener<BankCardResult?> {
                        override fun onResult(result: BankCardResult?) {
                            // A null bank-card result returns silently, with no toast and no
                            // dialog dismissal.
                            if (result == null)
                                return

                            val bankCardNumber = result.bankCardNumber
                            val bankName = result.bankName
                            if (hasNull(bankCardNumber) || hasNull(bankName)){
                                dismissDialog()
                                toast("识别照片比较模糊，请重新识别")
                                return
                            }
                            // Only the card number is filled; the bank name is required by the
                            // check above but never used.
                            mBinding.credit1EtCardno.setText(bankCardNumber.toString())

                        }

                        override fun onError(error: OCRError) {
                            runOnUiThread {
                                dismissDialog()
                                error.message?.let { toast(it) }
                            }
                        }

                    })
                }
            }
        }else{
            LogUtils.e("返回数据失败")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_magnetic
    }
}
