/*
 * Shows the signed-in user's "mine" page: name, phone, wallet and red-envelope balances, and a
 * grouped menu built from server-configured items. MineViewModel loads the data; the LiveData
 * observers set up in init copy it into the views and into the fields receiptType, isRedEnvelope
 * and mineInfoBean, which the menu and click handlers read later. A menu click goes through the
 * checkFace and checkAuthOpen gates and then jumpToAct, which picks a local screen, web page or
 * special dialog from the item's opentype and expand JSON. A pull-to-refresh, and every resume
 * after the first, reload the profile.
 */
package com.priribex.client.ui.fragment.mine

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.base.BaseFragment
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.formatPhone
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.adapter.MineMenuListAdapter
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.bean.FaceRecognitionBean
import com.priribex.client.bean.MineInfoBean
import com.priribex.client.databinding.FragmentMineBinding
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.FaceWebActivity
import com.priribex.client.ui.activity.about.AboutUsActivity
import com.priribex.client.ui.activity.main.MainActivity
import com.priribex.client.ui.activity.realname.AuthResultActivity
import com.priribex.client.ui.activity.realname.RealNameResultActivity
import com.priribex.client.ui.activity.realname.perfect.SupplementListActivity
import com.priribex.client.ui.activity.redenvelope.RedEnvelopeWebActivity
import com.priribex.client.ui.activity.report.ReportStateActivity
import com.priribex.client.ui.activity.web.WebViewActivity
import com.priribex.client.ui.activity.withdraw.MyWalletActivity
import com.priribex.client.ui.dialog.ContractDialog
import com.priribex.client.ui.dialog.ReceiptModeView
import com.priribex.client.util.checkAuthOpen
import com.priribex.client.util.checkFace
import org.json.JSONObject

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Resolved on first use, so it must not be read before the fragment is attached or
     * requireActivity throws.
     */
    private val fragmentActivity: FragmentActivity by lazy { requireActivity() }

    private val menuListAdapter: MineMenuListAdapter by lazy {
        MineMenuListAdapter()
    }
    /**
     * Stays false until the first onResume ends, so that resume does not repeat the load already
     * started in init.
     */
    private var isRestart = false
    /**
     * Latest profile from mineInfoLiveData; null until it arrives, and handlerItemWithHide reads
     * it to decide which menu items to hide.
     */
    private var mineInfoBean: MineInfoBean? = null

    /**
     * Receipt-mode code, "0" or "1", as mapped by getReceiptType; set from the profile and again
     * after a successful transferReceipt.
     */
    private var receiptType: String? = null
    private var isRedEnvelope:String?=null


    /**
     * Uses an unchecked cast, so it throws ClassCastException if the fragment is hosted by
     * anything other than MainActivity; it is passed as the callback to checkFace.
     */
    fun queryFaceInfo() {
       (activity as MainActivity).queryFaceInfo()
    }

    override fun getReplaceView(): View = mBinding.smartRefreshLayout

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return mBinding.smartRefreshLayout
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setImmersionBar(R.color.app_status_bar_mine_color)
        // From the second resume on, for example after returning from a screen opened here, the
        // profile is reloaded silently so the page picks up changes made elsewhere.
        if (isRestart) {
            mViewModel.getMineInfo(isSilentRefresh = true)
        }
        isRestart = true
    }

    override fun onErrorSmartRefreshLayout() {
        // Called on request errors; it stops the pull-to-refresh spinner only if one is running.
        if (mBinding.smartRefreshLayout.isRefreshing) {
            mBinding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun init(savedInstanceState: Bundle?) {
        mViewModel.mineInfoLiveData.observe(this) {
            mineInfoBean = it
            // Falls back to the stored login mobile when the profile has no name.
            mBinding.tvName.text =
                if (hasNull(it.ACTNAM)) SharedPrefsUtil.instance.getStringValue("sp_loginMobile") else it.ACTNAM
            mBinding.tvPhone.text = formatPhone(SharedPrefsUtil.instance.getStringValue("sp_loginMobile"))
            // 到账方式 红包
            receiptType = it.RECEIPTTYPE
            isRedEnvelope = it.ISREDENVELOPE

        }

        mViewModel.walletBalanceLiveData.observe(this) {
            it?.let { data ->
                val balance = AmountUtils.add(data.BALANCE, data.REFUNDBALANCE)
                mBinding.tvWalletBalance.text = "¥${AmountUtils.changeF2Y(balance)}"
                mBinding.tvRedEnvelopeBalance.text = "¥${AmountUtils.changeF2Y(data.REDNVELOPEBALANCE)}"
            }
        }

        mViewModel.transferReceiptLiveDate.observe(this) {
            // The menu row's expand text was already rewritten in showReceiptTypeDialog's
            // onConfirm, so redrawing the adapter is enough to show the new mode.
            receiptType = it
            menuListAdapter.notifyDataSetChanged()
            toast("操作成功")
        }

        mViewModel.redPacketTokenData.observe(this) { data ->
            data?.let { bean ->
                if (!hasNull(bean.TOKEN) && !hasNull(bean.SIGNKEY)) {
                    // The token and sign key are stored before RedEnvelopeWebActivity starts, so
                    // they are available when it opens; if either is blank, nothing is stored or
                    // launched.
                    SharedPrefsUtil.instance.putValue("sp_red_envelope_token",bean.TOKEN)
                    SharedPrefsUtil.instance.putValue("sp_red_envelope_signkey",bean.SIGNKEY)

                    startActivity(Intent(context,RedEnvelopeWebActivity::class.java)
                        .putExtra("type","1")
                        .putExtra("url", TranCode.WEB_WITHDRAWAL_URL))
                }

            }

        }

        mViewModel.getMineMenusData.observe(this){
          it?.let {
                handlerMenuData(it)
          }
        }


        // First load; later loads come from onResume and pull-to-refresh.
        mViewModel.getMineInfo()

        mBinding.llRedEnvelope.clickDelay {
            // 需要判断是否人脸
            if (checkFace(context) {
                    queryFaceInfo()
                }&&checkAuthOpen(context)) {
            // 查询是否参与抽红包活动 1 是 0 否
                if(isRedEnvelope=="1"){
                    // Requests a fresh token; the redPacketTokenData observer above does the
                    // navigation when it arrives.
                    mViewModel.getFlushAndGetToken()
                }else{
                    toast("此政策未参与抽红包活动")
                    return@clickDelay
                }
            }

        }

        mBinding.llPayCard.clickDelay {
            if (checkFace(context) {
                    queryFaceInfo()
                }&&checkAuthOpen(context)) {
                startActivity(Intent(context, MyWalletActivity::class.java))

            }

        }

        mBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getMineInfo(true)
        }
        mBinding.menuRecyclerView.isFocusable = false
        mBinding.menuRecyclerView.adapter = menuListAdapter
        menuListAdapter.onItemClick = {data->
            if(data.title=="实名认证"|| data.title=="报备进度"){
                if (checkFace(context) { queryFaceInfo() }) {
                    jumpToAct(data)
                }
            }else{
                jumpToAct(data)
            }
        }
    }


    /**
     * Splits the flat menu list into rows by the "group" key in each item's expand JSON, where
     * consecutive items with the same group share a row. For groups "1","1","2",blank,"2" the rows
     * are [1,1],[2],[blank],[2], because a blank group always forms its own row and a repeated
     * group that is not consecutive starts a new one. Items that are hidden, have no expand, or
     * have no "group" key are dropped. currentPos starts at "-1" so the first item never matches
     * it.
     */
    private fun handlerMenuData(list:List<AdvertisementBean>){
        val newMineMenuData = ArrayList<ArrayList<AdvertisementBean>>()
        var mineMenuItemBeans = ArrayList<AdvertisementBean>()
        var currentPos  = "-1"
        list.forEachIndexed { index, bean ->
            if(handlerItemWithHide(bean)){
                return@forEachIndexed
            }
            if(hasNull(bean.expand)){
                return@forEachIndexed
            }
            val expandJson = JSONObject(bean.expand)
            if (expandJson.has("group")) {
                val groupPos = expandJson.getString("group")
                // group 为空时单独成组
                if(hasNull(groupPos)){
                    if(!mineMenuItemBeans.isNullOrEmpty()){
                        newMineMenuData.add(mineMenuItemBeans)
                        mineMenuItemBeans = ArrayList()
                    }
                    mineMenuItemBeans.add(bean)
                    newMineMenuData.add(mineMenuItemBeans)
                    mineMenuItemBeans = ArrayList()
                }else if(groupPos == currentPos){
                    mineMenuItemBeans.add(bean)
                    // 解决最后一组数据添加
                    if(index == list.size -1){
                        newMineMenuData.add(mineMenuItemBeans)
                        mineMenuItemBeans = ArrayList()
                    }
                }else{
                    if(!mineMenuItemBeans.isNullOrEmpty()){
                        newMineMenuData.add(mineMenuItemBeans)
                        mineMenuItemBeans = ArrayList()
                    }
                    mineMenuItemBeans.add(bean)
                }
                currentPos = expandJson.getString("group")
            }
        }
        // Adds the row still open when the list ends.
        if(mineMenuItemBeans.isNotEmpty()){
            newMineMenuData.add(mineMenuItemBeans)
        }
        menuListAdapter.setNewData(newMineMenuData)
    }


    /**
     * Returns true to hide the item; for some titles it also writes display text into the item's
     * expand JSON under "content". Items with titles not listed here are always kept.
     */
    private fun handlerItemWithHide(bean: AdvertisementBean):Boolean{
        when(bean.title){
            "服务费查询"->{
                // Shown only when DEPOSITCONFIG is "1"; while mineInfoBean is still null it is
                // hidden.
                return if(mineInfoBean?.DEPOSITCONFIG == "1"){
                    false
                }else{
                    true
                }
            }
            "到账方式" ->{
                val jsonObject = JSONObject(bean.expand)
                jsonObject.put("content", getReceiptType())
                bean.expand = jsonObject.toString()
            }
            "官方热线"->{
                val jsonObject = JSONObject(bean.expand)
                jsonObject.put("content", SharedPrefsUtil.instance.getStringValue("sp_contract_phone"))
                bean.expand = jsonObject.toString()
            }
            "资质补充"->{
                // Forcing opentype "4" sends the item to the special-configuration branch of
                // jumpToAct and exempts it from the empty-address check there.
                bean.opentype = "4"
                // Shown only when STATUS is "0" and NEEDREPORT is present and not "0".
                return if(mineInfoBean?.STATUS == "0" && !hasNull(mineInfoBean?.NEEDREPORT) && mineInfoBean?.NEEDREPORT != "0"){
                    false
                }else{
                    true
                }
            }
        }
        return false
    }


    /**
     * Maps "0" and "1" to their labels and any other value, including null, to an empty string;
     * the default uses the current receiptType.
     */
    fun getReceiptType(type:String? = receiptType):String{
        return if (type == "0") {
            "立即到账"
        }else if(type == "1") {
            "合并到账"
        }else {
            ""
        }
    }


    private fun jumpToAct(menuItemBean: AdvertisementBean) {
        // Any exception in here, such as unparsable expand JSON or an activity that cannot be
        // started, ends in the same toast as a missing address.
        try {
            val expandIsNull = hasNull(menuItemBean.expand)
            if (!expandIsNull) {
                val json = JSONObject(menuItemBean.expand)
                // 是否需要实名认证
                val isRealName = if (json.has("realnameFlag")) json.getString("realnameFlag") else ""
                val isTab = if (json.has("isTab")) json.getString("isTab") else ""
                // A realnameFlag of "1" requires both the face and auth checks; if either fails,
                // navigation stops here.
                if (!hasNull(isRealName) && isRealName == "1") {
                    if(!(checkFace(context) { queryFaceInfo() }&&checkAuthOpen(context))){
                        return
                    }
                }
                // An isTab of "1" switches MainActivity to its shop page instead of opening
                // anything.
                if(!hasNull(isTab) && isTab == "1"){
                    (activity as MainActivity).jumpShopPage()
                    return
                }
            }

            val openType = menuItemBean.opentype
            val androidAddress = menuItemBean.androidopenaddress
            // Only special items, opentype "4", may have no address; any other item without one
            // just shows the toast.
            if (openType != "4" && hasNull(androidAddress)) {
                toast("敬请期待")
                return
            }
            when (openType) {
                //本地界面
                "1" -> {
                    val intent = Intent().apply {
                        // The address is used as a class name inside this app's package; if no
                        // package name is available the component stays null.
                        component = AppUtils.getPackageName(BaseApp.context)?.let { ComponentName(it, androidAddress) }
                    }
                    startActivity(intent)
                }
                //网页
                "2" -> {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", androidAddress)
                    intent.putExtra("title", menuItemBean.title)
                    startActivity(intent)
                }
                //数据网页
                "3" -> {

                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", androidAddress)
                    intent.putExtra("title", menuItemBean.title)
                    // Differs from type "2" only by passing isUseData as false.
                    intent.putExtra("isUseData", false)
                    startActivity(intent)
                }
                // 特殊配置
                "4" -> {
                    // Dispatches on the menu title; a type "4" item with a title not listed here
                    // does nothing.
                    when (menuItemBean.title) {
                        "关于我们" -> startActivity(Intent(context, AboutUsActivity::class.java))
                        "到账方式" -> {
                            showReceiptTypeDialog(menuItemBean)
                        }
                        // 实名认证
                        "实名认证" -> {
                            goRealNameAct()
                        }
                        "官方热线"->
                        {
                            context?.let {
                                XPopup.Builder(context)
                                        .asCustom(ContractDialog(it,SharedPrefsUtil.instance.getStringValue("sp_contract_phone")))
                                        .show()
                            }
                        }
                        "资质补充" -> {
                            startActivity(Intent(context, SupplementListActivity::class.java))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            toast("敬请期待")
        }
    }

    private fun goRealNameAct(){
        // Dispatches on the stored auth state: "0" opens the result screen, "1", "2", "5" and "4"
        // show only a blocking message dialog, and any other value, including none stored, opens
        // the report-state screen.
        when(SharedPrefsUtil.instance.getStringValue("sp_authState")){
            "0"->startActivity(Intent(context, RealNameResultActivity::class.java))
            "1"->{
                DialogUtil.showCommonDialog(context,"抱歉当前商户已关闭,请联系客服",false,true)
            }
            "2","5"->{
                DialogUtil.showCommonDialog(context,"您已经提交实名认证,请等待审核结果",false,true)
            }
            "4"->{
                DialogUtil.showCommonDialog(context,"终端被冻结,请联系客服",false,true)
            }
            else-> startActivity(Intent(context, ReportStateActivity::class.java))
        }
    }
    private fun showReceiptTypeDialog(menuItemBean: AdvertisementBean) {
        context?.let { ctx ->
            XPopup.Builder(context)
                    .asCustom(ReceiptModeView(ctx, receiptType).apply {
                        // Writes the chosen mode's label into the item's expand before the server
                        // call, so the row shows it when the adapter redraws; receiptType itself
                        // changes only when transferReceiptLiveDate delivers.
                        onConfirm = {
                            val jsonObject = JSONObject(menuItemBean.expand)
                            jsonObject.put("content", getReceiptType(it))
                            menuItemBean.expand = jsonObject.toString()
                            mViewModel.transferReceipt(it)
                        }
                    })
                    .show()
        }
    }
    private fun startFaceWebActivity(url: String) {
        // Both microphone and camera must be granted; if either is denied, nothing is opened.
        PermissionX.init(fragmentActivity)
                .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        startActivity(Intent(fragmentActivity, FaceWebActivity::class.java)
                                .putExtra("title", "人脸认证")
                                .putExtra("url", url)
                                .putExtra("isUseData", false))
                    }
                }
    }

    private fun startAuthResultActivity() {
        // Sets the stored auth state to "0", so goRealNameAct later opens RealNameResultActivity.
        SharedPrefsUtil.instance.putValue("sp_authState","0")
        startActivity(Intent(fragmentActivity, AuthResultActivity::class.java)
                .putExtra("authInfo", FaceRecognitionBean().apply {
                    isSuccess = true
                    errorString = "恭喜您，人脸识别认证成功！"
                }))
    }


    companion object {
        private const val TEV = "tev"
        private const val TENCENT = "tencent"

        @JvmStatic
        fun newInstance(): MineFragment = MineFragment()
    }
}
