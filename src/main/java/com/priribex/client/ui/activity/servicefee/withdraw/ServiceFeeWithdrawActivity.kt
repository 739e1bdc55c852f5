/*
 * Lets the user withdraw from a wallet whose type comes in the intent. On start it asks the view
 * model for the balance and minimum, shows them, checks the typed amount against both, and submits
 * after a confirmation dialog. The info observer fills balanceAmount and minWithdrawAmount, which
 * the commit check reads, so until that info arrives both are 0.0 and any positive amount is
 * refused as over balance. A successful submit returns RESULT_OK and closes the screen, and the
 * record link forwards the same wallet type.
 */
package com.priribex.client.ui.activity.servicefee.withdraw

import android.content.Intent
import android.view.View

import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.AccountType
import com.priribex.client.R
import com.priribex.client.databinding.ActivityWithdrawBinding
import com.priribex.client.ui.activity.servicefee.withdraw.record.ServiceFeeWithdrawalRecordActivity

class ServiceFeeWithdrawActivity : BaseActivity<ServiceFeeWithdrawViewModel, ActivityWithdrawBinding>() {

    companion object {
        const val KEY_WALLET_TYPE = "key_wallet_type"
    }

    private val thisActivity by lazy { this@ServiceFeeWithdrawActivity }
    private val walletType by lazy { intent.getStringExtra(KEY_WALLET_TYPE) }
    private var withdrawType: String? = null
    private var balanceAmount = 0.0//可提现余额
    private var minWithdrawAmount = 0.0//最小提现金额

    override fun getLayoutId() = R.layout.activity_withdraw

    override fun getReplaceView(): View = mBinding.nestedScrollView

    override fun init() {
        // Only the refund wallet sends a withdrawal type of "3"; cashback and any other or missing
        // type send null.
        withdrawType = when (walletType) {
            AccountType.CASHBACK.type -> null
            AccountType.REFUND.type -> "3"
            else -> null
        }

        mViewModel.withdrawInfoData.observe(thisActivity) {
            if (it != null) {
                // Each value goes through currencyFormat before parsing, and a result that does
                // not parse falls back to 0.0 instead of failing.
                balanceAmount = AmountUtils.currencyFormat(it.BALANCE).toDoubleOrNull() ?: 0.0
                minWithdrawAmount = AmountUtils.currencyFormat(it.MINWITHDRAW).toDoubleOrNull() ?: 0.0
                mBinding.tvWithdrawableBalance.text = balanceAmount.toString()
                mBinding.etWithdrawalAmount.hint = "最低提现金额${minWithdrawAmount}元"
            }
        }

        mViewModel.balanceWithdrawData.observe(thisActivity) {
            DialogUtil.showCommonDialog(thisActivity, "提交成功!", false, true) {
                setResult(RESULT_OK)
                finish()
            }
        }

        mViewModel.queryWithdrawMinAmount(walletType, withdrawType)

        mBinding.run {
            titleView.init(thisActivity, "提现")

            tvBankName.text = SharedPrefsUtil.getInstance().getStringValue("sp_settle_bankcard_name")
            var bankCardNum = SharedPrefsUtil.getInstance().getStringValue("sp_settle_bankcard_no")
            // Keeps only the last four characters, so 6222001234 shows 1234; a stored value of
            // four characters or fewer shows nothing.
            bankCardNum = if (bankCardNum.length > 4) bankCardNum.substring(bankCardNum.length - 4, bankCardNum.length) else ""
            val phone = SharedPrefsUtil.getInstance().getStringValue("sp_settle_reserved_phone")
            tvContent.text = "到账储蓄卡｜尾号${bankCardNum}｜${phone}"

            btnCommit.clickDelay {
                val amount = etWithdrawalAmount.text.toString()
                // Checks run in order (blank, non-numeric, below minimum, above balance), and the
                // first failure shows its toast and ends the click.
                if (amount.hasNull()) {
                    toast("请输入提现金额")
                    return@clickDelay
                }
                val amountD = amount.toDoubleOrNull()
                if (amountD == null) {
                    toast("请输入正确的金额")
                    return@clickDelay
                }
                // With a minimum of 100.0 and a balance of 500.0, an entry of 50 is refused as too
                // low and 600 as over balance.
                if (amountD < minWithdrawAmount) {
                    toast("提现金额不能低于${minWithdrawAmount}元")
                    return@clickDelay
                }
                if (amountD > balanceAmount) {
                    toast("可提现余额不足")
                    return@clickDelay
                }
                DialogUtil.showCommonDialog(thisActivity, "是否确认提现？") {
                    // The validated double is turned back into a string and passed through
                    // currencyDeFormat before it is sent with the same wallet and withdrawal
                    // types.
                    mViewModel.balanceWithdraw(walletType, withdrawType, AmountUtils.currencyDeFormat(amountD.toString()))
                }
            }

            tvWithdrawalRecord.clickDelay {
                startActivity(Intent(thisActivity, ServiceFeeWithdrawalRecordActivity::class.java).apply {
                    putExtra(KEY_WALLET_TYPE, walletType)
                })
            }
        }

    }
}
