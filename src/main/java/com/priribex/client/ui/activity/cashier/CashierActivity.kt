/*
 * Shows a checkout screen for the order passed in the intent: the formatted amount and a list of
 * payment modes, of which the user selects one and submits. Submit branches on channelId and
 * paytype: offline modes open OfflinePayActivity, the xinhuiPayBusiness h5 mode hands off to the
 * Alipay app through a deep link, and all other modes call CashierViewModel.customUrl. The view
 * model's result either launches the Alipay SDK or directly posts a success event on
 * "PayTypeLiveEventBus", which init also observes. That observer calls resultPayStatus, which
 * broadcasts the outcome on "CheckoutCounterLiveEventBus" and closes the screen.
 */
package com.priribex.client.ui.activity.cashier

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.MacUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.WBH5FaceVerifySDK
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.getMap
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.alipay.JPay
import com.priribex.client.bean.PayTypeBean
import com.priribex.client.bean.PayTypeLiveEventBean
import com.priribex.client.bean.PaymentMode
import com.priribex.client.databinding.ActivityCashierBinding
import com.priribex.client.ui.activity.offline.OfflinePayActivity
import java.net.URLEncoder

/**
 * Intent extra key under which callers put a Serializable PayTypeBean; init reads it and skips the
 * rest of setup when it is missing.
 */
const val PAY_TYPE_PARAM = "payTypeParam"
class CashierActivity : BaseActivity<CashierViewModel, ActivityCashierBinding>() {
    override fun getReplaceView(): View {
        return mBinding.nestedScrollView
    }

    override fun getLayoutId(): Int = R.layout.activity_cashier
    /**
     * Order being paid, read from the intent in init; submit and resultPayStatus take orderno and
     * trancash from it.
     */
    private var payTypeBean: PayTypeBean? = null
    override fun init() {
        // Runs on each successful customUrl response: only channel alipayBusiness with paytype sdk
        // goes through the SDK, while any other channel is treated as already paid and posts code
        // "0" straight away.
        mViewModel.customUrlLiveData.observe(this){
            try {
                if(it.channelId == "alipayBusiness"&&it.paytype == "sdk"){
                    // SDK success posts the same event as the else branch, so both paths reach the
                    // observer below; errors and cancellation only show a toast and keep the
                    // screen open.
                    JPay.getIntance(this).toAliPay(it.payInfo, object : JPay.AliPayListener {
                        override fun onPaySuccess() {
                            LiveEventBus.get<PayTypeLiveEventBean>("PayTypeLiveEventBus").post(PayTypeLiveEventBean().apply {
                                this.isSuccess = true
                                this.code = "0" })
                        }
                        override fun onPayError(error_code: Int, message: String?) {  toast("支付失败，请选择其他支付方式") }
                        override fun onPayCancel() { toast("用户取消支付") }
                    })
                }else{
                    LiveEventBus.get<PayTypeLiveEventBean>("PayTypeLiveEventBus").post(PayTypeLiveEventBean().apply {
                        this.isSuccess = true
                        this.code = "0" })
                }
            } catch (e: Exception) {
            }
        }

        mBinding.titleView.init(this, "支付方式")
        // Code "0" shows a dialog and reports the status only when its positive button is clicked;
        // any other code reports at once.
        LiveEventBus.get("PayTypeLiveEventBus", PayTypeLiveEventBean::class.java)
            .observe(this@CashierActivity) {
                try {
                    if (it.code == "0") {
                        DialogUtil.showCommonDialog(this@CashierActivity, "支付成功，请前往订单页面进行查看该订单信息", false, true,
                            positiveClick = {
                            resultPayStatus(it.isSuccess)
                        })
                    } else {
                        resultPayStatus(it.isSuccess)
                    }
                } catch (e: Exception) { }
            }

        // Both observers above are registered before this early return, so they stay active even
        // when the extra is missing.
        payTypeBean = intent.getSerializableExtra(PAY_TYPE_PARAM) as PayTypeBean?
        if (payTypeBean == null) {
            toast("订单信息extras为null,请退出当前界面重试")
            return
        }
        mBinding.tvPrice.text = "¥" +
                AmountUtils.currencyFormat(payTypeBean?.trancash)
        payTypeBean?.paymentModeList?.let {
            mAdapter.setNewData(it)
        }
        mBinding.recyclerView.adapter = mAdapter
        // Clicking toggles the tapped item and clears every other one, so at most one mode is
        // selected; tapping the selected item again leaves none selected.
        mAdapter.setOnItemClickListener { _, _, position ->
            for (paymentMode in mAdapter.data) {
                if (paymentMode == mAdapter.getItem(position)) {
                    paymentMode.isSelect = !paymentMode.isSelect
                } else {
                    paymentMode.isSelect = false
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        // Takes the first selected mode, which is the only one because of the click rule above.
        mBinding.tvSubmit.clickDelay {
            try {
                val paymentMode =
                    mAdapter.data.firstOrNull { paymentModeItem -> paymentModeItem.isSelect }
                if (paymentMode == null) {
                    toast("请选择支付方式")
                    return@clickDelay
                }
                // Offline payment merges order fields into the map parsed from otherParam and
                // passes it to OfflinePayActivity as JSON; no server call is made here.
                if (paymentMode.channelId == "offline" && paymentMode.paytype == "offline") {
                    if (hasNull(paymentMode.otherParam)) {
                        toast("otherParam为null，未配置");return@clickDelay
                    }
                    val map = paymentMode.otherParam.getMap()
                    map?.put("trancash", payTypeBean?.trancash!!)
                    map?.put("tranCode", paymentMode.tranCode)
                    map?.put("paytype", paymentMode.paytype)
                    map?.put("channelId", paymentMode.channelId)
                    map?.put("orderno", payTypeBean?.orderno!!)
                    startActivity(
                        Intent(
                            this@CashierActivity,
                            OfflinePayActivity::class.java
                        ).putExtra("otherParam", Gson().toJson(map))
                    );return@clickDelay
                }
                // Compares the balance from otherParam with trancash, both parsed as Long; for
                // example, a balance of 500 and trancash of 1000 stops with a toast, while enough
                // balance falls through to customUrl below.
                if (paymentMode.channelId == "account" && paymentMode.paytype == "account") {
                    val map = paymentMode.otherParam.getMap()
                    if ((map?.get("balance")).toString().toLong() <  payTypeBean?.trancash?.toLong()!!) {
                        toast("您的账户余额不足，无法完成支付");return@clickDelay
                    }
                }
                // Builds a nested link: an inner Alipay OAuth authorize URL, using appId and url
                // from otherParam, wrapped as the url parameter of an alipays startapp link.
                if (paymentMode.channelId == "xinhuiPayBusiness" && paymentMode.paytype == "h5") {
                    if (!isAliPayInstalled()) {
                        toast("请安装支付宝APP")
                        return@clickDelay
                    }
                    val map1 = paymentMode.otherParam.getMap()

                    val intent = Intent("android.intent.action.VIEW")

                    // Order details travel hex-encoded in the OAuth "state" parameter
                    val order =
                        GsonBuilder().disableHtmlEscaping().create().toJson(HashMap<String, Any?>().also { paramsMaps ->
                                paramsMaps["address"] = MacUtil.getIPAddress(true)
                                // Besides order fields, the state JSON carries the device IP, MAC,
                                // stored agent id and token read from SharedPrefsUtil.
                                paramsMaps["channelId"] = paymentMode.channelId
                                paramsMaps["orderno"] = payTypeBean?.orderno
                                paramsMaps["trancash"] = payTypeBean?.trancash
                                paramsMaps["paytype"] = paymentMode.paytype
                                paramsMaps["currentId"] =
                                    SharedPrefsUtil.getInstance().getStringValue("sp_agentId")
                                paramsMaps["MAC"] = MacUtil.getMac(this@CashierActivity)
                                paramsMaps["TOKEN"] =
                                    SharedPrefsUtil.getInstance().getStringValue("sp_token")
                            })
                    val stringBuffer = StringBuffer("alipays://platformapi/startapp?")
                    val format = "appId=%s&url=%s"

                    // The redirect url is URL-encoded here so it stays a single query value inside
                    // the inner URL.
                    val nwq =(
                            "https://openauth.alipay.com/oauth2/publicAppAuthorize.htm?" + String.format(
                                "app_id=%s&scope=%s&state=%s&redirect_uri=%s",
                                map1?.get("appId"),
                                "auth_base",
                                WBH5FaceVerifySDK.str2HexStr(order),
                                URLEncoder.encode(
                                    map1?.get("url").toString(),
                                    "UTF-8"
                                )
                            ))
                    // The whole inner URL is encoded again, because it becomes one parameter of
                    // the outer alipays link.
                    stringBuffer.append(String.format(format, "20000067", URLEncoder.encode(nwq, "UTF-8")))
                    intent.data = Uri.parse(stringBuffer.toString())
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Restricts the intent to the Alipay package; isAliPayInstalled was checked
                    // earlier for the alipays scheme.
                    intent.setPackage("com.eg.android.AlipayGphone")
                    startActivity(intent);return@clickDelay
                }
                // Every remaining mode, including account with enough balance, goes to the server
                // with an empty payPass; the reply arrives through customUrlLiveData.
                mViewModel.customUrl(
                    paymentMode.tranCode,
                    paymentMode.channelId,
                    payTypeBean?.orderno!!,
                    payTypeBean?.trancash!!,
                    paymentMode.paytype,
                    paymentMode.otherParam,
                    ""
                )
            } catch (e: Exception) { toast(e.toString()) }
        }
    }

    /**
     * Posts a JSON map to "CheckoutCounterLiveEventBus" with PaymentStatus "1" for success or "0"
     * otherwise, fixed forwardType and paymentType values and the order number as orderOn, then
     * closes the activity.
     */
    fun resultPayStatus(success: Boolean) {
        try {
            LiveEventBus.get<String>("CheckoutCounterLiveEventBus").post(
                Gson().toJson(HashMap<String, String?>().also {
                    it["PaymentStatus"] = if (success) "1" else "0"
                    it["forwardType"] = "h5"
                    it["paymentType"] = "2"
                    it["orderOn"] = payTypeBean?.orderno
                })
            )
            finish()
        } catch (e: Exception) {

        }

    }

    /**
     * True when any activity resolves the alipays scheme; the package handling it is not checked.
     */
    private fun isAliPayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(packageManager)
        return componentName != null
    }

    /**
     * Rows show name, note, icon and selection mark for each PaymentMode.
     */
    inner class PayTypeAdapter : BaseAdapter<PaymentMode>(
        R.layout.adapter_paytype_layout, mutableListOf()
    ) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Attaches data binding to the item view once, when the holder is created.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: PaymentMode) {
            try {
                helper.setText(R.id.tv_note, item.content)
                // Account rows append the remaining balance from otherParam to the channel name.
                if (item.channelId == "account" && item.paytype == "account") {
                    val map = item.otherParam.getMap()
                    helper.setText(
                        R.id.tv_name,
                        item.channelName + "(剩余¥${AmountUtils.currencyFormat(
                            map?.get("balance").toString()
                        )})"
                    )
                } else {
                    helper.setText(R.id.tv_name, item.channelName)
                }

                val imageView = helper.getView<ImageView>(R.id.iv_icon)
                GlideUtils.loadImage(imageView, item.pic)
                // The selection mark mirrors isSelect, so notifyDataSetChanged after a click
                // redraws every mark.
                helper.getView<ImageView>(R.id.iv_select)?.isSelected = item.isSelect
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Created on first use in init.
     */
    private val mAdapter: PayTypeAdapter by lazy {
        PayTypeAdapter()
    }

}
