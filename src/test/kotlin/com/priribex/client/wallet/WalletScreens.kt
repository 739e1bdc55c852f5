package com.priribex.client.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.TestBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Merchant
import stub.backend.Store

/**
 * A merchant of the backend stand-in with a settlement card, in session as the app is after login
 * (the token and the settlement card the mine page stores).
 */
internal fun loggedInMerchant(): Merchant {
    val store = TestBackend.backend.store
    val merchant = store.addMerchant(TestBackend.newPhone(), "abc123", Store.STATUS_OPEN).apply {
        realName = "张三"
        settleCardNo = "6225880000001234"
        settleBankName = "招商银行"
        settleReservedPhone = phone
    }
    val session = store.login(merchant)
    SharedPrefsUtil.getInstance().apply {
        putValue("sp_token", session.token)
        putValue("sp_mercid", merchant.mercId)
        putValue("sp_loginMobile", merchant.phone)
        putValue("sp_settle_bankcard_no", merchant.settleCardNo)
        putValue("sp_settle_bankcard_name", merchant.settleBankName)
        putValue("sp_settle_reserved_phone", merchant.settleReservedPhone)
    }
    return merchant
}

internal fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(cls, intent ?: Intent()).setup().get()

/** The screen [from] started last (with startActivity or a result launcher), now running. */
internal fun <A : Activity> opened(from: Activity, cls: Class<A>): A {
    val intent = shadowOf(from).nextStartedActivity
    check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
    return open(cls, intent)
}

internal fun Activity.click(id: Int) = findViewById<View>(id).performClick()

internal fun View.click(id: Int) = findViewById<View>(id).performClick()

internal fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

internal fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

internal fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
