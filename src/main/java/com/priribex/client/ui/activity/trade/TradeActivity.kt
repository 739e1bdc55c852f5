/*
 * Shows one month of transaction records, filtered by payment channel, and opens a record's detail
 * screen when it is tapped. The current month and the "all" filter load when the screen starts.
 * The month picker and the channel popup each change one of the two query fields, `time` or
 * `tradeType`. Each change calls `TradeViewModel.listBills` again with both fields. The observer
 * set up in `init` receives each result and refreshes the list and the summary line.
 */
package com.priribex.client.ui.activity.trade

import android.content.Intent
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.XPopup
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.ListUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.curYear
import com.priribex.baselib.utils.getCurTime
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateLong
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.view.xpopupext.listener.TimePickerListener
import com.priribex.baselib.view.xpopupext.popup.TimePickerPopup
import com.priribex.client.R
import com.priribex.client.bean.TradeListBean
import com.priribex.client.bean.TradeSortBean
import com.priribex.client.databinding.ActivityTradeBinding
import com.priribex.client.databinding.AdapterTradeLayoutBinding
import com.priribex.client.ui.activity.trade.detail.TradeDetailActivity
import com.priribex.client.ui.dialog.TradeSortView

import java.util.Date

class TradeActivity : BaseActivity<TradeViewModel, ActivityTradeBinding>() {

    /**
     * Created on first use. In `init` that is the moment it is attached to the RecyclerView.
     */
    private val tradeAdapter: TradeAdapter by lazy { TradeAdapter() }
    /**
     * The same list instance is handed to every sort popup, so each popup opens with these beans.
     * The first entry starts selected and carries an empty type, the same as the initial
     * `tradeType`.
     */
    private val sortList: MutableList<TradeSortBean> = mutableListOf(
        TradeSortBean().apply {
            isSelect = true
            name = "全部"
            type = ""
        },
        TradeSortBean().apply {
            isSelect = false
            name = "微信"
            type = "weiXin"
        },
        TradeSortBean().apply {
            isSelect = false
            name = "支付宝"
            type = "aliPay"
        },
        TradeSortBean().apply {
            isSelect = false
            name = "银联刷卡"
            type = "unionPay"
        },
        TradeSortBean().apply {
            isSelect = false
            name = "云闪付"
            type = "flash_pay"
        }
    )
    /**
     * Channel filter sent to `listBills`. The empty string matches the preselected first sort
     * entry.
     */
    var tradeType = ""
    /**
     * Month filter as a "yyyyMM" string, a four-digit year then a two-digit month. It starts at
     * the current month.
     */
    var time = getCurTime().toDateStr("yyyyMM")
    override fun getReplaceView(): View {
        return mBinding.recyclerView
    }

    override fun setImmersionBar(
        color: Int,
        isDarkFont: Boolean,
        viewId: Int?,
        isSystemWindows: Boolean
    ) {
        // The `color` argument is ignored, so the status bar always uses `trade_status_bar_color`
        // whatever a caller passes.
        super.setImmersionBar(R.color.trade_status_bar_color, isDarkFont, viewId, isSystemWindows)
    }

    override fun init() {
        // Registered before the first `listBills` call, so the initial result reaches this
        // observer.
        mViewModel.tradeBeanLiveData.observe(this) {
            // The empty view is set only when the incoming list is empty. `setNewData` then
            // replaces the rows in every case.
            if (ListUtils.isEmpty(it.tradeListBean)) tradeAdapter.setEmptyView(R.layout.page_empty)
            tradeAdapter.setNewData(it.tradeListBean)
            // The amount passes through `AmountUtils.changeF2Y` before display, followed by the
            // record count.
            mBinding.tvReceivCount.text = "收款  ¥${AmountUtils.changeF2Y(it.receivAmount)}/${it.receivCount}笔"
        }
        mViewModel.listBills(time, tradeType)
        mBinding.titleView.init(this, "交易")
        mBinding.titleView.setMainBackgroundColor(mBinding.titleView.resources.getDrawable(R.color.trade_status_bar_color))
        // Shows the same current month as `time`, but in a display format that differs from the
        // query string.
        mBinding.tvTime.text = getCurTime().toDateStr("yyyy年MM月")
        mBinding.recyclerView.adapter = tradeAdapter
        // Passes only the tapped row's `orderNo`, which the detail screen needs to look up the
        // record.
        tradeAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this,
                    TradeDetailActivity::class.java
                ).putExtra("orderNo", tradeAdapter.getItem(position).orderNo)
            )
        }
        // When a filter is committed, only `tradeType` changes. The current `time` is kept and the
        // list is reloaded.
        mBinding.tvSort.clickDelay {
            XPopup.Builder(this)
                .atView(mBinding.titleView)
                .asCustom(TradeSortView(this).apply {
                    onCommit = {
                        tradeType = it
                        mViewModel.listBills(time, tradeType)
                    }
                    list = sortList
                })
                .show()
        }
        mBinding.tvTime.clickDelay {
            // Year-month picker limited to the years 1901 through the current year.
            XPopup.Builder(this)
                .asCustom(
                    TimePickerPopup(this)
                        .setYearRange(1901, curYear)
                        .setMode(TimePickerPopup.Mode.YM)
                        .setTimePickerListener(object : TimePickerListener {
                            override fun onTimeConfirm(date: Date, v: View?) {
                                // The label and the query string are built from the same picked
                                // date, so they always show the same month.
                                mBinding.tvTime.text = date.time.toDateStr("yyyy年MM月")
                                time = date.time.toDateStr("yyyyMM")
                                mViewModel.listBills(time, tradeType)
                            }

                            override fun onTimeChanged(date: Date) {

                            }

                        }
                        )
                )
                .show()
        }
    }

    inner class TradeAdapter : BaseAdapter<TradeListBean>(
        R.layout.adapter_trade_layout,
        mutableListOf()
    ) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Attaches a data binding to each new item view so `convert` can fetch it with
            // `getBinding`.
            DataBindingUtil.bind<AdapterTradeLayoutBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: TradeListBean) {
            val binding = helper.getBinding<AdapterTradeLayoutBinding>()
            binding?.ivLogo?.let { GlideUtils.loadImage(it, item.channelLogo) }
            binding?.tvChannelName?.text = item.channelName
            // Only the states "3" and "4" have their own labels. Any other value, including null,
            // falls to the unknown label.
            binding?.tvTxnState?.text = when (item.txnState) {
                "3" -> "交易成功"
                "4" -> "交易失败"
                else -> "未知状态"
            }
            binding?.ivSmallLogo?.let { GlideUtils.loadImage(it, item.smallLogo) }
            // The small logo view is hidden when `smallLogo` counts as null by `hasNull`.
            binding?.ivSmallLogo?.isVisible = !item.smallLogo.hasNull()
            // The raw "yyyyMMddHHmmss" stamp is parsed to a long and then formatted with
            // `toDateStr`'s default pattern.
            binding?.tvTradeTime?.text = item.tradeTime.toDateLong("yyyyMMddHHmmss").toDateStr()
            binding?.tvTxnAmount?.text = AmountUtils.changeF2Y(item.txnAmount)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trade
    }
}
