/*
 * Shows a paged list of withdrawal records for the wallet type passed in the launching intent,
 * with a date filter popup, pull-to-refresh and load-more. getData sets which page to request and
 * asks the view model for it. The observer of settlementRecordEvent then commits that page number,
 * replaces or appends the adapter data and closes the refresh layout's states. Both paths share
 * pageNum, requestPageNum and the filter fields startDate, endDate and tradeDatePosition. init
 * registers the observer before it issues the first request.
 */
package com.priribex.client.ui.activity.servicefee.withdraw.record

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.ListUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.getCurTime
import com.priribex.baselib.utils.toDateLong
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.utils.hasNull
import com.priribex.client.AccountType
import com.priribex.client.R
import com.priribex.client.bean.ServiceFeeWithdrawalRecordBean
import com.priribex.client.databinding.ActivityServiceFeeWithdrawRecordBinding
import com.priribex.client.databinding.AdapterWithdrawalRecordLayoutBinding
import com.priribex.client.ui.dialog.WithdrawalRecordView

class ServiceFeeWithdrawalRecordActivity :
    BaseActivity<ServiceFeeWithdrawRecordViewModel, ActivityServiceFeeWithdrawRecordBinding>() {

    /**
     * Lets code inside apply blocks reach the activity's own properties unambiguously, for example
     * thisActivity.startDate next to the popup's own startDate.
     */
    private val thisActivity: ServiceFeeWithdrawalRecordActivity by lazy { this }

    private val walletType by lazy { intent.getStringExtra("key_wallet_type") }//钱包类型
    // 请求成功后是否需要结束刷新
    private var needRefreshFinishOnSuccess: Boolean = false
    // 请求成功后是否需要结束刷新
    override fun isNeedRefreshFinishOnSuccess(): Boolean = needRefreshFinishOnSuccess
    // 设置请求成功后是否需要结束刷新
    override fun setNeedRefreshFinishOnSuccess(needRefresh: Boolean) {
        needRefreshFinishOnSuccess = needRefresh
    }
    // 刷新控件
    override fun getSmartRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout
    // 替换显示的view
    override fun getReplaceView(): View = mBinding.smartRefreshLayout

    private val recordAdapter: RecordAdapter by lazy { RecordAdapter() }

    /**
     * Last page actually received. Only the observer raises it, so a failed load-more leaves it
     * unchanged and the next attempt requests the same page again.
     */
    private var pageNum = 1
    /**
     * Page number of the request in flight; the observer copies it into pageNum when the data
     * arrives.
     */
    private var requestPageNum = 1
    /**
     * Sent to the server as the page size and also used as the end-of-data test: any page shorter
     * than this stops further loading.
     */
    private var pageSize = 20
    private var withdrawType: String? = null //提现类型，3是服务费提现

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun init() {
        // Only the refund wallet sends a withdraw type; the cashback wallet and unknown types send
        // null.
        withdrawType = when (walletType) {
            AccountType.CASHBACK.type -> null //我的  月返现钱包
            AccountType.REFUND.type -> "3" //我的中 服务费
            else -> null
        }
        mViewModel.settlementRecordEvent.observe(thisActivity) { list ->
            pageNum = requestPageNum
            // First page replaces the list. With pageSize 20, a page of 20 items only ends an
            // active refresh and leaves load-more open, while a page of 7 ends both refresh and
            // load-more with no more data.
            if (pageNum == 1) {
                if (ListUtils.isEmpty(list)) {
                    recordAdapter.setEmptyView(R.layout.page_empty)
                }
                if (list.size < pageSize) {
                    mBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // The initial load and filter confirms call getData without a pull gesture, so
                    // a refresh is finished only if one is running.
                    if (mBinding.smartRefreshLayout.isRefreshing) {
                        mBinding.smartRefreshLayout.finishRefresh()
                    }
                }
                recordAdapter.setNewData(list)
            } else {
                // Later pages are appended. A page 2 of 7 items marks no more data, while a page
                // of 20 just ends the load-more spinner.
                recordAdapter.addData(list)
                if (list.size < pageSize) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
        getData(true, false)
        mBinding.apply {
            titleView.init(thisActivity, "提现记录")
            // Today's date is shown as the range until a filter with both dates is confirmed; the
            // request itself sends startDate and endDate, which start empty.
            val curData =  getCurTime().toDateStr("yyyy-MM-dd")
            tvCurrentDate.text = "$curData 至 $curData"
            tvFilter.clickDelay {
                XPopup.Builder(thisActivity)
                    .atView(mBinding.titleView)
                    .asCustom(WithdrawalRecordView(thisActivity).apply {
                        tradeDatePosition = thisActivity.tradeDatePosition
                        startDate = thisActivity.startDate
                        endDate = thisActivity.endDate
                        // Stores the popup's choices on the activity so the next popup opens with
                        // them, then reloads from page 1 with the new range.
                        onConfirm = { dateType, mStartDate, mEndDate ->
                            thisActivity.tradeDatePosition = dateType
                            thisActivity.startDate = mStartDate
                            thisActivity.endDate = mEndDate
                            if (mStartDate.hasNull() || mEndDate.hasNull()) {
                                tvCurrentDate.text = "$curData 至 $curData"
                            } else {
                                tvCurrentDate.text = "$mStartDate 至 $mEndDate"
                            }
                            getData(true, false)
                        }
                    }).show()
            }

            recyclerView.adapter = recordAdapter
            // A pull reloads from page 1, flagged as coming from a refresh-layout gesture.
            smartRefreshLayout.setOnRefreshListener {
                getData(true,true)
            }
            // Load-more requests the page after pageNum.
            smartRefreshLayout.setOnLoadMoreListener {
                getData(false,true)
            }
        }
    }

    /**
     * Filter state kept across popup openings; the empty dates are what the first request sends.
     */
    private var tradeDatePosition: Int = 0
    private var startDate: String = ""
    private var endDate: String = ""

    private fun getData(isRefresh: Boolean, isSmartRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
            requestPageNum = 1
            // Clears an earlier no-more-data state so load-more works again after a refresh or a
            // filter change.
            mBinding.smartRefreshLayout.setNoMoreData(false)
        } else {
            // The query asks for the next page; the page number is raised only when that page arrives.
            requestPageNum = pageNum + 1
        }
        // Every paging value goes out as a string, along with the current filter dates and whether
        // the call came from a refresh-layout gesture.
        mViewModel.querySettlementRecord(withdrawType, requestPageNum.toString(), pageSize.toString(), startDate, endDate, isSmartRefresh)
    }

    inner class RecordAdapter :
        BaseAdapter<ServiceFeeWithdrawalRecordBean>(R.layout.adapter_withdrawal_record_layout, ArrayList()) {

        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Binds the item layout once per new view holder; convert later casts helper.binding
            // to this binding type.
            DataBindingUtil.bind<AdapterWithdrawalRecordLayoutBinding>(viewHolder.itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: CommonViewHolder, item: ServiceFeeWithdrawalRecordBean) {
            val adapterBinding = helper.binding as AdapterWithdrawalRecordLayoutBinding?
            adapterBinding?.apply {
                ivIcon.setImageResource(R.mipmap.withdrawal_label)
                tvTitle.text = item.RECORD?:""
                tvAmount.text = "-" + AmountUtils.changeF2Y(item.AMOUNT)
                // CREATETIME is parsed as a compact yyyyMMddHHmmss string and reformatted for
                // display; a null time leaves the text null.
                tvTime.text = item.CREATETIME?.toDateLong("yyyyMMddHHmmss")
                    ?.toDateStr("yyyy-MM-dd HH:mm:ss")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_fee_withdraw_record
    }


}
