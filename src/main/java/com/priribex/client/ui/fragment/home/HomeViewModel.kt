/*
 * Loads the home screen's data and hands it to observers through single-fire LiveData events and
 * SharedPrefsUtil entries. getMainData builds six XML request flows, combines them into one list,
 * and passes that list to startHttpResponse; its success block parses each slot with XmlHelper by
 * position. Two refresh flags control the display mode and whether the update-check and
 * notify-image slots are read. getFlushAndGetToken and getAlertPushMsg each send one request
 * through launchOnResultXml and post one parsed bean.
 */
package com.priribex.client.ui.fragment.home

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.bean.AppInfoBean
import com.priribex.client.bean.DataBean
import com.priribex.client.bean.HomeInfoBean
import com.priribex.client.bean.MineInfoBean
import com.priribex.client.bean.PushNoticeBean
import com.priribex.client.bean.RedPacketTokenBean
import com.priribex.client.bean.UpdateAppBean
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * @function: 首页数据请求
 */
class HomeViewModel : CommonViewModel() {
    /**
     * Posted only on a full load, when both refresh flags are false. It carries a bean whether or
     * not an update is needed, so observers must check isNeedUpdate.
     */
    val updateAppLiveData = SingleLiveEvent<UpdateAppBean>()
    val homeInfoLiveData = SingleLiveEvent<HomeInfoBean>()
    val mineInfoLiveData = SingleLiveEvent<MineInfoBean>()
    val bannerData = SingleLiveEvent<List<AdvertisementBean>>()
    val redPacketTokenData = SingleLiveEvent<RedPacketTokenBean>()
    /**
     * Nullable because XmlHelper.getList's result is posted as returned. Like updateAppLiveData,
     * it is filled only on a full load.
     */
    val notifyData = SingleLiveEvent<List<AdvertisementBean>?>()
    /**
     * Receives null on every failure path of getAlertPushMsg: no result, a Gson parse error, or a
     * request error.
     */
    val alertPushMsgData = SingleLiveEvent<PushNoticeBean>()
    /**
     * isSmartRefresh shows a success toast. Either flag skips the update-check and notify-image
     * parsing and lowers the display mode to errors only.
     */
    fun getMainData(isSmartRefresh: Boolean = false, isSilentRefresh: Boolean = false) {
        viewModelScope.launch {
            // The same transaction as flow6 with a different ADVERTISEMENTNAME. This slot feeds
            // bannerData, and flow6 feeds notifyData.
            val flow1 = getFlowXml {
                val params = getParamXmlString(
                    paramMap = linkedMapOf("ADVERTISEMENTNAME" to "userDiscovery"),
                    mTranCode = "Mpay_mng/getAdvertisementMsg.tranm"
                )
                mService.getAdvertisementMsg(params).string()
            }
            val flow2 = getFlowXml {
                // Company info; only COMPANYPHONE is kept from this response.
                val params = getParamXmlString(linkedMapOf(), mTranCode = "Mpay_mng/getAppInf.tranm")
                mService.appInfo(params).string()
            }
            val flow3 = getFlowXml {
                val params = getParamXmlString(linkedMapOf(), mTranCode = "Mpay_mng/homeInfo.tranm")
                mService.homeInfo(params).string()
            }
            val flow4 = getFlowXml {
                // Merchant and account details, read at index 3 and copied into preferences.
                val params = getParamXmlString(linkedMapOf(), mTranCode = "Mpay_mng/199022.tranm")
                mService.mineInfo(params).string()
            }
            val flow5 = getFlowXml {
                // Sends the version name, while the comparison below uses the version code.
                val params = getParamXmlString(
                    linkedMapOf(
                        "VERSIONCODE" to AppUtils.getVersionName(
                            BaseApp.context
                        )
                    ), mTranCode = "Mpay_mng/199015.tranm"
                )
                mService.checkedVersion(params).string()
            }
            val flow6 = getFlowXml {
                val params = getParamXmlString(
                    paramMap = linkedMapOf("ADVERTISEMENTNAME" to "getNotifyMsgImage"),
                    mTranCode = "Mpay_mng/getAdvertisementMsg.tranm"
                )
                mService.getAdvertisementMsg(params).string()
            }
            // combine emits once every source has emitted, and again whenever any source emits
            // later. The array keeps argument order, so indexes 0 to 5 below always map to flow1
            // to flow6.
            val flow = combine(flow1, flow2, flow3, flow4, flow5, flow6) { array ->
                mutableListOf(*array)
            }
            // For example, isSmartRefresh=true gives ONLY_SHOW_ERROR, and both flags false gives
            // REPLACE.
            val flag = if (isSmartRefresh || isSilentRefresh) {
                RequestDisplay.ONLY_SHOW_ERROR
            } else {
                RequestDisplay.REPLACE
            }
            // On error, the remembered-password preference is cleared. The trailing lambda calls
            // getMainData() with default arguments, so whatever invokes it runs a full, non-silent
            // load.
            startHttpResponse(flow = flow, success = { array ->
                if (isSmartRefresh) {
                    toast("刷新成功")
                }
                if (!isSmartRefresh && !isSilentRefresh) {
                    // Index 4 is flow5, the version check.
                    array.getOrNull(4)?.result?.let {
                        try {
                            val bean =
                                XmlHelper.getInstance().getObject(UpdateAppBean::class.java, it)
                            // A non-numeric VERSIONNUM or version code throws here, is caught
                            // below, and then no update bean is posted. For example, server "12"
                            // against local "11" sets isNeedUpdate; "11" against "11" leaves it at
                            // its default.
                            if (Integer.parseInt(
                                    bean.VERSIONNUM
                                ) > Integer.parseInt(AppUtils.getVersionCode(BaseApp.context))
                            ) {
                                bean.isNeedUpdate = true
                            }
                            // Posted inside the try, so a parse failure posts nothing.
                            updateAppLiveData.value = bean
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Index 5 is flow6, the notify-image advertisements. The list comes from
                    // TRANDETAIL entries.
                    array.getOrNull(5)?.result?.let {
                        val list = XmlHelper.getInstance()
                            .getList(AdvertisementBean::class.java, it, "TRANDETAIL")
                        notifyData.value = list
                    }
                }
                array[0].result?.let {
                    // array[0] to array[2] are indexed directly, while slots 3 to 5 use getOrNull.
                    // All six slots exist after combine, so both forms reach the same elements.
                    val list = XmlHelper.getInstance()
                        .getList(AdvertisementBean::class.java, it, "TRANDETAIL")
                    bannerData.value = list
                }
                array[1].result?.let {
                    val bean = XmlHelper.getInstance().getObject(AppInfoBean::class.java, it)
                    // Stored for later screens to read; it is overwritten on every successful
                    // load.
                    SharedPrefsUtil.getInstance().putValue("sp_contract_phone", bean.COMPANYPHONE)
                }
                array[2].result?.let {
                    val bean = XmlHelper.getInstance().getObject(HomeInfoBean::class.java, it)
                    homeInfoLiveData.value = bean
                }
                array.getOrNull(3)?.result?.let {
                    // Only MERCHANTID is guarded. It is written only when hasNull() reports false,
                    // so a missing ID keeps the stored one. Every other field below is written
                    // unconditionally, including null or empty values.
                    val bean = XmlHelper.getInstance().getObject(MineInfoBean::class.java, it)
                    if (!bean.MERCHANTID.hasNull()) {
                        SharedPrefsUtil.getInstance()
                            .putValue("sp_mercid", bean.MERCHANTID)
                    }
                    SharedPrefsUtil.getInstance()
                        .putValue("sp_name", bean.ACTNAM)
                    SharedPrefsUtil.getInstance()
                        .putValue("sp_id_card", bean.CORPORATEIDENTITY)
                    SharedPrefsUtil.getInstance().putValue("sp_authState", bean.STATUS)
                    SharedPrefsUtil.getInstance().putValue("sp_need_face", bean.NEEDFACE)
                    SharedPrefsUtil.getInstance()
                        .putValue("sp_device_bind", bean.BIND)
                    SharedPrefsUtil.getInstance().putValue("sp_settle_bankcard_no", bean.BANKCARD)
                    SharedPrefsUtil.getInstance().putValue("sp_settle_bankcard_name", bean.BANKNAME)
                    SharedPrefsUtil.getInstance()
                        .putValue("sp_settle_reserved_phone", bean.RESERVEDPHONE)
                    SharedPrefsUtil.getInstance().putValue("sp_business_code", bean.BUSINESSCODE)
                    SharedPrefsUtil.getInstance().putValue("sp_shop_name", bean.SHOPNAME)
                    SharedPrefsUtil.getInstance()
                        .putValue("sp_business_license_ocr", bean.BUSINESSLICENSEOCR)
                    SharedPrefsUtil.getInstance().putValue("sp_small_micro_switch", bean.MERCHANT)
                    SharedPrefsUtil.getInstance().putValue("sp_enterprise_switch", bean.ENTERPRISE)
                    SharedPrefsUtil.getInstance().putValue("sp_add_store_switch", bean.ADDSTORESWITCH)
                    SharedPrefsUtil.getInstance().putValue("sp_change_store_switch", bean.CHANGESTORESWITCH)
                    SharedPrefsUtil.getInstance().putValue("sp_list_store_switch", bean.LISTSTORESWITCH)
                    SharedPrefsUtil.getInstance().putValue("sp_business_image_switch", bean.BUSINESSIMAGESWITCH)
                    // Posted after all preference writes, so observers reading those keys see this
                    // response's values.
                    mineInfoLiveData.value = bean
                }
            }, error = {
                SharedPrefsUtil.getInstance().clearValue("sp_remember_password")
            },
                flag
            ) { getMainData() }
        }
    }

    /**
     * The request carries SERVICEID "hongbao" and shows a dialog while it runs. A token is posted
     * only when the response has a result; otherwise nothing is posted.
     */
    fun getFlushAndGetToken() {
        launchOnResultXml({ params ->
            mService.flushAndGetToken(params).string()
        }, {
            it.result?.let {
                val bean =
                    XmlHelper.getInstance().getObject(RedPacketTokenBean::class.java, it)
                redPacketTokenData.value = bean
            }
        }, paramMap = linkedMapOf("SERVICEID" to "hongbao"), mTranCode = "Mpay_mng/flushAndGetToken.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

    /**
     * The XML response wraps a JSON string in its DATA field, which is parsed into PushNoticeBean.
     * RequestDisplay.NULL is passed, so failures reach observers only as a null event.
     */
    fun getAlertPushMsg() {
        launchOnResultXml({
            mService.alertPushMsg(it).string()
        }, success = {
            it.result?.let { data ->
                val dataBean = XmlHelper.getInstance().getObject(DataBean::class.java, data)
                // Only the Gson step is guarded. An XmlHelper failure on the outer DataBean is not
                // caught here.
                try {
                    val bean = Gson().fromJson<PushNoticeBean>(
                        dataBean.DATA,
                        PushNoticeBean::class.java
                    )
                    alertPushMsgData.value = bean
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    alertPushMsgData.value = null
                }
            } ?: let {
                // Reached only when result is null, because the inner block always evaluates to
                // Unit.
                alertPushMsgData.value = null
            }
        }, error = {
            alertPushMsgData.value = null
        }, mTranCode = "Mpay_mng/alertPushMsg.tranm", requestDisplay = RequestDisplay.NULL)
    }
}
