/*
 * Opens the enterprise query screen with a legal person's name and waits for the register's
 * matches to load. It checks that the two matches for the default region are listed. Tapping one
 * row's commit button must finish with RESULT_OK and return that enterprise as an EnterpriseBean
 * under key_data, carrying its start date, address and area.
 */
package com.priribex.client.realnameforms

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.bean.EnterpriseBean
import com.priribex.client.realnameforms.RealNameForms.withText
import com.priribex.client.ui.activity.realname.enterprise.EnterpriseQueryActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The enterprise query the enterprise form opens with the legal person's name. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseQueryTest : BackendTest() {

    @Test
    fun listsTheLegalPersonsEnterprisesAndReturnsTheChosenOne() {
        // The query needs a logged-in session and the permissions the form screens ask for.
        RealNameForms.logIn()
        RealNameForms.grantPermissions()
        // KEY_NAME carries the legal person's name that the query searches by.
        val intent = Intent(RuntimeEnvironment.getApplication(), EnterpriseQueryActivity::class.java)
            .putExtra(EnterpriseQueryActivity.KEY_NAME, "张伟")
        val activity = Robolectric.buildActivity(EnterpriseQueryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows arrive after the server answers; settle then lets them be laid out so their text
        // views can be found.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        RealNameForms.settle()
        println("DEBUG lm=${list.layoutManager} rootH=${activity.window.decorView.height} llH=${(list.parent as android.view.View).height} children=${list.childCount} vis=${list.visibility} h=${list.height} w=${list.width} parentVis=${(list.parent as android.view.View).visibility}")
        fun dump(v: android.view.View, d: String) { println("DEBUG $d${v.javaClass.simpleName} vis=${v.visibility} h=${v.height} lr=${v.isLayoutRequested} ${(v as? android.widget.TextView)?.text ?: ""}"); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ") }
        dump(activity.window.decorView, "")

        // the default region is Beijing: the register's two Beijing enterprises of 张伟
        assertEquals(2, list.adapter!!.itemCount)
        // withText searches the whole window, so each name must appear exactly once.
        val root = activity.window.decorView
        assertEquals(1, withText(root, "北京恒通商贸有限公司").size)
        assertEquals(1, withText(root, "北京福满餐饮管理有限公司").size)

        // The row is the parent of the name's text view, and its own commit button picks that
        // enterprise.
        val row = withText(root, "北京福满餐饮管理有限公司").single().parent as android.view.View
        row.findViewById<android.view.View>(R.id.btn_commit).performClick()

        val shadow = shadowOf(activity)
        // The result is read from the shadow because nothing receives it in this test.
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val chosen = shadow.resultIntent.getSerializableExtra("key_data") as EnterpriseBean
        assertEquals("北京福满餐饮管理有限公司", chosen.name)
        assertEquals("2020-06-01", chosen.startDate)
        assertEquals("北京市海淀区中关村大街27号", chosen.address)
        assertEquals("海淀区", chosen.areaName)
    }
}
