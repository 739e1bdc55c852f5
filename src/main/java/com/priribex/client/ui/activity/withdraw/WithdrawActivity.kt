/*
 * Withdrawal form. It loads the withdrawable balance and minimum amount through WithdrawViewModel
 * and shows the settlement card from SharedPrefsUtil. The entered amount is checked against those
 * limits, the user is asked to confirm, and the request is submitted. On success, a dialog whose
 * only action sets RESULT_OK and finishes tells MyWalletActivity to refresh. Validation depends on
 * fields that the withdrawInfoData observer fills in.
 */
package com.priribex.client.ui.activity.withdraw

import android.app.Activity
import android.content.Intent
import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.databinding.ActivityWithdrawBinding
import com.priribex.client.ui.activity.withdraw.record.WithdrawalRecordActivity

/**
 * 提现界面
 */
class WithdrawActivity : BaseActivity<WithdrawViewModel, ActivityWithdrawBinding>() {

    /**
     * This stays 0.0 until withdrawInfoData arrives or if parsing fails, and with 0.0 every
     * positive amount fails the balance check.
     */
    private var balanceAmount: Double = 0.0

    private var minWithdrawAmount: Double = 0.0

    override fun getReplaceView(): View = mBinding.nestedScrollView

    override fun init() {
        mViewModel.withdrawInfoData.observe(this) {
            it?.let { item ->
                balanceAmount = AmountUtils.currencyFormat(item.BALANCE).toDoubleOrNull() ?: 0.0
                // Each value goes through AmountUtils.currencyFormat and is then parsed.
                // Unparseable text becomes 0.0, which for the minimum disables the lower bound.
                minWithdrawAmount =
                    AmountUtils.currencyFormat(item.MINWITHDRAW).toDoubleOrNull() ?: 0.0
                mBinding.apply {
                    // This shows the Double's toString, so 12.5 appears as "12.5", not "12.50".
                    tvWithdrawableBalance.text = balanceAmount.toString()
                    etWithdrawalAmount.hint = "最低提现金额${minWithdrawAmount}元"
                }
            }
        }

        // The dialog's only action marks success for the caller and closes this screen.
        mViewModel.balanceWithdrawData.observe(this) {
            DialogUtil.showCommonDialog(
                context = this,
                message = "提交成功!",
                isHasBack = false,
                isHideCancel = true,
                positiveClick = {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            )
        }

        mViewModel.queryWithdrawMinAmount()

        mBinding.apply {

            titleView.init(this@WithdrawActivity, "提现")

            tvBankName.text = SharedPrefsUtil.getInstance().getStringValue("sp_settle_bankcard_name")
            // Only a number longer than four characters yields a tail. For example, 16 characters
            // gives substring(12, 16); a shorter or empty value shows nothing after 尾号.
            val bankCode = SharedPrefsUtil.getInstance().getStringValue("sp_settle_bankcard_no")
            // Only the last four digits of the card number are shown
            val cardCode = if(bankCode.length > 4){
                 bankCode.substring(bankCode.length - 4,bankCode.length)
            } else {
                ""
            }
            val phone = SharedPrefsUtil.getInstance().getStringValue("sp_settle_reserved_phone")
            tvContent.text = "到账储蓄卡｜尾号${cardCode}｜${phone}"
            btnCommit.clickDelay {
                val withdrawalAmount = etWithdrawalAmount.text.toString()
                if (hasNull(withdrawalAmount)) {
                    "请输入提现金额".toast()
                    return@clickDelay
                }

                // Text that is not a number, such as "12a", gives null and is rejected.
                val withdrawAmount = withdrawalAmount.toDoubleOrNull()
                if (null == withdrawAmount) {
                    "请输入正确的金额".toast()
                    return@clickDelay
                }

                // An amount equal to the minimum passes; for example, with a minimum of 10.0, 9.99
                // is rejected.
                if (withdrawAmount < minWithdrawAmount) {
                    "提现金额不能低于${minWithdrawAmount}元".toast()
                    return@clickDelay
                }

                // Withdrawing exactly the full balance is allowed.
                if (withdrawAmount > balanceAmount) {
                    "可提现余额不足".toast()
                    return@clickDelay
                }

                // The amount is converted with currencyDeFormat only after confirmation, using the
                // Double's text form, for example "100.0".
                DialogUtil.showCommonDialog(
                    context = this@WithdrawActivity,
                    message = "是否确认提现？",
                    positiveClick = {
                        val value = AmountUtils.currencyDeFormat(withdrawAmount.toString())
                        mViewModel.balanceWithdraw(value)
                    }
                )
            }

            tvWithdrawalRecord.clickDelay {
                // This is opened without expecting a result, so returning from it changes nothing
                // here.
                startActivity(Intent(this@WithdrawActivity, WithdrawalRecordActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw
}
