/*
 * Checks the trade list's total line and its payment-type filter. Two trades on different channels
 * are stored for a logged-in merchant, and the list and total are checked. The sort popup then
 * picks one type, after which the list and total must shrink to that trade.
 */
package com.priribex.client.trade

import com.priribex.client.rows
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.trade.TradeActivity
import com.priribex.client.ui.dialog.TradeSortView
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Merchant
import stub.backend.Trade

/** The month's trade list filtered by payment type in the sort popup. */
@RunWith(RobolectricTestRunner::class)
class TradeListTest : BackendTest() {

    /** A collection of this moment that the stand-in holds for [merchant]. */
    private fun collected(merchant: Merchant, fen: Long, channel: String) {
        // Each trade gets a time-based id and the current time, so it falls in the month the
        // screen lists; fen is the amount in hundredths.
        TestBackend.backend.store.trades += Trade(
            "T${System.nanoTime()}", merchant.mercId, merchant.currentMerchantId, fen, 0, channel, "", System.currentTimeMillis(), "D0"
        )
    }

    @Test
    fun theListIsFilteredByType() {
        val merchant = loggedInMerchant()
        collected(merchant, 1000, "weiXin")
        collected(merchant, 2000, "aliPay")
        val trades = open(TradeActivity::class.java)
        waitUntil { trades.list().rows().size == 2 }
        // 1000 + 2000 fen make 3000, shown as ¥30.00 over 2 trades.
        assertEquals("收款  ¥30.00/2笔", trades.text(R.id.tv_receivCount))

        trades.click(R.id.tv_sort)
        val decor = trades.window.decorView as ViewGroup
        // The popup is looked up among the decor view's direct children, so it must be attached
        // there; single() fails if there is none or more than one.
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<TradeSortView>().single()
        val types = popup.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("全部", "微信", "支付宝", "银联刷卡", "云闪付"), types.rows().map { it.single() })
        // Index 2 of the five listed types is 支付宝, which matches the aliPay trade.
        types.clickRow(2)
        popup.findViewById<android.view.View>(R.id.btn_commit).performClick()

        waitUntil { trades.list().rows().size == 1 }
        assertEquals("支付宝", trades.list().rows().single()[0])
        // Only the 2000-fen trade remains, giving ¥20.00 over 1 trade.
        assertEquals("收款  ¥20.00/1笔", trades.text(R.id.tv_receivCount))
    }
}
