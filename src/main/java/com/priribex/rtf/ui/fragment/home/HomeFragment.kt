/*
 * Drives the home screen. When created it opens a WebSocket keyed by the stored merchant id, and
 * it closes that socket when destroyed. It shows a banner carousel, turnover totals and a progress
 * ring, and sends taps to other activities after auth and binding checks. Data comes from
 * HomeViewModel LiveData observers registered in init and from two LiveEventBus channels; these
 * write the shared fields mineInfoBean, mJackpotBalance and isShowUpdateDialog, which the banner
 * adapter and the tip-dialog scheduler read later. showTipsDialog runs on each resume and each
 * mine-info emission, is skipped while an update dialog is up, and chains its two one-time tip
 * dialogs through the first one's cancel button.
 */
package com.priribex.rtf.ui.fragment.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.base.BaseFragment
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.R
import com.priribex.rtf.adapter.MyBannerAdapter
import com.priribex.rtf.bean.AdvertisementBean
import com.priribex.rtf.bean.BonusNoticeLiveEventBean
import com.priribex.rtf.bean.CityBean
import com.priribex.rtf.bean.MineInfoBean
import com.priribex.rtf.databinding.FragmentHomeBinding
import com.priribex.rtf.net.TranCode
import com.priribex.rtf.ui.activity.address.AddressActivity
import com.priribex.rtf.ui.activity.dev.DevActivity
import com.priribex.rtf.ui.activity.magnetic.MagneticListActivity
import com.priribex.rtf.ui.activity.main.MainActivity
import com.priribex.rtf.ui.activity.onlinecontract.OnlineContractActivity
import com.priribex.rtf.ui.activity.qrcode.result.QrCodeActivity
import com.priribex.rtf.ui.activity.realname.perfect.QualificationSupplementActivity
import com.priribex.rtf.ui.activity.redenvelope.RedEnvelopeWebActivity
import com.priribex.rtf.ui.activity.settlement.SettlementCardActivity
import com.priribex.rtf.ui.activity.trade.TradeActivity
import com.priribex.rtf.ui.activity.web.WebViewActivity
import com.priribex.rtf.ui.fragment.home.socket.WebSocketManager
import com.priribex.rtf.util.GetGPSUtil
import com.priribex.rtf.util.checkAuthOpen
import com.priribex.rtf.util.checkBindState
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

import extension.visibleOrGone

import kotlin.jvm.JvmStatic

import listener.OnBtnClickListener

import model.UiConfig
import model.UpdateConfig

import org.json.JSONObject

import update.UpdateAppUtils

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getReplaceView(): View = mBinding.smartRefreshLayout

    override fun getSmartRefreshLayout(): SmartRefreshLayout? = mBinding.smartRefreshLayout

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * Set true when an update dialog is shown, and false on its cancel or when no update applies;
     * showTipsDialog returns early while it is true so tip dialogs do not open on top of the
     * update dialog.
     */
    var isShowUpdateDialog: Boolean = false
    /**
     * Latest mineInfoLiveData emission; while it is null, red-envelope taps show the toast (null
     * is not "1") and showTipsDialog does nothing.
     */
    var mineInfoBean: MineInfoBean? = null
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Formatted jackpot amount drawn on the 红包奖池 slide; written by the home-info observer and the
     * bonus event, read in onBindView, so until either arrives the slide shows only "¥".
     */
    private var mJackpotBalance: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mercId = SharedPrefsUtil.instance.getStringValue("sp_mercid")
        // The socket URL is WEBSOCKET_URL with the merchant id from shared prefs appended
        // directly.
        val url = TranCode.WEBSOCKET_URL + mercId
        // Paired with WebSocketManager.close in onDestroy, so the connection spans the fragment
        // instance rather than its visible period.
        WebSocketManager.connect(url)
    }

    override fun onStart() {
        super.onStart()
        // Banner start and stop follow onStart and onStop so auto-play runs only while the
        // fragment is started.
        mBinding.banner.start()
    }

    override fun onResume() {
        super.onResume()
        // Uses whatever mineInfoBean is cached; on the first resume it is still null, so tips
        // appear only after mineInfoLiveData emits and the observer calls this again.
        showTipsDialog()
        (activity as? MainActivity)?.setImmersionBar(R.color.transparent, isDarkFont = false)
        // Every resume reloads the main data as a non-refresh load with the token check enabled.
        mViewModel.getMainData(isRefresh = false, isTokenCheck = true)
    }

    override fun onStop() {
        super.onStop()
        mBinding.banner.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.banner.destroy()
        WebSocketManager.close()
    }

    override fun init(savedInstanceState: Bundle?) {
        // The location lookup, and any permission dialog it opens, is posted 500 ms later on the
        // main looper instead of running inside init.
        Handler(Looper.getMainLooper()).postDelayed({
            getLocation()
        }, 500)

        // A city chosen elsewhere arrives here and replaces only the label text; unlike
        // getLocation, the view's tag is left unchanged.
        LiveEventBus.get<CityBean>("update_coordinate_success").observe(this) { cityBean ->
            mBinding.tvName.text = cityBean.city
        }
        LiveEventBus.get<BonusNoticeLiveEventBean>("bonus_live_event_bus").observe(
            this@HomeFragment
        ) { bean ->
            bean?.jackpotBalance?.let {
                mJackpotBalance = AmountUtils.changeF2Y(it)
                // Rebinding every item makes onBindView redraw the jackpot text with the new
                // amount; this happens only when the event carries a non-null jackpotBalance.
                bannerAdapter?.notifyItemRangeChanged(0, bannerAdapter!!.itemCount)
            }
        }

        mViewModel.apply {
            updateAppLiveData.observe(this@HomeFragment) {
                // The dialog is built only when the update flag is set and both the download URL
                // and the version detail pass hasNull.
                if (it.isNeedUpdate && !hasNull(it.DOWNLOADURL) && !hasNull(it.VERSIONDETAIL)) {
                    isShowUpdateDialog = true
                    val updateApp = UpdateAppUtils.getInstance().apkUrl(it.DOWNLOADURL!!)
                    val updateConfig = UpdateConfig()
                    updateConfig.apply {
                        isShowNotification = true
                        isAlwaysShowDownLoadDialog = true
                        // STATE "1" makes the update forced; any other value leaves it
                        // cancellable.
                        isForce = it.STATE == "1"
                    }
                    val uiConfig = UiConfig()
                    uiConfig.apply {
                        uiType = "PLENTIFUL"
                    }
                    updateApp.updateConfig(updateConfig).uiConfig(uiConfig)
                        .updateTitle("版本更新")
                        .updateContent(it.VERSIONDETAIL!!)
                        .setCancelBtnClickListener(object :OnBtnClickListener{
                            override fun onClick(): Boolean {
                                // Cancelling clears the flag so the next showTipsDialog call can
                                // show tips again.
                                isShowUpdateDialog = false
                                return false
                            }
                        })
                        .update()
                } else {
                    isShowUpdateDialog = false
                }
            }
            bannerData.observe(this@HomeFragment) {
                val banner = mBinding.banner
                // The adapter is built from the first emitted list. Later emissions replace its
                // data with the new list.
                if(bannerAdapter==null){
                    bannerAdapter = BannerAdapter(it)
                    banner.setAdapter(bannerAdapter!!)
                }else{
                    banner.setDatas(it)
                }
                // Indicator, gravity and click listener are set again on every emission, not only
                // when the adapter is first created.
                banner.setIndicator(RectangleIndicator(banner.context))
                banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                banner.setOnBannerListener(object : OnBannerListener<AdvertisementBean> {
                    override fun OnBannerClick(data: AdvertisementBean, position: Int) {
                        // The jackpot slide takes the same path as llDrawRedEnvelopes: auth must
                        // be open and ISREDENVELOPE must equal "1", then a token is requested, and
                        // the redPacketTokenData observer opens the web page.
                        if ("红包奖池" == data.title) {
                            if (checkAuthOpen(banner.context)) {
                                if (mineInfoBean?.ISREDENVELOPE != "1") {
                                    toast("此政策未参与抽红包活动")
                                } else {
                                    mViewModel.getFlushAndGetToken()
                                }
                            }
                        } else {
                            // Every other slide is routed by its expand JSON and opentype in
                            // jumpToAct.
                            jumpToAct(data)
                        }
                    }
                })
            }
            homeInfoLiveData.observe(this@HomeFragment) { bean ->
                try {
                    // The amounts are strings; a toLong or conversion failure is caught below,
                    // which drops the rest of this update and leaves fields already set in place.
                    mJackpotBalance = AmountUtils.changeF2Y(bean.jackpotBalance)
                    mBinding.apply {
                        tvSumAmount.text = AmountUtils.changeF2Y(bean.sumAmount)
                        // The remainder is computed in the raw unit before conversion, e.g. target
                        // "100000" and sum "25000" give "75000", which is passed to changeF2Y.
                        tvSurplus.text = AmountUtils.changeF2Y((bean.targeAmount.toLong() - bean.sumAmount.toLong()).toString())
                        if (bean.targeAmount.toLong() != 0L) {
                            // Integer percent: sum 25000 and target 100000 give 2500000 / 100000 =
                            // 25; a zero target skips this step to avoid dividing by zero.
                            roundProgressBar.SetCurrent((bean.sumAmount.toLong() * 100 / bean.targeAmount.toLong()).toInt())
                        }
                    }
                } catch (_: Exception) {
                }
            }

            mineInfoLiveData.observe(this@HomeFragment) { bean ->
                mineInfoBean = bean
                mBinding.apply {
                    // The wait-auth badges show only when the matching ability state is "0" and
                    // are gone for any other value, including null.
                    ivWechatWaitAuth.visibleOrGone(bean.WECHATABILITYSTATE == "0")
                    ivAlipayWaitAuth.visibleOrGone(bean.ALIABILITYSTATE == "0")
                }
                // Reruns the scheduler now that mineInfoBean is cached, since the resume-time call
                // may have run before any data arrived.
                showTipsDialog()
            }
            redPacketTokenData.observe(this@HomeFragment) { bean ->
                if (bean != null && !hasNull(bean.TOKEN) && !hasNull(bean.SIGNKEY)) {
                    SharedPrefsUtil.instance.putValue("sp_red_envelope_token", bean.TOKEN)
                    SharedPrefsUtil.instance.putValue("sp_red_envelope_signkey", bean.SIGNKEY)
                    val intent = Intent(context, RedEnvelopeWebActivity::class.java)
                        .putExtra("url", TranCode.WEB_RED_ENVELOPE_URL)
                    startActivity(intent)
                }
            }
        }
        // The update check is requested once per init, not on every resume.
        mViewModel.updateApp()
        // 事件
        mBinding.apply {
            // The picked city comes back through the update_coordinate_success event observed
            // above.
            tvName.clickDelay { startActivity(Intent(context, AddressActivity::class.java)) }
            llTrade.clickDelay {
                // The && short-circuits, so the bind check runs only after the auth check passes.
                if (checkAuthOpen(context) && checkBindState(context)) {
                    startActivity(Intent(context, TradeActivity::class.java))
                }
            }
            llDrawRedEnvelopes.clickDelay {
                if (checkAuthOpen(context)) {
                    if (mineInfoBean?.ISREDENVELOPE != "1") {
                        toast("此政策未参与抽红包活动")
                    } else {
                        mViewModel.getFlushAndGetToken()
                    }
                }
            }
            clWechatAuth.clickDelay {
                if (checkAuthOpen(context) && checkBindState(context)) {
                    val intent = Intent(context, QrCodeActivity::class.java)
                    // QrCodeActivity receives type 1 from the WeChat auth row and type 2 from the
                    // Alipay row below.
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }
            clAlipayAuth.clickDelay {
                if (checkAuthOpen(context) && checkBindState(context)) {
                    val intent = Intent(context, QrCodeActivity::class.java)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
            }
            ivContract.clickDelay {
                startActivity(Intent(context, OnlineContractActivity::class.java))
            }
            tvMerchant.clickDelay {
                if (checkAuthOpen(context)) {
                    startActivity(Intent(context, DevActivity::class.java))
                }
            }
            tvMagnetic.clickDelay {
                if (checkAuthOpen(context) && checkBindState(context)) {
                    startActivity(Intent(context, MagneticListActivity::class.java))
                }
            }
            smartRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh calls getMainData with isRefresh true and the remaining
                // arguments at their defaults.
                mViewModel.getMainData(true)
            }
        }
    }

    /**
     * Optional JSON in expand is checked first: realnameFlag "1" requires checkAuthOpen, and isTab
     * "1" switches MainActivity to its shop page and stops. Otherwise opentype "1" starts a
     * component in this app's package named by androidopenaddress, "2" opens WebViewActivity with
     * url and title, and "3" does the same with isUseData false; other values do nothing. E.g.
     * {"realnameFlag":"1"} with opentype "2" runs the auth check, then opens the web view. Any
     * exception, such as malformed JSON, is shown as a toast.
     */
    fun jumpToAct(menuItemBean: AdvertisementBean) {
        try {
            menuItemBean.expand?.let {
                if (!hasNull(it)) {
                    val json = JSONObject(it)
                    val realnameFlag = if (json.has("realnameFlag")) {
                        json.getString("realnameFlag")
                    } else ""
                    val isTab = if (json.has("isTab")) {
                        json.getString("isTab")
                    } else ""
                    if (!hasNull(realnameFlag) && realnameFlag == "1") {
                        if (!checkAuthOpen(context)) {
                            return
                        }
                    }
                    if (!hasNull(isTab) && isTab == "1") {
                        (activity as MainActivity).jumpShopPage()
                        return
                    }
                }
            }
            val androidOpenAddress = menuItemBean.androidopenaddress
            // An empty open address ends here with a toast, after the expand checks have already
            // run.
            if (hasNull(androidOpenAddress)) {
                toast("敬请期待")
                return
            }
            if (menuItemBean.opentype == "1") {
                val intent = Intent()
                // If the package name is null, the component is left null.
                intent.component = AppUtils.getPackageName(BaseApp.getContext())?.let {
                    ComponentName(
                        it,
                        androidOpenAddress!!
                    )
                }
                startActivity(intent)
            } else if (menuItemBean.opentype == "2") {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", androidOpenAddress)
                intent.putExtra("title", menuItemBean.title)
                startActivity(intent)
            } else if (menuItemBean.opentype == "3") {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", androidOpenAddress)
                intent.putExtra("title", menuItemBean.title)
                intent.putExtra("isUseData", false)
                startActivity(intent)
            }
        } catch (e: Exception) {
            toast(e.toString())
        }
    }

    private fun getLocation() {
        // Both fine and coarse location must already be granted to skip the prompt.
        if (PermissionX.isGranted(context, ACCESS_FINE_LOCATION) && PermissionX.isGranted(
                context,
                ACCESS_COARSE_LOCATION
            )
        ) {
            val city = GetGPSUtil.getInstance().getLocalityCity(context)
            if (city != null) {
                mBinding.tvName.text = city.locality
                // The tag keeps the whole city object alongside the displayed locality.
                mBinding.tvName.tag = city
            }
        } else {
            DialogUtil.showCommonDialog(
                context,
                "开启定位获取更好的服务，是否开启？"
            ) {
                // Permissions are requested only after the user confirms the explanation dialog.
                PermissionX.init(this)
                    .permissions(
                        ACCESS_FINE_LOCATION,
                        ACCESS_COARSE_LOCATION
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            val city = GetGPSUtil.getInstance().getLocalityCity(context)
                            if (city != null) {
                                mBinding.tvName.text = city.locality
                                mBinding.tvName.tag = city
                            }
                        } else {
                            toast("服务被禁止，请前往APP管理界面开启定位权限")
                        }
                    }
            }
        }
    }

    // 检测完善资质蒙层并处理点击事件
    private fun showImproveQualificationDialog(reportStatus: String?, cancelCallback: (() -> Unit)? = null): Boolean {
        // Returns false when the fragment is detached, so the scheduler moves on to the settlement
        // check.
        val context = this.context ?: return false
        // The pref defaults to true and either button sets it false, so this dialog appears at
        // most once until the pref is reset.
        if (SharedPrefsUtil.instance.getBooleanValue("sp_tips_improve_qualification", true)) {
            // Only REPORTSTATUS "0", "2" and "3" map to a message; any other value, including
            // null, shows nothing and returns false.
            val message = when (reportStatus) {
                "0" -> "请补充身份证正反面和银行卡照片"
                "2" -> "请补充身份证正反面照片"
                "3" -> "请补充银行卡照片"
                else -> null
            }
            if (message != null) {
                DialogUtil.showCommonDialog(
                    context,
                    message,
                    isOutSideDismiss = false,
                    cancel = {
                        SharedPrefsUtil.instance.putValue("sp_tips_improve_qualification", false)
                        cancelCallback?.invoke()
                    }
                ) {
                    SharedPrefsUtil.instance.putValue("sp_tips_improve_qualification", false)
                    context.startActivity(Intent(context, QualificationSupplementActivity::class.java))
                }
                // true tells showTipsDialog that a dialog is up, so the settlement dialog is not
                // opened at the same time.
                return true
            }
        }
        return false
    }

    // 检测修改结算卡蒙层并处理点击事件
    private fun showSettlementCardDialog(settlementStatus: String?): Boolean {
        val context = this.context ?: return false
        // Same once-only pattern under its own key; only SETTLEMENTSTATUS "2" produces a dialog.
        if (SharedPrefsUtil.instance.getBooleanValue("sp_tips_modify_settlement_card", true)) {
            val message = when (settlementStatus) {
                "2" -> "请修改结算银行卡"
                else -> null
            }
            if (message != null) {
                DialogUtil.showCommonDialog(
                    context,
                    message,
                    isOutSideDismiss = false,
                    cancel = {
                        SharedPrefsUtil.instance.putValue("sp_tips_modify_settlement_card", false)
                    }
                ) {
                    SharedPrefsUtil.instance.putValue("sp_tips_modify_settlement_card", false)
                    context.startActivity(Intent(context, SettlementCardActivity::class.java))
                }
                return true
            }
        }
        return false
    }

    // 蒙板显示调度器
    private fun showTipsDialog() {
        // With REPORTSTATUS "3", SETTLEMENTSTATUS "2" and both prefs true, the qualification
        // dialog shows. Cancelling it then opens the settlement dialog; confirming opens
        // QualificationSupplementActivity with no settlement dialog.
        if (isShowUpdateDialog) return
        mineInfoBean?.let { mineInfoBean ->
            val improved = showImproveQualificationDialog(mineInfoBean.REPORTSTATUS) {
                showSettlementCardDialog(mineInfoBean.SETTLEMENTSTATUS)
            }
            if (improved) return
            // Reached when the qualification dialog was not shown (pref already false, status
            // unmatched or detached), so the settlement check runs directly.
            showSettlementCardDialog(mineInfoBean.SETTLEMENTSTATUS)
        }
    }

    /**
     * Being an inner class lets onBindView read mJackpotBalance at bind time, which is why a
     * notifyItemRangeChanged is enough to refresh the amount.
     */
    private inner class BannerAdapter(data: MutableList<AdvertisementBean>) : MyBannerAdapter<AdvertisementBean>(data) {
        override fun onBindView(holder: MyBannerHolder?, data: AdvertisementBean, position: Int, size: Int) {
            // FIT_XY stretches the image to the holder's bounds regardless of aspect ratio.
            holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
            holder?.imageView?.let { GlideUtils.loadImage(it, data.imageurl, GlideUtils.options) }
            // Only the slide titled 红包奖池 shows the text overlay; every other slide hides it, since
            // holders are reused.
            if ("红包奖池" == data.title) {
                holder?.textView?.visibleOrGone(true)
                holder?.textView?.text = "¥${mJackpotBalance}"
            } else {
                holder?.textView?.visibleOrGone(false)
            }
        }
    }
}
