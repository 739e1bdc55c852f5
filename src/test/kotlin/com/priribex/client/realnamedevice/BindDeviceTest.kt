/*
 * Drives the terminal-binding screen against the test backend and checks both the screens it opens
 * and what the backend's store records. Each test logs in a merchant, stocks a terminal of a
 * chosen channel and goes through bindScreen, which types the serial, taps add and confirms the
 * dialog. It then follows the chain of started intents by starting each next screen by hand. The
 * "tencent" channel leads to the web face page, or first to the card-link screen when no card is
 * linked. The "tev" channel leads to the native face check. The last two tests cover refusals: an
 * empty serial, and a terminal already bound elsewhere.
 */
package com.priribex.client.realnamedevice

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.realnameforms.RealNameForms
import com.priribex.client.ui.activity.facerecognition.FaceRecognitionActivity
import com.priribex.client.ui.activity.FaceWebActivity
import com.priribex.baselib.base.BaseApp
import com.priribex.client.ui.activity.realname.AuthResultActivity
import com.priribex.client.ui.activity.realname.device.BindDeviceActivity
import com.priribex.client.ui.activity.report.RelatedSettlementCardActivity
import com.priribex.client.waitUntil
import com.sensetime.liveness.motion.MotionLivenessActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.SettleCard

/** Binding a terminal by its TUSN: the face check of its channel, the settlement card its channel asks for. */
class BindDeviceTest : ScreenTest() {

    /**
     * A getter rather than a stored value, so every access reads the store of the backend that is
     * current when the test runs.
     */
    private val store get() = TestBackend.backend.store

    @Before
    fun permissions() {
        // The face-check screens need camera and microphone, so both are granted before each test;
        // without them those screens stop at a permission request instead of moving on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Types the serial into the TUSN field, taps add and confirms the dialog that follows. The
     * screen is returned so the caller can read which screen it starts next.
     */
    private fun bindScreen(sn: String): BindDeviceActivity {
        val screen = screens.start(BindDeviceActivity::class.java)
        screen.view<EditText>(R.id.et_termphyno).setText(sn)
        screen.view<View>(R.id.btn_add).tap()
        confirmDialog()
        return screen
    }

    @Test
    fun bindingATerminalLinksItAndItsFaceCheckMovesTheProgressOn() {
        // Links the merchant's own settlement card in advance, so that, unlike the card-linking
        // test below, the "tencent" channel goes straight on to the face page.
        val merchant = loggedInMerchant().apply { linkedSettleCards[""] = settleCardNo }
        val terminal = stockTerminal("tencent")
        val screen = bindScreen(terminal.sn)

        val faceIntent = nextStarted(screen)
        assertEquals(FaceWebActivity::class.java.name, faceIntent.component?.className)
        // Binding alone already records this merchant as owner of the terminal's shop, before any
        // face check.
        assertEquals(merchant.mercId, store.devices.shops[terminal.customerId]!!.owner)
        assertEquals("1", merchant.needFace)

        // the face page: the user passes the check, then the page calls the native bridge
        val url = faceIntent.getStringExtra("url")!!.toHttpUrl()
        // Requesting the face URL with an extra "verify" path segment is how the check gets passed
        // on the server side, before the page reports back.
        OkHttpClient().newCall(Request.Builder().url(url.newBuilder().addPathSegment("verify").build()).build()).execute().close()
        val face = screens.start(FaceWebActivity::class.java, faceIntent)
        val page = face.view<FrameLayout>(R.id.webViewContainer).getChildAt(0) as BridgeWebView
        // Sends the bridge call the face page makes when done; the screen must finish on it.
        page.dispatchFromPage("jumpNativePageWithID", "{\"pageID\":\"sendFaceOrderNo\",\"extras\":{}}")
        waitUntil { face.isFinishing }

        val resultIntent = nextStarted(screen)
        assertEquals(AuthResultActivity::class.java.name, resultIntent.component?.className)
        // After the face page reports back, the terminal's progress is marked face-verified and
        // the merchant's needFace flag goes from "1" to "0".
        assertTrue(store.terminalProgress[terminal.sn]!!.faceVerified)
        assertEquals("0", merchant.needFace)

        val result = screens.start(AuthResultActivity::class.java, resultIntent)
        assertEquals("恭喜您，人脸识别认证成功！", result.view<TextView>(R.id.tv_flow_is_sks).text.toString())
        result.view<View>(R.id.btn_ok).tap()
        // The OK button leads to the app's main screen, with key_from set to 1.
        val main = shadowOf(result).nextStartedActivity
        assertEquals((RuntimeEnvironment.getApplication() as BaseApp).mainActivityClass.name, main.component?.className)
        assertEquals(1, main.getIntExtra("key_from", 0))
    }

    @Test
    fun theNativeFaceCheckUploadsTheFaceTakenFromTheGallery() {
        val merchant = RealNameForms.logIn() // also resets the gallery's double-tap guard
        RealNameForms.grantPermissions()
        // A "tev" terminal opens the native face check rather than the web page.
        val terminal = stockTerminal("tev")
        val faceIntent = nextStarted(bindScreen(terminal.sn))
        assertEquals(FaceRecognitionActivity::class.java.name, faceIntent.component?.className)

        val face = screens.start(FaceRecognitionActivity::class.java, faceIntent)
        face.view<View>(R.id.btn_commit).tap()
        val livenessIntent = nextStarted(face)
        assertEquals(MotionLivenessActivity::class.java.name, livenessIntent.component?.className)
        val liveness = screens.start(MotionLivenessActivity::class.java, livenessIntent)
        // The liveness screen opens the gallery picker, which stands in for the camera here.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted(liveness).component?.className)
        val photo = RealNameForms.photo("face.jpg")
        RealNameForms.pickFromGallery(photo)
        assertTrue(liveness.isFinishing)
        // Robolectric does not deliver results between activities, so the liveness result is
        // handed back to the face screen by hand.
        shadowOf(face).receiveResult(livenessIntent, shadowOf(liveness).resultCode, shadowOf(liveness).resultIntent)

        assertEquals(AuthResultActivity::class.java.name, nextStarted(face).component?.className)
        val uploads = store.files.values.filter { it.owner == merchant.mercId && "/RealNameAuth_Image" in it.key }
        // One picked photo produces four uploads under RealNameAuth_Image, each byte-for-byte the
        // picked file.
        assertEquals(4, uploads.size)
        assertTrue(uploads.all { it.bytes.contentEquals(photo.readBytes()) })
        assertTrue(store.terminalProgress[terminal.sn]!!.faceVerified)
    }

    @Test
    fun aChannelThatAsksForACardOpensTheLinkScreenAndTheLinkIsStored() {
        val merchant = loggedInMerchant()
        // Adds a second card next to the one loggedInMerchant sets, so the link list has two rows
        // and row 1 is this added card.
        merchant.settleCards += SettleCard("6217000010000000001", "中国建设银行", "张三", "张三二店")
        val terminal = stockTerminal("tencent")
        val screen = bindScreen(terminal.sn)

        val linkIntent = nextStarted(screen)
        assertEquals(RelatedSettlementCardActivity::class.java.name, linkIntent.component?.className)
        // key_type 2 is the mode the bind screen opens the link screen with.
        assertEquals(2, linkIntent.getIntExtra("key_type", 0))
        val link = screens.start(RelatedSettlementCardActivity::class.java, linkIntent)
        val list = link.view<RecyclerView>(R.id.recyclerView)
        // Waits for row 1 to have a view as well, because clicking needs a bound view holder and
        // not just an item count.
        waitUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        link.view<View>(R.id.btn_affirm).tap()
        confirmDialog()
        waitUntil { link.isFinishing }
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast())
        // The chosen card is stored under the same key that the first test fills in advance.
        assertEquals("6217000010000000001", merchant.linkedSettleCards[""])

        // back on the terminal screen the check runs again and goes on to the face page
        shadowOf(screen).receiveResult(linkIntent, Activity.RESULT_OK, null)
        assertEquals(FaceWebActivity::class.java.name, nextStarted(screen).component?.className)
    }

    @Test
    fun anEmptyTusnIsRefused() {
        loggedInMerchant()
        val screen = screens.start(BindDeviceActivity::class.java)
        screen.view<View>(R.id.btn_add).tap()
        assertEquals("请输入设备TUSN号", ShadowToast.getTextOfLatestToast())
        // The empty serial is refused before the confirm dialog, so no dialog was ever shown.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aTerminalOfAnotherMerchantIsRefused() {
        val other = loggedInMerchant()
        // The terminal is first bound to this merchant's shop.
        val terminal = stockTerminal("tev").also { bindTo(other, it) }
        // A second login overwrites the saved token and merchant id, so the screen now acts for a
        // different merchant.
        loggedInMerchant()
        bindScreen(terminal.sn)
        // The refusal arrives only after the server answers, so the test waits for the toast
        // instead of reading it at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "该终端已被其他商户绑定" }
    }
}
