/*
 * Runs the card-list and card-delete XML transactions for MagneticListActivity and reports results
 * through SingleLiveEvent fields the activity observes.
 */
package com.priribex.client.ui.activity.magnetic

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.BankCardBean

class MagneticListViewModel : CommonViewModel() {
    val bankCardLiveData = SingleLiveEvent<List<BankCardBean>>()
    val deleteCardLiveData = SingleLiveEvent<Int>()
    fun bankCardList() {

        launchOnResultXml({
            mService.bankCardList(it).string()
        }, {
            // When the response has no result, nothing is emitted and the list is left unchanged.
            it.result?.run{
                // Each TRANDETAIL element becomes one BankCardBean.
                bankCardLiveData.value = XmlHelper.getInstance().getList(BankCardBean::class.java, this, "TRANDETAIL")
            }
        },
            mTranCode = "Mpay_mng/P10057.tranm", retry = {bankCardList()})
    }

    /**
     * Only the card number goes to the server. itemIndex is echoed back on success so the activity
     * can remove that row.
     */
    fun deleteCard(CREDITACTNO: String, itemIndex:Int) {
        launchOnResultXml({
            mService.deleteCard(it).string()
        }, {
            deleteCardLiveData.value = itemIndex
        },
            paramMap = linkedMapOf("CREDITACTNO" to CREDITACTNO), mTranCode = "Mpay_mng/P10058.tranm", requestDisplay = RequestDisplay.DIALOG)
    }
}
