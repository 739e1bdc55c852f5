package com.priribex.client.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

/** Waits for a shown dialog with [message] and presses its confirm button. */
internal fun confirmDialog(message: String) {
    var dialog: Dialog? = null
    waitUntil {
        dialog = ShadowDialog.getLatestDialog()?.takeIf {
            it.isShowing && it.findViewById<TextView?>(R.id.tv_message)?.text?.toString() == message
        }
        dialog != null
    }
    dialog!!.findViewById<View>(R.id.tv_right).performClick()
}

/** The texts of the rows a list shows (laid out at a phone's size). */
internal fun RecyclerView.rows(): List<List<String>> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { texts(getChildAt(it)) }
}

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
