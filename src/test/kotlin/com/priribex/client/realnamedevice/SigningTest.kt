/*
 * Starts the signing screen directly with the extras that a terminal's channel supplies. It checks
 * that asking for an SMS code needs the agreement ticked, and that a wrong code is refused without
 * finishing the screen. It then checks that the code the server actually sent signs the terminal
 * and marks it signed in the store. The steps must run in order, because the code exists only
 * after the request, and the wrong-code attempt is expected to leave it usable.
 */
package com.priribex.client.realnamedevice

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.realname.sign.BFSignActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.RealNameDeviceCalls

/** Signing a terminal's channel: the SMS code the server sends must be typed back. */
class SigningTest : ScreenTest() {

    @Test
    fun signingChecksTheSmsCode() {
        val merchant = loggedInMerchant()
        val terminal = stockTerminal("tencent").also { bindTo(merchant, it) }
        // SN, CHANNELID and PHONE are the extras the screen reads. agtListStr is a JSON list with
        // one agreement entry.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), BFSignActivity::class.java)
            .putExtra("SN", terminal.sn).putExtra("CHANNELID", "tencent").putExtra("PHONE", merchant.phone)
            .putExtra("title", "").putExtra("agtListStr", "[{\"title\":\"《签约协议》\",\"url\":\"\"}]")
        val screen = screens.start(BFSignActivity::class.java, intent)
        // The phone field is pre-filled from the PHONE extra.
        assertEquals(merchant.phone, screen.view<EditText>(R.id.et_phoneNum).text.toString())

        screen.view<TextView>(R.id.tv_getCode).tap()
        // Without the agreement ticked, asking for a code only shows a prompt.
        assertEquals("请勾选并阅读协议", ShadowToast.getTextOfLatestToast())

        screen.view<android.view.View>(R.id.ll_agreement).tap()
        val getCode = screen.view<TextView>(R.id.tv_getCode)
        getCode.tap()
        waitUntil { !getCode.isEnabled } // the countdown starts once the order has come back
        // Reads the code the backend recorded as sent to this phone for signing; it is null until
        // the request has gone out, hence the wait above.
        val code = TestBackend.backend.smsCode(merchant.phone, RealNameDeviceCalls.SMS_SIGN)!!

        // Picks a code that can never match the sent one: "100001" if the sent code is "100000",
        // otherwise "100000".
        screen.view<EditText>(R.id.et_code).setText(if (code == "100000") "100001" else "100000")
        screen.view<TextView>(R.id.btn_next).tap()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        assertFalse(screen.isFinishing)

        // a wrong code uses up nothing: the code sent still signs
        screen.view<EditText>(R.id.et_code).setText(code)
        screen.view<TextView>(R.id.btn_next).tap()
        waitUntil { screen.isFinishing }
        // A successful signing finishes the screen with RESULT_OK and marks the terminal's
        // progress as signed.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(TestBackend.backend.store.terminalProgress[terminal.sn]!!.signed)
    }
}
