/*
 * Shows the details of one order. It reads the order number from the launching intent and asks the
 * view model to fetch it. When the observed live data emits, it fills the views. The receipt image
 * loads only when a ticket is present. A link toggles the image's visibility together with the
 * title bar's save action, and saving writes the image view's bitmap to the gallery and reports
 * the outcome in a dialog.
 */
package com.priribex.client.ui.activity.trade.detail

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.saveImageToGallery
import com.priribex.baselib.utils.toDateLong
import com.priribex.baselib.utils.toDateStr
import com.priribex.client.R
import com.priribex.client.databinding.ActivityTradeDetailBinding
import com.priribex.client.view.TitleView

class TradeDetailActivity : BaseActivity<TradeDetailViewModel, ActivityTradeDetailBinding>() {

    /**
     * Read once on first use. It can be null when the extra is absent, and it is passed to the
     * request unchanged.
     */
    private val orderNo by lazy {
        intent.getStringExtra("orderNo")
    }

    override fun getReplaceView(): View = mBinding.nestedScrollView

    override fun init() {
        // This observer is registered before the request at the end of the setup, so the emitted
        // detail reaches it.
        mViewModel.getOrderDetailLiveData.observe(this) {
            mBinding.apply {
                try {
                    tvTxnAmount.text = AmountUtils.changeF2Y(it.txnAmount)
                    tvChannelName.text = it.channelName
                    tvFee.text = AmountUtils.changeF2Y(it.fee)
                    tvSimFee.text = AmountUtils.changeF2Y(it.simFee)
                    // Only state "3" shows the success text. Any other value, null included, shows
                    // the failure text.
                    tvTxnState.text = if (it.txnState == "3") "交易成功" else "交易失败"
                    tvSettleType.text = it.settleType
                    tvOrderNo.text = it.orderNo
                    tvMerchantNo.text = it.merchantNo
                    tvSn.text = it.sn
                    if (!hasNull(it.ticket))
                        GlideUtils.loadImage(ivBill, it.ticket, GlideUtils.options)
                    // The trade time arrives as a compact 14-digit timestamp and is reparsed into
                    // the dashed, colon-separated display form.
                    tvTradeTime.text = it.tradeTime.toDateLong(pattern = "yyyyMMddHHmmss")
                        .toDateStr("yyyy-MM-dd HH:mm:ss")
                    tvLookBill.visibility = if (hasNull(it.ticket)) View.GONE else VISIBLE
                    // The divider shows or hides together with the receipt link.
                    viewLine.visibility = if (tvLookBill.visibility == VISIBLE) VISIBLE else GONE
                } catch (e: Exception) {
                }
            }
        }
        mViewModel.getOrderDetail(orderNo)
        mBinding.apply {
            titleView.init(this@TradeDetailActivity, "交易详情")
            titleView.setTvRightText("保存")
            titleView.setRightClick(object : TitleView.ITitleRightClick {
                override fun onTitleRightClick(rightText: TextView?, rightImg: ImageView?) {
                    // The first block saves the current bitmap off the main thread. The second
                    // receives its outcome, which is shown as the dialog message with no cancel
                    // button.
                    startIoWork({
                        val drawable = ivBill.drawable
                        val bitmap = (drawable as BitmapDrawable).bitmap;
                        saveImageToGallery(
                            this@TradeDetailActivity,
                            bitmap,
                            "BILL_DETAIL"
                        )
                    }) {
                        DialogUtil.showCommonDialog(this@TradeDetailActivity, it, isHideCancel = true)
                    }
                }
            })
            // INVISIBLE keeps the save button's layout space while no receipt is shown.
            titleView.getRightView_2()?.visibility = View.INVISIBLE
            tvLookBill.setOnClickListener {
                // Each tap flips the image from whatever visibility it currently has. The save
                // button and the link text then follow the new state, so all three stay in step.
                ivBill.visibility = if (ivBill.visibility == VISIBLE) GONE else VISIBLE
                titleView.getRightView_2()?.visibility =
                    if (ivBill.visibility == VISIBLE) VISIBLE else View.INVISIBLE
                tvLookBill.text = if (ivBill.visibility == VISIBLE) "隐藏小票" else "查看小票"
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_trade_detail
}
