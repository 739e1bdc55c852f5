package com.priribex.client.realnamedevice

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.waitUntil
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stub.backend.Merchant
import stub.backend.Shop
import stub.backend.Store
import stub.backend.Terminal
import java.time.Duration

/** A merchant with real-name data, logged in as the app would be after 199002. */
fun loggedInMerchant(): Merchant {
    val store = TestBackend.backend.store
    val phone = TestBackend.newPhone()
    val merchant = store.addMerchant(phone, "abc123", Store.STATUS_OPEN).apply {
        realName = "张三"
        idCard = "110101199001011234"
        shopName = "张三便利店"
        settleCardNo = "6222020200112233445"
        settleBankName = "中国工商银行"
    }
    val session = store.login(merchant)
    SharedPrefsUtil.getInstance().putValue("sp_token", session.token)
    SharedPrefsUtil.getInstance().putValue("sp_mercid", merchant.mercId)
    SharedPrefsUtil.getInstance().putValue("sp_loginMobile", phone)
    return merchant
}

/** A terminal of [channelId] in the server's stock, with a serial number no other test uses. */
fun stockTerminal(channelId: String): Terminal =
    TestBackend.backend.store.devices.addTerminal("T" + TestBackend.newPhone(), channelId = channelId)

/** [terminal] already bound to [merchant]'s own shop. */
fun bindTo(merchant: Merchant, terminal: Terminal) {
    val shops = TestBackend.backend.store.devices.shops
    shops.getOrPut(merchant.mercId) { Shop(merchant.mercId, merchant.mercId).apply { submitted = true } }
    terminal.customerId = merchant.mercId
}

/** A screen test against the backend stand-in; [screens] are closed after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest : BackendTest() {
    protected val screens = Screens()

    @After
    fun closeScreens() = screens.close()
}

/**
 * Starts screens like Robolectric.buildActivity(..).setup() and destroys them in [close], so that a
 * screen of one test no longer hears the app's events (LiveEventBus) in the next.
 */
class Screens {
    private val started = mutableListOf<ActivityController<out Activity>>()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    fun close() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }
}

/** A tap after the click guard's interval, as a user would make it. */
fun View.tap() {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    performClick()
}

fun <T : View> Activity.view(id: Int): T = findViewById(id)

/** Confirms the common dialog on top ("确定"). */
fun confirmDialog() {
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<TextView>(R.id.tv_right).performClick()
}

/** Waits until [activity] has started another screen; returns that intent. */
fun nextStarted(activity: Activity) = run {
    var intent: Intent? = null
    waitUntil { intent = shadowOf(activity).nextStartedActivity; intent != null }
    intent!!
}
