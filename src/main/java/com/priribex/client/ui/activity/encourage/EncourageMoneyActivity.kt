/*
 * Shows a list screen whose status bar and title background use the encourage colour. A lazily
 * created inner adapter is attached to the recycler view in init and filled with the fixed strings
 * "1" and "2". Each row gets a data binding when its view holder is created.
 */
package com.priribex.client.ui.activity.encourage

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.client.R
import com.priribex.client.databinding.ActivityEncourageMoneyBinding

class EncourageMoneyActivity : BaseActivity<EncourageMoneyViewModel, ActivityEncourageMoneyBinding>() {

    /**
     * The incoming colour is ignored and encourage_status_bar_color is always used. The other
     * arguments are passed through unchanged.
     */
    override fun setImmersionBar(
        color: Int,
        isDarkFont: Boolean,
        viewId: Int?,
        isSystemWindows: Boolean
    ) {
        super.setImmersionBar(R.color.encourage_status_bar_color, isDarkFont, viewId, isSystemWindows)
    }

    override fun getReplaceView(): View = mBinding.llMain
    override fun init() {
        mBinding.titleView.apply {
            init(this@EncourageMoneyActivity, "鼓励金")
            setMainBackgroundColor(resources.getDrawable(R.color.encourage_status_bar_color))
        }
        // This first access creates the lazy adapter. It is attached before setNewData, so the
        // list shows the data as soon as it is set.
        mBinding.recyclerView.adapter = encourageMoneyAdapter
        encourageMoneyAdapter.setNewData(mutableListOf("1", "2"))

    }

    private val encourageMoneyAdapter by lazy {
        EncourageMoneyAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_encourage_money

    inner class EncourageMoneyAdapter :
        BaseAdapter<String>(R.layout.adapter_encourage_money_layout, mutableListOf()) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // The binding is created once per view holder and its return value is not kept.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: String) {
        }

    }
}
