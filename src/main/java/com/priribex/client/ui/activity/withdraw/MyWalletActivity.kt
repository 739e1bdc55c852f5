/*
 * Shows two wallet balances loaded by MyWalletViewModel and opens the matching record and
 * withdrawal screens. Withdrawal screens start through resultLauncher, and a RESULT_OK return
 * re-queries the balance with isRefresh = true, so the view model reports only errors instead of
 * using its REPLACE display. Record screens start with plain startActivity because nothing comes
 * back from them. Both card-row screens receive the "key_wallet_type" extra set to
 * AccountType.REFUND.type.
 */
package com.priribex.client.ui.activity.withdraw

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.AccountType
import com.priribex.client.R
import com.priribex.client.databinding.ActivityMyWalletBinding
import com.priribex.client.ui.activity.servicefee.withdraw.ServiceFeeWithdrawActivity
import com.priribex.client.ui.activity.servicefee.withdraw.record.ServiceFeeWithdrawalRecordActivity
import com.priribex.client.ui.activity.withdraw.record.WithdrawalRecordActivity

/**
 * 我的钱包
 */
class MyWalletActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {

    // Refresh the balance after a successful withdrawal
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a back press, leaves the shown amounts as they are;
            // WithdrawActivity returns RESULT_OK only from its success dialog.
            if (it.resultCode == Activity.RESULT_OK) {
                mViewModel.queryWalletBalance(isRefresh = true)
            }
        }

    override fun getReplaceView(): View = mBinding.scrollView

    override fun init() {
        // The observer is registered before the first query, so the result cannot arrive
        // unobserved; a null value is ignored and the previous text stays.
        mViewModel.walletBalanceLiveData.observe(this) {
            if (null != it) {
                mBinding.apply {
                    // BALANCE fills the merge row and REFUNDBALANCE fills the card row, which
                    // matches the REFUND type passed to the card screens.
                    tvMergeAmount.text = AmountUtils.changeF2Y(it.BALANCE)
                    tvCardAmount.text = AmountUtils.changeF2Y(it.REFUNDBALANCE)
                }
            }
        }

        // The first load uses the default isRefresh = false.
        mViewModel.queryWalletBalance()

        mBinding.titleView.init(this, "我的钱包")

        mBinding.llMergeRecord.clickDelay {
            startActivity(Intent(this, WithdrawalRecordActivity::class.java))
        }

        mBinding.llMergeWithdrawal.clickDelay {
            // This goes through resultLauncher rather than startActivity, so a completed
            // withdrawal triggers the refresh above.
            resultLauncher.launch(Intent(this, WithdrawActivity::class.java))
        }

        mBinding.llCardRecord.clickDelay {
            startActivity(Intent(this, ServiceFeeWithdrawalRecordActivity::class.java).apply {
                putExtra("key_wallet_type", AccountType.REFUND.type)
            })
        }

        mBinding.llCardWithdrawal.clickDelay {
            // This uses the same REFUND extra as the card record screen, so both card-row screens
            // work on one account type.
            resultLauncher.launch(Intent(this, ServiceFeeWithdrawActivity::class.java).apply {
                putExtra("key_wallet_type", AccountType.REFUND.type)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_wallet
}
