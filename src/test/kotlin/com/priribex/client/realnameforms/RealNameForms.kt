package com.priribex.client.realnameforms

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.TestBackend
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stub.backend.Merchant

/** What the real-name form tests share: a logged-in merchant, and finding views by their text. */
object RealNameForms {

    /** A new merchant of the backend stand-in with a session, held by the app as after login. */
    fun logIn(): Merchant {
        val store = TestBackend.backend.store
        val phone = TestBackend.newPhone()
        val merchant = store.addMerchant(phone, "abc123")
        val session = store.login(merchant)
        SharedPrefsUtil.getInstance().apply {
            putValue("sp_token", session.token)
            putValue("sp_mercid", merchant.mercId)
            putValue("sp_loginMobile", phone)
        }
        return merchant
    }

    /** The permissions the forms ask for (camera, gallery, location), as the user grants them. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    /** Lets the main looper run the frames due in the next [ms] (layout of new list rows, popups). */
    fun settle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** The shown views under [root] whose text is [text]. */
    fun withText(root: View, text: String): List<TextView> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> if (root.text.toString() == text) listOf(root) else emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }
}
