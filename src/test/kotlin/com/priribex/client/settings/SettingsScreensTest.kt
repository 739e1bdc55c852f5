package com.priribex.client.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.about.AboutUsActivity
import com.priribex.client.ui.activity.invite.InviteActivity
import com.priribex.client.ui.activity.notice.NoticeListActivity
import com.priribex.client.ui.activity.SettingActivity
import com.priribex.client.ui.activity.address.AddressActivity
import com.priribex.client.ui.activity.login.LoginActivity
import com.priribex.client.ui.activity.onlinecontract.OnlineContractActivity
import com.priribex.client.ui.activity.redenvelope.RedEnvelopeWebActivity
import com.priribex.client.ui.activity.updatemerchant.UpdateMerchantNameActivity
import com.priribex.client.ui.activity.updatephone.UpdatePhoneActivity
import com.priribex.client.ui.activity.web.WebViewActivity
import com.priribex.client.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stub.backend.AppRelease
import stub.backend.Merchant
import stub.backend.Store
import stub.host.Gallery
import java.time.Duration

/**
 * The settings area's jobs through their screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : BackendTest() {

    /**
     * Read through a getter on each use, so every call sees TestBackend's current backend.
     */
    private val backend get() = TestBackend.backend
    private val prefs get() = SharedPrefsUtil.getInstance()

    /**
     * Before each test the latest release goes back to a default AppRelease, so that a newer
     * release set by one test (as in aNewerVersionShowsTheUpdateDialog) cannot show the update
     * dialog in another.
     */
    @Before
    fun resetRelease() {
        backend.store.latestRelease = AppRelease()
    }

    /** A merchant with a session, as the login screen leaves it. */
    private fun loggedIn(status: String = Store.STATUS_OPEN): Merchant {
        // A fresh phone for each call, so that merchants from earlier tests never share a login.
        val phone = TestBackend.newPhone()
        val merchant = backend.store.addMerchant(phone, "abc123", status)
        // The token must belong to a session the store knows, since the screens' requests are
        // checked against it.
        prefs.putValue("sp_token", backend.store.login(merchant).token)
        prefs.putValue("sp_loginMobile", phone)
        prefs.putValue("sp_mercid", merchant.mercId)
        // The auth state is stored as well, and gets the same status the merchant was created
        // with.
        prefs.putValue("sp_authState", status)
        return merchant
    }

    /**
     * Reified, so callers write only the activity type; setup() brings the activity to the resumed
     * state before it is returned.
     */
    private inline fun <reified A : Activity> open(intent: Intent? = null): A {
        val controller = if (intent == null) Robolectric.buildActivity(A::class.java)
        else Robolectric.buildActivity(A::class.java, intent)
        return controller.setup().get()
    }

    /**
     * Used for every tap in this class, so a screen's click guard never drops a second tap that
     * follows soon after.
     */
    private fun Activity.click(id: Int) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past clickDelay's interval
        findViewById<View>(id).performClick()
        waitUntil { true }
    }

    /**
     * Sets the text directly without key events, so any text watchers still run.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Gives the view's current text as a String, for direct comparison in assertions.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Only the view's own visibility is checked, not its parents'.
     */
    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The message of the common dialog on top, once it shows [message]. */
    private fun confirmDialog(message: String) {
        // Only the latest dialog is looked at, and only while it is showing, so an older dialog
        // with the same message does not end the wait early.
        waitUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == message
        }
        // tv_right is the button these tests press to go on; each dialog in a flow is confirmed in
        // turn by a separate call.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
        waitUntil { true }
    }

    /** Lets the frames run (layout of views that have just been shown). */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Takes the next activity this one started from the shadow's queue, so a second call gives the
     * one after it.
     */
    private fun Activity.nextScreen(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Depth-first in child order: each child is tested before its own children, so the first match
     * in that order wins; null when nothing under this group matches.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) child.find(type)?.let { return it }
        }
        return null
    }

    /** The last step of both paths: the new phone answers its code and becomes the login phone. */
    private fun UpdatePhoneActivity.changeToTheNewPhone(merchant: Merchant, new: String) {
        // The same steps follow both the SMS path and the password-and-identity path, once the
        // screen shows the new-phone section.
        type(R.id.newPhone, new)
        click(R.id.tv_overGetCode)
        // The code is issued under the forget-password kind for the new phone; the wait makes the
        // following !! hold.
        waitUntil { backend.smsCode(new, Store.SMS_FORGET_PASSWORD) != null }
        type(R.id.et_overCode, backend.smsCode(new, Store.SMS_FORGET_PASSWORD)!!)
        click(R.id.btn_over)
        // Only after this dialog is confirmed is the merchant's phone in the store expected to be
        // the new one.
        confirmDialog("手机号修改成功,请重新登录")
        assertEquals(new, merchant.phone)
    }

    /**
     * Covers the whole round: prove the old phone, switch to the new one, then log in with the new
     * phone and the unchanged password.
     */
    @Test
    fun changeThePhoneBySmsThenLogInWithTheNewOne() {
        val merchant = loggedIn()
        val old = merchant.phone
        val new = TestBackend.newPhone()
        val screen = open<UpdatePhoneActivity>()

        screen.click(R.id.rl_phone)
        // Two spaces separate the label from the old number in the shown text.
        assertEquals("手机号  $old", screen.text(R.id.phone))
        screen.click(R.id.tv_getCode)
        waitUntil { backend.smsCode(old, Store.SMS_FORGET_PASSWORD) != null }
        screen.type(R.id.et_code, backend.smsCode(old, Store.SMS_FORGET_PASSWORD)!!)
        screen.click(R.id.btn_oldNext)
        // The new-phone section appears only once the old phone's code has been accepted.
        waitUntil { screen.visible(R.id.ll_inputNewPass) }

        screen.changeToTheNewPhone(merchant, new)

        // The phone change ends by starting the login screen; that same intent is then used to
        // open it.
        val login = open<LoginActivity>(screen.nextScreen().also {
            assertEquals(LoginActivity::class.java.name, it.component?.className)
        })
        login.type(R.id.et_mobile, new)
        login.type(R.id.et_password, "abc123")
        // The protocol box has to be checked before login is attempted.
        login.findViewById<android.widget.CompoundButton>(R.id.rb_protocol).isChecked = true
        login.click(R.id.btn_login)
        // Success means the stored token now belongs to a session for this same merchant object,
        // compared by identity.
        waitUntil { backend.store.session(prefs.getStringValue("sp_token"))?.merchant === merchant }
    }

    @Test
    fun changeThePhoneByPasswordAndIdentityWithoutTheOldPhone() {
        val merchant = loggedIn()
        merchant.idCard = "110101199003074258"
        merchant.settleCardNo = "6222021234567890123"
        val new = TestBackend.newPhone()
        val screen = open<UpdatePhoneActivity>()

        screen.click(R.id.rl_phone_no)
        screen.type(R.id.et_loginPass, "abc123")
        screen.click(R.id.btn_checkLoginPass)
        waitUntil { screen.visible(R.id.ll_checkCardInfo) }
        screen.type(R.id.et_idCardNum, merchant.idCard)
        screen.type(R.id.et_bankNum, merchant.settleCardNo)
        screen.click(R.id.btn_nextBankInfo)
        waitUntil { screen.visible(R.id.ll_inputNewPass) }

        screen.changeToTheNewPhone(merchant, new)
    }

    @Test
    fun theOldPhoneStepAsksForTheCode() {
        loggedIn()
        val screen = open<UpdatePhoneActivity>()
        screen.click(R.id.rl_phone)
        screen.click(R.id.btn_oldNext)
        // Pressing Next with no code only shows a toast and leaves the code step on screen.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.visible(R.id.ll_canGetCode))
    }

    @Test
    fun pickACityAndSeeItSaved() {
        val merchant = loggedIn()
        // Location permissions are granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val screen = open<AddressActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The city list has to load before searching.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        screen.type(R.id.searchView, "长沙")
        val results = screen.findViewById<RecyclerView>(R.id.rc_searchList)
        // Frames run on every check, because the search results have no view holder until they are
        // laid out.
        waitUntil { frames(); results.findViewHolderForAdapterPosition(0) != null }
        // Exactly one city matches the search text.
        assertEquals(1, results.adapter!!.itemCount)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { screen.isFinishing }
        assertEquals("长沙市", merchant.city)
        assertEquals("湖南省", merchant.province)

        val again = open<AddressActivity>()
        assertEquals("长沙市", again.text(R.id.tv_address1))
    }

    @Test
    fun aShopNameOfDigitsIsRefusedAndANameIsSaved() {
        val merchant = loggedIn()
        val screen = open<UpdateMerchantNameActivity>()
        // The commit button is enabled only after the screen has loaded.
        waitUntil { screen.findViewById<View>(R.id.btn_commit).isEnabled }
        screen.type(R.id.et_merchantName, "123456")
        screen.click(R.id.btn_commit)
        // The confirmation comes first; an all-digit name is refused only after it, with a toast.
        confirmDialog("是否确认修改？")
        assertEquals("店铺名称不能是纯数字", ShadowToast.getTextOfLatestToast())

        screen.type(R.id.et_merchantName, "和顺超市")
        screen.click(R.id.btn_commit)
        confirmDialog("是否确认修改？")
        // An accepted name gives a second dialog, and the screen finishes after it.
        confirmDialog("修改店铺名称成功!")
        assertEquals("和顺超市", merchant.shopName)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theAboutPageOpensTheAgreements() {
        val screen = open<AboutUsActivity>()
        // The shown version carries a leading v.
        assertEquals("v1.1.30", screen.text(R.id.tv_version))
        screen.click(R.id.tv_privacy_policy)
        val page = screen.nextScreen()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The privacy link opens the common web screen with the policy address in its url extra.
        assertEquals(TranCode.WEB_PRIVATE_POLICY, page.getStringExtra("url"))
    }

    @Test
    fun theServiceCodeIsShownAndSavedToTheGallery() {
        loggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val screen = open<OnlineContractActivity>()
        // Saving is tapped only after the code image has been drawn.
        waitUntil { screen.findViewById<ImageView>(R.id.iv_code).drawable != null }
        screen.click(R.id.iv_keep)
        confirmDialog("图片已保存到相册")
        // Exactly one file may have been written, named with the ONLINE_ prefix and not empty.
        val saved = gallery.dir.listFiles()!!.single()
        assertTrue(saved.name.startsWith("ONLINE_") && saved.length() > 0)
    }

    @Test
    fun aWebPageClosesWhenItsScriptCallsCloseWeb() {
        loggedIn()
        val screen = open<RedEnvelopeWebActivity>(
            Intent(RuntimeEnvironment.getApplication(), RedEnvelopeWebActivity::class.java)
                .putExtra("url", TranCode.WEB_RED_ENVELOPE_URL)
        )
        // The bridge web view is nested somewhere under ll_webView, so it is found by type.
        val web = screen.findViewById<ViewGroup>(R.id.ll_webView).find(BridgeWebView::class.java)!!
        // The page side calls the closeWeb handler with empty JSON data, as the page's script
        // would.
        web.dispatchFromPage("closeWeb", "{}")
        waitUntil { screen.isFinishing }
    }

    @Test
    fun logoutReturnsToLogin() {
        loggedIn()
        val setting = open<SettingActivity>()
        setting.click(R.id.btn_logout)
        confirmDialog("确定要退出登录吗？退出后将会清空已登录的个人信息，是否继续？")
        assertEquals(LoginActivity::class.java.name, setting.nextScreen().component?.className)
        // Logout leaves an empty token in the preferences.
        assertEquals("", prefs.getStringValue("sp_token"))
        assertTrue(setting.isFinishing)
    }

    @Test
    fun cancelTheAccount() {
        val merchant = loggedIn()
        val setting = open<SettingActivity>()
        setting.click(R.id.ll_exitAccount)
        confirmDialog("您正在申请注销账号,注销后将无法登录使用,是否继续?")
        // Two dialogs in turn: the warning, then the acknowledgement; the merchant is marked
        // cancelled in the store.
        confirmDialog("申请成功,稍后为您处理")
        assertTrue(merchant.cancelled)
        assertEquals(LoginActivity::class.java.name, setting.nextScreen().component?.className)
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialog() {
        loggedIn()
        backend.store.latestRelease = AppRelease(versionNum = "1131", versionName = "1.1.31", detail = "修复已知问题")
        val setting = open<SettingActivity>()
        assertEquals("1.1.30", setting.text(R.id.tv_version))
        setting.click(R.id.ll_version)
        // The update dialog is a framework AlertDialog and not the common dialog, so it is
        // recognised by its type.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("修复已知问题", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals("版本更新", shadowOf(dialog).title.toString())
    }

    @Test
    fun noNewerVersionSaysSo() {
        loggedIn()
        val setting = open<SettingActivity>()
        setting.click(R.id.ll_version)
        // With the default release from resetRelease, the screen reports that there is no update.
        waitUntil { ShadowToast.getTextOfLatestToast() == "暂无版本更新" }
    }

    @Test
    fun theNoticeListPagesThroughTheNotices() {
        loggedIn()
        // The store may already hold notices from earlier tests, so the test reads the total after
        // adding its 25 and counts from that.
        repeat(25) { backend.store.addNotice("通知$it", "内容$it") }
        val total = backend.store.notices.size
        val screen = open<NoticeListActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 20 notices.
        waitUntil { list.adapter?.itemCount == 20 }
        screen.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        // Loading more adds up to 20; with exactly 25 notices the list ends at 25, and it stops at
        // 40 when more are stored.
        waitUntil { frames(); list.adapter?.itemCount == minOf(total, 40) }
        waitUntil { frames(); list.findViewHolderForAdapterPosition(0) != null }
        // The newest notice, 通知24, is listed first.
        assertEquals("通知24", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_textTitle).text.toString())
    }

    @Test
    fun theInvitePosterShowsTheCode() {
        val merchant = loggedIn()
        // The shop name is set before the screen opens, because the poster title is built from it.
        merchant.shopName = "福满便利店"
        val screen = open<InviteActivity>()
        // The code shown must be the merchant's share code from the store.
        waitUntil { screen.text(R.id.tv_inviteCode) == merchant.shareCode }
        assertEquals("福满便利店的邀请码", screen.text(R.id.tv_name))
        assertNotNull(screen.findViewById<ImageView>(R.id.iv_inviteCode).drawable)
    }
}
