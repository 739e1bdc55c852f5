/*
 * Checks that QrCodeActivity, opened with the "type" extra set to WECHAT, lists a QrReport stored
 * for a newly logged-in merchant as exactly one row with the expected texts.
 */
package com.priribex.client.trade

import com.priribex.client.rows
import android.content.Intent
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.qrcode.result.QrCodeActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.QrReport

/** The WeChat merchant numbers of the merchant's branch-code reports, as the stand-in holds them. */
@RunWith(RobolectricTestRunner::class)
class QrCodeListTest : BackendTest() {

    @Test
    fun theWechatMerchantNumbersAreListed() {
        val merchant = loggedInMerchant()
        TestBackend.backend.store.qrReports += QrReport(merchant.mercId, "QD01", "测试小店", "WX100000000001", "ALI100000000001")
        val screen = open(QrCodeActivity::class.java, Intent().putExtra("type", QrCodeActivity.WECHAT))
        // The rows load asynchronously, so the test waits for a first row; single() below then
        // also fails if more than one row appears.
        waitUntil { screen.list().rows().isNotEmpty() }
        // Of the report's fields only the shop name and the WX number are shown; the ALI number
        // does not appear in the WeChat row.
        assertEquals(
            listOf("微信", "已开通", "店铺名称: 测试小店", "微信商户号: WX100000000001", "单笔:50,000.00", "单日:200,000.00",
                "结算方式:D0", "温馨提示:微信扫码交易开通后，需二次认证成功后才可以交易", "去认证"),
            screen.list().rows().single()
        )
    }
}
