/*
 * Checks the service-fee details screen against fees and credits stored in the test backend: met
 * and unmet periods, the withdrawable balance, the per-period rows and the rule text. It then
 * withdraws that balance through two confirm dialogs. The second test leaves a month unmet and
 * expects the withdrawal button to be disabled. Screens started from another are brought up with
 * opened, which checks the started class.
 */
package com.priribex.client.wallet

import com.priribex.client.confirmDialog
import com.priribex.client.rows
import androidx.recyclerview.widget.RecyclerView
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.servicefee.ServiceFeeDetailsActivity
import com.priribex.client.ui.activity.servicefee.desc.ServiceFeeDescActivity
import com.priribex.client.ui.activity.servicefee.withdraw.ServiceFeeWithdrawActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.ServiceFee
import stub.backend.WalletCalls
import java.util.Calendar

/** The service-fee assessments and the withdrawal of the cash-back they give, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServiceFeeTest : BackendTest() {

    private val store get() = TestBackend.backend.store

    /**
     * Steps a calendar back by the months and then by the extra days from now, and returns epoch
     * milliseconds; monthsAgo(1, 1) is one month and one day ago.
     */
    private fun monthsAgo(months: Int, days: Int = 0): Long =
        Calendar.getInstance().apply { add(Calendar.MONTH, -months); add(Calendar.DAY_OF_MONTH, -days) }.timeInMillis

    @Test
    fun metMonthsGiveCashBackThatCanBeWithdrawn() {
        val merchant = loggedInMerchant()
        // a 300.00 fee over 3 months from a month and a day ago: the first month is over
        merchant.serviceFees += ServiceFee("SN0001", 30000, 3, 100000, monthsAgo(1, 1))
        // 120000 fen, shown as 1,200.00 in the first period's row, exceeds the 1,000.00 monthly
        // threshold that the fee's 100000 gives.
        store.credit(merchant, 120000, monthsAgo(1))

        val details = open(ServiceFeeDetailsActivity::class.java)
        waitUntil { details.text(R.id.tv_fee_amount) == "300.00" }
        assertEquals("1", details.text(R.id.tv_compliance_periods))
        assertEquals("0", details.text(R.id.tv_no_compliance_periods))
        // 100.00 matches the 300.00 fee spread over its 3 periods, with one period met.
        assertEquals("100.00", details.text(R.id.tv_withdrawal_balance))
        val tasks = details.findViewById<RecyclerView>(R.id.recyclerView).rows()
        assertEquals(listOf("第1期", "第2期", "第3期"), tasks.map { it[0] })
        assertEquals("交易金额：1,200.00", tasks[0][2])

        details.click(R.id.tv_rule_desc)
        assertEquals("达标对应的条件(连续3个月每月交易满1,000.00)即可提现冻结余额",
            opened(details, ServiceFeeDescActivity::class.java).text(R.id.tv_desc))

        details.click(R.id.tv_apply_withdrawal)
        val withdraw = opened(details, ServiceFeeWithdrawActivity::class.java)
        // The withdraw screen formats the same balance with one decimal, as "100.0".
        waitUntil { withdraw.text(R.id.tv_withdrawable_balance) == "100.0" }
        withdraw.type(R.id.et_withdrawal_amount, "100")
        withdraw.click(R.id.btn_commit)
        confirmDialog("是否确认提现？")
        confirmDialog("提交成功!")
        assertEquals(WalletCalls.CASHBACK, merchant.withdrawals.single().wallet)
        // Typing "100" becomes 10000 fen, taken from the CASHBACK wallet.
        assertEquals(10000L, merchant.withdrawals.single().fen)
        assertTrue(withdraw.isFinishing)
    }

    @Test
    fun withdrawalIsClosedWhileAMonthIsNotMet() {
        val merchant = loggedInMerchant()
        merchant.serviceFees += ServiceFee("SN0002", 30000, 3, 100000, monthsAgo(2, 1))
        store.credit(merchant, 120000, monthsAgo(2))      // the first month is met, the second is not

        val details = open(ServiceFeeDetailsActivity::class.java)
        waitUntil { details.text(R.id.tv_no_compliance_periods) == "1" }
        // With one period unmet, the apply button is disabled, so no withdrawal can be started.
        assertFalse(details.findViewById<android.view.View>(R.id.tv_apply_withdrawal).isEnabled)
    }
}
