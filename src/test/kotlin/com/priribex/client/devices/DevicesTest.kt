package com.priribex.client.devices

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.dev.change.ChangeStoreActivity
import com.priribex.client.ui.activity.dev.update.UpdateStoreNameActivity
import com.priribex.client.ui.activity.store.StoreDetailsActivity
import com.priribex.client.ui.activity.merchant.MerchantListActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.Devices
import java.time.Duration
import stub.backend.Merchant
import stub.backend.Shop
import stub.backend.Store

/** The devices jobs through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.start()
        }

        private var nextSn = System.nanoTime() % 100000 * 100
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = TestBackend.backend.store
    private val devices get() = store.devices

    /** A verified merchant with a session, as the app holds it after login. */
    private fun loggedIn(): Merchant {
        val merchant = store.addMerchant(TestBackend.newPhone(), "abc123", Store.STATUS_OPEN)
        val session = store.login(merchant)
        SharedPrefsUtil.getInstance().run {
            putValue("sp_token", session.token)
            putValue("sp_mercid", merchant.mercId)
            putValue("sp_loginMobile", merchant.phone)
        }
        return merchant
    }

    /** A shop the merchant added earlier, bound to a new terminal when [bound]. */
    private fun shop(merchant: Merchant, name: String, bound: Boolean = true): Shop = synchronized(store) {
        devices.newShop(merchant.mercId).apply {
            submitted = true
            realType = Devices.SMALL_MICRO
            this.name = name
            shortName = name
            scobus = "便利店"
            province = "广东省"
            city = "深圳市"
            area = "南山区"
            if (bound) {
                devices.addTerminal("TEST" + nextSn++).customerId = customerId
                status = Devices.BOUND
            }
        }
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Lets the screen draw a frame (lists lay their rows out on the frame clock); true for use in waits. */
    private fun drawn(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return true
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /** Confirms the dialog on top (CommonDialog's right button). */
    private fun confirmDialog(text: String) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(text, dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        dialog.findViewById<View>(R.id.tv_right).performClick()
    }

    @Test
    fun renameShop() {
        val merchant = loggedIn()
        val shop = shop(merchant, "南山便利店")
        // as the terminal list opens it for the row
        val intent = Intent().putExtra("CUSTOMERID", shop.customerId).putExtra("MCCCODE", shop.mccCode)
            .putExtra("PROVINCE", shop.province).putExtra("CITY", shop.city).putExtra("AREA", shop.area)
        val screen = Robolectric.buildActivity(UpdateStoreNameActivity::class.java, intent.setClass(
            app, UpdateStoreNameActivity::class.java)).setup().get()
        val name = screen.view<EditText>(R.id.et_merchant_name)
        waitUntil { name.text.toString() == "南山便利店" }
        name.setText("南山好邻居")
        assertEquals("最终展示名称：广东省深圳市南山好邻居", screen.view<TextView>(R.id.tv_final_name).text.toString())
        screen.view<View>(R.id.btn_commit).performClick()
        confirmDialog("是否确认修改？")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text == "修改商户简称成功!" }
        confirmDialog("修改商户简称成功!")
        assertEquals(true, screen.isFinishing)
        assertEquals("南山好邻居", shop.shortName)
    }

    @Test
    fun switchActiveMerchantFromList() {
        val merchant = loggedIn()
        val shop = shop(merchant, "福田水果店")
        val intent = Intent(app, MerchantListActivity::class.java).putExtra("flag", 1)
        val screen = Robolectric.buildActivity(MerchantListActivity::class.java, intent).setup().get()
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        waitUntil { drawn() && list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("福田水果店", list.row(1).findViewById<TextView>(R.id.tv_shop_name).text.toString())
        list.row(1).performClick()
        waitUntil { screen.isFinishing }
        assertEquals(shop.customerId, merchant.currentMerchantId)
        assertEquals(shop.customerId, SharedPrefsUtil.getInstance().getStringValue("sp_mercid"))
    }

    @Test
    fun moveTerminalToAnotherStore() {
        val merchant = loggedIn()
        val shop = shop(merchant, "罗湖茶行")
        val sn = devices.terminalOf(shop)!!.sn
        val other = synchronized(store) {
            devices.newShop(merchant.mercId, shop.customerId).apply { name = "罗湖茶行二店" }
        }
        val intent = Intent(app, ChangeStoreActivity::class.java).putExtra("CUSTOMERID", shop.customerId).putExtra("TERMPHYNO", sn)
        val screen = Robolectric.buildActivity(ChangeStoreActivity::class.java, intent).setup().get()
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        waitUntil { drawn() && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("罗湖茶行二店", list.row(1).findViewById<TextView>(R.id.tv_merchant_name).text.toString())
        list.row(1).performClick()
        screen.view<View>(R.id.btn_commit).performClick()
        confirmDialog("是否确认切换店铺？")
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == "您的收款门店更换成功" }
        confirmDialog("商户名称：罗湖茶行二店\n商户编号：${other.customerId}\nSN号：$sn")
        assertEquals(other.customerId, devices.terminals[sn]!!.customerId)
    }

    @Test
    fun storeDetailsShowTheShopAndItsTerminal() {
        val merchant = loggedIn()
        merchant.realName = "王小明"
        val shop = shop(merchant, "宝安面馆")
        val sn = devices.terminalOf(shop)!!.sn
        val intent = Intent(app, StoreDetailsActivity::class.java).putExtra("CUSTOMERID", shop.customerId)
        val screen = Robolectric.buildActivity(StoreDetailsActivity::class.java, intent).setup().get()
        val name = screen.view<TextView>(R.id.tv_merchant_name)
        waitUntil { name.text.isNotEmpty() }
        assertEquals("宝安面馆", name.text.toString())
        assertEquals("SN号：$sn", screen.view<TextView>(R.id.tv_tusn).text.toString())
        assertEquals("王小明", screen.view<TextView>(R.id.tv_user_name).text.toString())
    }
}
