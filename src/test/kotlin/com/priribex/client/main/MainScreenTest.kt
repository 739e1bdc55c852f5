/*
 * Drives the login screen, the main screen's home and mine tabs and the push message service under
 * Robolectric, against one backend started for the whole class. Its websocket address is handed
 * over as a system property. Each test seeds the backend's store, logs a merchant in through the
 * real login form, then taps views and checks which activity class the main screen started next.
 * Every activity built goes into screens, so cleanUp can tear them down newest first. cleanUp also
 * resets the store fields the tests change, because the store is shared by every test.
 */
package com.priribex.client.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.PushMessageService
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.realnamedevice.bindTo
import com.priribex.client.realnamedevice.stockTerminal
import com.priribex.client.ui.activity.login.LoginActivity
import com.priribex.client.ui.activity.main.MainActivity
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stub.backend.Adverts
import stub.backend.AppRelease
import stub.backend.MainCalls
import stub.backend.Merchant
import stub.backend.Store
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The main screen (home and mine tabs) and push messages, through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        /**
         * Package prefix which, joined with a relative name such as "about.AboutUsActivity", gives
         * the full class name that started intents are compared against.
         */
        private const val APP = "com.priribex.client.ui.activity."

        @BeforeClass
        @JvmStatic
        fun server() {
            val backend = TestBackend.start()
            System.setProperty("priribex.websocketUrl", backend.baseUrl.replaceFirst("http", "ws") + MainCalls.SOCKET_PREFIX)
        }
    }

    /**
     * Getters, so each use reads whatever TestBackend holds at that moment.
     */
    private val backend get() = TestBackend.backend
    private val store get() = backend.store
    /**
     * Every controller made by start, in creation order.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun cleanUp() {
        // Reversed so the main screen is destroyed before the login screen that launched it.
        // runCatching per screen keeps one failing lifecycle step from stopping the other
        // teardowns and the store resets below.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Puts back every store field the tests set: no release, no banners, no alert notices, and
        // the red envelope flag at "0".
        store.latestRelease = AppRelease()
        store.adverts[Adverts.BANNERS]?.clear()
        store.alertNotices.clear()
        store.redEnvelopeActivity = "0"
    }

    /** Runs the main looper, letting its clock move on (the mine page waits 300 ms), until [done] holds. */
    private fun await(done: () -> Boolean) {
        // A real-time deadline of 15 seconds, separate from the looper clock that idleMainLooper
        // moves.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Each pass moves the looper clock 50 ms and runs what became due, so a 300 ms delay
            // is reached after six passes.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The real sleep lets background threads finish backend calls and post their results
            // before the next pass.
            Thread.sleep(20)
        }
    }

    /**
     * The controller is recorded before setup, so a screen whose setup throws is still torn down.
     * setup runs create, start, postCreate, resume and visible, so the returned activity is on
     * screen.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** A verified merchant with a shop, for whom no prompt is due. */
    private fun merchant(): Merchant = store.addMerchant(TestBackend.newPhone(), "abc123", Store.STATUS_OPEN).apply {
        // Read back later: logInToMain waits for shopName in tv_shopName, and the mine tab test
        // expects realName in tv_name.
        shopName = "鑫源超市"
        realName = "张三"
    }

    /** Logs in on the login screen and opens the screen it goes to, once the home page has its data. */
    private fun logInToMain(merchant: Merchant): MainActivity {
        val login = start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_mobile).setText(merchant.phone)
        login.findViewById<EditText>(R.id.et_password).setText(merchant.password)
        login.findViewById<RadioButton>(R.id.rb_protocol).isChecked = true
        login.tap(R.id.btn_login)
        // Success is judged by the login screen finishing. Its next started intent then builds the
        // main screen, so any extras login put there reach it.
        await { login.isFinishing }
        val main = start(MainActivity::class.java, shadowOf(login).nextStartedActivity)
        // The shop name appearing shows that the home data has arrived.
        await { main.text(R.id.tv_shopName) == merchant.shopName }
        return main
    }

    private fun Activity.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    /**
     * Pops the next started intent, so each call consumes one start and returns null when nothing
     * new was started.
     */
    private fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

    /** A tap after the click guard's interval, as a user would make it. */
    private fun View.tap() {
        // One second per tap keeps consecutive taps in one test from being dropped as too quick.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        performClick()
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).tap()

    private fun View.find(text: String): View? {
        // Depth-first search in child order. Only views that are shown match, so text on hidden
        // tabs or dismissed popups is skipped.
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /** The shown view (popups included) whose text is [text]. */
    private fun Activity.find(text: String): View? = window.decorView.find(text)

    /** Taps the list row that shows [text]. */
    private fun Activity.tapRow(text: String) {
        // Climbs from the matched text to the RecyclerView's direct child, which is the row
        // itself. It throws if the text is not shown.
        var view: View = find(text)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        view.tap()
    }

    private fun MainActivity.openMineTab() {
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.item_mine
        // The tab counts as ready once the phone number is filled and the "设置" row is shown.
        await { text(R.id.tv_phone)?.isNotEmpty() == true && find("设置") != null }
    }

    private fun dialogMessage(): String {
        // The dialog may only appear after a backend reply, so this waits for its tv_message view.
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message) != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString()
    }

    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).tap()

    @Test
    fun afterLoginTheHomeShowsTheMerchantAndBannersAndItsEntriesOpenTheirScreens() {
        val merchant = merchant()
        // A credit of 12345 is shown as "123.45", so amounts are in hundredths.
        store.credit(merchant, 12345)
        store.addAdvert(Adverts.BANNERS, Adverts.advert("开业活动", "1", APP + "about.AboutUsActivity"))
        val main = logInToMain(merchant)
        assertEquals("123.45", main.text(R.id.tv_sumAmount))
        assertEquals(1, main.findViewById<Banner<*, *>>(R.id.banner).realCount)

        // Pairs of a home page view and the relative class name its tap should start. One main
        // screen serves them all, since started() consumes each intent.
        val entries = listOf(
            R.id.tv_name to "address.AddressActivity", R.id.tv_shopName to "merchant.MerchantListActivity",
            R.id.iv_notice to "notice.NoticeListActivity", R.id.ll_bill to "trade.TradeActivity",
            R.id.ll_merchant to "dev.DevActivity", R.id.ll_magnetic to "magnetic.MagneticListActivity",
            R.id.ll_storeList to "store.StoreListActivity", R.id.ll_wechatAuth to "qrcode.result.QrCodeActivity",
            R.id.ll_reportProgress to "report.ReportStateActivity",
        )
        for ((id, screen) in entries) {
            main.tap(id)
            assertEquals(APP + screen, main.started())
        }
    }

    @Test
    fun anUnverifiedMerchantIsSentToTheReportInsteadOfTheTrades() {
        // The status is changed before login, so the home page sees an unverified merchant.
        val main = logInToMain(merchant().apply { status = Store.STATUS_NOT_VERIFIED })
        main.tap(R.id.ll_bill)
        assertEquals("您尚未进行认证，请尽快提交实名资料", dialogMessage())
        confirmDialog()
        assertEquals(APP + "report.ReportStateActivity", main.started())
    }

    @Test
    fun theRedEnvelopeEntryGetsATokenAndOpensItsPage() {
        // Enables the red envelope entry. cleanUp sets it back to "0".
        store.redEnvelopeActivity = "1"
        val main = logInToMain(merchant())
        main.tap(R.id.ll_drawRedEnvelopes)
        // The test waits for the token saved in shared preferences before checking the started
        // page.
        await { SharedPrefsUtil.getInstance().getStringValue("sp_red_envelope_token").isNotEmpty() }
        assertEquals(APP + "redenvelope.RedEnvelopeWebActivity", main.started())
    }

    @Test
    fun theJackpotPushedByTheServerShowsOnItsBanner() {
        store.addAdvert(Adverts.BANNERS, Adverts.advert("红包奖池", "1", ""))
        val main = logInToMain(merchant())
        // 88800 is pushed over the socket and expected as "¥888.00", the same hundredths scaling
        // as the balances.
        MainCalls.setJackpot(backend, 88800)
        await { main.find("¥888.00") != null }
    }

    @Test
    fun aPendingFaceCheckIsPromptedAndOpensTheLivenessScreen() {
        val merchant = merchant().apply { needFace = "1" }
        // Binding a terminal gives the face check a serial number, which is checked below as
        // device_sn.
        val terminal = stockTerminal("tev").also { bindTo(merchant, it) }
        val main = logInToMain(merchant)
        assertEquals("请完成活体补录", dialogMessage())
        confirmDialog()
        var intent: Intent? = null
        // Polled, since the start may happen after the confirm tap returns.
        await { intent = shadowOf(main).nextStartedActivity; intent != null }
        assertEquals(APP + "facerecognition.FaceRecognitionActivity", intent!!.component!!.className)
        assertEquals(terminal.sn, intent!!.getStringExtra("device_sn"))
    }

    @Test
    fun aPopUpNoticeShowsOnceOnTheHomePage() {
        MainCalls.addAlertNotice(store, "新功能上线", "收款码支持合并到账")
        val merchant = merchant()
        val main = logInToMain(merchant)
        await { main.find("收款码支持合并到账") != null }
        // After the notice is closed, logging in again with the same merchant must not show it
        // again.
        main.tap(R.id.iv_cancel)
        assertNull(main.find("收款码支持合并到账"))
        val again = logInToMain(merchant)
        assertNull(again.find("收款码支持合并到账"))
    }

    @Test
    fun theMineTabShowsTheBalancesAndItsMenuOpensScreens() {
        val merchant = merchant()
        store.credit(merchant, 50000)
        val main = logInToMain(merchant)
        main.openMineTab()
        await { main.text(R.id.tv_walletBalance) == "¥500.00" }
        assertEquals("张三", main.text(R.id.tv_name))
        main.tapRow("设置")
        assertEquals(APP + "SettingActivity", main.started())
        main.tap(R.id.ll_payCard)
        assertEquals(APP + "withdraw.MyWalletActivity", main.started())
        main.tapRow("官方热线")
        // The hotline popup is taken as the last child added to the decor view.
        val popup = (main.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        assertEquals(store.companyPhone, popup.findViewById<TextView>(R.id.tv_phone).text.toString())
        popup.findViewById<View>(R.id.tv_phone).tap()
        // Tapping the number starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun choosingAReceiptModeIsStored() {
        val merchant = merchant()
        val main = logInToMain(merchant)
        main.openMineTab()
        main.tapRow("到账方式")
        main.tap(R.id.ll_merge_receipt)
        main.tap(R.id.tv_affirm)
        // Passes only when the store holds receipt type "1" and the page shows the "合并到账" label.
        await { merchant.receiptType == "1" && main.find("合并到账") != null }
    }

    @Test
    fun aReceiptModeMustBeChosen() {
        // An empty receiptType means no mode is preselected, so confirming with no choice must be
        // refused.
        val merchant = merchant().apply { receiptType = "" }
        val main = logInToMain(merchant)
        main.openMineTab()
        main.tapRow("到账方式")
        main.tap(R.id.tv_affirm)
        assertEquals("请选择到账方式", ShadowToast.getTextOfLatestToast())
        // After the refused confirm, the chooser stays open and the store value stays empty.
        assertTrue(main.findViewById<View>(R.id.tv_affirm).isShown)
        assertEquals("", merchant.receiptType)
    }

    @Test
    fun aCustomPushMessageShowsTheNoticeAndItsJumpOpensTheScreenItNames() {
        val main = logInToMain(merchant())
        // JSON extra that names the screen the notice's confirm button should open.
        val extra = """{"canJump":"1","opentype":"1","andriodOpenAddress":"${APP}about.AboutUsActivity","realnameFlag":"0"}"""
        // The service is created and given one start command directly, with no flags and startId
        // 1.
        Robolectric.buildService(
            PushMessageService::class.java,
            Intent().putExtra("message", "今日起提现免手续费").putExtra("extra", extra)
                .putExtra("contentType", "characters").putExtra("title", "公告"),
        ).create().startCommand(0, 1)
        await { main.find("今日起提现免手续费") != null }
        main.tap(R.id.btn_confirm)
        assertEquals(APP + "about.AboutUsActivity", main.started())
    }

    @Test
    fun theReportPageOpensWhenAFormReturnsToTheMainScreenForIt() {
        val main = logInToMain(merchant())
        @Suppress("UNCHECKED_CAST")
        (screens.last() as ActivityController<MainActivity>).newIntent(Intent(main, MainActivity::class.java).putExtra("key_from", 1))
        assertEquals(APP + "report.ReportStateActivity", main.started())
    }

    @Test
    fun backTwiceLeavesTheMainScreen() {
        val main = logInToMain(merchant())
        // The first back press only shows the toast and leaves the screen open. The second press
        // finishes it.
        main.onBackPressed()
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
