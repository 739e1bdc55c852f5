/*
 * Exercises the terminal, shop, and magnetic-card screens against the test backend's devices
 * store. Covered cases include adding small-micro and enterprise shops with a terminal, binding,
 * unbinding and moving terminals, renaming, switching the active merchant, store lists and
 * details, and card add and delete. loggedIn seeds a merchant, a backend session, and the
 * preference switches the screens read. shop and newTerminal write fixtures straight into the
 * backend under the store's lock. Screens are driven through dialogs, popups, and RecyclerView
 * rows, each awaited with waitUntil plus drawn, which advances the main looper's clock so
 * frame-driven layout runs. Assertions then read the backend objects the app's requests changed.
 */
package com.priribex.client.devices

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BasePopupView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.BackendTest
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.realnameforms.RealNameForms
import com.priribex.client.ui.activity.dev.AddDevActivity
import com.priribex.client.ui.activity.dev.BindDevActivity
import com.priribex.client.ui.activity.dev.BindDeviceChannelActivity
import com.priribex.client.ui.activity.dev.add.AddStoreActivity
import com.priribex.client.ui.activity.dev.enterprise.EnterpriseShopFragment
import com.priribex.client.ui.activity.dev.DevActivity
import com.priribex.client.ui.activity.dev.change.ChangeStoreActivity
import com.priribex.client.ui.activity.dev.update.UpdateStoreNameActivity
import com.priribex.client.ui.activity.magnetic.MagneticListActivity
import com.priribex.client.ui.activity.magnetic.add.AddMagneticActivity
import com.priribex.client.ui.activity.merchant.MerchantListActivity
import com.priribex.client.ui.activity.realname.enterprise.EnterpriseQueryActivity
import com.priribex.client.ui.activity.store.StoreDetailsActivity
import com.priribex.client.ui.activity.store.StoreListActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Devices
import stub.backend.Merchant
import stub.backend.Shop
import stub.backend.Store
import stub.backend.Terminal
import java.time.Duration

/** The devices jobs through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest : BackendTest() {

    companion object {
        /**
         * The serial counter is shared by all tests in the JVM, so SNs never repeat within a run.
         * The seed spreads runs apart: if nanoTime % 100000 is 42, the seed is 4200 and the first
         * SN is TEST4200.
         */
        private var nextSn = System.nanoTime() % 100000 * 100
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = TestBackend.backend.store
    private val devices get() = store.devices

    /** A verified merchant with a session, as the app holds it after login and the home page
     *  (with the switches the home page stores from the merchant's info). */
    private fun loggedIn(): Merchant {
        // STATUS_OPEN is passed so the merchant starts in that status rather than the default one.
        val merchant = store.addMerchant(TestBackend.newPhone(), "abc123", Store.STATUS_OPEN)
        // The session's token is what the app sends; storing it in the preferences below skips the
        // login screen.
        val session = store.login(merchant)
        SharedPrefsUtil.getInstance().run {
            putValue("sp_token", session.token)
            putValue("sp_mercid", merchant.mercId)
            putValue("sp_loginMobile", merchant.phone)
            // Switches that choose which forms appear; one test later sets the small-micro switch
            // to 0.
            putValue("sp_small_micro_switch", "1")
            putValue("sp_enterprise_switch", "1")
            putValue("sp_business_image_switch", "0")
            putValue("sp_add_store_switch", "1")
            putValue("sp_change_store_switch", "1")
        }
        // the screens that ask for the location get it (the phone has no fix)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The merchant is returned so tests can check its backend state after the screens act.
        return merchant
    }

    /** A terminal in the stand-in's stock that nobody has bound. */
    private fun newTerminal(): Terminal = synchronized(store) { devices.addTerminal("TEST" + nextSn++) }

    /** A shop the merchant added earlier, bound to a new terminal when [bound]. */
    private fun shop(merchant: Merchant, name: String, bound: Boolean = true): Shop = synchronized(store) {
        // The whole shop is filled in while the store's lock is held, so the store is locked
        // around every change the test makes to it.
        devices.newShop(merchant.mercId).apply {
            submitted = true
            realType = Devices.SMALL_MICRO
            this.name = name
            shortName = name
            scobus = "便利店"
            province = "广东省"
            city = "深圳市"
            area = "南山区"
            // A bound shop gets a fresh terminal whose customerId points at the shop, and its
            // status is set to BOUND.
            if (bound) {
                devices.addTerminal("TEST" + nextSn++).customerId = customerId
                status = Devices.BOUND
            }
        }
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Lets the screen draw its frames (lists lay their rows out on the frame clock); true for use in waits. */
    private fun drawn(): Boolean {
        // Advancing the paused clock by 20 ms lets frame callbacks run. Returning true lets it
        // lead an && chain inside waitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return true
    }

    /**
     * Throws if the row has no view holder yet; callers wait with rowsShown first.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Requires the adapter count to equal count and the last row to have a holder. For example,
     * rowsShown(2) needs position 1 laid out, while count 0 passes once the adapter is empty.
     */
    private fun RecyclerView.rowsShown(count: Int) = drawn() && adapter?.itemCount == count &&
        (count == 0 || findViewHolderForAdapterPosition(count - 1) != null)

    /**
     * Only a dialog that is still showing counts, and any missing piece makes the check false.
     */
    private fun dialogShows(text: String) =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == text

    /** Confirms the dialog on top (CommonDialog's right button) after checking what it says. */
    private fun confirmDialog(text: String) {
        waitUntil { dialogShows(text) }
        // After the wait, the latest dialog is the one whose text was checked.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_right).performClick()
    }

    /** The popup (XPopup stand-in) shown over [activity], once it is there. */
    private inline fun <reified T : BasePopupView> popup(activity: Activity): T {
        // Popups are attached as children of the window's decor view.
        val decor = activity.window.decorView as ViewGroup
        waitUntil { drawn() && (0 until decor.childCount).any { decor.getChildAt(it) is T } }
        // single() fails if two popups of this type are attached at once.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().single()
    }

    /** Picks [item] in the business-scope picker that the scope field opens. */
    private fun pickScope(activity: Activity, item: String) {
        val popup = popup<com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup>(activity)
        // The wheel is moved to the item's index in the popup's own data before confirming.
        popup.findViewById<WheelView>(com.priribex.baselib.R.id.commonPickerView).currentItem = popup.pickerData.indexOf(item)
        popup.findViewById<View>(com.priribex.baselib.R.id.btnConfirm).performClick()
    }

    /** Confirms the region picker once its three wheels are filled (their first entries). */
    private fun pickFirstRegion(activity: Activity) {
        val popup = popup<com.priribex.baselib.view.xpopupext.popup.NewCityPickerPopup>(activity)
        // The third wheel has text only once the region data has loaded.
        waitUntil { drawn() && popup.findViewById<WheelView>(com.priribex.baselib.R.id.options3).text.isNotEmpty() }
        popup.findViewById<View>(com.priribex.baselib.R.id.btnConfirm).performClick()
    }

    /** The terminal list, and the small-micro shop form its add button opens. */
    private fun openShopForm(): Activity {
        // The form is built from the intent the list's add button started.
        val list = Robolectric.buildActivity(DevActivity::class.java, Intent(app, DevActivity::class.java)).setup().get()
        list.view<View>(R.id.btn_add).performClick()
        val form = Robolectric.buildActivity(AddDevActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Waits for the bind button, which is not yet in the form when setup returns.
        waitUntil { form.findViewById<View?>(R.id.btn_bind) != null }
        return form
    }

    @Test
    fun addSmallMicroShopWithTerminal() {
        val merchant = loggedIn()
        val terminal = newTerminal()
        val form = openShopForm()
        form.view<View>(R.id.tv_nature).performClick()
        pickScope(form, "便利店")
        val name = form.view<EditText>(R.id.et_shopName)
        waitUntil { name.text.isNotEmpty() } // the scope brings a suggested name
        name.setText("南山惠民便利店")
        form.view<View>(R.id.tv_area).performClick()
        pickFirstRegion(form)
        // The first entry of each of the three wheels gives this area text.
        assertEquals("北京市 北京市 东城区", form.view<TextView>(R.id.tv_area).text.toString())
        form.view<EditText>(R.id.et_terminal_no).setText(terminal.sn)
        form.view<View>(R.id.btn_bind).performClick()
        confirmDialog("是否添加该终端？")
        confirmDialog("添加成功")

        // The backend files the shop under the customerId that the terminal now carries.
        val shop = devices.shops[terminal.customerId]!!
        assertEquals("南山惠民便利店", shop.name)
        // The chosen scope sets the shop's MCC code.
        assertEquals("5499", shop.mccCode)
        // Adding the shop also makes it the merchant's current one.
        assertEquals(shop.customerId, merchant.currentMerchantId)
        val list = Robolectric.buildActivity(DevActivity::class.java, Intent(app, DevActivity::class.java)).setup().get()
        val rows = list.view<RecyclerView>(R.id.recyclerView)
        // A newly built list reads the shops back from the backend, so the new row shows.
        waitUntil { rows.rowsShown(1) }
        assertEquals("南山惠民便利店", rows.row(0).findViewById<TextView>(R.id.tv_shop_name).text.toString())
        assertEquals("SN号: ${terminal.sn}", rows.row(0).findViewById<TextView>(R.id.tv_device_sn).text.toString())
    }

    @Test
    fun shopNameLeftEmptyIsRefused() {
        loggedIn()
        val form = openShopForm()
        form.view<View>(R.id.tv_nature).performClick()
        pickScope(form, "餐饮")
        val name = form.view<EditText>(R.id.et_shopName)
        waitUntil { name.text.isNotEmpty() }
        name.setText("")
        form.view<EditText>(R.id.et_terminal_no).setText(newTerminal().sn)
        form.view<View>(R.id.btn_bind).performClick()
        // An empty name is refused before any request: a toast appears and no dialog is showing.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    @Test
    fun unbindTerminal() {
        val merchant = loggedIn()
        val shop = shop(merchant, "宝安五金店")
        val terminal = devices.terminalOf(shop)!!
        val screen = Robolectric.buildActivity(DevActivity::class.java, Intent(app, DevActivity::class.java)).setup().get()
        val rows = screen.view<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.rowsShown(1) }
        rows.row(0).findViewById<View>(R.id.iv_unbind).performClick()
        confirmDialog("是否解绑该终端？")
        waitUntil { ShadowToast.getTextOfLatestToast() == "解绑成功" }
        // Unbinding clears the terminal's customerId in the backend.
        assertEquals(null, terminal.customerId)
        // The row then offers its bind button again.
        waitUntil { drawn() && rows.row(0).findViewById<View>(R.id.tv_bind).visibility == View.VISIBLE }
    }

    @Test
    fun bindTerminalToAShopWithoutOne() {
        val merchant = loggedIn()
        val shop = shop(merchant, "龙华早餐店", bound = false)
        val terminal = newTerminal()
        val list = Robolectric.buildActivity(DevActivity::class.java, Intent(app, DevActivity::class.java)).setup().get()
        val rows = list.view<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.rowsShown(1) }
        rows.row(0).findViewById<View>(R.id.tv_bind).performClick()
        // The bind screen opens from the intent the row's bind button started.
        val screen = Robolectric.buildActivity(BindDevActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        screen.view<EditText>(R.id.et_termphyno).setText(terminal.sn)
        screen.view<View>(R.id.btn_add).performClick()
        confirmDialog("是否绑定该终端？")
        confirmDialog("绑定成功")
        assertEquals(shop.customerId, terminal.customerId)
        // Binding also makes that shop the merchant's current one.
        assertEquals(shop.customerId, merchant.currentMerchantId)
    }

    @Test
    fun renameShop() {
        val merchant = loggedIn()
        val shop = shop(merchant, "南山便利店")
        val list = Robolectric.buildActivity(DevActivity::class.java, Intent(app, DevActivity::class.java)).setup().get()
        val rows = list.view<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.rowsShown(1) }
        rows.row(0).findViewById<View>(R.id.btn_update_name).performClick()
        val screen = Robolectric.buildActivity(UpdateStoreNameActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val name = screen.view<EditText>(R.id.et_merchant_name)
        // The name field is prefilled from the shop, which also shows the details request has
        // returned.
        waitUntil { name.text.toString() == "南山便利店" }
        name.setText("南山好邻居")
        // The final name is province, city, and the edited short name joined without spaces.
        assertEquals("最终展示名称：广东省深圳市南山好邻居", screen.view<TextView>(R.id.tv_final_name).text.toString())
        screen.view<View>(R.id.btn_commit).performClick()
        confirmDialog("是否确认修改？")
        confirmDialog("修改商户简称成功!")
        assertTrue(screen.isFinishing)
        assertEquals("南山好邻居", shop.shortName)
    }

    @Test
    fun switchActiveMerchantFromList() {
        val merchant = loggedIn()
        val shop = shop(merchant, "福田水果店")
        val intent = Intent(app, MerchantListActivity::class.java).putExtra("flag", 1)
        val screen = Robolectric.buildActivity(MerchantListActivity::class.java, intent).setup().get()
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        // The list has two rows, and the seeded shop is the second.
        waitUntil { list.rowsShown(2) }
        assertEquals("福田水果店", list.row(1).findViewById<TextView>(R.id.tv_shop_name).text.toString())
        list.row(1).performClick()
        // Picking a row closes the screen.
        waitUntil { screen.isFinishing }
        assertEquals(shop.customerId, merchant.currentMerchantId)
        // The stored merchant id switches to the chosen shop as well.
        assertEquals(shop.customerId, SharedPrefsUtil.getInstance().getStringValue("sp_mercid"))
    }

    @Test
    fun addMagneticCardWithSmsCodeThenDeleteIt() {
        val merchant = loggedIn()
        val add = Robolectric.buildActivity(AddMagneticActivity::class.java, Intent(app, AddMagneticActivity::class.java)).setup().get()
        add.view<EditText>(R.id.credit1_et_phoneNo).setText("13800138000")
        add.view<View>(R.id.tv_getCode).performClick()
        // The code is issued for the card's phone under the bank-check purpose.
        waitUntil { TestBackend.backend.smsCode("13800138000", Store.SMS_BANK_CHECK) != null }
        add.view<EditText>(R.id.credit1_et_vercode).setText(TestBackend.backend.smsCode("13800138000", Store.SMS_BANK_CHECK))
        add.view<EditText>(R.id.credit1_et_name).setText("李四")
        add.view<EditText>(R.id.credit1_et_personid).setText("110101199003071234")
        // The number is typed with spaces; the stored card below holds it without them.
        add.view<EditText>(R.id.credit1_et_cardno).setText("6222 0212 3456 7890")
        add.view<View>(R.id.btn_commit).performClick()
        confirmDialog("添加成功")
        assertTrue(add.isFinishing)
        assertEquals("6222021234567890", devices.cards[merchant.mercId]!!.single().cardNo)

        val list = Robolectric.buildActivity(MagneticListActivity::class.java, Intent(app, MagneticListActivity::class.java)).setup().get()
        val rows = list.view<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.rowsShown(1) }
        assertEquals("中国工商银行", rows.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // Only the first and last four digits are shown.
        assertEquals("6222 **** **** 7890", rows.row(0).findViewById<TextView>(R.id.tv_cardNum).text.toString())
        // the row's swipe menu holds the delete item
        val delete = (rows.row(0) as ViewGroup).findViewsWithText("删除")
        // Deleting is done through the swipe menu's item, without swiping the row.
        delete.performClick()
        confirmDialog("确定删除该银行卡吗？")
        confirmDialog("删除成功")
        // The merchant's card list is empty afterwards.
        assertEquals(0, devices.cards[merchant.mercId]!!.size)
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches visible text, and single() fails unless exactly one view holds
     * it.
     */
    private fun ViewGroup.findViewsWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().let {
            // the menu item is the clickable parent of its title
            if (it.isClickable) it else it.parent as View
        }

    @Test
    fun moveTerminalToAnotherStore() {
        val merchant = loggedIn()
        val shop = shop(merchant, "罗湖茶行")
        val sn = devices.terminalOf(shop)!!.sn
        // The second shop is created with the first shop's customerId as its second argument.
        val other = synchronized(store) {
            devices.newShop(merchant.mercId, shop.customerId).apply { name = "罗湖茶行二店" }
        }
        // The extras name the shop and the terminal to move.
        val intent = Intent(app, ChangeStoreActivity::class.java).putExtra("CUSTOMERID", shop.customerId).putExtra("TERMPHYNO", sn)
        val screen = Robolectric.buildActivity(ChangeStoreActivity::class.java, intent).setup().get()
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        // The list holds both shops, and the target is the second row.
        waitUntil { list.rowsShown(2) }
        assertEquals("罗湖茶行二店", list.row(1).findViewById<TextView>(R.id.tv_merchant_name).text.toString())
        list.row(1).performClick()
        screen.view<View>(R.id.btn_commit).performClick()
        confirmDialog("是否确认切换店铺？")
        // The success dialog lists the target shop's name, its customerId, and the terminal's SN.
        confirmDialog("商户名称：罗湖茶行二店\n商户编号：${other.customerId}\nSN号：$sn")
        // The terminal now points at the other shop.
        assertEquals(other.customerId, devices.terminals[sn]!!.customerId)
    }

    @Test
    fun storeDetailsShowTheShopAndItsTerminal() {
        val merchant = loggedIn()
        // The merchant's real name is what the details screen shows as the user name.
        merchant.realName = "王小明"
        val shop = shop(merchant, "宝安面馆")
        val sn = devices.terminalOf(shop)!!.sn
        val intent = Intent(app, StoreDetailsActivity::class.java).putExtra("CUSTOMERID", shop.customerId)
        val screen = Robolectric.buildActivity(StoreDetailsActivity::class.java, intent).setup().get()
        val name = screen.view<TextView>(R.id.tv_merchant_name)
        // The name text fills only after the details request returns.
        waitUntil { name.text.isNotEmpty() }
        assertEquals("宝安面馆", name.text.toString())
        assertEquals("SN号：$sn", screen.view<TextView>(R.id.tv_tusn).text.toString())
        assertEquals("王小明", screen.view<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun addStoreUnderAShopForAnEnterpriseLicence() {
        val merchant = loggedIn()
        SharedPrefsUtil.getInstance().putValue("sp_name", "张伟")
        val shop = shop(merchant, "海淀小吃")
        val list = Robolectric.buildActivity(DevActivity::class.java, Intent(app, DevActivity::class.java)).setup().get()
        val rows = list.view<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.rowsShown(1) }
        rows.row(0).findViewById<View>(R.id.btn_add_store).performClick()
        val screen = Robolectric.buildActivity(AddStoreActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // without a location the list is of Beijing: the two enterprises of 张伟 there
        val licences = screen.view<RecyclerView>(R.id.recyclerView)
        // Two licences are listed, and the test picks the second.
        waitUntil { licences.rowsShown(2) }
        assertEquals("北京福满餐饮管理有限公司", licences.row(1).findViewById<TextView>(R.id.tv_enterprise_name).text.toString())
        licences.row(1).performClick()
        screen.view<View>(R.id.btn_commit).performClick()
        // Committing opens the scope picker before anything is saved.
        pickScope(screen, "餐饮")
        confirmDialog("操作成功!")
        // The new store is the merchant's shop whose parent is the first shop.
        val store = devices.shopsOf(merchant).single { it.parent == shop.customerId }
        assertEquals("北京福满餐饮管理有限公司", store.name)
        // The scope picked for the store sets its MCC code.
        assertEquals("5812", store.mccCode)
    }

    @Test
    fun terminalChannelOpensTheShopForm() {
        loggedIn()
        val terminal = newTerminal()
        val screen = Robolectric.buildActivity(BindDeviceChannelActivity::class.java, Intent(app, BindDeviceChannelActivity::class.java)).setup().get()
        screen.view<EditText>(R.id.et_termphyno).setText(terminal.sn)
        screen.view<View>(R.id.btn_add).performClick()
        confirmDialog("是否绑定该终端？")
        // After the confirm, the screen opens the shop form instead of showing another dialog.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AddDevActivity::class.java.name, next.component?.className)
        // The form receives the terminal's channel and SN as extras.
        assertEquals(terminal.channelId, next.getStringExtra("channelId"))
        assertEquals(terminal.sn, next.getStringExtra("sn"))
    }

    @Test
    fun storeListByStatusOpensTheDetails() {
        val merchant = loggedIn()
        val bound = shop(merchant, "坪山便利店")
        shop(merchant, "坪山花店", bound = false)
        val screen = Robolectric.buildActivity(StoreListActivity::class.java, Intent(app, StoreListActivity::class.java)).setup().get()
        val rows = screen.view<RecyclerView>(R.id.recyclerView)
        // the rows are tall: the second may be below the screen
        waitUntil { drawn() && rows.adapter?.itemCount == 2 && rows.findViewHolderForAdapterPosition(0) != null }
        // The bound tab filters the list down to the one bound shop.
        screen.view<View>(R.id.ll_tab_bind).performClick()
        waitUntil { rows.rowsShown(1) && rows.row(0).findViewById<TextView>(R.id.tv_merchant_name).text == "坪山便利店" }
        // The row's status text marks it as bound.
        assertEquals("已绑定", rows.row(0).findViewById<TextView>(R.id.tv_status).text.toString())
        rows.row(0).performClick()
        // The click starts the details screen at once, so no wait is needed.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(StoreDetailsActivity::class.java.name, next.component?.className)
        // The details screen is told which shop to show by its customerId.
        assertEquals(bound.customerId, next.getStringExtra("CUSTOMERID"))
    }

    @Test
    fun addEnterpriseShopFromTheEnterpriseRegister() {
        loggedIn()
        // With the small-micro switch at 0, the form holds an EnterpriseShopFragment, which the
        // test looks up below.
        SharedPrefsUtil.getInstance().putValue("sp_small_micro_switch", "0")
        SharedPrefsUtil.getInstance().putValue("sp_business_license_ocr", "0")
        SharedPrefsUtil.getInstance().putValue("sp_name", "张伟")
        RealNameForms.resetGalleryTapGuard()
        val terminal = newTerminal()
        val form = openShopForm()
        val licence = form.view<View>(R.id.iv_business_license)
        // the form's customer id, named in the photo's path: the server has made it and the form has it back
        val shopForm = (form as AddDevActivity).supportFragmentManager.fragments.filterIsInstance<EnterpriseShopFragment>().single()
        waitUntil { shopForm.mViewModel.createMerchantData.value != null }
        licence.performClick()
        RealNameForms.pickFromGallery(RealNameForms.photo("licence.jpg"))
        // The licence view's tag becomes a non-empty string once the picked photo has been
        // handled.
        waitUntil { licence.tag is String && (licence.tag as String).isNotEmpty() }
        // the legal person's enterprise, chosen in the register
        form.view<View>(R.id.btn_select_business).performClick()
        // Gives the intent the form started for a result, so the query screen can be built from
        // it.
        val started = shadowOf(form).nextStartedActivityForResult
        val query = Robolectric.buildActivity(EnterpriseQueryActivity::class.java, started.intent).setup().get()
        val found = query.view<RecyclerView>(R.id.recyclerView)
        waitUntil { found.rowsShown(2) }
        found.row(1).findViewById<View>(R.id.btn_commit).performClick()
        // The two activities are built separately, so the query's result is handed to the form by
        // hand.
        shadowOf(form).receiveResult(started.intent, shadowOf(query).resultCode, shadowOf(query).resultIntent)
        // The chosen enterprise's name fills the business-name field.
        assertEquals("北京福满餐饮管理有限公司", form.view<EditText>(R.id.et_business_name).text.toString())
        form.view<View>(R.id.tv_nature).performClick()
        pickScope(form, "餐饮")
        form.view<EditText>(R.id.et_terminal_no).setText(terminal.sn)
        form.view<View>(R.id.btn_bind).performClick()
        confirmDialog("是否添加该终端？")
        confirmDialog("添加成功")

        // The shop is found through the terminal it was bound to.
        val shop = devices.shops[terminal.customerId]!!
        assertEquals(Devices.ENTERPRISE, shop.realType)
        assertEquals("北京福满餐饮管理有限公司", shop.name)
        // The licence start date is stored without dashes, as 20200601.
        assertEquals("2020-06-01".replace("-", ""), shop.details["LICENSESTARTDATE"])
        // The uploaded licence is stored under a key that holds the shop's customerId followed by
        // /BusinessAuth_BusinessLicense.
        assertTrue(store.files.keys.any { it.contains(shop.customerId + "/BusinessAuth_BusinessLicense") })
    }
}
