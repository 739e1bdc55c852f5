/*
 * Checks that confirming a terminal serial on the channel screen opens the merchant settlement
 * form, passing along the terminal's channel id and serial.
 */
package com.priribex.client.realnamedevice

import android.view.View
import android.widget.EditText
import com.priribex.client.R
import com.priribex.client.ui.activity.realname.MerchantSettlementActivity
import com.priribex.client.ui.activity.realname.deviceChannel.DeviceChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** A terminal's channel decides the real-name form it opens. */
class DeviceChannelTest : ScreenTest() {

    @Test
    fun theTerminalsChannelGoesOnToTheRealNameForm() {
        loggedInMerchant()
        val terminal = stockTerminal("tev")
        val screen = screens.start(DeviceChannelActivity::class.java)
        screen.view<EditText>(R.id.et_termphyno).setText(terminal.sn)
        screen.view<View>(R.id.btn_add).tap()
        confirmDialog()

        // The form is not started here; only the intent the channel screen fired is checked.
        val form = nextStarted(screen)
        assertEquals(MerchantSettlementActivity::class.java.name, form.component?.className)
        // channelId is the terminal's channel as stocked, not anything typed on the screen.
        assertEquals("tev", form.getStringExtra("channelId"))
        assertEquals(terminal.sn, form.getStringExtra("sn"))
    }
}
