/*
 * Shows a paged list of withdrawal records, optionally filtered by a date range, inside a
 * pull-to-refresh layout. getData sends the page request through the view model, and the
 * settlementRecordEvent observer later commits the page number, fills or extends the adapter, and
 * sets the refresh layout's finished and no-more-data states. The filter popup writes its chosen
 * range back into this activity and reloads from page 1. The observer must be registered before
 * the first getData call so the first result is not missed.
 */
package com.priribex.client.ui.activity.withdraw.record

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.ListUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.getCurTime
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateStr
import com.priribex.client.R
import com.priribex.client.bean.WithdrawalRecordBean
import com.priribex.client.databinding.ActivityWithdrawRecordBinding
import com.priribex.client.databinding.AdapterWithdrawalRecordLayoutBinding
import com.priribex.client.ui.dialog.WithdrawalRecordView

class WithdrawalRecordActivity : BaseActivity<WithdrawRecordViewModel, ActivityWithdrawRecordBinding>() {

    override fun isNeedRefreshFinishOnSuccess(): Boolean {
        return isNeedRefreshFinishOnSuccess
    }

    override fun setNeedRefreshFinishOnSuccess(isNeedRefreshFinishOnSuccess: Boolean) {
        this.isNeedRefreshFinishOnSuccess = isNeedRefreshFinishOnSuccess
    }

    /**
     * Backing field for the two overrides above; starts false and changes only through
     * setNeedRefreshFinishOnSuccess.
     */
    private var isNeedRefreshFinishOnSuccess: Boolean = false

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getReplaceView(): View {
        return mBinding.smartRefreshLayout
    }


    var tradeDatePosition = 0

    val _this = this
    private val recordAdapter by lazy { RecordAdapter() }

    //当前页码
    private var pageNum = 1
    /**
     * Page currently being requested; pageNum takes this value only when a result arrives, so a
     * load-more that never delivers leaves pageNum unchanged and the next attempt asks for the
     * same page again.
     */
    private var requestPageNum = 1

    //每页显示条数
    private var pageSize = 20

    /**
     * Passed unchanged to querySettlementRecord; only the filter popup's confirm callback assigns
     * these.
     */
    var startDate = ""
    var endDate = ""
    override fun init() {

        mViewModel.settlementRecordEvent.observe(_this, { list ->
            pageNum = requestPageNum
            // A first-page result replaces the whole list, whether it came from the initial load,
            // a pull-down refresh or a filter change.
            if (pageNum == 1) {
                if (ListUtils.isEmpty(list)) {
                    recordAdapter.setEmptyView(R.layout.page_empty)
                }

                // A short page means the server has nothing further: with pageSize 20, a first
                // page of 12 items ends both refresh and load-more, while exactly 20 assumes
                // another page may exist.
                if (list.size < pageSize) {
                    mBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // The initial load and filter reloads are not pull-down refreshes, so the
                    // refresh is finished only when one is actually running.
                    if (mBinding.smartRefreshLayout.isRefreshing) {
                        mBinding.smartRefreshLayout.finishRefresh()
                    }
                }
                recordAdapter.setNewData(list)
            } else {

                // Later pages are appended, and load-more is disabled once a page returns fewer
                // than pageSize items.
                recordAdapter.addData(list)
                if (list.size < pageSize) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            }
        })

        // Initial load of page 1 with isSmartRefresh false, because no pull gesture started it.
        getData(true, false)

        mBinding.titleView.init(this, "提现记录")

        // Today's date fills both ends of the label until a range is chosen; s is captured and
        // reused when a confirmed range has a missing end.
        val s = getCurTime().toDateStr("yyyy-MM-dd")
        mBinding.tvCurrentDate.text = "$s 至 $s"

        mBinding.tvFilter.clickDelay {
            XPopup.Builder(_this)
                .atView(mBinding.titleView)
                .asCustom(WithdrawalRecordView(_this).apply {
                    // Seeds the popup with the current selection so it reopens showing the
                    // previous choice.
                    this.tradeDatePosition = this@WithdrawalRecordActivity.tradeDatePosition
                    this.startDate = this@WithdrawalRecordActivity.startDate
                    this.endDate = this@WithdrawalRecordActivity.endDate
                    // Stores the chosen range, updates the label and reloads from page 1 using the
                    // new dates.
                    onConfirm = { position, startDate, endDate ->
                        this@WithdrawalRecordActivity.tradeDatePosition = position
                        this@WithdrawalRecordActivity.startDate = startDate
                        this@WithdrawalRecordActivity.endDate = endDate
                        if (startDate.hasNull() || endDate.hasNull()) {
                            mBinding.tvCurrentDate.text = "$s 至 $s"
                        } else {
                            mBinding.tvCurrentDate.text = "$startDate 至 $endDate"
                        }
                        this@WithdrawalRecordActivity.getData(true, false)
                    }
                }).show()
        }

        mBinding.recyclerView.adapter = recordAdapter
        // Pull-down restarts at page 1, and pull-up requests the next page; both pass
        // isSmartRefresh true.
        mBinding.smartRefreshLayout.setOnRefreshListener { getData(true, true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { getData(false, true) }
    }


    /**
     * Refresh restarts at page 1 and clears the no-more-data flag; load-more asks for the next
     * page, and pageNum advances only when that page arrives, before the observer decides to
     * replace or append.
     */
    fun getData(isRefresh: Boolean, isSmartRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
            requestPageNum = 1
            // Clears the no-more-data state a short page may have set, so load-more works again
            // after a refresh.
            mBinding.smartRefreshLayout.setNoMoreData(false)
        } else {
            // For example, with pageNum 2 this requests page 3.
            requestPageNum = pageNum + 1
        }
        mViewModel.querySettlementRecord(
            requestPageNum.toString(),
            pageSize.toString(),
            startDate,
            endDate,
            isSmartRefresh
        )
    }


    override fun getLayoutId() = R.layout.activity_withdraw_record

    /**
     * 提现记录列表adapter
     */
    inner class RecordAdapter :
        BaseAdapter<WithdrawalRecordBean>(
            R.layout.adapter_withdrawal_record_layout, mutableListOf<WithdrawalRecordBean>()
        ) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Binds the inflated row so that convert can read helper.binding.
            DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: WithdrawalRecordBean) {
            // If the row was not bound, the binding is null and the row is left unfilled.
            val binding: AdapterWithdrawalRecordLayoutBinding? = helper.binding as AdapterWithdrawalRecordLayoutBinding?
            binding?.apply {

                GlideUtils.loadImage(ivIcon, item.logoUrl)
                tvTitle.text = "提现金额"
                tvTime.text = item.tradeTime
                // The converted amount is always shown with a leading minus sign.
                tvAmount.text = "-${AmountUtils.changeF2Y(item.amount)}"

            }

        }
    }
}
