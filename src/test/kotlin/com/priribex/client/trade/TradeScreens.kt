package com.priribex.client.trade

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.rows
import com.priribex.client.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Merchant
import stub.backend.Store
import java.time.Duration

/** A merchant of the backend stand-in, in session as the app is after login. */
internal fun loggedInMerchant(): Merchant {
    val store = TestBackend.backend.store
    val merchant = store.addMerchant(TestBackend.newPhone(), "abc123", Store.STATUS_OPEN).apply { shopName = "测试小店" }
    val session = store.login(merchant)
    SharedPrefsUtil.getInstance().apply {
        putValue("sp_token", session.token)
        putValue("sp_mercid", merchant.mercId)
        putValue("sp_loginMobile", merchant.phone)
        putValue("sp_shop_name", merchant.shopName)
    }
    return merchant
}

internal fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent()): A =
    Robolectric.buildActivity(cls, intent.setClassName("com.priribex.client", cls.name)).setup().get()

/** Clicks the view; the clock moves on first, as between a user's taps (clickDelay drops quick repeats). */
internal fun Activity.click(id: Int): Boolean {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return findViewById<View>(id).performClick()
}

internal fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

internal fun Activity.list(): RecyclerView = findViewById(R.id.recyclerView)

/** Waits until the latest toast is [text]. */
internal fun waitForToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

internal fun RecyclerView.clickRow(index: Int) {
    rows()
    getChildAt(index).performClick()
}

/** The screen [from] started last, for a result or not. */
internal fun startedBy(from: Activity): Intent = shadowOf(from).nextStartedActivity
