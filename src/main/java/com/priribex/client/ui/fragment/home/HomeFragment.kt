/*
 * Drives the home screen. init wires observers on the view model's LiveData streams and on
 * event-bus channels, requests the main data, and registers click handlers. Most handlers open a
 * screen only after checkFace and checkAuthOpen both pass. A WebSocket opened in onCreate stays
 * open until onDestroy. When user info arrives, prompts run in a fixed order: the update dialog
 * first, then the alert push notice, then showTipsDialog, which shows one pending tip dialog or
 * else the queued notice images. Observers and dialogs share mineInfoBean, isShowUpdateDialog,
 * notifyList and mJackpotBalance, and the banner adapter reads mJackpotBalance when it binds.
 */
package com.priribex.client.ui.fragment.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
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
import com.priribex.baselib.view.dialog.ImageNoticeDialog
import com.priribex.client.R
import com.priribex.client.adapter.MyBannerAdapter
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.bean.BonusNoticeLiveEventBean
import com.priribex.client.bean.CityBean
import com.priribex.client.bean.MineInfoBean
import com.priribex.client.bean.PushNoticeBean
import com.priribex.client.databinding.FragmentHomeBinding
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.address.AddressActivity
import com.priribex.client.ui.activity.dev.DevActivity
import com.priribex.client.ui.activity.magnetic.MagneticListActivity
import com.priribex.client.ui.activity.main.MainActivity
import com.priribex.client.ui.activity.merchant.MerchantListActivity
import com.priribex.client.ui.activity.notice.NoticeListActivity
import com.priribex.client.ui.activity.qrcode.result.QrCodeActivity
import com.priribex.client.ui.activity.realname.perfect.SupplementListActivity
import com.priribex.client.ui.activity.redenvelope.RedEnvelopeWebActivity
import com.priribex.client.ui.activity.report.ReportStateActivity
import com.priribex.client.ui.activity.settlement.SettlementCardActivity
import com.priribex.client.ui.activity.store.StoreListActivity
import com.priribex.client.ui.activity.trade.TradeActivity
import com.priribex.client.ui.activity.web.WebViewActivity
import com.priribex.client.ui.fragment.home.socket.WebSocketManager
import com.priribex.client.util.GetGPSUtil
import com.priribex.client.util.JumpUtils
import com.priribex.client.util.PushMsgDialogUtils
import com.priribex.client.util.checkAuthOpen
import com.priribex.client.util.checkFace
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import extension.visibleOrGone
import listener.OnBtnClickListener
import model.UiConfig
import model.UpdateConfig
import org.json.JSONObject
import update.UpdateAppUtils

/**
 * The type parameters bind the fragment to HomeViewModel and FragmentHomeBinding, which are used
 * as mViewModel and mBinding throughout.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * Resolved on first use and kept after that; requireActivity throws if this is first read
     * while the fragment is detached.
     */
    private val _this by lazy { requireActivity() }
    /**
     * Stays null until the first bannerData emission creates it, which is why the jackpot observer
     * reaches it through a safe call.
     */
    private var bannerAdapter: BannerAdapter? = null

    /** 是否是从其他窗口返回到当前页面 */
    private var isRestart = false
    /**
     * True while the update dialog is up. It stops the user-info observer from requesting the push
     * notice and makes showTipsDialog return early, so no other prompt opens on top of the update
     * dialog.
     */
    var isShowUpdateDialog = false
    /**
     * Latest user info, stored even when null. While it is null, ISREDENVELOPE compares unequal to
     * "1", so red-envelope taps only show the toast.
     */
    var mineInfoBean: MineInfoBean? = null

    /** 通知数据 */
    val notifyList: MutableList<AdvertisementBean> by lazy { mutableListOf() }

    /** 头奖金额 */
    private var mJackpotBalance = ""

    /**
     * This hook and getSmartRefreshLayout below both hand the base class the same
     * SmartRefreshLayout.
     */
    override fun getReplaceView(): View? = mBinding.smartRefreshLayout

    override fun getSmartRefreshLayout(): SmartRefreshLayout? = mBinding.smartRefreshLayout

    override fun getLayoutId(): Int = R.layout.fragment_home

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URL is the base WEBSOCKET_URL with the stored sp_mercid value appended. The socket
        // opens here and closes in onDestroy, so it spans the fragment's whole lifetime.
        val ws =
            TranCode.WEBSOCKET_URL + SharedPrefsUtil.getInstance().getStringValue("sp_mercid")
        WebSocketManager.connect(ws)
    }

    override fun onStart() {
        super.onStart()
        // Banner playback starts here and stops in onStop, so it runs only while the fragment is
        // started.
        mBinding.banner.start()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setImmersionBar(R.color.transparent, false, isSystemWindows = false)
        // The first resume after creation skips this because init has just requested the main
        // data. Example: init, then onResume with isRestart false sets it true; after returning
        // from TradeActivity, onResume triggers a silent refresh.
        if (isRestart) {
            //刷新余额
            mViewModel.getMainData(isSmartRefresh = false, isSilentRefresh = true)
        }
        isRestart = true
    }

    override fun onStop() {
        super.onStop()
        mBinding.banner.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here, after the stop in onStop, together with closing the socket.
        mBinding.banner.destroy()
        WebSocketManager.close()
    }

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        // The location read waits 500 ms on the main looper. The isAdded check matters because
        // getLocation calls requireContext, which throws if the fragment was removed in the
        // meantime.
        Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) getLocation() }, 500)

        //定位坐标刷新后，更新地址
        LiveEventBus.get<CityBean>("update_coordinate_success").observe(this) {
            mBinding.tvName.text = it.city
        }

        //收到奖池金额推送
        LiveEventBus.get<Any>("bonus_live_event_bus").observe(this) { any ->
            val bean: BonusNoticeLiveEventBean = any as BonusNoticeLiveEventBean?
                ?: return@observe
            bean.jackpotBalance?.let {
                // The converted amount is stored, then every banner item is rebound so the jackpot
                // slide's text, built in onBindView, shows the new value.
                mJackpotBalance = AmountUtils.changeF2Y(it)
                bannerAdapter?.notifyItemRangeChanged(0, bannerAdapter!!.itemCount)
            }
        }

        //检查APP更新
        mViewModel.updateAppLiveData.observe(this) { bean ->
            if (bean.isNeedUpdate && !bean.VERSIONDETAIL.hasNull()) {
                isShowUpdateDialog = true
                UpdateAppUtils.getInstance()
                    .apkUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.priribex.rtf")
                    .updateConfig(UpdateConfig().apply {
                        showNotification = true
                        alwaysShowDownLoadDialog = true
                        // A STATE of "1" makes this a forced update.
                        force = bean.STATE == "1"
                        downloadBy = 258//下载方式
                    })
                    .uiConfig(UiConfig().apply {
                        uiType = "PLENTIFUL"
                    }).updateTitle("版本更新").updateContent(bean.VERSIONDETAIL!!)
                    .setCancelBtnClickListener(object : OnBtnClickListener {
                        override fun onClick(): Boolean {
                            // Clearing the flag lets later calls to getAlertPushMsg and
                            // showTipsDialog go ahead.
                            isShowUpdateDialog = false
                            return false
                        }
                    })
                    .update()
            } else {
                isShowUpdateDialog = false
            }
        }

        mViewModel.bannerData.observe(this) { data ->
            val banner = mBinding.banner
            // The adapter is created on the first emission only. Later emissions hand the new
            // list to the existing adapter.
            if (bannerAdapter == null) {
                val adapter = BannerAdapter(data)
                bannerAdapter = adapter
                banner.setAdapter(adapter)
            } else {
                banner.setDatas(data)
            }
            // The indicator, its gravity and the click listener are set again on every emission,
            // replacing the previous ones.
            banner.setIndicator(RectangleIndicator(banner.context))
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            banner.setOnBannerListener(OnBannerListener<AdvertisementBean> { data, _ ->
                if ("红包奖池" == data.title) { //处理抽红包
                    // The jackpot slide must pass checkFace, which gets queryFaceInfo as its
                    // callback, and then checkAuthOpen. Only then does the ISREDENVELOPE check
                    // run, before a token is requested. The llDrawRedEnvelopes click runs the same
                    // sequence.
                    if (checkFace(banner.context) { queryFaceInfo() }
                        && checkAuthOpen(banner.context)) {
                        if (mineInfoBean?.ISREDENVELOPE != "1") {    //是否参与抽红包活动
                            toast("此政策未参与抽红包活动")
                            return@OnBannerListener
                        }
                        // The token comes back through redPacketTokenData, whose observer stores
                        // it and opens the red-envelope page.
                        mViewModel.getFlushAndGetToken()
                    }
                } else {
                    jumpToAct(data)
                }
            })
        }

        mViewModel.notifyData.observe(this) {
            // Each emission replaces the whole queue, and a null emission leaves it empty.
            // showNotifyDialog consumes this queue from the front.
            notifyList.clear()
            it?.let { notices -> notifyList.addAll(notices) }
        }

        mViewModel.homeInfoLiveData.observe(this) {
            // Amounts arrive as numeric strings. Example: sumAmount "2500" and targeAmount "10000"
            // give a surplus of "7500" passed to changeF2Y and progress 2500*100/10000 = 25. A
            // non-numeric string throws, and the remaining lines are skipped.
            try {
                mJackpotBalance = AmountUtils.changeF2Y(it.jackpotBalance)
                mBinding.tvSumAmount.text = AmountUtils.changeF2Y(it.sumAmount)
                mBinding.tvSurplus.text =
                    AmountUtils.changeF2Y("${it.targeAmount.toLong() - it.sumAmount.toLong()}")
                // A zero target skips the progress update, which would otherwise divide by zero.
                if (it.targeAmount.toLong() != 0L) {
                    // Integer division truncates: 3333*100/10000 gives 33.
                    mBinding.roundProgressBar.SetCurrent((it.sumAmount.toLong() * 100 / it.targeAmount.toLong()).toInt())
                }
            } catch (e: Exception) {
            }
        }

        mViewModel.mineInfoLiveData.observe(this) {
            mineInfoBean = it
            //刷新门店名字
            if (null != it) {
                // Each row is shown only when its flag matches; any other value, including null,
                // hides it.
                mBinding.tvShopName.text = it.SHOPNAME
                mBinding.tvShopName.visibleOrGone(!it.SHOPNAME.hasNull())
                mBinding.llFace.visibleOrGone(it.NEEDFACE == "1")
                mBinding.llStoreList.visibleOrGone(it.LISTSTORESWITCH == "1")
            }
            // While the update dialog is open, the push notice is not requested, so the prompt
            // chain that follows it does not start here.
            if (!isShowUpdateDialog)
                mViewModel.getAlertPushMsg()

        }

        mViewModel.redPacketTokenData.observe(this) { token ->
            if (token != null && !token.TOKEN.hasNull() && !token.SIGNKEY.hasNull()) {
                SharedPrefsUtil.getInstance().putValue("sp_red_envelope_token", token.TOKEN)
                SharedPrefsUtil.getInstance().putValue("sp_red_envelope_signkey", token.SIGNKEY)
                Intent(
                    context,
                    RedEnvelopeWebActivity::class.java
                ).putExtra("url", TranCode.WEB_RED_ENVELOPE_URL).let(::startActivity)
            }
        }

        mViewModel.signThePictureData.observe(this) {
            // The Templet comes back through the tag of the ImageView created in the
            // alertPushMsgData observer, which pairs the signed image with its notice. Closing the
            // dialog continues with showTipsDialog.
            val templet = it.imageView?.tag
            if (templet is PushNoticeBean.Templet) {
                PushMsgDialogUtils.showImageNotice(
                    _this,
                    it.DATA,
                    templet
                ) { showTipsDialog() }
            }
        }

        mViewModel.alertPushMsgData.observe(this) { notice ->
            if (notice != null && !notice.createTime.hasNull()) {
                if (notice.templet.msgType == "2") {
                    val body = notice.templet.body
                    if (body != null) {
                        mViewModel.signThePicture(
                            body,
                            ImageView(_this).apply {
                                tag = notice.templet
                            })
                    }
                } else {
                    PushMsgDialogUtils.showTextNotice(
                        _this,
                        notice.templet
                    ) { showTipsDialog() }
                }
            } else {
                showTipsDialog()
            }
        }
        // The initial, non-silent load. onResume skips its own refresh on the first resume because
        // of this call.
        mViewModel.getMainData(isSilentRefresh = false)

        //为地区控件添加点击事件
        mBinding.tvName.clickDelay {
            val intent = Intent(context, AddressActivity::class.java)
            startActivity(intent)
        }

        //门店名称点击
        mBinding.tvShopName.clickDelay {
            // Navigation needs checkFace, with queryFaceInfo as its callback, and then
            // checkAuthOpen. && skips the second check when the first fails. The displayed shop
            // name is passed on as the title.
            if (checkFace(context) { queryFaceInfo() } && checkAuthOpen(context)) {
                val intent = Intent(context, MerchantListActivity::class.java)
                intent.putExtra("title", mBinding.tvShopName.text.toString())
                startActivity(intent)
            }
        }

        //交易记录点击
        mBinding.llBill.clickDelay {
            if (checkFace(context) { queryFaceInfo() } && checkAuthOpen(context)) {
                val intent = Intent(context, TradeActivity::class.java)
                startActivity(intent)
            }
        }

        //抽红包
        mBinding.llDrawRedEnvelopes.clickDelay {
            if (checkFace(context) { queryFaceInfo() }
                && checkAuthOpen(context)) {
                if (mineInfoBean?.ISREDENVELOPE != "1") {    //是否参与抽红包活动
                    toast("此政策未参与抽红包活动")
                    return@clickDelay
                }
                mViewModel.getFlushAndGetToken()
            }
        }

        //微信认证
        mBinding.llWechatAuth.clickDelay {
            if (checkFace(context) { queryFaceInfo() }
                && checkAuthOpen(context)) {
                val intent = Intent(context, QrCodeActivity::class.java)
                // The type extra tells the two QR entries apart: 1 for this WeChat entry, 2 for
                // the Alipay one below.
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }

        //支付宝认证
        mBinding.llAlipayAuth.clickDelay {
            if (checkFace(context) { queryFaceInfo() }
                && checkAuthOpen(context)) {
                val intent = Intent(context, QrCodeActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }

        //消息
        mBinding.ivNotice.clickDelay {
            val intent = Intent(context, NoticeListActivity::class.java)
            startActivity(intent)
        }

        //设备入网点击
        mBinding.llMerchant.clickDelay {
            if (checkFace(context) { queryFaceInfo() } && checkAuthOpen(context)) {
                val intent = Intent(context, DevActivity::class.java)
                startActivity(intent)

            }
        }

        //磁POS
        mBinding.llMagnetic.clickDelay {
            if (checkFace(context) { queryFaceInfo() } && checkAuthOpen(context)) {
                val intent = Intent(context, MagneticListActivity::class.java)
                startActivity(intent)
            }
        }

        //上报进度
        mBinding.llReportProgress.clickDelay {
            // Report progress requires only checkFace, not checkAuthOpen.
            if (checkFace(context) { queryFaceInfo() }) {
                val intent = Intent(context, ReportStateActivity::class.java)
                startActivity(intent)
            }
        }

        //活体
        mBinding.llFace.clickDelay {
            // No checks run here; the row is visible only when NEEDFACE is "1".
            queryFaceInfo()
        }

        //门店列表
        mBinding.llStoreList.clickDelay {
            if (checkFace(context) { queryFaceInfo() } && checkAuthOpen(context)) {
                val intent = Intent(context, StoreListActivity::class.java)
                startActivity(intent)
            }
        }

        //下拉刷新监听
        mBinding.smartRefreshLayout.setOnRefreshListener {
            // A pull passes true for isSmartRefresh, unlike the silent refresh on resume.
            mViewModel.getMainData(true, isSilentRefresh = false)
        }
    }

    /**
     * Casts the host to MainActivity and delegates the face query to it.
     */
    fun queryFaceInfo() {
        (activity as MainActivity).queryFaceInfo()
    }

    /**
     * 根据广告配置跳转
     */
    fun jumpToAct(menuItemBean: AdvertisementBean) {
        // Reads optional flags from the expand JSON first. With realnameFlag "1", the face and
        // auth checks must pass; with isTab "1", the shop tab opens and nothing else runs.
        // Example: {"realnameFlag":"1","isTab":"1"} runs both checks, then switches tabs. Any
        // exception, such as malformed JSON, ends in the same toast.
        try {
            menuItemBean.expand?.let {
                if (!it.hasNull()) {
                    val objects = JSONObject(it)
                    val realnameFlag =
                        if (objects.has("realnameFlag")) objects.getString("realnameFlag") else ""
                    val isTab =
                        if (objects.has("isTab")) objects.getString("isTab") else ""

                    if (!realnameFlag.hasNull()
                        && realnameFlag == "1"
                        && (!checkFace(context) { queryFaceInfo() }
                                || !checkAuthOpen(context))
                    ) {
                        return
                    }
                    if (!isTab.hasNull() && isTab == "1") {
                        (activity as MainActivity).jumpShopPage()
                        return
                    }
                }
            }

            val android = menuItemBean.androidopenaddress
            // An empty androidopenaddress shows the toast and opens nothing.
            if (android.hasNull()) {
                toast("敬请期待")
                return
            }
            // An opentype other than "1", "2" or "3" does nothing.
            when (menuItemBean.opentype) {
                "1" -> {//跳转指定应用内界面
                    val intent = Intent()
                    // The androidopenaddress value is used as a class name inside this app's own
                    // package.
                    intent.component = AppUtils.getPackageName(BaseApp.context)
                        ?.let { ComponentName(it, android) }
                    startActivity(intent)
                }
                "2" -> {//跳转指定H5界面
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", android)
                    intent.putExtra("title", menuItemBean.title)
                    startActivity(intent)
                }
                "3" -> {//跳转指定H5界面，isUseData为false
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", android)
                    intent.putExtra("title", menuItemBean.title)
                    intent.putExtra("isUseData", false)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            toast("敬请期待")
        }
    }

    private fun getLocation() {
        // Both location permissions must already be granted; this method never asks for them and
        // simply returns otherwise.
        if (!PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            || !PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        ) return

        // The locality is shown as the area name, and the whole Address is kept on the view's tag.
        val address: Address? = GetGPSUtil.getInstance().getLocalityCity(context)
        if (address != null) {
            mBinding.tvName.text = address.locality
            mBinding.tvName.tag = address
        }
    }

    /**
     * 提示完善资质
     * @param reportStatus String? 上报状态
     * @return Boolean true：弹窗中。false:未展示弹窗
     */
    private fun showImproveQualificationDialog(reportStatus: String?): Boolean {
        // Each tip dialog is shown at most once per stored preference: its flag defaults to true
        // and either button sets it false. The negative button continues the chain through
        // showTipsDialog; the positive button opens the target screen and ends the chain.
        val context = context ?: return false
        if (!SharedPrefsUtil.getInstance().getBooleanValue("sp_tips_improve_qualification", true)) {
            return false
        }
        // Shown for any non-empty status other than "0".
        if (reportStatus.hasNull() || reportStatus == "0") {
            return false
        }
        DialogUtil.showCommonDialog(context,
            "请补充资质",
            false,
            negativeClick = {
                SharedPrefsUtil.getInstance().putValue("sp_tips_improve_qualification", false)
                showTipsDialog()
            },
            positiveClick = {
                SharedPrefsUtil.getInstance().putValue("sp_tips_improve_qualification", false)
                context.startActivity(Intent(context, SupplementListActivity::class.java))
            })
        return true
    }

    /**
     * 提示更新结算银行卡
     * @param settlementStatus String?
     * @return Boolean true：弹窗中。false:未展示弹窗
     */
    private fun showSettlementCardDialog(settlementStatus: String?): Boolean {
        val context = context ?: return false
        if (!SharedPrefsUtil.getInstance()
                .getBooleanValue("sp_tips_modify_settlement_card", true)
        ) {
            return false
        }
        // Shown only for a status of exactly "2".
        if (settlementStatus != "2") {
            return false
        }
        DialogUtil.showCommonDialog(context,
            "请修改结算银行卡",
            false,
            negativeClick = {
                SharedPrefsUtil.getInstance().putValue("sp_tips_modify_settlement_card", false)
                showTipsDialog()
            },
            positiveClick = {
                SharedPrefsUtil.getInstance().putValue("sp_tips_modify_settlement_card", false)
                context.startActivity(Intent(context, SettlementCardActivity::class.java))
            }
        )
        return true
    }

    /**
     * 提示完成活体补录
     * @param needFace String?
     * @return Boolean true：弹窗中。false:未展示弹窗
     */
    private fun showLiveFaceDialog(needFace: String?): Boolean {
        val context = context ?: return false
        if (!SharedPrefsUtil.getInstance().getBooleanValue("sp_tips_live_face", true)) {
            return false
        }
        // Shown only for a NEEDFACE of exactly "1".
        if (needFace != "1") {
            return false
        }

        DialogUtil.showCommonDialog(context,
            "请完成活体补录",
            false,
            isHideCancel = false,
            negativeClick = {
                SharedPrefsUtil.getInstance().putValue("sp_tips_live_face", false)
                showTipsDialog()
            },
            positiveClick = {
                SharedPrefsUtil.getInstance().putValue("sp_tips_live_face", false)
                queryFaceInfo()
            }
        )
        return true
    }

    /**
     * While the update dialog is open, nothing runs. STATUS "0" enables steps 1 and 2; step 3 runs
     * whatever the STATUS is; a null bean goes straight to the notices. Example: STATUS "0",
     * NEEDREPORT "0", SETTLEMENTSTATUS "2" shows the settlement dialog; cancelling it clears that
     * flag, so the next call moves on to the face step.
     */
    fun showTipsDialog() {
        if (isShowUpdateDialog) return
        mineInfoBean?.let { bean ->
            if (bean.STATUS == "0") {
                //1.提示完善资质
                if (showImproveQualificationDialog(bean.NEEDREPORT)) {
                    return
                }

                //2.更新结算卡
                if (showSettlementCardDialog(bean.SETTLEMENTSTATUS)) {
                    return
                }
            }

            //3.提示活体补录
            if (showLiveFaceDialog(bean.NEEDFACE)) {
                return
            }
        }

        showNotifyDialog()
    }

    /** 处理通知窗口 */
    private fun showNotifyDialog() {
        // Once this preference is false, no notice is shown again.
        if (!SharedPrefsUtil.getInstance().getBooleanValue("sp_show_advert_dialog", true)) return
        // The first notice is removed before it is shown, so cancel moves on to the next one. A
        // first notice without imageurl is removed and skipped.
        notifyList.getOrNull(0)?.let { notifyBean ->
            notifyList.removeAt(0)
            notifyBean.imageurl?.let { imageUrl ->
                val xPopup = XPopup.Builder(_this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                val imageNoticeDialog = ImageNoticeDialog(_this, imageUrl)
                // The dialog closes only when JumpUtils.jumpToAct returns true. Confirming does
                // not move on to the next notice.
                imageNoticeDialog.onConfirm = {
                    if (JumpUtils.jumpToAct(notifyBean)) {
                        imageNoticeDialog.dismiss()
                        // The preference is cleared only when the queue is already empty, so
                        // remaining notices can still show.
                        if (notifyList.isEmpty()) SharedPrefsUtil.getInstance()
                            .putValue("sp_show_advert_dialog", false)
                    }
                }
                // Cancel calls this method again for the next notice. On an empty queue
                // getOrNull(0) gives null, and the recursion stops.
                imageNoticeDialog.onCancel = {
                    if (notifyList.isEmpty()) SharedPrefsUtil.getInstance()
                        .putValue("sp_show_advert_dialog", false)
                    showNotifyDialog()
                }
                xPopup.asCustom(imageNoticeDialog).show()
            } ?: showNotifyDialog()
        }
    }

    /**
     * An inner class, so bindings read the fragment's current mJackpotBalance.
     */
    private inner class BannerAdapter(data: List<AdvertisementBean>) :
        MyBannerAdapter<AdvertisementBean>(data) {
        override fun onBindView(
            holder: MyBannerAdapter.MyBannerHolder?,
            data: AdvertisementBean,
            position: Int,
            size: Int
        ) {
            holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
            holder?.imageView?.let { GlideUtils.loadImage(it, data.imageurl, GlideUtils.options) }

            // Only the slide titled 红包奖池 shows the amount. Every other slide hides its text view
            // explicitly, so a reused holder does not keep an earlier amount.
            if ("红包奖池" == data.title) {
                holder?.textView?.visibleOrGone(true)
                holder?.textView?.text = "¥$mJackpotBalance"
            } else holder?.textView?.visibleOrGone(false)
        }
    }
}
