/*
 * Drives the rtf package's real-name, bank card, manual review, ID card update, merchant
 * certification and QR opening screens, plus a pushed message, with Robolectric against the test
 * backend. The backend starts once per class, and the OSS endpoint property is pointed at it. Each
 * test logs a merchant in and copies its name, ID and OSS key pair into shared preferences.
 * Helpers replace the camera with a result plus a copied picture, and the gallery with a direct
 * call to the selector's result listener. They also confirm pickers and dialogs, and uploaded
 * waits until a view's tag holds the URL of a stored file. Assertions read the merchant record
 * that the screens updated.
 */
package com.priribex.rtf

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.curYear
import com.priribex.client.BONUS_LIVE_EVENT_BUS
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.bean.BonusNoticeLiveEventBean
import com.priribex.client.bean.CertificationBean
import com.priribex.client.realnameforms.RealNameForms
import com.priribex.client.ui.activity.CameraActivity
import com.priribex.client.ui.activity.realname.device.BindDeviceActivity
import com.priribex.client.waitUntil
import com.priribex.rtf.ui.activity.enterprise.EnterpriseAuthActivity
import com.priribex.rtf.ui.activity.qrcode.OpenQrCodeActivity
import com.priribex.rtf.ui.activity.realname.ManualAuthenticationActivity
import com.priribex.rtf.ui.activity.realname.RealNameActivity
import com.priribex.rtf.ui.activity.realname.bank.RealBankActivity
import com.priribex.rtf.ui.activity.realname.updateIdcard.UpdateIdCardActivity
import com.priribex.rtf.bean.backIDCardResult
import com.priribex.rtf.bean.frontIDCardResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Merchant
import stub.backend.RtfCalls
import stub.backend.RtfCalls.rtf
import stub.backend.Store
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The screens only the rtf package holds, through their intents, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RtfScreensTest {

    /**
     * Runs once per class: the backend must be up and the endpoint property set before any test
     * opens a screen that uploads.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            val backend = TestBackend.start()
            // The property takes the endpoint RtfCalls derives from this backend, and the tests
            // later find the uploaded pictures in its store.files.
            System.setProperty("priribex.ossEndpoint", RtfCalls.ossEndpoint(backend))
        }

        /**
         * The ID card and bank card pictures are built from NAME, ID_NUMBER and DEBIT_CARD, so
         * these are the values the screens must read back and submit; CREDIT_CARD is only typed
         * in.
         */
        const val NAME = "张三"
        const val ID_NUMBER = "110105199003071239"
        const val DEBIT_CARD = "6222021234567890128"
        const val CREDIT_CARD = "6253301234567892"
    }

    private val store get() = TestBackend.backend.store
    private val app get() = RuntimeEnvironment.getApplication()
    /** [NAME]'s ID card and debit card, as pictures the OCR stand-in recognises. */
    private val cards by lazy { RealNameForms.cards(NAME, ID_NUMBER, DEBIT_CARD, "中国工商银行") }

    @Before
    fun device() = RealNameForms.grantPermissions()

    /** A merchant with a session and its OSS key pair, held by the app as after login. */
    private fun logIn(realNamed: Boolean = false): Merchant {
        // With realNamed, the name, ID number and open status are set on the merchant before the
        // lines below copy the name and ID into the preferences, so both places hold the same
        // values.
        val merchant = RealNameForms.logIn()
        if (realNamed) {
            merchant.realName = NAME
            merchant.idCard = ID_NUMBER
            merchant.status = Store.STATUS_OPEN
        }
        // store.ossKey issues the key pair stored under sp_oss_akid and sp_oss_akpasswd.
        val key = store.ossKey(merchant)
        SharedPrefsUtil.getInstance().run {
            putValue("sp_name", merchant.realName)
            putValue("sp_id_card", merchant.idCard)
            putValue("sp_oss_akid", key.id)
            putValue("sp_oss_akpasswd", key.secret)
        }
        return merchant
    }

    private inline fun <reified T : Activity> open(intent: Intent = intent<T>()): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private inline fun <reified T : Activity> intent() = Intent(app, T::class.java)

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Every tap is followed by settle, so consecutive taps in a test are 700 ms apart on the main
     * looper's clock.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Lets the clock move on (the click guards and the gallery's double-tap guard count it). */
    private fun settle(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A photo as the camera or the gallery leaves it. */
    private fun photo(file: File): File {
        file.parentFile?.mkdirs()
        // Writes a 40 by 30 gray JPEG at quality 90, after creating the parent folders.
        FileOutputStream(file).use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        return file
    }

    /** Taps [id], and the photo screen it opens returns [picture] of [contentType] in [fileName]. */
    private fun Activity.takePhoto(id: Int, fileName: String, contentType: String, picture: File) {
        click(id)
        val camera = shadowOf(this).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        // The picture is copied into filesDir under fileName, replacing any earlier one, before
        // the OK result tells the screen which contentType was taken.
        picture.copyTo(File(filesDir, fileName), overwrite = true)
        shadowOf(this).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("contentType", contentType))
        // Drains the queue of started intents, so a later nextStartedActivity in the test sees
        // only screens started after this photo.
        while (shadowOf(this).nextStartedActivity != null) Unit
    }

    /** Taps [id], and the gallery it opens returns one picture. */
    private fun Activity.pickPhoto(id: Int) {
        RealNameForms.resetGalleryTapGuard()
        click(id)
        @Suppress("UNCHECKED_CAST")
        val gallery = SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>
        val media = LocalMedia().apply { realPath = photo(File(cacheDir, "gallery_$id.jpg")).absolutePath }
        gallery.onResult(arrayListOf(media))
    }

    /** Waits until the upload behind [id] has put its photo in the stand-in's bucket. */
    private fun Activity.uploaded(id: Int): String {
        val view = findViewById<View>(id)
        // The wait ends once the view's tag holds a non-empty string, which is then taken as the
        // picture's URL.
        waitUntil { !(view.tag as String?).isNullOrEmpty() }
        val url = view.tag as String
        // The bucket key is the URL without PUBLIC_URL, so the file must be in store.files under
        // that key.
        assertTrue(store.files.containsKey(url.removePrefix(RtfCalls.PUBLIC_URL)))
        return url
    }

    /** Confirms the bottom picker the screen shows (its first row). */
    private fun Activity.confirmPicker() {
        // The picker is reached through the decor view because it is not inside the screen's
        // content; btnConfirm takes its first row.
        window.decorView.findViewById<View>(R.id.btnConfirm).performClick()
        settle()
    }

    /** The text of the dialog the screen shows, after which its right-hand button is tapped. */
    private fun confirmDialog(): String {
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_right) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The message is read before the tap, which may dismiss the dialog; tests compare the
        // returned text with the expected outcome.
        val message = dialog.findViewById<TextView>(R.id.tv_message).text.toString()
        dialog.findViewById<TextView>(R.id.tv_right).performClick()
        settle()
        return message
    }

    @Test
    fun realNameTakesBothIdCardSidesAndHandsTheApplicationToTheBankCardScreen() {
        logIn()
        val screen = open<RealNameActivity>()
        screen.takePhoto(R.id.iv_front, "front_pic.jpg", "IDCardFront", cards.front)
        // Each upload is awaited in turn, and the returned URLs must come back unchanged in the
        // CertificationBean.
        val front = screen.uploaded(R.id.iv_front)
        screen.takePhoto(R.id.iv_back, "back_pic.jpg", "IDCardBack", cards.back)
        val back = screen.uploaded(R.id.iv_back)
        // The name field is filled from the front picture, which carries NAME.
        assertEquals(NAME, screen.text(R.id.et_name))
        screen.type(R.id.et_shopName, "张三便利店")
        waitUntil { screen.mViewModel.scobusAllData.value != null } // the business scopes have come
        screen.click(R.id.tv_nature)
        // The nature picker's first row is 超市, checked in the bean below; the area picker's first
        // row must give a non-empty province and city.
        screen.confirmPicker()
        screen.click(R.id.tv_area)
        screen.confirmPicker()
        screen.click(R.id.btn_next)

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RealBankActivity::class.java.name, next.component?.className)
        // The application travels as the serializable "info" extra of the intent that starts
        // RealBankActivity.
        val info = next.getSerializableExtra("info") as CertificationBean
        assertEquals(ID_NUMBER, info.IDNUMBER)
        assertEquals(front, info.IDCARDFRONTPIC)
        assertEquals(back, info.IDCARDBACKPIC)
        assertEquals("超市", info.nature)
        assertTrue(info.OPENPROVINCE!!.isNotEmpty() && info.OPENCITY!!.isNotEmpty())
    }

    @Test
    fun bankCardScreenSubmitsTheRealNameAndOpensDeviceBinding() {
        val merchant = logIn()
        // the ID card photos the real-name screen put in the bucket before opening this one
        val pictures = listOf("front", "back").map { side ->
            val key = "${merchant.phone}/rtf/RealNameAuth_IDCard_$side.jpeg"
            store.files[key] = stub.backend.StoredFile(key, "image/jpeg", byteArrayOf(1, 2, 3), merchant.mercId)
            RtfCalls.PUBLIC_URL + key
        }
        // front and back are OCR results as JSON strings, carried in the bean together with the
        // picture URLs and the choices made earlier.
        val front = """{"name":{"words":"$NAME"},"idNumber":{"words":"$ID_NUMBER"},"address":{"words":"北京市朝阳区建国路88号"},"gender":{"words":"男"},"birthday":{"words":"19900307"},"ethnic":{"words":"汉"}}"""
        val back = """{"issueAuthority":{"words":"北京市公安局朝阳分局"},"signDate":{"words":"20200101"},"expiryDate":{"words":"20400101"}}"""
        val info = CertificationBean().apply {
            IDNUMBER = ID_NUMBER; USERNAME = NAME; IDCARDFRONTPIC = pictures[0]; IDCARDBACKPIC = pictures[1]
            area = "北京市 北京市"; nature = "超市"; shopName = "张三便利店"; idCardNum = ID_NUMBER; userName = NAME
            frontIDCardResult = front; backIDCardResult = back; OPENPROVINCE = "北京市"; OPENCITY = "北京市"
        }
        val screen = open<RealBankActivity>(intent<RealBankActivity>().putExtra("info", info))
        screen.takePhoto(R.id.iv_frontBank, "bank_pic.jpg", "bankCard", cards.bank)
        val card = screen.uploaded(R.id.iv_frontBank)
        // The card number field is filled from the bank card picture, which carries DEBIT_CARD.
        assertEquals(DEBIT_CARD, screen.text(R.id.et_bankNum))
        screen.type(R.id.et_phoneNum, "13800138000")
        screen.click(R.id.btn_commit)

        // Submission completes asynchronously; the screen is done once it starts another activity,
        // which must be BindDeviceActivity.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(BindDeviceActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The merchant record now holds the submitted name, ID number and card, with status open.
        // The bank card photo sits under BANKCARDFRONT and the ID card front URL under IDPICURL.
        assertEquals(NAME, merchant.realName)
        assertEquals(ID_NUMBER, merchant.idCard)
        assertEquals(DEBIT_CARD, merchant.settleCardNo)
        assertEquals(Store.STATUS_OPEN, merchant.status)
        assertEquals(card, merchant.rtf.pictures["BANKCARDFRONT"])
        assertEquals(pictures[0], merchant.rtf.pictures["IDPICURL"])
    }

    @Test
    fun manualReviewSendsTheBankCardAndTheHandHeldIdCard() {
        val merchant = logIn()
        val screen = open<ManualAuthenticationActivity>()
        screen.pickPhoto(R.id.iv_frontBank)
        val card = screen.uploaded(R.id.iv_frontBank)
        // The clock runs on between the two gallery taps, so the second tap is not taken as a
        // double tap.
        settle()
        screen.pickPhoto(R.id.iv_idCardPic)
        val handHeld = screen.uploaded(R.id.iv_idCardPic)
        screen.click(R.id.btn_commit)

        assertEquals("提交成功！预计一个工作日内完成审核!", confirmDialog())
        assertTrue(screen.isFinishing)
        // sp_authState is stored as "3" and the merchant moves to STATUS_REVIEW, with the card
        // under CARDPIC and the hand-held photo under MYPIC.
        assertEquals("3", SharedPrefsUtil.getInstance().getStringValue("sp_authState"))
        assertEquals(Store.STATUS_REVIEW, merchant.status)
        assertEquals(card, merchant.rtf.pictures["CARDPIC"])
        assertEquals(handHeld, merchant.rtf.pictures["MYPIC"])
    }

    @Test
    fun newIdCardPhotosReplaceTheOldOnes() {
        val merchant = logIn(realNamed = true)
        val screen = open<UpdateIdCardActivity>()
        // The field shows NAME, which logIn(realNamed = true) set on the merchant and in sp_name.
        assertEquals(NAME, screen.text(R.id.et_name))
        screen.takePhoto(R.id.iv_front, "front_pic.jpg", "IDCardFront", cards.front)
        screen.takePhoto(R.id.iv_back, "back_pic.jpg", "IDCardBack", cards.back)
        // Unlike the other screens, no upload is awaited before submitting; the stored files are
        // checked afterwards.
        screen.click(R.id.btnSubmit)

        assertEquals("修改成功", confirmDialog())
        assertTrue(screen.isFinishing)
        val front = merchant.rtf.pictures["IDPICURL"]!!
        // The new front URL carries the RealNameAuth_Update_IDCardFront_ prefix, and both it and
        // CARDPIC2 must point at files in the store.
        assertTrue(front.contains("RealNameAuth_Update_IDCardFront_"))
        assertTrue(store.files.containsKey(front.removePrefix(RtfCalls.PUBLIC_URL)))
        assertTrue(store.files.containsKey(merchant.rtf.pictures["CARDPIC2"]!!.removePrefix(RtfCalls.PUBLIC_URL)))
    }

    @Test
    fun merchantCertificationIsSubmittedAndOpensAgainForRevision() {
        val merchant = logIn(realNamed = true)
        val screen = open<EnterpriseAuthActivity>()
        screen.type(R.id.et_shopName, "张三便利店")
        screen.type(R.id.et_zhiZhao, "91110105MA01AB2C3X")
        screen.type(R.id.et_mobile, "010-85001234")
        screen.click(R.id.tv_area)
        screen.confirmPicker()
        screen.type(R.id.et_address, "建国路88号")
        screen.type(R.id.et_jieShao, "社区便利店")
        screen.click(R.id.tv_startTime)
        screen.confirmPicker()
        screen.click(R.id.tv_endTime)
        screen.confirmPicker()
        // Each of the four pictures is uploaded before the next gallery tap, with settle in
        // between for the double-tap guard.
        for (id in listOf(R.id.iv_picZhiZhao, R.id.iv_picSYT, R.id.iv_picMTZ, R.id.iv_picHJZ)) {
            screen.pickPhoto(id)
            screen.uploaded(id)
            settle()
        }
        screen.click(R.id.btn_commit)
        // The first commit shows only the agreement toast, because checkBox is not ticked yet.
        assertEquals("请阅读并同意商家入网协议", ShadowToast.getTextOfLatestToast())
        screen.click(R.id.checkBox)
        settle()
        screen.click(R.id.btn_commit)

        assertEquals("商家认证提交成功，请耐心等待审核通过", confirmDialog())
        assertTrue(screen.isFinishing)
        assertEquals("张三便利店", merchant.rtf.certification["BUSNAM"])
        // BUSSINESSBEGINTIME must equal whatever the start-time picker's first row put into
        // tv_startTime.
        assertEquals(screen.text(R.id.tv_startTime), merchant.rtf.certification["BUSSINESSBEGINTIME"])

        // Opening again with isAuth true must refill the fields with the submitted values and show
        // ll_inputInfo.
        val revision = open<EnterpriseAuthActivity>(intent<EnterpriseAuthActivity>().putExtra("isAuth", true))
        waitUntil { revision.text(R.id.et_shopName) == "张三便利店" }
        assertEquals("建国路88号", revision.text(R.id.et_address))
        assertEquals(View.VISIBLE, revision.findViewById<View>(R.id.ll_inputInfo).visibility)
    }

    @Test
    fun qrCodeOpeningSubmitsTheCreditCard() {
        val merchant = logIn(realNamed = true)
        val screen = open<OpenQrCodeActivity>()
        assertEquals(ID_NUMBER, screen.text(R.id.tv_idCard))
        screen.type(R.id.et_cardNum, CREDIT_CARD)
        screen.click(R.id.tv_selectTime)
        screen.window.decorView.findViewById<View>(R.id.year).performClick() // the card runs out next year
        screen.confirmPicker()
        // Only the part after "/" is checked: (curYear + 1) % 100 as two digits, so a year ending
        // in 99 gives 00.
        assertEquals("%02d".format((curYear + 1) % 100), screen.text(R.id.tv_time).substringAfter("/"))
        screen.type(R.id.et_phone, "13800138000")
        // The type picker is opened only after the business scopes have loaded; its first row must
        // give SCOBUS 超市.
        waitUntil { screen.mViewModel.scobusAllData.value != null } // the business scopes have come
        screen.click(R.id.tv_selectType)
        screen.confirmPicker()
        screen.pickPhoto(R.id.iv_shouChi)
        screen.uploaded(R.id.iv_shouChi)
        settle()
        screen.pickPhoto(R.id.iv_card)
        screen.uploaded(R.id.iv_card)
        screen.click(R.id.btn_sure)

        assertEquals("您的信息已上报成功，请耐心等待审核通过", confirmDialog())
        assertTrue(screen.isFinishing)
        assertEquals(CREDIT_CARD, merchant.rtf.microAuth["CREDITCARDNO"])
        // CREDITEXPIRYDATE is the shown date with "/" removed, and MYPIC and CREDITCARDPIC are the
        // uploaded URLs that the two views hold as tags.
        assertEquals(screen.text(R.id.tv_time).replace("/", ""), merchant.rtf.microAuth["CREDITEXPIRYDATE"])
        assertEquals("超市", merchant.rtf.microAuth["SCOBUS"])
        assertEquals(screen.findViewById<View>(R.id.iv_shouChi).tag, merchant.rtf.microAuth["MYPIC"])
        assertEquals(screen.findViewById<View>(R.id.iv_card).tag, merchant.rtf.microAuth["CREDITCARDPIC"])
    }

    @Test
    fun pushedJackpotBalanceIsPosted() {
        var posted: String? = null
        // The observer is registered before the broadcast so that the posted bean is caught;
        // observeForever needs no lifecycle owner.
        LiveEventBus.get<BonusNoticeLiveEventBean>(BONUS_LIVE_EVENT_BUS).observeForever { posted = it.jackpotBalance }
        // The broadcast carries the JPush receive-message action, the app's package as both
        // package and category, and the extras of a pushed message; extra is JSON holding
        // jackpotBalance.
        app.sendBroadcast(
            Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.packageName)
                .addCategory(app.packageName)
                .putExtra("contentType", "BOUNS_NOTIFY")
                .putExtra("title", "奖池")
                .putExtra("message", "奖池更新")
                .putExtra("extra", """{"jackpotBalance":"128800"}""")
        )
        waitUntil { posted != null }
        // The posted value is the jackpotBalance string from extra, 128800, unchanged.
        assertEquals("128800", posted)
    }
}
