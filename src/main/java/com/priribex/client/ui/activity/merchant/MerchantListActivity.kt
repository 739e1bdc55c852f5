/*
 * Lists the user's merchants and lets the user switch the active one by tapping a row. init wires
 * three view-model events before requesting the list. The list result fills the adapter or shows
 * an empty page. A successful switch stores the new id under sp_mercid, then either refreshes user
 * info or goes to the main page. The refreshed info closes the screen. The adapter ticks the row
 * whose MERCID equals the stored sp_mercid, so that stored id is the state shared between
 * switching and row display.
 */
package com.priribex.client.ui.activity.merchant

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.bean.MerchantBean
import com.priribex.client.databinding.ActivityMerchantListBinding
import com.priribex.client.databinding.AdapterMerchantItemBinding
import extension.visibleOrGone

class MerchantListActivity : BaseActivity<MerchantListViewModel, ActivityMerchantListBinding>() {

    /**
     * Read once on first access; a missing extra gives 0, which takes the main-page path after a
     * switch.
     */
    private val mFlag by lazy { intent.getIntExtra("flag", 0) }

    private val mMerchantListAdapter by lazy { MerchantListAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_merchant_list

    override fun getReplaceView(): View = mBinding.recyclerView

    override fun init() {
        // A missing title extra falls back to the default title.
        val title = intent.getStringExtra("title") ?: "我的店铺"
        mViewModel.merchantListData.observe(this, Observer {
            // A null or empty list shows the empty page instead of replacing the adapter data.
            if (it.isNullOrEmpty())
                mMerchantListAdapter.setEmptyView(R.layout.page_empty)
            else mMerchantListAdapter.setNewData(it)
        })
        mViewModel.changeMerchantData.observe(this, Observer {
            SharedPrefsUtil.getInstance().putValue("sp_mercid", it)
            // flag 1: refresh the user info and close; otherwise go to the main page
            if (mFlag == 1) {
                mViewModel.getMineInfo()
            } else {
                goMainActivity()
            }
        })
        mViewModel.mineInfoData.observe(this, Observer {
            finish()
        })
        mViewModel.getMerchantList()
        mBinding.titleView.init(this, title)
        mBinding.recyclerView.adapter = mMerchantListAdapter
        mMerchantListAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? MerchantBean)?.let {
                // Any tapped row sends its MERCID, including the one that is already selected.
                mViewModel.changeMerchant(it.MERCID)
            }
        }
    }

    private inner class MerchantListAdapter :
        BaseAdapter<MerchantBean>(R.layout.adapter_merchant_item, ArrayList()) {

        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Attaches a data binding to each new row view; convert casts helper.binding to this
            // type and leaves the row unfilled if the cast fails.
            DataBindingUtil.bind<AdapterMerchantItemBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: MerchantBean) {
            val binding = helper.binding as? AdapterMerchantItemBinding
            binding?.run {
                tvShopName.text = trimNull(item.SHOPNAME)
                tvWechatMerchantNo.text = "微信商户号: ${trimNull(item.WECHATMERCHANTID)}"
                tvAlipayMerchantNo.text = "支付宝商户号: ${trimNull(item.ALIMERCHANTID)}"
                // Reads the stored id on every bind, so only the row matching sp_mercid at bind
                // time shows the tick.
                ivSelect.visibleOrGone(item.MERCID == SharedPrefsUtil.getInstance().getStringValue("sp_mercid"))
            }
        }
    }
}
