/*
 * Drives the account screens (register, login, password reset and change, session expiry,
 * remembered login, and the service-agreement page) as real activities built by Robolectric,
 * against the test backend that BackendTest starts. Each test takes a fresh phone number from
 * TestBackend.newPhone, so backend records from other tests do not interfere. SMS codes are read
 * straight from the backend once it has issued them. Requests complete on IO threads, so every
 * outcome is awaited with waitUntil. Assertions check both what the screen did (finishing, the
 * next activity, toasts) and the resulting state in the backend and in SharedPrefsUtil.
 */
package com.priribex.client.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.utils.EncryptSPUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.forget.ForgetPasswordActivity
import com.priribex.client.ui.activity.login.LoginActivity
import com.priribex.client.ui.activity.register.RegisterActivity
import com.priribex.client.ui.activity.start.StartActivity
import com.priribex.client.ui.activity.updatepass.UpdateLoginPassActivity
import com.priribex.client.ui.activity.web.WebViewActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Store

/** The account jobs, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : BackendTest() {

    /**
     * Getters rather than stored values, so every use reads the current backend and preferences.
     */
    private val backend get() = TestBackend.backend
    private val prefs get() = SharedPrefsUtil.getInstance()

    /**
     * setup() takes the activity through create, start, and resume, so it is visible and
     * interactive when returned.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Each call removes the intent it returns from the shadow's queue, so a second call gives the
     * next started activity or null.
     */
    private fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    /**
     * The class the app declares as its main screen, compared by name with started intents.
     */
    private val mainScreen get() = (RuntimeEnvironment.getApplication() as BaseApp).mainActivityClass.name

    /** Confirms the success dialog the screen shows (its right-hand button). */
    private fun confirmDialog() {
        // Waits only for the right-hand button to exist; the dialog's message is not checked.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_right) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_right).performClick()
    }

    /**
     * Agrees to the protocol and sets the remember box before pressing login; the caller waits for
     * the result.
     */
    private fun logIn(phone: String, password: String, remember: Boolean = false): LoginActivity =
        open(LoginActivity::class.java).apply {
            type(R.id.et_mobile, phone)
            type(R.id.et_password, password)
            findViewById<RadioButton>(R.id.rb_protocol).isChecked = true
            findViewById<RadioButton>(R.id.rb_remember).isChecked = remember
            click(R.id.btn_login)
        }

    @Test
    fun registerWithTheSmsCodeThenLogIn() {
        val phone = TestBackend.newPhone()
        val register = open(RegisterActivity::class.java)
        register.type(R.id.et_mobile, phone)
        register.click(R.id.tv_getCode)
        // The code exists only after the app's request reaches the backend, so the test waits for
        // it under the registration purpose.
        waitUntil { backend.smsCode(phone, Store.SMS_REGISTER) != null }
        register.type(R.id.et_code, backend.smsCode(phone, Store.SMS_REGISTER)!!)
        register.type(R.id.et_password, "abc123")
        register.click(R.id.ll_protocol)
        register.click(R.id.btn_register)
        confirmDialog()
        // Confirming the success dialog closes the register screen.
        assertTrue(register.isFinishing)

        val login = logIn(phone, "abc123")
        waitUntil { login.isFinishing }
        assertEquals(mainScreen, login.started()?.component?.className)
        // The merchant id the app stored must be the one the backend holds for this phone.
        assertEquals(backend.store.merchantByPhone(phone)!!.mercId, prefs.getStringValue("sp_mercid"))
        // The stored token must name a live backend session for this same phone.
        assertEquals(phone, backend.store.session(prefs.getStringValue("sp_token"))?.merchant?.phone)
    }

    @Test
    fun loginButtonWaitsForBothFieldsAndAWrongPasswordShowsTheServerMessage() {
        val phone = TestBackend.newPhone()
        backend.store.addMerchant(phone, "abc123")
        val login = open(LoginActivity::class.java)
        login.type(R.id.et_mobile, phone)
        // With only the phone typed, the login button stays disabled.
        assertFalse(login.findViewById<View>(R.id.btn_login).isEnabled)
        login.type(R.id.et_password, "abc124")
        // Both fields filled enables the button, even though the password is wrong.
        assertTrue(login.findViewById<View>(R.id.btn_login).isEnabled)
        login.findViewById<RadioButton>(R.id.rb_protocol).isChecked = true
        login.click(R.id.btn_login)
        // The server's error text is shown as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录密码错误" }
        assertFalse(login.isFinishing)
        // A failed login stores no token, so the key still reads as empty.
        assertEquals("", prefs.getStringValue("sp_token"))
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCodeAndThenLogsIn() {
        val phone = TestBackend.newPhone()
        backend.store.addMerchant(phone, "abc123")
        val forget = open(ForgetPasswordActivity::class.java)
        forget.type(R.id.et_mobile, phone)
        forget.click(R.id.tv_getCode)
        // The reset code is filed under its own purpose, separate from registration.
        waitUntil { backend.smsCode(phone, Store.SMS_FORGET_PASSWORD) != null }
        forget.type(R.id.et_code, backend.smsCode(phone, Store.SMS_FORGET_PASSWORD)!!)
        forget.type(R.id.et_newPass, "xyz789")
        forget.type(R.id.et_surePass, "xyz789")
        forget.click(R.id.btn_commit)
        confirmDialog()
        assertTrue(forget.isFinishing)

        // Logging in with the new password shows the reset reached the backend.
        val login = logIn(phone, "xyz789")
        waitUntil { login.isFinishing }
        assertEquals(mainScreen, login.started()?.component?.className)
    }

    @Test
    fun changingThePasswordForgetsTheRememberedOne() {
        val phone = TestBackend.newPhone()
        val merchant = backend.store.addMerchant(phone, "abc123")
        val login = logIn(phone, "abc123", remember = true)
        waitUntil { login.isFinishing }
        // Logging in with remember set stores the remember flag as true.
        assertTrue(prefs.getBooleanValue("sp_remember_password", false))

        val change = open(UpdateLoginPassActivity::class.java)
        change.type(R.id.et_oldPass, "abc123")
        change.type(R.id.et_newPass, "abc456")
        change.type(R.id.et_surePass, "abc456")
        change.click(R.id.btn_commit)
        confirmDialog()
        // The backend merchant now holds the new password.
        assertEquals("abc456", merchant.password)
        // After a password change the remember flag reads false.
        assertFalse(prefs.getBooleanValue("sp_remember_password", false))
    }

    @Test
    fun anExpiredSessionGoesBackToLogin() {
        val phone = TestBackend.newPhone()
        val merchant = backend.store.addMerchant(phone, "abc123")
        val login = logIn(phone, "abc123")
        waitUntil { login.isFinishing }
        // A fresh backend login for the same merchant makes the token the app holds stale; the
        // password change below runs into that.
        backend.store.login(merchant) // the merchant logs in on another phone

        val change = open(UpdateLoginPassActivity::class.java)
        change.type(R.id.et_oldPass, "abc123")
        change.type(R.id.et_newPass, "abc456")
        change.type(R.id.et_surePass, "abc456")
        change.click(R.id.btn_commit)
        // On session expiry the screen finishes, opens login, and shows the expiry toast.
        waitUntil { change.isFinishing }
        assertEquals(LoginActivity::class.java.name, change.started()?.component?.className)
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        // The expired request changed nothing, so the backend keeps the old password.
        assertEquals("abc123", merchant.password)
    }

    @Test
    fun aRememberedLoginStartsStraightIntoTheApp() {
        val phone = TestBackend.newPhone()
        backend.store.addMerchant(phone, "abc123")
        // Privacy consent and the phone go to the store that clearAll spares, and remember goes to
        // the default store. The password goes through EncryptSPUtil; the start screen reads all
        // of these.
        prefs.putValue("sp_is_agree_privacy", true, "sp_not_clear_name")
        prefs.putValue("sp_remember_password", true)
        prefs.putValue("sp_loginMobile", phone, "sp_not_clear_name")
        EncryptSPUtil.getInstance().putValue("sp_login_password", "abc123")
        val start = open(StartActivity::class.java)
        waitUntil { start.isFinishing }
        assertEquals(mainScreen, start.started()?.component?.className)
        // The start screen logged in by itself: the new token belongs to a session for this phone.
        assertEquals(phone, backend.store.session(prefs.getStringValue("sp_token"))?.merchant?.phone)
    }

    @Test
    fun theServiceAgreementOpensInTheWebPage() {
        val login = open(LoginActivity::class.java)
        login.click(R.id.tv_service_agreement)
        // The link starts the web page directly; nothing is loaded in the login screen.
        val intent = login.started()!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        // The agreement address arrives in the "url" extra.
        assertTrue(intent.getStringExtra("url")!!.endsWith("/register.html"))

        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<android.view.ViewGroup>(R.id.ll_webView)
        // ll_webView must contain exactly one WebView; single() fails otherwise.
        val url = (0 until web.childCount).map { web.getChildAt(it) }
            .filterIsInstance<android.webkit.WebView>().single().url
        // The page loads the given address with a data query parameter added.
        assertTrue(url!!.startsWith(intent.getStringExtra("url")!! + "?data="))
    }
}
