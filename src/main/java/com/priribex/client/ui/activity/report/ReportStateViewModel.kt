/*
 * Four server requests go through launchOnResultXml, each pairing a service call that returns the
 * body as a string with a transaction code, a display mode and a success handler. Results reach
 * the UI through one-shot SingleLiveEvent fields. The progress and merchant-info queries parse the
 * XML result into beans, while the two report calls only signal that they finished. The
 * merchant-info query also stores several of its fields in SharedPrefsUtil before publishing the
 * bean. Only the progress query supplies a retry.
 */
package com.priribex.client.ui.activity.report

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.DataBean
import com.priribex.client.bean.MineInfoBean

/**
 *  @describe: 报备进度查询，商户报备，终端报备
 */
class ReportStateViewModel : CommonViewModel() {

    /** 报备进度回调*/
    val realNameProgressData by lazy { SingleLiveEvent<DataBean>() }

    /** 报备商户成功回调*/
    val reportMerchantData by lazy { SingleLiveEvent<Void>() }

    /** 报备终端成功回调*/
    val reportTerminalData by lazy { SingleLiveEvent<Void>() }

    /** 商户信息回调*/
    val mineInfoData by lazy { SingleLiveEvent<MineInfoBean>() }

    /**
     * 查询报备进度
     */
    fun getRealNameProgress() {
        // Unlike the other three calls this one uses REPLACE display, and its retry calls this
        // same method again, so each retry starts a new request; a null result emits no event.
        launchOnResultXml(
            block = { mService.realNameProgress(it).string() },
            success = {
                it.result?.let { res ->
                    realNameProgressData.value = XmlHelper.getInstance().getObject(DataBean::class.java, res)
                }
            },
            mTranCode = "Mpay_mng/realNameProgress.tranm",
            requestDisplay = RequestDisplay.REPLACE,
            retry = {
                getRealNameProgress()
            }
        )
    }

    /**
     * 商户报备
     */
    fun reportMerchant() {
        // The success handler has no payload, so call() only tells observers that the merchant
        // report succeeded; no retry is passed here.
        launchOnResultXml(
            block = { mService.reportMerchant(it).string() },
            success = { reportMerchantData.call() },
            mTranCode = "Mpay_mng/reportMerchant.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * 终端报备
     */
    fun reportTerminal() {
        // Works like reportMerchant, but for the terminal report, and it signals
        // reportTerminalData instead.
        launchOnResultXml(
            block = { mService.reportTerminal(it).string() },
            success = { reportTerminalData.call() },
            mTranCode = "Mpay_mng/reportTerminal.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    /**
     * 获取商户信息
     */
    fun getMineInfo() {
        launchOnResultXml(
            block = { mService.mineInfo(it).string() },
            success = {
                it.result?.let { res ->
                    val mineInfoBean =
                        XmlHelper.getInstance().getObject(MineInfoBean::class.java, res)
                    // The merchant id is written only when hasNull returns false, so a missing id
                    // leaves any previously saved sp_mercid in place.
                    if (!hasNull(mineInfoBean.MERCHANTID)) {
                        SharedPrefsUtil.instance.putValue("sp_mercid", mineInfoBean.MERCHANTID)
                    }
                    // From here on every field is written without a check, so a missing value in
                    // the response is passed to putValue as it is.
                    SharedPrefsUtil.instance.putValue("sp_name", mineInfoBean.ACTNAM)
                    //是否绑定设备
                    SharedPrefsUtil.instance.putValue("sp_device_bind", mineInfoBean.BIND)
                    //经营编码
                    SharedPrefsUtil.instance.putValue("sp_business_code", mineInfoBean.BUSINESSCODE)
                    //门店名称
                    SharedPrefsUtil.instance.putValue("sp_shop_name", mineInfoBean.SHOPNAME)
                    //认证状态
                    SharedPrefsUtil.instance.putValue("sp_authState", mineInfoBean.STATUS)
                    //法人身份证号
                    SharedPrefsUtil.instance.putValue("sp_id_card", mineInfoBean.CORPORATEIDENTITY)
                    //结算银行卡号
                    SharedPrefsUtil.instance.putValue("sp_settle_bankcard_no", mineInfoBean.BANKCARD)
                    //结算银行卡名称
                    SharedPrefsUtil.instance.putValue("sp_settle_bankcard_name", mineInfoBean.BANKNAME)
                    //结算银行卡预留手机号
                    SharedPrefsUtil.instance.putValue("sp_settle_reserved_phone", mineInfoBean.RESERVEDPHONE)
                    // The bean is published only after all the preference writes have been issued,
                    // so an observer of this event runs after the writes were made.
                    mineInfoData.value = mineInfoBean
                }
            },
            mTranCode = "Mpay_mng/199022.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }
}
