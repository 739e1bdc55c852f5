package com.priribex.client.realnameforms

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.qrPicture
import com.priribex.client.ui.activity.CameraActivity
import com.priribex.client.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Merchant
import java.io.File
import java.time.Duration

/** What the real-name form tests share: a logged-in merchant, photos and card pictures, finding views. */
object RealNameForms {

    /** A new merchant of the backend stand-in with a session, held by the app as after login; the
     *  forms' switches as the home page stores them from the merchant's info. */
    fun logIn(smallMicro: Boolean = true, enterprise: Boolean = true): Merchant {
        val store = TestBackend.backend.store
        val phone = TestBackend.newPhone()
        val merchant = store.addMerchant(phone, "abc123")
        val session = store.login(merchant)
        SharedPrefsUtil.getInstance().apply {
            putValue("sp_token", session.token)
            putValue("sp_mercid", merchant.mercId)
            putValue("sp_loginMobile", phone)
            putValue("sp_small_micro_switch", if (smallMicro) "1" else "0")
            putValue("sp_enterprise_switch", if (enterprise) "1" else "0")
            putValue("sp_business_image_switch", store.switches["BUSINESSIMAGESWITCH"])
            putValue("sp_business_license_ocr", "0")
        }
        resetGalleryTapGuard()
        return merchant
    }

    /** The gallery's double-tap guard keeps its last time in a static across tests, whose clocks
     *  start over: set it back so that the next tap opens the gallery. */
    fun resetGalleryTapGuard() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
            .setLong(null, SystemClock.elapsedRealtime() - 1000)
    }

    /** The permissions the forms ask for (camera, gallery, location), as the user grants them. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    /** Lets the main looper run what is due in the next [ms] (frames, the pickers' double-tap guard). */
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

    /** A photo file the user has on the phone. */
    fun photo(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        writeBytes(ByteArray(256) { (it * 7).toByte() })
    }

    /** The gallery (PictureSelector) opened last: the user picks [file]. */
    fun pickFromGallery(file: File) {
        val media = LocalMedia.create().apply {
            path = file.absolutePath
            realPath = file.absolutePath
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    /** The photo screen [host] opened last: the user chooses [file] there; [host] gets the result. */
    fun takePhoto(host: Activity, file: File) {
        val started = shadowOf(host).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        settle(700)
        camera.findViewById<View>(R.id.btn_choose).performClick()
        pickFromGallery(file)
        waitUntil { camera.isFinishing }
        shadowOf(host).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    }

    /** Waits for the photos' uploads: the form keeps each uploaded photo's address as its tag. */
    fun waitUploaded(vararg views: View) = waitUntil { views.all { it.tag is String } }

    private fun card(name: String, fields: Map<String, Any>): File =
        qrPicture(Gson().toJson(fields), File(RuntimeEnvironment.getApplication().cacheDir, name))

    private fun words(vararg fields: Pair<String, String>) = fields.associate { (name, text) -> name to mapOf("words" to text) }

    /**
     * The pictures of a person's ID card (front and back) and bank card. Recognition is a cloud
     * service; the OCR stand-in reads what the cloud would answer from a QR code in the picture
     * (the result's fields, as JSON), and the forms upload a card only after it was read.
     */
    class Cards(val front: File, val back: File, val bank: File)

    fun cards(name: String, idNumber: String, cardNumber: String, bankName: String) = Cards(
        card("front.png", words("name" to name, "idNumber" to idNumber, "address" to "北京市东城区东长安街1号",
            "gender" to "男", "birthday" to idNumber.substring(6, 14), "ethnic" to "汉")),
        card("back.png", words("issueAuthority" to "北京市公安局东城分局", "signDate" to "20200101", "expiryDate" to "20400101")),
        card("bank.png", mapOf("bankCardNumber" to cardNumber, "bankName" to bankName)),
    )
}
