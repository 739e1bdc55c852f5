/*
 * Opens the real-name result page for a freshly logged-in merchant. It checks that the page shows
 * the stored name, ID and bank data, with the numbers masked. It also checks that the agreement
 * link opens a web view on the backend's address.
 */
package com.priribex.client.realnamedevice

import android.widget.TextView
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.realname.RealNameResultActivity
import com.priribex.client.ui.activity.web.WebViewActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The real-name result page shows what the server holds, masked, and opens the agreement. */
class RealNameResultTest : ScreenTest() {

    @Test
    fun showsTheStoredRealNameData() {
        loggedInMerchant()
        val screen = screens.start(RealNameResultActivity::class.java)
        val name = screen.view<TextView>(R.id.tv_name)
        // The fields fill in only after the server answers, so an empty name means the answer is
        // still pending.
        waitUntil { name.text.isNotEmpty() }
        assertEquals("张三", name.text.toString())
        // The 18-character ID keeps its first 6 and last 4 characters, with 8 stars in between.
        assertEquals("110101********1234", screen.view<TextView>(R.id.tv_identity_code).text.toString())
        // The 19-digit card number 6222020200112233445 keeps its first 6 and last 4 digits, with 9
        // stars in between.
        assertEquals("622202*********3445", screen.view<TextView>(R.id.tv_bank_code).text.toString())
        assertEquals("中国工商银行", screen.view<TextView>(R.id.tv_open_bank).text.toString())

        screen.view<TextView>(R.id.tv_user_service_agreement).tap()
        val web = nextStarted(screen)
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The agreement address is built on the backend's base URL.
        assertTrue(web.getStringExtra("url")!!.startsWith(TestBackend.backend.baseUrl))
    }
}
