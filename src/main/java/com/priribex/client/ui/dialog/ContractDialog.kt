/*
 * Bottom sheet that shows a single phone number. Tapping the number opens the phone dialer with
 * that number filled in and closes the sheet. The cancel row only closes the sheet.
 */
package com.priribex.client.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lxj.xpopup.core.BottomPopupView
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.view.common.PressTextView
import com.priribex.client.R

class ContractDialog(context: Context, private val phone: String) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val tvPhone = findViewById<PressTextView>(R.id.tv_phone)
        tvPhone.text = phone
        tvPhone.clickDelay {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so the user still has to confirm it.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            context.startActivity(intent)
            dismiss()
        }
        val tvCancel = findViewById<PressTextView>(R.id.tv_cancel)
        tvCancel.clickDelay {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.daialog_contract_layout
    }
}
