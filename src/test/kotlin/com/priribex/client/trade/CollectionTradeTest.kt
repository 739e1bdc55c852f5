package com.priribex.client.trade

import com.priribex.client.rows
import android.Manifest
import android.app.Activity
import android.view.View
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.qrPicture
import com.priribex.client.ui.activity.collection.CollectionActivity
import com.priribex.client.ui.activity.scan.ScanActivity
import com.priribex.client.ui.activity.trade.TradeActivity
import com.priribex.client.ui.activity.trade.detail.TradeDetailActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Collecting with the payer's scanned code, then the trade in the month's list and its detail. */
@RunWith(RobolectricTestRunner::class)
class CollectionTradeTest : BackendTest() {

    private val store get() = TestBackend.backend.store

    /**
     * The decimal point is the key R.id.input; each digit d is the view whose id name is input
     * followed by d, looked up by name at run time.
     */
    private fun CollectionActivity.typeAmount(keys: String) = keys.forEach {
        click(if (it == '.') R.id.input else resources.getIdentifier("input$it", "id", packageName))
    }

    @Test
    fun collectByScannedCodeThenSeeTheTradeAndItsDetail() {
        val merchant = loggedInMerchant()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val collection = open(CollectionActivity::class.java)
        collection.typeAmount("12.5")
        assertEquals("12.5", collection.text(R.id.tv_amount))
        collection.click(R.id.tv_payment)

        val scanIntent = startedBy(collection)
        val scan = open(ScanActivity::class.java, scanIntent)
        assertEquals(View.VISIBLE, scan.findViewById<View>(R.id.ll_pay).visibility)
        // The picture holds the payer's code as a QR code; decoding it makes the scan screen
        // finish with RESULT_OK.
        scan.findViewById<ZXingView>(R.id.mZxingView).decodeQRCode(qrPicture("134567890123456789").absolutePath)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        shadowOf(collection).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        waitForToast("收款成功")
        // After a successful collection the amount field is cleared.
        assertEquals("", collection.text(R.id.tv_amount))
        val trade = store.trades.single { it.owner == merchant.mercId }
        assertEquals(1250L, trade.amount)
        assertEquals("weiXin", trade.channel)

        val trades = open(TradeActivity::class.java)
        waitUntil { trades.list().rows().isNotEmpty() }
        // The month's summary shows the total and the count, separated by two spaces after the
        // label.
        assertEquals("收款  ¥12.50/1笔", trades.text(R.id.tv_receivCount))
        val row = trades.list().rows().single()
        assertTrue(row.containsAll(listOf("微信", "12.50", "交易成功")))

        trades.list().clickRow(0)
        val detail = open(TradeDetailActivity::class.java, startedBy(trades))
        waitUntil { detail.text(R.id.tv_orderNo) == trade.orderNo }
        assertEquals("12.50", detail.text(R.id.tv_txnAmount))
        assertEquals("微信", detail.text(R.id.tv_channelName))
        assertEquals("交易成功", detail.text(R.id.tv_txnState))
        // Showing the bill makes the receipt image visible and switches the button to its hide
        // text.
        detail.click(R.id.tv_lookBill)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.iv_bill).visibility)
        assertEquals("隐藏小票", detail.text(R.id.tv_lookBill))
    }

    @Test
    fun anAmountOfZeroIsRefused() {
        loggedInMerchant()
        val collection = open(CollectionActivity::class.java)
        collection.typeAmount("0")
        // A zero amount leaves the pay button disabled.
        assertTrue(!collection.findViewById<View>(R.id.tv_payment).isEnabled)
        // The click is still sent; the toast and the absence of any started screen show that the
        // zero amount was refused.
        collection.click(R.id.tv_payment)
        waitForToast("请输入正确的金额")
        assertNull(shadowOf(collection).nextStartedActivity)
    }

    @Test
    fun aPictureWithoutACodeIsNotTaken() {
        loggedInMerchant()
        val scan = open(ScanActivity::class.java)
        // An all-black 100 by 100 picture with no code in it.
        val blank = BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB)
        val file = File.createTempFile("blank", ".png").also { ImageIO.write(blank, "png", it) }
        scan.findViewById<ZXingView>(R.id.mZxingView).decodeQRCode(file.absolutePath)
        waitForToast("未识别到内容")
        // The scan screen stays open after failing to read.
        assertTrue(!scan.isFinishing)
    }
}
