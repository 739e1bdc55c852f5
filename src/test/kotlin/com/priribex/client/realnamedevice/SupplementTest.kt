/*
 * Gives the logged-in merchant a pending supplement request and opens the supplement list. It
 * checks that the row shows the request's shop name and WeChat merchant number, and that tapping
 * the row opens the qualification form. Submitting with an empty shop name is refused; once a name
 * is typed, the form sends it, finishes, and the value lands in the request's submitted map.
 */
package com.priribex.client.realnamedevice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priribex.client.R
import com.priribex.client.ui.activity.realname.perfect.QualificationSupplementActivity
import com.priribex.client.ui.activity.realname.perfect.SupplementListActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stub.backend.SupplementRequest

/** A supplement the server asks for: the list entry opens the form, and what is sent is stored. */
class SupplementTest : ScreenTest() {

    @Test
    fun aListEntryOpensTheFormAndTheSubmissionIsStored() {
        val merchant = loggedInMerchant()
        // The wechatNo set here is what the row's WeChat merchant line shows.
        val request = SupplementRequest("600000000000099", "5411", "5", "张三便利店", wechatNo = "1234567890")
        merchant.supplements += request

        val list = screens.start(SupplementListActivity::class.java)
        val rows = list.view<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("张三便利店", row.findViewById<TextView>(R.id.tv_shop_name).text.toString())
        assertEquals("微信商户号: 1234567890", row.findViewById<TextView>(R.id.tv_wechat_merchant_no).text.toString())
        row.performClick()

        val formIntent = nextStarted(list)
        assertEquals(QualificationSupplementActivity::class.java.name, formIntent.component?.className)
        val form = screens.start(QualificationSupplementActivity::class.java, formIntent)
        // For this request the form shows the shop-name section and hides the ID-card section.
        assertEquals(View.VISIBLE, form.view<View>(R.id.llShopName).visibility)
        assertEquals(View.GONE, form.view<View>(R.id.ll_id_card_content).visibility)

        form.view<View>(R.id.btn_commit).tap()
        // The shop-name field starts empty, so the first submit is refused locally.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast())

        form.view<EditText>(R.id.etShopName).setText("张三生鲜超市")
        form.view<View>(R.id.btn_commit).tap()
        waitUntil { form.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // The typed name is stored under the NAMEOFSHOP key of what the form sent.
        assertEquals("张三生鲜超市", request.submitted!!["NAMEOFSHOP"])
    }
}
