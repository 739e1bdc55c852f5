package com.priribex.client.trade

import com.priribex.client.rows
import android.app.Activity
import android.view.View
import android.widget.EditText
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.qrcode.result.NewQrCodeApplyActivity
import com.priribex.client.ui.activity.qrcode.result.NewQrCodeListActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Applying for a branch payment code on one of the stand-in's channels. */
@RunWith(RobolectricTestRunner::class)
class BranchCodeTest : BackendTest() {

    @Test
    fun applyOnAChannelThenItIsReportedAndDefault() {
        val merchant = loggedInMerchant()
        val list = open(NewQrCodeListActivity::class.java)
        waitUntil { list.list().rows().size == 2 }
        assertTrue(list.list().rows()[0].containsAll(listOf("分店码通道一", "未报备", "立即申请")))

        list.list().getChildAt(0).findViewById<View>(R.id.btn_applyNow).performClick()
        val applyIntent = startedBy(list)
        val apply = open(NewQrCodeApplyActivity::class.java, applyIntent)
        waitUntil { apply.text(R.id.et_shopName).isNotEmpty() } // the suggested name
        apply.findViewById<EditText>(R.id.et_shopName).setText("测试小店南山分店")
        apply.click(R.id.btn_apply)
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        shadowOf(list).receiveResult(applyIntent, Activity.RESULT_OK, shadowOf(apply).resultIntent)

        waitUntil { list.list().rows().firstOrNull()?.contains("报备成功") == true }
        val report = TestBackend.backend.store.qrReports.single { it.owner == merchant.mercId }
        assertEquals("QD01", report.channelId)
        assertTrue(list.list().rows()[0].containsAll(listOf("默认", "测试小店南山分店", report.wxMerNo, report.aliMerNo)))
    }

    @Test
    fun aShopNameIsRequired() {
        loggedInMerchant()
        val apply = open(NewQrCodeApplyActivity::class.java)
        waitUntil { apply.text(R.id.et_shopName).isNotEmpty() }
        apply.findViewById<EditText>(R.id.et_shopName).setText(" ")
        apply.click(R.id.btn_apply)
        waitForToast("请输入商户名")
        assertTrue(!apply.isFinishing)
    }
}
