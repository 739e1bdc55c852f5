/*
 * Shows the encouragement-money screen: a title bar tinted with encourage_status_bar_color and a
 * RecyclerView filled by an inner adapter whose rows use data binding.
 */
package com.priribex.rtf.ui.activity.encourage

import android.view.View
import androidx.databinding.DataBindingUtil
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityEncourageMoneyBinding
import com.priribex.rtf.databinding.AdapterEncourageMoneyLayoutBinding

class EncourageMoneyActivity : BaseActivity<EncourageMoneyViewModel, ActivityEncourageMoneyBinding>() {

    private val encourageMoneyAdapter by lazy { EncourageMoneyAdapter() }

    override fun setImmersionBar(
        color: Int,
        isDarkFont: Boolean,
        viewId: Int?,
        isSystemWindows: Boolean
    ) {
        // Ignores the color passed in and always uses encourage_status_bar_color, passing the
        // other settings through unchanged.
        super.setImmersionBar(R.color.encourage_status_bar_color, isDarkFont, viewId, isSystemWindows)
    }

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun init() {
        mBinding.titleView.init(this, "鼓励金")
        // The title background uses the same color as the status bar, so both show as one band.
        mBinding.titleView.setMainBackgroundColor(mBinding.titleView.resources.getDrawable(R.color.encourage_status_bar_color))
        mBinding.recyclerView.adapter = encourageMoneyAdapter
        // Two string entries give two rows of the item layout.
        encourageMoneyAdapter.setNewData(mutableListOf("1", "2"))
    }

    override fun getLayoutId() = R.layout.activity_encourage_money

    inner class EncourageMoneyAdapter : BaseAdapter<String>(R.layout.adapter_encourage_money_layout, arrayListOf()) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Attaches a data binding to each new row's view; the returned binding is not kept
            // here.
            DataBindingUtil.bind<AdapterEncourageMoneyLayoutBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: String) {
        }

    }

}
