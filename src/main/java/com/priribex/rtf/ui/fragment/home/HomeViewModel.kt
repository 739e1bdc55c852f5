/*
 * Loads home-screen data by sending XML requests through mService, parsing each result string into
 * a bean with XmlHelper, and publishing it through the SingleLiveEvent fields or SharedPrefsUtil.
 * updateApp and getFlushAndGetToken each send one request through launchOnResultXml. getMainData
 * builds five request flows and joins them with combine into one list in a fixed order.
 * startHttpResponse then runs a success block that reads each slot of that list by index. Some
 * results are only stored in preferences, others only go to the events, and the mine info goes to
 * both.
 */
package com.priribex.rtf.ui.fragment.home

import androidx.lifecycle.viewModelScope
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.AdvertisementBean
import com.priribex.rtf.bean.AppInfoBean
import com.priribex.rtf.bean.HomeInfoBean
import com.priribex.rtf.bean.MineInfoBean
import com.priribex.rtf.bean.OssKeyBean
import com.priribex.rtf.bean.RedPacketTokenBean
import com.priribex.rtf.bean.UpdateAppBean
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HomeViewModel : CommonViewModel() {

    /**
     * Each event is only set after its parse succeeds. updateApp fills updateAppLiveData,
     * getMainData fills the home, mine and banner events, and getFlushAndGetToken fills
     * redPacketTokenData.
     */
    val updateAppLiveData = SingleLiveEvent<UpdateAppBean>()
    val homeInfoLiveData = SingleLiveEvent<HomeInfoBean>()
    val mineInfoLiveData = SingleLiveEvent<MineInfoBean>()
    val bannerData = SingleLiveEvent<List<AdvertisementBean>>()
    val redPacketTokenData = SingleLiveEvent<RedPacketTokenBean>()

    /**
     * 检查更新
     */
    fun updateApp() {
        // The request carries the version name, while the comparison below uses the numeric
        // version code.
        val xmlMap = LinkedHashMap<String, String>().apply {
            //当前版本
            put("VERSIONCODE", AppUtils.getVersionName(BaseApp.context))
        }
        // The first lambda sends the request built from xmlMapParam and apiPath. The second parses
        // the response. RequestDisplay.NULL is passed here, whereas the token request uses DIALOG.
        launchOnResultXml(
            { mService.checkedVersion(it).string() },
            { baseResponse ->
                baseResponse.result?.run {
                    try {
                        // If parsing fails, or VERSIONNUM is not numeric so toInt throws, the
                        // catch below handles it and updateAppLiveData is left unchanged.
                        // Otherwise, for example, a server VERSIONNUM of 12 against a local code
                        // of 10 sets needUpdate to true, while an equal or lower number leaves the
                        // bean's needUpdate unset here.
                        val updateApp = XmlHelper.getInstance().getObject(UpdateAppBean::class.java, this)
                        //检查更新
                        if (updateApp.VERSIONNUM.toInt() > AppUtils.getVersionCode(BaseApp.context).toInt()){
                            //需要更新
                            updateApp.needUpdate = true
                        }
                        updateAppLiveData.value = updateApp
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            requestDisplay = RequestDisplay.NULL,
            xmlMapParam = xmlMap, apiPath = "Mpay_mng/199015.tranm"
        )
    }

    /**
     * 获取首页信息
     */
    fun getMainData(isSmartRefresh: Boolean, isSilentRefresh: Boolean = false) {
        viewModelScope.launch {
            //阿里云授权信息
            val flow1 = getFlowXml({
                val xmlMap = LinkedHashMap<String, String>().apply {

                }
                // The parameter map is empty, so this request differs from the others only by
                // service method and api path.
                mService.ossInfo(getParamXmlString(xmlMap, "Mpay_mng/P77028.tranm")).string()
            })
            //广告 banner
            val flow2 = getFlowXml({
                val xmlMap = LinkedHashMap<String, String>().apply {
                    // This selects which advertisement set the server returns for the banner.
                    put("ADVERTISEMENTNAME", "userDiscovery")
                }
                mService.getAdvertisementMsg(getParamXmlString(xmlMap, "Mpay_mng/getAdvertisementMsg.tranm")).string()
            })
            //应用信息
            val flow3 = getFlowXml({
                var xmlMap = LinkedHashMap<String, String>().apply {

                }
                mService.appInfo(getParamXmlString(xmlMap, "Mpay_mng/getAppInf.tranm")).string()
            })
            //首页
            val flow4 = getFlowXml({
                var xmlMap = LinkedHashMap<String, String>().apply {

                }
                mService.homeInfo(getParamXmlString(xmlMap, "Mpay_mng/homeInfo.tranm")).string()
            })
            //我的界面
            val flow5 = getFlowXml({
                var xmlMap = LinkedHashMap<String, String>().apply {

                }
                mService.mineInfo(getParamXmlString(xmlMap, "Mpay_mng/199022.tranm")).string()
            })
            // combine emits only after every one of the five flows has produced a value. The list
            // order fixes the indexes used below: 0 is oss, 1 is advertisement, 2 is appInfo, 3 is
            // homeInfo and 4 is mineInfo. Reordering the list breaks that mapping.
            val mainFlow = combine(flow1, flow2, flow3, flow4, flow5){ oss, advertisement, appInfo, homeInfo, mineInfo ->
                mutableListOf(oss, advertisement, appInfo, homeInfo, mineInfo)
            }
            //刷新时只显示错误，否则整页加载
            startHttpResponse(mainFlow,{
                // The toast appears only for a user pull-to-refresh. For example, calling with
                // true and false shows it, while calling with true and true stays silent.
                if (isSmartRefresh && !isSilentRefresh) toast("刷新成功")
                it[0].result?.run {
                    //授权信息
                    val ossKey = XmlHelper.getInstance().getObject(OssKeyBean::class.java, this)
                    // The AKID and AKPASSWD values are stored under fixed preference keys, so they
                    // can be read later without another request.
                    SharedPrefsUtil.getInstance().putValue("sp_oss_akid", ossKey.AKID)
                    SharedPrefsUtil.getInstance().putValue("sp_oss_akpasswd", ossKey.AKPASSWD)
                }
                it[1].result?.run {
                    //广告数据 banner
                    val bannerDataList = XmlHelper.getInstance().getList(AdvertisementBean::class.java, this, "TRANDETAIL")
                    bannerData.value = bannerDataList
                }
                it[2].result?.run {
                    //联系电话
                    val appInfoBean = XmlHelper.getInstance().getObject(AppInfoBean::class.java, this)
                    SharedPrefsUtil.getInstance().putValue("sp_contract_phone", appInfoBean.COMPANYPHONE)
                }
                it[3].result?.run {
                    //首页信息
                    val homeInfoBean = XmlHelper.getInstance().getObject(HomeInfoBean::class.java, this)
                    homeInfoLiveData.value = homeInfoBean
                }
                // Any slot whose result is null is skipped, so a partial response updates only the
                // parts that arrived.
                it.getOrNull(4)?.result?.run {
                    //我的信息
                    val mineInfoBean = XmlHelper.getInstance().getObject(MineInfoBean::class.java, this)
                    SharedPrefsUtil.getInstance().putValue("sp_name", mineInfoBean.ACTNAM)
                    SharedPrefsUtil.getInstance().putValue("sp_device_bind", mineInfoBean.BIND)
                    SharedPrefsUtil.getInstance().putValue("sp_report_status", mineInfoBean.REPORTSTATUS)
                    //认证状态
                    if (!hasNull(mineInfoBean.STATUS)) SharedPrefsUtil.getInstance()
                        .putValue("sp_authState", mineInfoBean.STATUS)
                    mineInfoLiveData.value = mineInfoBean
                }
            },{
                // This second lambda given to startHttpResponse removes the stored
                // sp_remember_password value.
                SharedPrefsUtil.getInstance().clearValue("sp_remember_password")
            }, if (isSmartRefresh || isSilentRefresh) RequestDisplay.ONLY_SHOW_ERROR else RequestDisplay.REPLACE) {
                // getMainData(false) passes no refresh flags, so this call resolves to a full
                // REPLACE load.
                getMainData(false)
            }
        }
    }

    /**
     * 获取红包token
     */
    fun getFlushAndGetToken() {
        val xmlMap = LinkedHashMap<String, String>().apply {
            put("SERVICEID", "hongbao")
        }
        // The RequestDisplay.DIALOG mode is passed for this request, unlike the NULL used by
        // updateApp.
        launchOnResultXml(
            { mService.flushAndGetToken(it).string() },
            { baseResponse ->
                baseResponse.result?.run {
                    val redPacketTokenBean = XmlHelper.getInstance().getObject(RedPacketTokenBean::class.java, this)
                    redPacketTokenData.value = redPacketTokenBean
                }
            },
            requestDisplay = RequestDisplay.DIALOG,
            xmlMapParam = xmlMap, apiPath = "Mpay_mng/flushAndGetToken.tranm"
        )
    }

}
