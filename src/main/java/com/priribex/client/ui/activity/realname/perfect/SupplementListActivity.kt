/*
 * Lists merchant report items and opens a qualification-supplement screen for the one tapped. Each
 * onResume asks the view model for the list, and the observer in init parses the DATA JSON of the
 * delivered bean into a SupplementBean and hands it to the inner adapter. A click on a row stores
 * that item's report state and business code in shared preferences, then starts
 * QualificationSupplementActivity with the customer id.
 */
package com.priribex.client.ui.activity.realname.perfect

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.bean.SupplementBean
import com.priribex.client.databinding.ActivitySupplementListBinding
import com.priribex.client.databinding.AdapterSupplementItemBinding

class SupplementListActivity : BaseActivity<SupplementListViewModel, ActivitySupplementListBinding>() {

    private val mSupplementListAdapter: SupplementListAdapter by lazy {
        SupplementListAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_supplement_list

    override fun getReplaceView(): View = mBinding.recyclerView

    override fun init() {
        mViewModel.merchantListData.observe(this) { bean ->
            val supplementBean = Gson().fromJson(bean.DATA, SupplementBean::class.java)
            // A null parse result and an empty list are handled alike: the rows are cleared and
            // the empty page layout is shown.
            if (supplementBean == null || supplementBean.isEmpty()) {
                // The adapter is first given an empty list so rows from an earlier load don't stay
                // visible behind the empty view.
                mSupplementListAdapter.setNewData(mutableListOf())
                mSupplementListAdapter.setEmptyView(R.layout.page_empty)
            } else {
                mSupplementListAdapter.setNewData(supplementBean)
            }
        }

        mBinding.apply {
            titleView.init(MyActivity@ this@SupplementListActivity, "补充资质")
            recyclerView.adapter = mSupplementListAdapter
        }

        mSupplementListAdapter.setOnItemClickListener { adapter, _, position ->
            val itemBean = adapter.getItem(position) as? SupplementBean.ItemBean
            itemBean?.let {
                // 保存商户状态
                SharedPrefsUtil.getInstance().putValue("sp_report_status", it.reportState)
                // 保存业务码
                SharedPrefsUtil.getInstance().putValue("sp_business_code", it.businessCode)
                val intent = Intent(MyActivity@ this, QualificationSupplementActivity::class.java)
                intent.putExtra("CUSTOMERID", it.customerId)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The list is fetched again every time the screen returns to the foreground, so it is
        // refreshed after coming back from the supplement screen.
        mViewModel.getMerchantList()
    }

    private inner class SupplementListAdapter :
        BaseAdapter<SupplementBean.ItemBean>(R.layout.adapter_supplement_item, mutableListOf()) {

        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // The item view is bound here so convert can read helper.binding; without it that cast
            // yields null and the row's text is never set.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: SupplementBean.ItemBean) {
            val binding = helper.binding as? AdapterSupplementItemBinding
            binding?.let {
                it.tvShopName.setText(item.shopName.trimNull())
                it.tvWechatMerchantNo.setText("微信商户号: ".plus(item.wechatNo.trimNull()))
                it.tvAlipayMerchantNo.setText("支付宝商户号: ".plus(item.aliNo.trimNull()))
            }
        }
    }
}
