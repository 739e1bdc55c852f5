/*
 * Lets the user change their settlement bank card and submit it for saving. A camera shot of the
 * card goes through Baidu OCR, which fills in the card number and triggers a lookup that sets the
 * bank name. Alternatively, the bank can be picked from a search screen, whose choice arrives over
 * LiveEventBus. Committing calls modifyBankCard first; only when that result arrives is the card
 * photo uploaded. A dialog then shows a review or success message and closes the screen.
 */
package com.priribex.client.ui.activity.settlement

import android.app.Activity
import android.content.Intent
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.encryptionCardNum
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.base.CommonActivity
import com.priribex.client.bean.BankSearchBean
import com.priribex.client.databinding.ActivitySettlementCardBinding
import com.priribex.client.ui.activity.CameraActivity
import com.priribex.client.ui.activity.enterprise.banksearch.BankSearchActivity
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

class SettlementCardActivity : CommonActivity<SettlementCardViewModel, ActivitySettlementCardBinding>() {
    /**
     * Set from the modify response: DATA equal to "1" selects the "await review" text, and any
     * other value selects the plain success text.
     */
    private var isNeedCheck = false //是否需要审核，默认不需要
    private var mResult: BankCardResult? = null
    /**
     * Stays empty until a camera result returns RESULT_OK, and is then sent both to modifyBankCard
     * and to the image upload.
     */
    private var filePath = ""
    /**
     * Written by both the OCR card lookup (BIGBANKNO) and the bank search selection (BANKNO), so
     * whichever arrives last is what gets submitted.
     */
    private var bankNum = ""
    /**
     * Only filled by the bank search, so if the bank came from OCR alone, BANKCOD is passed as
     * null.
     */
    private var bankSearchBean: BankSearchBean? = null
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val resultLauncherBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        parserLastActivityData(result)
    }

    override fun getReplaceView(): View = mBinding.nestedScrollView

    override fun init() {
        LiveEventBus.get<BankSearchBean>("select_bank").observe(this) {
            it as BankSearchBean
            mBinding.etBankName.setText(it.SHOWBANKNAME)
            bankSearchBean = it
            bankNum = it.BANKNO
        }
        mViewModel.modifyBankCardLiveData.observe(this) {
            //修改银行卡api回调成功后才能上传图片哦
            isNeedCheck = it.DATA == "1"
            // The upload uses whatever photo path was captured last.
            mViewModel.uploadImage(filePath, mBinding.ivFrontBank, "RealNameAuth_BankCardFront")
        }

        mViewModel.uploadImageData.observe(this) {
            val txt = if (isNeedCheck) "提交成功，请等待审核" else "银行卡修改成功"
            // Closes the screen once the dialog is confirmed.
            DialogUtil.showCommonDialog(this@SettlementCardActivity, txt, false, true) { finish() }
        }
        //获取银行卡信息结果
        mViewModel.bankCardInfo.observe(this) {it ->
            it?.let {
                bankNum = it.BIGBANKNO
                mBinding.etBankName.setText(it.ISSNAM)//设置选中的银行名称
            }
        }
        mBinding.titleView.init(this, "修改结算卡")
        val name = SharedPrefsUtil.getInstance().getStringValue("sp_name")
        mBinding.tvName.text = name
        mBinding.tvPersonId.text = encryptionCardNum(SharedPrefsUtil.getInstance().getStringValue("sp_id_card"))
        mBinding.tvHint.text = "请修改${name}个人名下的银行卡信息"
        mBinding.etBankName.clickDelay {
            // A card number must be entered before the bank search can be opened.
            if (hasNull(mBinding.etBankNum.text.toString())) {
                toast("请输入本人提现储蓄卡卡号")
                return@clickDelay
            }
            // The chosen bank comes back through the "select_bank" LiveEventBus event observed
            // above, not as an activity result.
            startActivity(Intent(this, BankSearchActivity::class.java).putExtra("isBigBank", true))
        }
        mBinding.ivFrontBank.clickDelay {
            // Each capture uses the same fixed path, so a new photo replaces the previous one.
            val file = File(filesDir, "bank_pic.jpg")
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra("outputFilePath", file.absolutePath)
            intent.putExtra("contentType", "bankCard")
            intent.putExtra("title", "银行卡识别")
            resultLauncherBank.launch(intent)
        }
        mBinding.btnCommit.clickDelay {
            mViewModel.modifyBankCard(
              mBinding.etBankName.text.toString(),
              mBinding.etBankNum.text.toString().filter { !it.isWhitespace() },
              bankNum,
              mBinding.etPhoneNum.text.toString(),
              bankSearchBean?.BANKCOD,//银行卡联行行号
              filePath //银行卡正面图片
            )
        }
    }

    private fun parserLastActivityData(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val param = BankCardParams()
            val file = File(filesDir, "bank_pic.jpg")
            // The path is recorded before OCR runs, so it stays set even when recognition fails or
            // comes back blurry.
            filePath = file.absolutePath
            param.imageFile = file
            showDialogProgress()
            OCR.getInstance(this@SettlementCardActivity).recognizeBankCard(param, object : OnResultListener<BankCardResult> {
                override fun onResult(result: BankCardResult?) {
                    dismissDialog()
                    if (result != null) {
                        mResult = result
                        val cardNum = result.bankCardNumber
                        val name = result.bankName
                        if (!hasNull(cardNum) && !hasNull(name)) {
                            // Disk and memory caching are off and the signature changes on every
                            // load, so the reused file path always shows the new photo.
                            Glide.with(this@SettlementCardActivity).load(File(filePath))
                                .transform(RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .signature(ObjectKey(System.currentTimeMillis()))
                                .skipMemoryCache(true)
                                .into(mBinding.ivFrontBank)
                            // The field shows the number exactly as OCR returned it, and spaces
                            // are removed only for the lookup and the commit.
                            mBinding.etBankNum.setText(result.bankCardNumber)
                            mViewModel.getCardInfoByCardNo(cardNum.filter { !it.isWhitespace() })//获取结算卡信息
                        } else {
                            toast("识别照片比较模糊，请重新识别")
                        }
                    }
                }

                override fun onError(error: OCRError) {
                    // Toast and dialog changes are wrapped in runOnUiThread here, so they run on
                    // the UI thread.
                    runOnUiThread {
                        error.message?.let { toast(it) }
                        dismissDialog()
                    }
                }

            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_settlement_card


}
