/*
 * Checks the wallet's withdrawal flow against the test backend. A credited merchant opens the
 * wallet, reaches the withdrawal screen and withdraws through two confirm dialogs. The withdrawal
 * then appears in the records, which a last-month filter empties. A second test enters an amount
 * below the minimum and expects a toast, with the balance left untouched. withdrawScreen is the
 * shared path to a loaded withdrawal screen.
 */
package com.priribex.client.wallet

import com.priribex.client.confirmDialog
import com.priribex.client.rows
import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.ui.dialog.WithdrawalRecordView
import com.priribex.client.ui.activity.withdraw.MyWalletActivity
import com.priribex.client.ui.activity.withdraw.WithdrawActivity
import com.priribex.client.ui.activity.withdraw.record.WithdrawalRecordActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth

/** The wallet balance and its withdrawal, from the wallet screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest : BackendTest() {

    private val store get() = TestBackend.backend.store

    /** The withdrawal screen opened from the wallet, once it shows the balance it may take. */
    private fun withdrawScreen(): Pair<MyWalletActivity, WithdrawActivity> {
        val wallet = open(MyWalletActivity::class.java)
        // Both tests credit 50000 fen, shown as 500.00 here and as 500.0 on the withdrawal screen;
        // each wait ends only once that screen has loaded the balance.
        waitUntil { wallet.text(R.id.tv_merge_amount) == "500.00" }
        wallet.click(R.id.ll_merge_withdrawal)
        val withdraw = opened(wallet, WithdrawActivity::class.java)
        waitUntil { withdraw.text(R.id.tv_withdrawable_balance) == "500.0" }
        return wallet to withdraw
    }

    @Test
    fun withdrawalLowersTheBalanceAndIsInTodaysRecords() {
        val merchant = loggedInMerchant()
        store.credit(merchant, 50000)
        val (wallet, withdraw) = withdrawScreen()
        // 1234 is the last four digits of the settlement card number that loggedInMerchant sets,
        // followed by the merchant's phone.
        assertEquals("到账储蓄卡｜尾号1234｜${merchant.phone}", withdraw.text(R.id.tv_content))

        withdraw.type(R.id.et_withdrawal_amount, "120.5")
        withdraw.click(R.id.btn_commit)
        confirmDialog("是否确认提现？")
        confirmDialog("提交成功!")
        // 120.5 is 12050 fen, so 50000 - 12050 leaves 37950.
        assertEquals(37950L, merchant.balance)
        assertTrue(withdraw.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).resultCode)

        wallet.click(R.id.ll_merge_record)
        val records = opened(wallet, WithdrawalRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount == 1 }
        val row = list.rows().single()
        assertEquals("提现金额", row[0])
        assertEquals("-120.50", row.last())

        // last month's range holds none of today's withdrawals
        records.click(R.id.tv_filter)
        val filter = (records.window.decorView as ViewGroup).children.filterIsInstance<WithdrawalRecordView>().single()
        // rows() is called first so that the list has child views; row index 2 is the choice that
        // the range check below expects to be last month.
        filter.findViewById<RecyclerView>(R.id.recyclerView).apply { rows() }.getChildAt(2).performClick()
        filter.click(R.id.btn_commit)
        val lastMonth = YearMonth.now().minusMonths(1)
        // YearMonth prints as year-month, so the range runs from day 01 to the month's length, for
        // example 30 for a 30-day month.
        assertEquals("$lastMonth-01 至 $lastMonth-${lastMonth.lengthOfMonth()}", records.text(R.id.tv_current_date))
        waitUntil { list.rows() == listOf(listOf("暂无数据")) }
    }

    @Test
    fun withdrawalBelowTheMinimumIsRefused() {
        val merchant = loggedInMerchant()
        store.credit(merchant, 50000)
        val (_, withdraw) = withdrawScreen()
        assertEquals("最低提现金额10.0元", withdraw.findViewById<android.widget.EditText>(R.id.et_withdrawal_amount).hint.toString())

        withdraw.type(R.id.et_withdrawal_amount, "9.99")
        withdraw.click(R.id.btn_commit)
        // 9.99 is below the 10.0 minimum the hint shows, so the toast appears and neither the
        // balance nor the withdrawals change.
        assertEquals("提现金额不能低于10.0元", lastToast())
        assertEquals(50000L, merchant.balance)
        assertTrue(merchant.withdrawals.isEmpty())
    }
}
