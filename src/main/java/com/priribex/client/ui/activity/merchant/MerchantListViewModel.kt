/*
 * Runs three XML requests through launchOnResultXml and publishes each result as a one-shot event
 * for the list screen. The merchant list is parsed from TRANDETAIL elements. A switch posts back
 * the merchant id it sent, not a value read from the response. The user-info request writes
 * profile fields into shared preferences before posting the parsed bean, so observers see the
 * stored values already updated.
 */
package com.priribex.client.ui.activity.merchant

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.MerchantBean
import com.priribex.client.bean.MineInfoBean

class MerchantListViewModel : CommonViewModel() {

    val merchantListData = SingleLiveEvent<MutableList<MerchantBean>>()

    val changeMerchantData = SingleLiveEvent<String>()

    /**
     * Created on first access, which in the list screen happens when init attaches its observer.
     */
    val mineInfoData by lazy { SingleLiveEvent<MineInfoBean>() }

    fun getMerchantList() {
        // This is the only request here given a retry, which reissues the same call.
        launchOnResultXml(
            block = { mService.userCodeReportListQry(it).string() },
            success = {
                it.result?.run {
                    // Runs only when result is non-null; a null result posts nothing, so neither
                    // the list nor the empty view is set.
                    merchantListData.value =
                        XmlHelper.getInstance().getList(MerchantBean::class.java, this, "TRANDETAIL")
                }
            },
            mTranCode = "merchant/userCodeReportListQry.tranm",
            retry = { getMerchantList() }
        )
    }

    fun changeMerchant(merchantId: String?) {
        // A null id is still put in the parameter map; the linked map keeps parameter insertion
        // order.
        val drawMap = linkedMapOf("MERCHANTID" to merchantId)
        launchOnResultXml(
            block = { mService.changeMerchant(it).string() },
            success = {
                changeMerchantData.value = merchantId
            },
            paramMap = drawMap,
            mTranCode = "Mpay_mng/changeMerchant",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    fun getMineInfo() {
        launchOnResultXml(
            block = { mService.mineInfo(it).string() },
            success = {
                it.result?.let { xml ->
                    val mineInfoBean = XmlHelper.getInstance().getObject(MineInfoBean::class.java, xml)
                    // The merchant id is overwritten only when hasNull returns false, so otherwise
                    // the id saved by the switch remains.
                    if (!hasNull(mineInfoBean.MERCHANTID)) {
                        SharedPrefsUtil.getInstance().putValue("sp_mercid", mineInfoBean.MERCHANTID)
                    }
                    // These fields are written unconditionally, whatever value the parsed bean
                    // holds.
                    SharedPrefsUtil.getInstance().run {
                        putValue("sp_name", mineInfoBean.ACTNAM)
                        putValue("sp_device_bind", mineInfoBean.BIND)
                        putValue("sp_business_code", mineInfoBean.BUSINESSCODE)
                        putValue("sp_shop_name", mineInfoBean.SHOPNAME)
                        putValue("sp_authState", mineInfoBean.STATUS)
                        putValue("sp_id_card", mineInfoBean.CORPORATEIDENTITY)
                        putValue("sp_settle_bankcard_no", mineInfoBean.BANKCARD)
                        putValue("sp_settle_bankcard_name", mineInfoBean.BANKNAME)
                        putValue("sp_settle_reserved_phone", mineInfoBean.RESERVEDPHONE)
                    }
                    // Posted after every preference write, so the screen's finish runs only once
                    // storage is updated.
                    mineInfoData.value = mineInfoBean
                }
            },
            mTranCode = "Mpay_mng/199022.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

}
