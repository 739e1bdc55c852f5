/*
 * Checks the first-run consent flow. A fresh start screen shows a tv_agree view in its window, and
 * pressing it starts LoginActivity. A second start screen shows no such view, because agreement is
 * stored as sp_is_agree_privacy in the store that clearAll spares.
 */
package com.priribex.client.account

import android.widget.TextView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.ui.activity.login.LoginActivity
import com.priribex.client.ui.activity.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartScreenTest : BackendTest() {

    @Test
    fun firstStartAsksForPrivacyConsentAndAgreeingOpensLogin() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The consent view is searched from the window's decor view, where a dialog or overlay
        // would also be found.
        val agree = start.window.decorView.findViewById<TextView>(R.id.tv_agree)
        assertNotNull(agree)
        agree.performClick()
        assertEquals(
            LoginActivity::class.java.name,
            shadowOf(start).nextStartedActivity.component?.className
        )

        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Absence of the view on the second start is what shows the consent was remembered.
        assertNull(again.window.decorView.findViewById<TextView>(R.id.tv_agree))
        assertEquals(true, SharedPrefsUtil.getInstance().getBooleanValue("sp_is_agree_privacy", false, "sp_not_clear_name"))
    }
}
