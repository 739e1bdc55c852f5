/*
 * Sends the amount and scanned auth code to the Mpay_mng/passiveScanCode.tranm endpoint while a
 * dialog is shown. On success it fires passiveScanCodeData, which the collection screen observes
 * to reset its keypad.
 */
package com.priribex.client.ui.activity.collection

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.client.base.CommonViewModel

class CollectionViewModel: CommonViewModel() {

    val passiveScanCodeData by lazy { SingleLiveEvent<Void>() }
    fun passiveScanCode(amount: String, authCode: String) {
        launchOnResultXml({ s ->
            mService.passiveScanCode(s).string()
        }, {
            passiveScanCodeData.call()
        }, null, linkedMapOf(
            "AMOUNT" to amount, "AUTHCODE" to authCode
        ), "Mpay_mng/passiveScanCode.tranm", RequestDisplay.DIALOG)
    }
}
