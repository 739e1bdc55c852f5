/*
 * Loads and publishes the data behind a "mine" screen, and sends two one-off requests. getMineInfo
 * builds three XML request flows (profile info, wallet balance, menu list), combines their results
 * into one list and passes it to startHttpResponse. On success it parses each result into its bean
 * and sets the matching live-event field; the profile result is also copied into shared
 * preferences under fixed keys. transferReceipt and getFlushAndGetToken each send a single request
 * through launchOnResultXml with RequestDisplay.DIALOG and report through their own field.
 */
package com.priribex.client.ui.fragment.mine

import androidx.lifecycle.viewModelScope
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.bean.MineInfoBean
import com.priribex.client.bean.RedPacketTokenBean
import com.priribex.client.bean.WalletBalanceBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MineViewModel : CommonViewModel() {
    /**
     * Created on first access because of lazy; the other event fields are created with the view
     * model.
     */
    val mineInfoLiveData: SingleLiveEvent<MineInfoBean> by lazy { SingleLiveEvent<MineInfoBean>() }
    val walletBalanceLiveData = SingleLiveEvent<WalletBalanceBean>() //钱包余额
    val transferReceiptLiveDate = SingleLiveEvent<String>()//申请转账收据类型
    val redPacketTokenData = SingleLiveEvent<RedPacketTokenBean>()//Token信息
    val getMineMenusData = SingleLiveEvent<List<AdvertisementBean>>()//我的菜单


    /**
     * isSmartRefresh 是否是下拉刷新（成功或失败时提示）
     * isSilentRefresh 是否是静默刷新（不显示加载状态）
     */
    fun getMineInfo(isSmartRefresh: Boolean = false, isSilentRefresh: Boolean = false) {
        // All three requests are built and combined inside one coroutine tied to viewModelScope,
        // so the work stops with the view model.
        viewModelScope.launch {

            // Each request sends an empty parameter map, except the menu request, which passes
            // ADVERTISEMENTNAME, together with its own transaction code to getParamXmlString.
            val mineInfoRequest = getFlowXml {
                mService.mineInfo(
                    getParamXmlString(
                        linkedMapOf(),
                        "Mpay_mng/199022.tranm"
                    )
                ).string()
            }
            val balanceRequest = getFlowXml {
                mService.queryWalletBalance(
                    getParamXmlString(
                        linkedMapOf(),
                        "Mpay_mng/balance.tranm"
                    )
                ).string()
            }

            val getMineRequest = getFlowXml {
                mService.getAdvertisementMsg(
                    getParamXmlString(
                        linkedMapOf("ADVERTISEMENTNAME" to "getMineMenus"),
                        "Mpay_mng/getAdvertisementMsg.tranm"
                    )
                ).string()
            }
            // combine emits only after each of the three flows has produced a value, so the
            // success handler sees all three results together.
            val composeRequest = combine(
                mineInfoRequest,
                balanceRequest,
                getMineRequest
            ) { t1, t2, t3 ->
                if (!isSmartRefresh && !isSilentRefresh) {
                    // The 300 ms wait applies only to a plain load, where both flags are false.
                    // Pull refresh and silent refresh skip it.
                    delay(300)
                }
                // The list order is what the success handler's indices rely on: 0 is mine info, 1
                // is balance, 2 is menus. Reordering the combine arguments would parse the wrong
                // result into each bean.
                return@combine mutableListOf(t1, t2, t3)
            }

            startHttpResponse(
                composeRequest,
                success = {
                    if (isSmartRefresh) {
                        // The toast is shown only for pull refresh. Silent and plain loads succeed
                        // without a message.
                        toast("刷新成功")
                    }
                    it[0].result?.let { xmlResult ->
                        val data = XmlHelper.getInstance()
                            .getObject(MineInfoBean::class.java, xmlResult)
                        // MERCHANTID is stored only when hasNull is false. Every key below is
                        // written whatever its value, replacing what was stored before.
                        if (!hasNull(data.MERCHANTID)) SharedPrefsUtil.getInstance().putValue(
                            "sp_mercid",
                            data.MERCHANTID
                        )
                        SharedPrefsUtil.getInstance().putValue("sp_name", data.ACTNAM)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_id_card", data.CORPORATEIDENTITY)
                        SharedPrefsUtil.getInstance().putValue("sp_authState", data.STATUS)
                        SharedPrefsUtil.getInstance().putValue("sp_need_face", data.NEEDFACE)
                        SharedPrefsUtil.getInstance().putValue("sp_device_bind", data.BIND)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_settle_bankcard_no", data.BANKCARD)
                        SharedPrefsUtil.getInstance().putValue("sp_settle_bankcard_name", data.BANKNAME)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_settle_reserved_phone", data.RESERVEDPHONE)
                        SharedPrefsUtil.getInstance().putValue("sp_business_code", data.BUSINESSCODE)
                        SharedPrefsUtil.getInstance().putValue("sp_shop_name", data.SHOPNAME)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_business_license_ocr", data.BUSINESSLICENSEOCR)
                        SharedPrefsUtil.getInstance().putValue("sp_small_micro_switch", data.MERCHANT)
                        SharedPrefsUtil.getInstance().putValue("sp_enterprise_switch", data.ENTERPRISE)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_add_store_switch", data.ADDSTORESWITCH)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_change_store_switch", data.CHANGESTORESWITCH)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_list_store_switch", data.LISTSTORESWITCH)
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_business_image_switch", data.BUSINESSIMAGESWITCH)
                        // The event is set after all preference writes, so an observer of
                        // mineInfoLiveData can read the keys already saved. A null result skips
                        // both the writes and the event.
                        mineInfoLiveData.value = data
                    }
                    it[1].result?.let { balanceResult ->
                        walletBalanceLiveData.value = XmlHelper.getInstance()
                            .getObject(WalletBalanceBean::class.java, balanceResult)
                    }
                    it[2].result?.let { menusResult ->
                        getMineMenusData.value = XmlHelper.getInstance()
                            .getList(AdvertisementBean::class.java, menusResult, "TRANDETAIL")
                    }
                },
                error = {
                    SharedPrefsUtil.getInstance().clearValue("sp_remember_password")//清空记住的密码
                    if (isSmartRefresh) {
                        // A failure in any mode first clears sp_remember_password. The error text
                        // is toasted only for pull refresh.
                        toast(it)
                    }
                }, requestDisplay = if (isSmartRefresh || isSilentRefresh) {
                    // Both refresh modes use RequestDisplay.NULL and a plain load uses REPLACE.
                    // Retry calls getMineInfo() with default flags, so it always runs as a plain
                    // load, with REPLACE and the delay.
                    RequestDisplay.NULL
                } else {
                    RequestDisplay.REPLACE
                }, retry = { getMineInfo() }
            )
        }

    }


    /**
     * 申请转账收据
     */
    fun transferReceipt(
        receiptType: String
    ) {
        // The chosen receipt type is the only parameter sent.
        val param = mutableMapOf("RECEIPTTYPE" to receiptType)
        launchOnResultXml(
            { mService.transferReceipt(it).string() },
            {
                // The response body is not parsed here. On success the event carries back the
                // receiptType that was requested.
                transferReceiptLiveDate.value = receiptType
            },
            paramMap = param,
            mTranCode = "Mpay_mng/transferReceipt.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * 根据SERVICEID获取Token
     */
    fun getFlushAndGetToken() {
        // SERVICEID is always the fixed value "hongbao"; the caller cannot change it.
        val param = mutableMapOf(
            "SERVICEID" to "hongbao"
        )
        launchOnResultXml(
            { mService.flushAndGetToken(it).string() },
            { responseResult ->
                responseResult.result?.let {
                    // The result is parsed only when it is non-null. Otherwise redPacketTokenData
                    // keeps its previous value and observers get nothing.
                    val data = XmlHelper.getInstance()
                        .getObject(RedPacketTokenBean::class.java, it)
                    redPacketTokenData.value = data
                }

            },
            paramMap = param,
            mTranCode = "Mpay_mng/flushAndGetToken.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
