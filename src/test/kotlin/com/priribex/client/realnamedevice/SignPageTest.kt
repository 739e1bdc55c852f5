package com.priribex.client.realnamedevice

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.SginWebActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The H5 signing page drives the title bar and closes itself through the JS bridge. */
class SignPageTest : ScreenTest() {

    @Test
    fun thePageSetsTheTitleBarAndClosesWhenDone() {
        loggedInMerchant()
        val intent = Intent(RuntimeEnvironment.getApplication(), SginWebActivity::class.java)
            .putExtra("url", TestBackend.backend.baseUrl + "agreement/user-service.html")
        val screen = screens.start(SginWebActivity::class.java, intent)
        assertEquals("签约", screen.view<TextView>(R.id.tv_title).text.toString())

        val page = screen.view<FrameLayout>(R.id.webViewContainer).getChildAt(0) as BridgeWebView
        page.dispatchFromPage("setAppNavigationBar", "{\"title\":\"微信签约\",\"hiddenBackBtn\":\"YES\"}")
        waitUntil { screen.view<TextView>(R.id.tv_title).text.toString() == "微信签约" }
        assertEquals(View.INVISIBLE, screen.view<View>(R.id.ll_titleBarLeft).visibility)
        assertFalse(screen.view<View>(R.id.ll_titleBarLeft).isEnabled)

        page.dispatchFromPage("jumpNativePageWithID", "{\"pageID\":\"sendFaceOrderNo\"}")
        waitUntil { screen.isFinishing }
    }
}
