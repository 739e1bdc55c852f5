package com.priribex.client

import androidx.lifecycle.LiveData
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.ui.activity.login.LoginViewModel
import com.priribex.client.ui.activity.register.RegisterViewModel
import com.priribex.client.ui.activity.updatepass.UpdateLoginPassViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Store

/**
 * Login and register against the backend stand-in, through the app's view models and request code.
 * (The screens cannot be created yet: the data-binding mapper is not built.)
 */
@RunWith(RobolectricTestRunner::class)
class AccountServerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val backend get() = TestBackend.backend

    /** Every value [this] emits from now on (null for SingleLiveEvent.call()). */
    private fun <T> LiveData<T>.record(): List<T?> = mutableListOf<T?>().also { list -> observeForever { list += it } }

    private fun token() = SharedPrefsUtil.getInstance().getStringValue("sp_token")

    private fun logIn(phone: String, password: String): LoginViewModel =
        LoginViewModel().apply { userLogin(phone, password, null, true) }

    @Test
    fun registerThenLogIn() {
        val phone = TestBackend.newPhone()
        val register = RegisterViewModel()
        val sent = register.sendMessageLiveData.record()
        register.sendMessage(phone)
        waitUntil { sent.isNotEmpty() }
        val registered = register.registerLiveData.record()
        register.register(phone, backend.smsCode(phone, Store.SMS_REGISTER)!!, "abc123", "abc123", true)
        waitUntil { registered.isNotEmpty() }

        val loggedIn = logIn(phone, "abc123").loginLiveData.record()
        waitUntil { loggedIn.isNotEmpty() }
        assertEquals(phone, backend.store.session(token())?.merchant?.phone)
        assertEquals(backend.store.merchantByPhone(phone)!!.mercId, SharedPrefsUtil.getInstance().getStringValue("sp_mercid"))
    }

    @Test
    fun wrongPasswordIsRefused() {
        val phone = TestBackend.newPhone()
        backend.store.addMerchant(phone, "abc123")
        val login = LoginViewModel()
        val toasts = login.viewState.showToast.record()
        login.userLogin(phone, "abc124", null, true)
        waitUntil { toasts.isNotEmpty() }
        assertEquals("登录密码错误", toasts.single())
        assertEquals("", token())
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val phone = TestBackend.newPhone()
        val register = RegisterViewModel()
        val sent = register.sendMessageLiveData.record()
        register.sendMessage(phone)
        waitUntil { sent.isNotEmpty() }
        val toasts = register.viewState.showToast.record()
        register.register(phone, "000000", "abc123", "abc123", true) // codes are 100000..999999
        waitUntil { toasts.isNotEmpty() }
        assertEquals("验证码错误或已失效", toasts.single())
        assertNull(backend.store.merchantByPhone(phone))
    }

    @Test
    fun supersededTokenExpires() {
        val phone = TestBackend.newPhone()
        val merchant = backend.store.addMerchant(phone, "abc123")
        val loggedIn = logIn(phone, "abc123").loginLiveData.record()
        waitUntil { loggedIn.isNotEmpty() }
        backend.store.login(merchant) // the merchant logs in on another phone

        val change = UpdateLoginPassViewModel()
        val expired = change.viewState.tokenExpired.record()
        change.updateLoginPass("abc123", "abc456", "abc456")
        waitUntil { expired.isNotEmpty() }
        assertEquals("登录已失效，请重新登录", expired.single())
        assertEquals("abc123", merchant.password)
    }
}
