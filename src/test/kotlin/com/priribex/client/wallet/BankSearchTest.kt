/*
 * Checks that typing in the bank search screen filters the branch list, and that clearing the text
 * brings every row back. The screen is opened for branches (isBigBank false) with a bank number
 * and a city in its extras. The list is first awaited at its 3 entries.
 */
package com.priribex.client.wallet

import com.priribex.client.rows
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.ui.activity.enterprise.banksearch.BankSearchActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The branch search over the stand-in's bank list, filtered by the typed text. */
@RunWith(RobolectricTestRunner::class)
class BankSearchTest : BackendTest() {

    @Test
    fun typedTextFiltersTheBranches() {
        loggedInMerchant()
        val search = open(BankSearchActivity::class.java, Intent()
            .putExtra("isBigBank", false).putExtra("bigBankNo", "308").putExtra("cityName", "深圳市"))
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount == 3 }

        search.type(R.id.searchView, "南山")
        assertEquals(listOf(listOf("招商银行深圳南山支行")), list.rows())
        // An empty query must restore all 3 rows, so filtering narrows the list without dropping
        // the loaded data.
        search.type(R.id.searchView, "")
        assertEquals(3, list.rows().size)
    }
}
