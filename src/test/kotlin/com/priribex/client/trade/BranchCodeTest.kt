package com.priribex.client.trade

import com.priribex.client.rows
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.realnamedevice.nextStarted
import com.priribex.client.ui.activity.SginWebActivity
import com.priribex.client.ui.activity.qrcode.result.NewQrCodeApplyActivity
import com.priribex.client.ui.activity.qrcode.result.NewQrCodeListActivity
import com.priribex.client.waitUntil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Applying for a branch payment code on one of the stand-in's channels. */
@RunWith(RobolectricTestRunner::class)
class BranchCodeTest : BackendTest() {

    /**
     * A getter, so each use reads TestBackend's current store.
     */
    private val store get() = TestBackend.backend.store

    /** 立即申请 on the list's row [row]: the user names the shop on the apply screen, the list gets it back. */
    private fun applyOn(list: NewQrCodeListActivity, row: Int, shopName: String) {
        // Rows are the list's child views, so row indexes count shown rows only.
        list.list().getChildAt(row).findViewById<View>(R.id.btn_applyNow).performClick()
        val applyIntent = startedBy(list)
        val apply = open(NewQrCodeApplyActivity::class.java, applyIntent)
        // Waits for the screen to fill in its suggested name, so the name typed next is not
        // overwritten.
        waitUntil { apply.text(R.id.et_shopName).isNotEmpty() } // the suggested name
        apply.findViewById<EditText>(R.id.et_shopName).setText(shopName)
        apply.click(R.id.btn_apply)
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        // The result goes back with the same intent the list started, so the list can match it to
        // its request.
        shadowOf(list).receiveResult(applyIntent, Activity.RESULT_OK, shadowOf(apply).resultIntent)
    }

    @Test
    fun applyOnAChannelThenItIsReportedAndDefault() {
        val merchant = loggedInMerchant()
        val list = open(NewQrCodeListActivity::class.java)
        waitUntil { list.list().rows().size == 2 }
        // The first channel starts out unreported and offers an apply button.
        assertTrue(list.list().rows()[0].containsAll(listOf("分店码通道一", "未报备", "立即申请")))

        applyOn(list, 0, "测试小店南山分店")

        waitUntil { list.list().rows().firstOrNull()?.contains("报备成功") == true }
        val report = store.qrReports.single { it.owner == merchant.mercId }
        assertEquals("QD01", report.channelId)
        // A reported channel shows as default, with the shop name and both merchant numbers from
        // the report.
        assertTrue(list.list().rows()[0].containsAll(listOf("默认", "测试小店南山分店", report.wxMerNo, report.aliMerNo)))
    }

    @Test
    fun aChannelThatAsksForSigningIsReportedOnceTheMerchantSignsOnItsPage() {
        val merchant = loggedInMerchant()
        val list = open(NewQrCodeListActivity::class.java)
        waitUntil { list.list().rows().size == 2 }
        applyOn(list, 1, "测试小店福田分店")

        // For the second channel the list opens the signing page instead of reporting, so the
        // store still has no report for this merchant.
        val signIntent = nextStarted(list)
        assertEquals(SginWebActivity::class.java.name, signIntent.component?.className)
        assertTrue(store.qrReports.none { it.owner == merchant.mercId })
        val sign = open(SginWebActivity::class.java, signIntent)
        assertEquals("签约", sign.text(R.id.tv_title))

        // the user agrees on the signing page, whose confirmation calls the native bridge
        val url = signIntent.getStringExtra("url")!!.toHttpUrl()
        OkHttpClient().newCall(Request.Builder().url(url.newBuilder().addPathSegment("confirm").build()).build()).execute().close()
        val page = sign.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as BridgeWebView
        // The page then calls the native bridge as its script would, and the signing screen
        // finishes.
        page.dispatchFromPage("jumpNativePageWithID", "{\"pageID\":\"sendFaceOrderNo\",\"extras\":{}}")
        waitUntil { sign.isFinishing }

        // the list applies again, now signed, and shows the channel reported
        waitUntil { list.list().rows().getOrNull(1)?.contains("报备成功") == true }
        val report = store.qrReports.single { it.owner == merchant.mercId }
        assertEquals("QD02", report.channelId)
        assertTrue(list.list().rows()[1].containsAll(listOf("分店码通道二", "测试小店福田分店")))
    }

    @Test
    fun aShopNameIsRequired() {
        loggedInMerchant()
        val apply = open(NewQrCodeApplyActivity::class.java)
        waitUntil { apply.text(R.id.et_shopName).isNotEmpty() }
        // A single space counts as no name: the toast appears and the screen stays open.
        apply.findViewById<EditText>(R.id.et_shopName).setText(" ")
        apply.click(R.id.btn_apply)
        waitForToast("请输入商户名")
        assertTrue(!apply.isFinishing)
    }
}
