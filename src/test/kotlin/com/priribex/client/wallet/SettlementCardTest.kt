/*
 * Checks changing the settlement card. The bank is picked on the bank search screen opened from
 * the card screen, and the card photo comes back as a camera result. Submitting then updates the
 * merchant in the test backend. A second test submits without the photo and expects a toast that
 * refuses it.
 */
package com.priribex.client.wallet

import com.priribex.client.confirmDialog
import com.priribex.client.rows
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.priribex.client.R
import com.priribex.client.BackendTest
import com.priribex.client.TestBackend
import com.priribex.client.ui.activity.enterprise.banksearch.BankSearchActivity
import com.priribex.client.ui.activity.settlement.SettlementCardActivity
import com.priribex.client.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Changing the settlement card: bank chosen on the search screen, card photo, the stand-in's card. */
@RunWith(RobolectricTestRunner::class)
class SettlementCardTest : BackendTest() {

    /** The photo screen's answer: a picture at the path the card screen asked for. */
    private fun takeCardPhoto(card: SettlementCardActivity) {
        // The card screen starts the camera for a result and names a file path in the
        // outputFilePath extra. 64 bytes (0 to 63) are written there before the OK result with
        // contentType bankCard is delivered.
        card.click(R.id.iv_front_bank)
        val camera = shadowOf(card).nextStartedActivityForResult
        File(camera.intent.getStringExtra("outputFilePath")!!).writeBytes(ByteArray(64) { it.toByte() })
        shadowOf(card).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("contentType", "bankCard"))
    }

    /** Opens the bank search from the card screen, types [text] and picks the one bank it leaves. */
    private fun chooseBank(card: SettlementCardActivity, text: String): BankSearchActivity {
        card.click(R.id.et_bank_name)
        val search = opened(card, BankSearchActivity::class.java)
        val banks = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { banks.adapter!!.itemCount == 10 }
        search.type(R.id.searchView, text)
        assertEquals(1, banks.rows().size)
        // The filter must leave exactly one bank. Tapping it finishes the search screen and fills
        // the card screen's bank name asynchronously, hence the wait that follows.
        banks.getChildAt(0).performClick()
        waitUntil { card.text(R.id.et_bank_name).isNotEmpty() }
        return search
    }

    @Test
    fun newCardWithTheBankChosenOnTheSearchScreen() {
        val merchant = loggedInMerchant()
        val card = open(SettlementCardActivity::class.java)
        // The number is typed with spaces, and it must reach the merchant record as
        // 6214830000005678, without them.
        card.type(R.id.et_bank_num, "6214 8300 0000 5678")
        val search = chooseBank(card, "招商")
        assertEquals("招商银行", card.text(R.id.et_bank_name))
        assertTrue(search.isFinishing)

        takeCardPhoto(card)
        card.type(R.id.et_phone_num, "13800001111")
        card.click(R.id.btn_commit)
        confirmDialog("银行卡修改成功")
        assertEquals("6214830000005678", merchant.settleCardNo)
        assertEquals("招商银行", merchant.settleBankName)
        assertEquals("308584000013", merchant.settleBankCode)
        // Some stored file must belong to the merchant, which is the uploaded card photo.
        assertTrue(TestBackend.backend.store.files.values.any { it.owner == merchant.mercId })
        assertTrue(card.isFinishing)
    }

    @Test
    fun aCardWithoutItsPhotoIsRefused() {
        loggedInMerchant()
        val card = open(SettlementCardActivity::class.java)
        card.type(R.id.et_bank_num, "6214830000005678")
        card.type(R.id.et_phone_num, "13800001111")
        card.click(R.id.btn_commit)
        // No photo was taken, so the commit must end in the toast asking for the card's front
        // photo.
        assertEquals("请上传银行卡正面照片", lastToast())
    }
}
