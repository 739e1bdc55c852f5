/*
 * Shows each CityBean's city name in an item_city row; in the non-search list it also hides the
 * row divider where the index group ends.
 */
package com.priribex.client.ui.activity.address

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.client.R
import com.priribex.client.bean.CityBean
import com.priribex.client.databinding.ItemCityBinding

class CityAdapter(val isSearch: Boolean = false) :
    BaseAdapter<CityBean>(R.layout.item_city, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
        // Creates the binding that convert later reads through helper.binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: CommonViewHolder, item: CityBean) {
        val binding = helper.binding as ItemCityBinding?
        binding?.apply {
            tvCity.text = item.city
            if (!isSearch) {
                // Hide the divider after the last item of each index group
                val isLast = if (isSearch ||helper.layoutPosition == data.size - 1||!item.baseIndexTag.equals(data.get(helper.layoutPosition+1).baseIndexTag)) {
                    true
                } else {
                    false
                }
                viewLine.visibility = if (isLast) View.GONE else View.VISIBLE
            }
        }
    }
}
