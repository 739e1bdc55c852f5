/*
 * Shows a paged, filterable list of stores and opens a store's details, the system browser or the
 * settlement-card screen from each row. A status tab, a search term and a page number are stored
 * in fields; getData sends them to StoreListViewModel.listStoreAll. The listStoreAllData observer
 * then either replaces the list or appends to it and sets the refresh layout's state. Tab clicks,
 * search, pull-to-refresh and the first call in init all restart from page 1. Load-more asks for
 * the following page. StoreAdapter binds each row and shows only the lines that fit the row's
 * merchantStatus.
 */
package com.priribex.client.ui.activity.store

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.ListUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateLong
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimNull
import com.priribex.baselib.utils.DialogUtil
import com.priribex.client.R
import com.priribex.client.bean.StoreListBean
import com.priribex.client.databinding.ActivityStoreListBinding
import com.priribex.client.databinding.AdapterStoreListBinding
import com.priribex.client.ui.activity.settlement.SettlementCardActivity

import extension.visibleOrGone

class StoreListActivity : BaseActivity<StoreListViewModel, ActivityStoreListBinding>() {
    /**
     * 商户状态,0:审核拒绝,1:待审核,2:审核通过,3:已绑定
     */
    private var mMerchantStatus = ""
    /**
     * Search term sent with every request. It is set only when a search is submitted. When the box
     * is emptied it is cleared, but the list is not reloaded until the next request.
     */
    private var mSearchInfo = ""

    /**
     * Kept in the same order as tabLineList, because selectTab finds a tab's underline by its
     * index in this list.
     */
    private val tabTextList: List<TextView> by lazy {
        arrayListOf(
            mBinding.tvTabAll,
            mBinding.tvTabBind,
            mBinding.tvTabAudit,
            mBinding.tvTabApproved,
            mBinding.tvTabRejected,
        )
    }
    private val tabLineList: List<View> by lazy {
        arrayListOf(
            mBinding.lineTabAll,
            mBinding.lineTabBind,
            mBinding.lineTabAudit,
            mBinding.lineTabApproved,
            mBinding.lineTabRejected,
        )
    }
    /**
     * Last page that was actually received. mRequestPageNum is the page asked for, and the
     * observer copies it here once the data arrives.
     */
    private var mPageNum = 1
    private var mRequestPageNum = 1
    /**
     * Rows asked for per page. It is also the threshold: a page with fewer rows than this means
     * there is nothing more to load.
     */
    private var mPageSize = 20

    private val mAdapter: StoreAdapter by lazy {
        StoreAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_list
    }

    override fun getReplaceView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun init() {

        mViewModel.apply {
            listStoreAllData.observe(this@StoreListActivity) { data ->
                mPageNum = mRequestPageNum
                data?.apply {
                    // Page 1 replaces the list. For example, 13 rows with a page size of 20 ends
                    // both refresh and load-more as having no more data, while 20 rows only ends
                    // the refresh.
                    if (mPageNum == 1) {
                        if (ListUtils.isEmpty(data)) {
                            showEmpty()
                        }
                        if (data.size < mPageSize) {
                            mBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
                            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding.smartRefreshLayout.finishRefresh()
                        }
                        mAdapter.setNewData(data)
                    } else {
                        mAdapter.addData(data)
                        if (data.size < mPageSize) {
                            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding.smartRefreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }

        // First load: page 1 with every status and no search term, without the pull-to-refresh
        // animation.
        getData(isRefresh = true, isSmartRefresh = false)

        mBinding.apply {
            titleView.init(this@StoreListActivity, "门店列表")

            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only clears the stored term. Typing by itself never starts a search.
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let {
                        if (hasNull(it)) {
                            mSearchInfo = ""
                        }
                    }
                }

            })

            searchView.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Enter sends both a down and an up event, so acting on ACTION_UP alone
                        // searches once per key press.
                        if (event?.action == KeyEvent.ACTION_UP) {
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                            mSearchInfo = searchView.text.toString().trim()
                            if (hasNull(mSearchInfo)) {
                                "请输入门店名称".toast()
                            } else {
                                getData(isRefresh = true, isSmartRefresh = false)
                            }
                        }
                    }
                    // Returning false leaves the key event unconsumed, so the default handling
                    // still runs.
                    return false
                }

            })

            // Same rules as the Enter key: an empty term shows a toast instead of reloading.
            btnSearch clickDelay {
                mSearchInfo = searchView.text.toString().trim()
                if (hasNull(mSearchInfo)) {
                    "请输入门店名称".toast()
                } else {
                    getData(isRefresh = true, isSmartRefresh = false)
                }
            }

            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Pull-to-refresh and load-more pass isSmartRefresh = true, while tab and search
                // reloads pass false.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getData(isRefresh = true, isSmartRefresh = true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getData(isRefresh = false, isSmartRefresh = true)
                }

            })

            recyclerView.adapter = mAdapter
            // Opens the store's detail screen, passing its merchantId under the key "CUSTOMERID".
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as StoreListBean
                startActivity(Intent(this@StoreListActivity, StoreDetailsActivity::class.java).apply {
                    putExtra("CUSTOMERID", item.merchantId)
                })
            }

            initTab()
        }
    }

    private fun initTab() {
        mBinding.apply {
            // Each tab sets the status filter first, because selectTab reloads the list with
            // whatever mMerchantStatus holds. An empty string is the all-statuses tab.
            llTabAll clickDelay {
                mMerchantStatus = ""
                selectTab(tvTabAll, lineTabAll)
            }
            llTabBind clickDelay {
                mMerchantStatus = "3"
                selectTab(tvTabBind, lineTabBind)
            }
            llTabAudit clickDelay {
                mMerchantStatus = "1"
                selectTab(tvTabAudit, lineTabAudit)
            }
            llTabApproved clickDelay {
                mMerchantStatus = "2"
                selectTab(tvTabApproved, lineTabApproved)
            }
            llTabRejected clickDelay {
                mMerchantStatus = "0"
                selectTab(tvTabRejected, lineTabRejected)
            }
        }
    }

    /**
     * Matches tabs by view id. The chosen tab gets the main color in bold and its underline shown.
     * Every other tab goes back to grey normal text, and its underline becomes INVISIBLE, which
     * keeps the row height unchanged.
     */
    private fun selectTab(tvByStatus: TextView, lineByStatus: View) {
        tabTextList.forEachIndexed { index, textView ->
            if (textView.id == tvByStatus.id) {
                tvByStatus.apply {
                    setTextColor(ContextCompat.getColor(this@StoreListActivity, R.color.main_color))
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                lineByStatus.visibility = View.VISIBLE
            } else {
                textView.apply {
                    setTextColor(Color.parseColor("#333333"))
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                tabLineList.getOrNull(index)?.visibility = View.INVISIBLE
            }
        }

        // Changing tabs keeps the current search term and starts again from page 1.
        getData(isRefresh = true, isSmartRefresh = false)
    }

    /**
     * A refresh goes back to page 1 and clears the no-more-data flag so loading more works again.
     * A load-more asks for the next page; the page number moves on only when that page arrives.
     */
    private fun getData(isRefresh: Boolean, isSmartRefresh: Boolean) {
        if (isRefresh) {
            mPageNum = 1
            mRequestPageNum = 1
            mBinding.smartRefreshLayout.setNoMoreData(false)
        } else {
            // Only the requested page moves forward here. If that page never arrives, the next
            // load-more asks for the same page again.
            mRequestPageNum = mPageNum + 1
        }

        // The page size and page number are sent as strings.
        mViewModel.listStoreAll(
            mMerchantStatus,
            mSearchInfo,
            mPageSize.toString(),
            mRequestPageNum.toString(),
            isSmartRefresh
        )
    }

    inner class StoreAdapter : BaseAdapter<StoreListBean>(
        R.layout.adapter_store_list,
        mutableListOf()
    ) {
        /**
         * Binds the row view when the holder is created, so convert can read it as an
         * AdapterStoreListBinding through helper.binding.
         */
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: StoreListBean) {
            val binding = helper.binding as AdapterStoreListBinding?
            binding?.apply {
                // Rows are recycled, so the optional lines are hidden first. Otherwise a row that
                // showed a bound terminal could keep showing it for a pending store.
                resetView(this)

                tvMerchantName.text = trimNull(item.shopName)
                tvMerchantNo.text = "商户编号：" + trimNull(item.merchantId)

                // Pending and approved stores show this month's and the total amounts. Bound
                // stores also show the terminal serial. Rejected stores show report progress and
                // the reason instead. Any other status shows none of these lines.
                when (item.merchantStatus) {
                    "1", // 待审核
                    "2" // 审核通过
                    -> {
                        tvMonthAmount.visibleOrGone(true)
                        tvTotalAmount.visibleOrGone(true)
                        tvMonthAmount.text = "本月交易：" + AmountUtils.changeF2Y(item.monthAmount)
                        tvTotalAmount.text = "累计交易：" + AmountUtils.changeF2Y(item.totalAmount)
                    }
                    "3" // 已绑定
                    -> {
                        tvBindSn.visibleOrGone(true)
                        tvMonthAmount.visibleOrGone(true)
                        tvTotalAmount.visibleOrGone(true)
                        tvBindSn.text = "绑定终端：" + trimNull(item.bindSn)
                        tvMonthAmount.text = "本月交易：" + AmountUtils.changeF2Y(item.monthAmount)
                        tvTotalAmount.text = "累计交易：" + AmountUtils.changeF2Y(item.totalAmount)
                    }
                    "0" // 审核拒绝 展示审核进度和拒绝原因
                    -> {
                        var reviewProgress = ""
                        // A reportStatus other than "0", "1" or "2" leaves the progress text empty
                        // after its label.
                        when(item.reportStatus) {
                            "0" -> {
                                reviewProgress = "报备失败"
                            }
                            "1" -> {
                                reviewProgress = "报备中"
                            }
                            "2" -> {
                                reviewProgress = "报备成功"
                            }
                        }
                        tvReviewProgress.visibleOrGone(true)
                        tvRejectReason.visibleOrGone(true)
                        tvReviewProgress.text = "审核进度：$reviewProgress"
                        tvRejectReason.text = "拒绝原因：${trimNull(item.reportFailMsg)}"
                    }
                }

                // createTime is read as a fourteen-digit yyyyMMddHHmmss string and shown to the
                // minute, so the seconds are dropped.
                tvTime.text = "时间：" + toDateStr(toDateLong(item.createTime, "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm")
                // Each known status sets its own background, text color and label. Any other
                // status hides the badge but keeps its space.
                tvStatus.text = when (item.merchantStatus) {
                    "0" -> {
                        tvStatus.setBackgroundResource(R.drawable.store_status_reject_bg)
                        tvStatus.setTextColor(Color.parseColor("#FB4E24"))
                        "审核拒绝"
                    }
                    "1" -> {
                        tvStatus.setBackgroundResource(R.drawable.store_status_audit_bg)
                        tvStatus.setTextColor(Color.parseColor("#FF8A00"))
                        "待审核"
                    }
                    "2" -> {
                        tvStatus.setBackgroundResource(R.drawable.store_status_approved_bg)
                        tvStatus.setTextColor(Color.parseColor("#5B64FD"))
                        "审核通过"
                    }
                    "3" -> {
                        tvStatus.setBackgroundResource(R.drawable.store_status_bind_bg)
                        tvStatus.setTextColor(Color.parseColor("#0E932E"))
                        "已绑定"
                    }
                    else -> {
                        tvStatus.visibility = View.INVISIBLE
                        ""
                    }
                }

                // The action buttons show only for bound stores.
                llBtnOperate.visibleOrGone(item.merchantStatus == "3")

                btnScanAuth clickDelay {
                    // Asks for confirmation before leaving the app. If the row has no aliUrl,
                    // confirming does nothing.
                    DialogUtil.showCommonDialog(
                        context,
                        "即将跳转到外部浏览器，是否继续？"
                    ) {
                        if (hasNull(item.aliUrl)) {
                            return@showCommonDialog
                        }

                        val uri = Uri.parse(item.aliUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK starts the browser as a separate task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }

                btnUpdateCard clickDelay {
                    // Opens the settlement-card screen without any extras from this row.
                    startActivity(Intent(context, SettlementCardActivity::class.java))
                }
            }
        }

        private fun resetView(binding: AdapterStoreListBinding) {
            binding.apply {
                tvBindSn.visibleOrGone(false)
                tvMonthAmount.visibleOrGone(false)
                tvTotalAmount.visibleOrGone(false)
                tvReviewProgress.visibleOrGone(false)
                tvRejectReason.visibleOrGone(false)
            }
        }

    }
}
