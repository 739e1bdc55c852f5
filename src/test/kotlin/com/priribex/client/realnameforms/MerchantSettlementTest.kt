/*
 * Fills the merchant settlement form the way a user would and checks what reaches the server.
 * Helpers wrap every click in a settle, take certificate photos on the photo screen, pick the
 * three shop photos from the gallery and confirm popup pickers. The small-micro test submits, then
 * follows the progress screen through the merchant report and reopens the form in its locked
 * state. Another test shows a form without photos is refused locally. The enterprise test also
 * goes through the enterprise query and a server-side refusal of a short phone number before
 * submitting.
 */
package com.priribex.client.realnameforms

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.realnameforms.RealNameForms.photo
import com.priribex.client.realnameforms.RealNameForms.pickFromGallery
import com.priribex.client.realnameforms.RealNameForms.settle
import com.priribex.client.realnameforms.RealNameForms.takePhoto
import com.priribex.client.realnameforms.RealNameForms.waitUploaded
import com.priribex.client.realnameforms.RealNameForms.withText
import com.priribex.client.ui.activity.realname.MerchantSettlementActivity
import com.priribex.client.ui.activity.realname.device.BindDeviceActivity
import com.priribex.client.ui.activity.realname.enterprise.EnterpriseQueryActivity
import com.priribex.client.ui.activity.report.ReportStateActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.RealNameCalls
import stub.backend.RealNameCalls.realNameApplication
import stub.backend.Store
import java.io.File

/** The merchant settlement screen: the small-micro and the enterprise real-name forms. */
@RunWith(RobolectricTestRunner::class)
class MerchantSettlementTest : BackendTest() {

    /**
     * Permissions are granted before the screen is built, and settle runs after, so the first step
     * finds the form ready.
     */
    private fun open(): MerchantSettlementActivity {
        RealNameForms.grantPermissions()
        val activity = Robolectric.buildActivity(MerchantSettlementActivity::class.java).setup().get()
        settle()
        return activity
    }

    private fun MerchantSettlementActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun MerchantSettlementActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MerchantSettlementActivity.click(id: Int) {
        // Every click settles first, so the work from the previous step has run before the next
        // tap.
        settle(700)
        findViewById<View>(id).performClick()
    }

    /** Photo [id] taken on the photo screen (recognised and uploaded where it is a card). */
    private fun MerchantSettlementActivity.photograph(id: Int, picture: File) {
        // The click opens the photo screen; takePhoto then supplies the picture as the camera
        // result.
        click(id)
        takePhoto(this, picture)
    }

    /** The three shop photos, picked from the gallery and uploaded. */
    private fun MerchantSettlementActivity.pickShopPhotos() {
        // Each shop image is clicked and given its own gallery photo; the views are collected so
        // all three uploads can be awaited together.
        val views = listOf(R.id.iv_cashier, R.id.iv_doorstep, R.id.iv_store).map { id ->
            click(id)
            pickFromGallery(photo("shop$id.jpg"))
            findViewById<View>(id)
        }
        waitUploaded(*views.toTypedArray())
    }

    /** The popup picker shown now: its first choices, confirmed. */
    private fun MerchantSettlementActivity.confirmPicker() {
        settle()
        // The popup's confirm button is taken as the last match for "确定" in the window; the first
        // choices are already selected.
        withText(window.decorView, "确定").last().performClick()
    }

    @Test
    fun smallMicroFormReachesTheServerAndTheProgressMovesOn() {
        // enterprise = false logs in a merchant set up for the small-micro form.
        val merchant = RealNameForms.logIn(enterprise = false)
        // Builds card images for the name, ID number, bank card and bank, which the photo screen
        // then recognises.
        val cards = RealNameForms.cards("李明", "11010519491231002X", "6222 0212 3456 7890 128", "中国工商银行")
        val form = open()

        // the certificates: chosen on the photo screen, recognised, uploaded
        form.photograph(R.id.iv_front, cards.front)
        form.photograph(R.id.iv_back, cards.back)
        form.photograph(R.id.iv_frontBank, cards.bank)
        waitUploaded(form.findViewById(R.id.iv_front), form.findViewById(R.id.iv_back), form.findViewById(R.id.iv_frontBank))
        waitUntil { form.text(R.id.et_bankName).isNotEmpty() } // the card's bank, from its BIN
        assertEquals("李明", form.text(R.id.et_name))
        // The recognised card number is stored without spaces: "6222 0212 3456 7890 128" becomes
        // 6222021234567890128.
        assertEquals("6222021234567890128", form.text(R.id.et_bankNum))

        // the shop photos, from the gallery
        form.pickShopPhotos()

        form.type(R.id.et_phoneNum, "13812345678")
        form.click(R.id.tv_nature)
        // The nature picker fills from the server, so it is only confirmed once a choice is shown.
        waitUntil { withText(form.window.decorView, "超市").isNotEmpty() }
        form.confirmPicker()
        waitUntil { form.text(R.id.et_shopName).isNotEmpty() } // a name the server makes up
        form.type(R.id.et_shopName, "李明超市")
        form.click(R.id.tv_area)
        waitUntil { withText(form.window.decorView, "东城区").isNotEmpty() }
        form.confirmPicker()
        // The area text joins the three picked levels with spaces.
        assertEquals("北京市 北京市 东城区", form.text(R.id.tv_area))

        form.click(R.id.btn_next)
        // peek, not next, so the started intent stays queued; submitting leads on to terminal
        // binding.
        waitUntil { shadowOf(form).peekNextStartedActivity()?.component?.className == BindDeviceActivity::class.java.name }

        val application = merchant.realNameApplication
        assertTrue(application.submitted)
        assertEquals("李明", application.field("USERNAME"))
        assertEquals("11010519491231002X", application.field("IDNUMBER"))
        assertEquals("6222021234567890128", application.field("BANKACCOUNT"))
        assertEquals("中国工商银行", application.field("BIGBANKNAM"))
        assertEquals("13812345678", application.field("CREDITPHONE"))
        assertEquals("超市", application.field("SCOBUS"))
        assertEquals("李明超市", application.field("NAMEOFSHOP"))
        assertEquals("东城区", application.field("OPENAREA"))
        assertEquals("20200101-20400101", application.field("TIMELIMIT"))
        // Six pictures: the ID front, ID back and bank card, plus the three shop photos.
        assertEquals(6, application.pictures.size)
        // Each picture address ends in the key of a file the backend actually stored.
        assertTrue(application.pictures.values.all { url -> TestBackend.backend.store.files.keys.any { url.endsWith(it) } })
        assertEquals(Store.STATUS_OPEN, merchant.status)

        // the progress screen: real name done, the merchant report is next
        val progress = Robolectric.buildActivity(ReportStateActivity::class.java).setup().get()
        val list = progress.findViewById<RecyclerView>(R.id.recyclerView)
        // The progress screen shows five steps once loaded.
        waitUntil { list.adapter?.itemCount == 5 }
        settle()
        val root = progress.window.decorView
        assertEquals(1, withText(root, "实名认证已完成，请报备商户").size)
        assertEquals(1, withText(root, "报备").size)
        assertEquals(1, withText(root, "已完成").size)

        // its button reports the merchant; the terminal binding is next
        withText(root, "报备").single().performClick()
        waitUntil { withText(progress.window.decorView, "请绑定终端").isNotEmpty() }
        assertEquals("报备成功", ShadowToast.getTextOfLatestToast())
        // Reporting sets merchantReported on the merchant and turns the next step into terminal
        // binding.
        assertTrue(merchant.merchantReported)
        assertEquals(1, withText(progress.window.decorView, "去绑定").size)

        // back on the form: the application restored and locked, its photos shown through signed addresses
        val again = open()
        waitUntil { again.text(R.id.et_name) == "李明" }
        assertFalse(again.findViewById<View>(R.id.et_name).isEnabled)
        // The restored nature shows its name and its code, 5411.
        assertEquals("超市-5411", again.text(R.id.tv_nature))
        val store = TestBackend.backend.store
        // One read grant per restored picture, six in all, all for this merchant.
        waitUntil { store.objectGrants.values.count { !it.write && it.owner == merchant.mercId } == 6 }
    }

    @Test
    fun formWithoutPhotosIsRefusedWithItsMessage() {
        // Name and ID number are typed, but no photo is taken.
        val merchant = RealNameForms.logIn()
        val form = open()
        form.type(R.id.et_name, "李明")
        form.type(R.id.et_idCard, "11010519491231002X")
        form.click(R.id.btn_next)
        settle()
        // The first missing photo, the ID front, is named in the refusal.
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast())
        assertFalse(merchant.realNameApplication.submitted)
        // Empty fields mean nothing reached the server.
        assertTrue(merchant.realNameApplication.fields.isEmpty())
    }

    @Test
    fun enterpriseFormWithTheRegisteredEnterpriseReachesTheServer() {
        // smallMicro = false logs in a merchant set up for the enterprise form.
        val merchant = RealNameForms.logIn(smallMicro = false)
        val cards = RealNameForms.cards("张伟", "110101199003071233", "6228 4800 1234 5678 9", "中国农业银行")
        val form = open()

        form.photograph(R.id.iv_idCard_front, cards.front)
        form.photograph(R.id.iv_idCard_back, cards.back)
        // The licence comes from the gallery, not the photo screen.
        form.click(R.id.iv_business_license)
        pickFromGallery(photo("licence.jpg"))
        waitUploaded(form.findViewById(R.id.iv_idCard_front), form.findViewById(R.id.iv_idCard_back), form.findViewById(R.id.iv_business_license))
        // The ID holder's name comes from the recognised ID front.
        assertEquals("张伟", form.text(R.id.et_idCard_name))

        // the licence from the register: the legal person's enterprises, one chosen
        form.click(R.id.btn_select_business)
        // The query is started for a result, so it is read from the for-result queue.
        val started = shadowOf(form).nextStartedActivityForResult
        // The query is opened with the recognised legal person's name.
        assertEquals("张伟", started.intent.getStringExtra(EnterpriseQueryActivity.KEY_NAME))
        // The query screen is started with the same intent the form fired, then its result is
        // handed back by hand.
        val query = Robolectric.buildActivity(EnterpriseQueryActivity::class.java, started.intent).setup().get()
        waitUntil { (query.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        settle()
        (withText(query.window.decorView, "北京福满餐饮管理有限公司").single().parent as View)
            .findViewById<View>(R.id.btn_commit).performClick()
        shadowOf(form).receiveResult(started.intent, shadowOf(query).resultCode, shadowOf(query).resultIntent)
        settle()
        // The chosen enterprise as held in the register, used to compare its credit code.
        val enterprise = RealNameCalls.enterprises.single { it.name == "北京福满餐饮管理有限公司" }
        assertEquals(enterprise.creditCode, form.text(R.id.et_business_code))
        // The licence dates and area fill in from the chosen enterprise.
        assertEquals("2020-06-01", form.text(R.id.tv_business_start_date))
        assertEquals("2040-05-31", form.text(R.id.tv_business_end_date))
        assertEquals("北京市 北京市 海淀区", form.text(R.id.tv_area))

        form.click(R.id.tv_nature)
        waitUntil { withText(form.window.decorView, "超市").isNotEmpty() }
        form.confirmPicker()

        // the settlement account: the card recognised, its bank from the BIN, its area picked
        form.photograph(R.id.iv_bank_front, cards.bank)
        waitUploaded(form.findViewById(R.id.iv_bank_front))
        waitUntil { form.text(R.id.et_bank_name).isNotEmpty() }
        form.click(R.id.tv_bank_area)
        waitUntil { withText(form.window.decorView, "东城区").isNotEmpty() }
        form.confirmPicker()
        form.pickShopPhotos()

        // a reserved phone one digit short: the server refuses it, the screen shows why
        form.type(R.id.et_bank_phone, "1381234567")
        form.click(R.id.btn_next)
        waitUntil { ShadowToast.getTextOfLatestToast() == "银行预留手机号格式不正确" }
        // A refused submission stores none of the fields.
        assertTrue(merchant.realNameApplication.fields.isEmpty())

        form.type(R.id.et_bank_phone, "13812345678")
        form.click(R.id.btn_next)
        waitUntil { shadowOf(form).peekNextStartedActivity()?.component?.className == BindDeviceActivity::class.java.name }

        val application = merchant.realNameApplication
        assertTrue(application.submitted)
        assertEquals(RealNameCalls.ENTERPRISE, application.field("REALTYPE"))
        assertEquals(enterprise.creditCode, application.field("CREDITCODE"))
        assertEquals("北京福满餐饮管理有限公司", application.field("BUSINESSNAME"))
        // Dates are sent without hyphens: 2020-06-01 becomes 20200601.
        assertEquals("20200601", application.field("LICENSESTARTDATE"))
        assertEquals("20400531", application.field("LICENSEENDDATE"))
        assertEquals("海淀区", application.field("BUSINESSCOUNTY"))
        // Only the first 16 digits of the 17-digit number 62284800123456789 are compared.
        assertEquals("6228480012345678", application.field("BANKACCOUNT").take(16))
        assertEquals("东城区", application.field("OPENAREA"))
        // Seven pictures: the ID front and back, the licence, the bank card and the three shop
        // photos.
        assertEquals(7, application.pictures.size)
        assertFalse(application.pictures["LICENSEURL"].isNullOrEmpty())
    }
}
