/*
 * Queries the wallet balance with launchOnResultXml, using tran code "Mpay_mng/balance.tranm" and
 * an empty parameter map. The XML result is parsed into WalletBalanceBean and posted to
 * walletBalanceLiveData, which MyWalletActivity observes.
 */
package com.priribex.client.ui.activity.withdraw

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.WalletBalanceBean

class MyWalletViewModel : CommonViewModel() {

    val walletBalanceLiveData = SingleLiveEvent<WalletBalanceBean>()

    /**
     * 查询钱包余额
     */
    fun queryWalletBalance(isRefresh: Boolean = false) {
        launchOnResultXml(
            block = {
                mService.queryWalletBalance(it).string()
            },
            success = {
                val xml = it.result
                xml?.let { value ->
                    val walletBalanceBean =
                        XmlHelper.getInstance().getObject(WalletBalanceBean::class.java, value)
                    // When the result is null, nothing is posted and the screen keeps its old
                    // values.
                    walletBalanceLiveData.value = walletBalanceBean
                }
            },
            paramMap = mutableMapOf(),
            mTranCode = "Mpay_mng/balance.tranm",
            requestDisplay = if (isRefresh) {
                // A refresh after a withdrawal only surfaces errors and does not take over the
                // screen.
                RequestDisplay.ONLY_SHOW_ERROR
            } else {
                // The retry lambda calls queryWalletBalance() with the default false, so even a
                // retry after a failed refresh uses REPLACE.
                RequestDisplay.REPLACE
            },
            retry = {
                queryWalletBalance()
            }
        )
    }
}
