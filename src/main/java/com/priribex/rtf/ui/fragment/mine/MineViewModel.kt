/*
 * Loads three XML endpoints as one combined request: account info, enterprise real-name result and
 * wallet balance. Each parsed bean goes to its own one-shot live event, and account fields are
 * also cached in shared preferences. Refresh flags choose between a loading dialog and no
 * indicator, and whether toasts appear. Two single requests, sending a transfer receipt and
 * getting a red-packet token, each use a dialog and publish their own event.
 */
package com.priribex.rtf.ui.fragment.mine

import androidx.lifecycle.viewModelScope
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.MineInfoBean
import com.priribex.rtf.bean.RealNameResultBean
import com.priribex.rtf.bean.RedPacketTokenBean
import com.priribex.rtf.bean.WalletBalanceBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MineViewModel : CommonViewModel() {


    val mineInfoLiveData: SingleLiveEvent<MineInfoBean> by lazy {  SingleLiveEvent() }

    /**
     * 查询企业实名认证结果
     */
    val realNameResultLiveData = SingleLiveEvent<RealNameResultBean>()

    /**
     * 查询实名钱包余额
     */
    val walletBalanceLiveData = SingleLiveEvent<WalletBalanceBean>()

    /**
     * 回执单发送成功
     */
    val transferReceiptLiveDate = SingleLiveEvent<String>()

    //红包flush 发放token
    val redPacketTokenData = SingleLiveEvent<RedPacketTokenBean>()

    //账户信息接口 查询企业实名认证结果接口 查询实名钱包余额接口  三个接口同时请求 【共用】
    fun getMineInfo(isSmartRefresh: Boolean,isSilentRefresh : Boolean = false) {
        // Runs in viewModelScope, so the whole combined load is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            //组装成一个集合 多个接口共用一个加载圈
            val request = combine(
                this@MineViewModel.getFlowXml {
                    // The empty map means no extra request fields beyond whatever
                    // getParamXmlString adds for the given path.
                    mService.mineInfo(getParamXmlString(LinkedHashMap(), "Mpay_mng/199022.tranm")).string()
                },
                this@MineViewModel.getFlowXml {
                    mService.getRealNameResult(
                        getParamXmlString(
                            LinkedHashMap(),
                            "Mpay_mng/getRealNameResult.tranm"
                        )
                    ).string()
                },
                this@MineViewModel.getFlowXml {
                    mService.queryWalletBalance(getParamXmlString(LinkedHashMap(), "Mpay_mng/balance.tranm"))
                        .string()
                }
            ) { result1, result2, result3 ->
                delay(300)
                // The list order (info, real-name, balance) is what the success callback reads by
                // index 0, 1 and 2.
                mutableListOf(result1, result2, result3)
            }
            startHttpResponse(
                request,
                {
                    // The success toast shows only for a visible pull refresh, e.g. (true, false);
                    // a silent refresh (false, true) shows none.
                    if (isSmartRefresh&&!isSilentRefresh){
                        toast("刷新成功")
                    }
                    val result1  = it[0]
                    val result2  = it[1]
                    val result3  = it[2]
                    //账户信息解析
                    result1.result?.let { mineXml ->
                        val mineInfoBean =
                            XmlHelper.getInstance().getObject(
                                MineInfoBean::class.java,
                                mineXml
                            )
                        // These keys are overwritten on every successful load, even with empty
                        // values from the bean.
                        SharedPrefsUtil.getInstance().putValue("sp_name", mineInfoBean.ACTNAM)
                        SharedPrefsUtil.getInstance().putValue(
                            "sp_report_status",
                            mineInfoBean.REPORTSTATUS
                        )
                        // ID card and status are written only when hasNull is false, so an empty
                        // response keeps the earlier cached value.
                        if (!mineInfoBean.CORPORATEIDENTITY.hasNull()) SharedPrefsUtil.getInstance()
                            .putValue("sp_id_card", mineInfoBean.CORPORATEIDENTITY)
                        if (!mineInfoBean.STATUS.hasNull()) SharedPrefsUtil.getInstance()
                            .putValue("sp_authState", mineInfoBean.STATUS)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_device_bind", mineInfoBean.BIND)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_settle_bankcard_no", mineInfoBean.BANKCARD)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_settle_bankcard_name", mineInfoBean.BANKNAME)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_settle_reserved_phone", mineInfoBean.RESERVEDPHONE)
                        mineInfoLiveData.value = mineInfoBean
                    }
                    //查询企业实名认证结果解析
                    result2.result?.let { realNameXml ->
                        val realNameResultBean =
                            XmlHelper.getInstance().getObject(
                                RealNameResultBean::class.java,
                                realNameXml
                            )
                        realNameResultLiveData.value = realNameResultBean
                    }
                    //查询实名钱包余额解析余额
                    result3.result?.let { balanceXml ->
                        val walletBalanceBean =
                            XmlHelper.getInstance().getObject(
                                WalletBalanceBean::class.java,
                                balanceXml
                            )
                        walletBalanceLiveData.value = walletBalanceBean
                    }
                }, {
                    // Any failure clears the remembered-password preference, whatever the refresh
                    // mode.
                    SharedPrefsUtil.getInstance().clearValue("sp_remember_password")
                    // Error text is shown only for a smart refresh; silent and first loads show no
                    // toast.
                    if (isSmartRefresh){
                        toast(it)
                    }
                },if (isSmartRefresh||isSilentRefresh)RequestDisplay.NULL else RequestDisplay.DIALOG ,{
                    getMineInfo(false)
                }
            )
        }
    }



    /**
     * On success the event carries the receipt type that was sent, not the response body.
     */
    fun transferReceipt(receiptType: String) {
        launchOnResultXml({
            mService.transferReceipt(it).string()
        }, {
            transferReceiptLiveDate.value = receiptType
        }, params = linkedMapOf("RECEIPTTYPE" to receiptType), request = "Mpay_mng/transferReceipt.tranm",
            display = RequestDisplay.DIALOG)
    }


    /**
     * Requests a token for the fixed SERVICEID value and publishes the parsed RedPacketTokenBean.
     */
    fun getFlushAndGetToken() {
        launchOnResultXml({
            mService.flushAndGetToken(it).string()
        }, {
            // When the response has no result, nothing is posted and observers get no event.
            it.result?.let {  xmlString ->
                val redPacketTokenBean = XmlHelper.getInstance().getObject(RedPacketTokenBean::class.java,xmlString)
                redPacketTokenData.value = redPacketTokenBean
            }
        }, params = linkedMapOf("SERVICEID" to "hongbao"), request = "Mpay_mng/flushAndGetToken.tranm",
            display = RequestDisplay.DIALOG)
    }

}
