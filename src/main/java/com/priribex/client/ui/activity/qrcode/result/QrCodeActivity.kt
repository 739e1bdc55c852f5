/*
 * Shows the merchant registration records for one payment channel, WeChat or Alipay, chosen by the
 * integer "type" extra. init maps that extra to a channel key and title, observes the view model's
 * list event, then asks QrCodeViewModel to query with that key. Results fill the inner adapter or
 * show an empty page. Each row shows its channel's icon, labels and limits, and may show a
 * second-verification button that opens the item's URL outside the app after a confirmation
 * dialog.
 */
package com.priribex.client.ui.activity.qrcode.result

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.bean.QrCodeBean
import com.priribex.client.databinding.ActivityQrCodeBinding
import com.priribex.client.databinding.AdapterMerchantListBinding
import extension.visibleOrGone

/**
 * 微信|支付宝商户信息
 */
@SuppressLint("SetTextI18n")
class QrCodeActivity : BaseActivity<QrCodeViewModel, ActivityQrCodeBinding>() {


    /**
     * Channel key sent as MERTYPE; it stays "" when the type extra is neither WECHAT nor ALIPAY,
     * and is still passed to the query.
     */
    private var mMerType = ""
    override fun getLayoutId() = R.layout.activity_qr_code

    override fun getReplaceView(): View = mBinding.recyclerView


    private val mMerchantListAdapter: MerchantListAdapter by lazy {
        MerchantListAdapter()
    }

    override fun init() {
        //页面加载完毕回调
        val mType = intent.getIntExtra("type", -1)
        // Example: type 2 sets mMerType to "aliPay" and uses the Alipay title; a missing extra
        // gives -1, falls to else and keeps the default title.
        val mTitle = when (mType) {
            WECHAT -> {
                mMerType = "weiXin"
                "微信认证"
            }

            ALIPAY -> {
                mMerType = "aliPay"
                "支付宝认证"
            }

            else -> {
                "开通二维码"
            }
        }

        // The observer is registered before the query is started below. A null value is ignored,
        // and an empty list shows the page_empty layout instead of rows.
        mViewModel.merCodeReportQryLiveData.observe(this) {
            it?.let {
                if (it.isNotEmpty()) {
                    mMerchantListAdapter.setNewData(it)
                } else {
                    mMerchantListAdapter.setEmptyView(R.layout.page_empty)
                }
            }
        }
        mViewModel.merCodeReportQry(mMerType)
        mBinding.titleView.init(this, mTitle)
        mBinding.recyclerView.adapter = mMerchantListAdapter

    }

    private inner class MerchantListAdapter :
        BaseAdapter<QrCodeBean>(R.layout.adapter_merchant_list, ArrayList()) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Creates the data binding for each row view when its holder is made; convert later
            // casts helper.binding to this type and skips the row if it is null.
            DataBindingUtil.bind<AdapterMerchantListBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: QrCodeBean) {
            val binding = helper.binding as AdapterMerchantListBinding?
            binding?.let {
                it.tvMerchantName.text = "店铺名称: ${trimNull(item.SHOPNAME)}"
                // Besides yielding the merchant-number line, each branch sets the icon, channel
                // label and tip text; an unknown MERTYPE clears all of them so a reused row keeps
                // nothing from an earlier item.
                it.tvMerchantNo.text = when (item.MERTYPE) {
                    "weiXin" -> {
                        it.ivIcon.setImageResource(R.mipmap.icon_wechat)
                        it.tvPayType.text = "微信"
                        it.tvTips.text = "温馨提示:微信扫码交易开通后，需二次认证成功后才可以交易"
                        "微信商户号: ${trimNull(item.MERNO)}"
                    }

                    "aliPay" -> {
                        it.ivIcon.setImageResource(R.mipmap.icon_alipay)
                        it.tvPayType.text = "支付宝"
                        it.tvTips.text = "温馨提示:支付宝扫码交易开通后，需二次认证成功后才可以交易"
                        "支付宝商户号: ${trimNull(item.MERNO)}"
                    }

                    else -> {
                        it.ivIcon.setImageResource(0)
                        it.tvPayType.text = ""
                        it.tvTips.text = ""
                        ""
                    }
                }
                //商户单笔交易
                it.tvSingleAmount.text = "单笔:${AmountUtils.changeF2Y(item.SINGLEAMT)}"
                //单日交易金额
                it.tvDayAmount.text = "单日:${AmountUtils.changeF2Y(item.DAYAMT)}"

                it.tvStatus.text = "已开通"
                //结算方式
                it.tvSettleType.text = "结算方式:${trimNull(item.SETTLEMODE)}"
                //是否展示二次认证
                val isShow = "1" == item.ISSHOW
                it.lineTips.visibleOrGone(isShow)
                it.tvTips.visibleOrGone(isShow)
                it.btnAuth.visibleOrGone(isShow)
                it.btnAuth.clickDelay {

                    val certUrl = item.CERTURL
                    startWebPage(certUrl)
                }
            }

        }

        /**
         * Asks for confirmation before leaving the app. On confirm, a URL that hasNull reports is
         * skipped without feedback; otherwise an ACTION_VIEW intent opens it.
         */
        fun startWebPage(certUrl: String?) {
            DialogUtil.showCommonDialog(
                context,
                "即将跳转到外部浏览器，是否继续？",
                positiveClick = {
                    if (!hasNull(certUrl)) {
                        val uri = Uri.parse(certUrl)
                        val intent1 = Intent(Intent.ACTION_VIEW, uri)
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent1)
                    }
                })


        }

    }


    /**
     * Values that callers put in the "type" extra when starting this screen.
     */
    companion object {
        const val WECHAT = 1
        const val ALIPAY = 2
    }

}
