package com.priribex.client.trade

import com.priribex.client.confirmDialog
import com.priribex.client.rows
import android.content.Intent
import com.google.gson.Gson
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.bean.PayTypeBean
import com.priribex.client.ui.activity.cashier.CashierActivity
import com.priribex.client.ui.activity.cashier.PAY_TYPE_PARAM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cashier pays a mall order with the chosen payment mode at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CashierTest : BackendTest() {

    private val store get() = TestBackend.backend.store

    /** The order and payment modes as the mall hands them to the cashier. */
    private fun order(orderNo: String, balance: Long) = Intent().putExtra(PAY_TYPE_PARAM, Gson().fromJson("""
        {"orderno":"$orderNo","trancash":"3000","paymentModeList":[
          {"channelId":"account","channelName":"余额支付","paytype":"account","content":"使用账户余额支付",
           "otherParam":"{\"balance\":\"$balance\"}","tranCode":"mall/pay"},
          {"channelId":"wechatBusiness","channelName":"微信支付","paytype":"qrcode","content":"","otherParam":"","tranCode":"mall/pay"}]}
    """.trimIndent(), PayTypeBean::class.java))

    /**
     * A nanoTime order number gives each run an order the store has not seen yet.
     */
    @Test
    fun payFromTheBalance() {
        val merchant = loggedInMerchant().apply { balance = 10000 }
        val cashier = open(CashierActivity::class.java, order("MO${System.nanoTime()}", merchant.balance))
        assertEquals("¥30.00", cashier.text(R.id.tv_price))
        val rows = cashier.list().rows()
        // A balance of 10000 shows as ¥100.00.
        assertEquals("余额支付(剩余¥100.00)", rows[0][0])
        cashier.list().clickRow(0)
        cashier.click(R.id.tv_submit)
        confirmDialog("支付成功，请前往订单页面进行查看该订单信息")
        assertTrue(cashier.isFinishing)
        // 10000 less the order's 3000 leaves 7000.
        assertEquals(7000L, merchant.balance)
    }

    @Test
    fun aModeMustBeChosenAndTheBalanceMustSuffice() {
        loggedInMerchant()
        // A balance of 1000 is below the order's 3000.
        val cashier = open(CashierActivity::class.java, order("MO${System.nanoTime()}", 1000))
        // Submitting before any mode is chosen is refused first.
        cashier.click(R.id.tv_submit)
        waitForToast("请选择支付方式")
        cashier.list().clickRow(0)
        cashier.click(R.id.tv_submit)
        waitForToast("您的账户余额不足，无法完成支付")
    }
}
