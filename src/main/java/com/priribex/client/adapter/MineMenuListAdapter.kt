/*
 * Renders rows that each hold a nested list showing one group of advertisement entries through
 * MineMenuItemAdapter. Clicks on any nested entry reach the single onItemClick callback set on
 * this outer adapter.
 */
package com.priribex.client.adapter

import androidx.databinding.DataBindingUtil
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.client.R
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.databinding.AdapterMineMenuListBinding

class MineMenuListAdapter :
    BaseAdapter<ArrayList<AdvertisementBean>>(R.layout.adapter_mine_menu_list, ArrayList()) {
    override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
        DataBindingUtil.bind<AdapterMineMenuListBinding>(viewHolder.itemView)
    }

    override fun convert(helper: CommonViewHolder, item: ArrayList<AdvertisementBean>) {
        val binding = helper.binding as AdapterMineMenuListBinding?
        binding?.run {
            // A new inner adapter is made on every bind, so the nested list shows only this row's
            // group.
            val ad = MineMenuItemAdapter()
            listRecyclerView.isFocusable = false
            listRecyclerView.adapter = ad
            // Forward clicks on the nested items to this adapter's listener
            ad.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as? AdvertisementBean
                bean?.run {
                    onItemClick?.invoke(this)
                }
            }
            ad.setNewData(item)
        }
    }

    /**
     * Read when a click happens, not when the row is bound, so it can be set at any time; while it
     * is null, clicks are ignored.
     */
    var onItemClick:((AdvertisementBean)->Unit)?=null

}
