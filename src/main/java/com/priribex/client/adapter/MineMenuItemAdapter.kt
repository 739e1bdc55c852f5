/*
 * Fills one menu row from an advertisement entry: the icon loads from its image URL, the title is
 * copied, and the subtitle comes from a JSON string in the expand field. A binding is attached
 * when each holder is created, and convert reads it back to fill the row.
 */
package com.priribex.client.adapter

import androidx.databinding.DataBindingUtil
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.databinding.AdapterMineMenuItemBinding
import org.json.JSONObject

class MineMenuItemAdapter : BaseAdapter<AdvertisementBean>(R.layout.adapter_mine_menu_item,ArrayList()) {

    override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
        DataBindingUtil.bind<AdapterMineMenuItemBinding>(viewHolder.itemView)
    }

    override fun convert(helper: CommonViewHolder, item: AdvertisementBean) {
        val binding = helper.binding as AdapterMineMenuItemBinding?
        binding?.run {
            GlideUtils.loadImage(ivIcon,item.imageurl,GlideUtils.options)
            tvTitle.text = item.title
            // Cleared first so a reused row never keeps the previous entry's text when this entry
            // has no content.
            tvContent.text =""
            if(!item.expand.hasNull()){
                val obj = JSONObject(item.expand)
                // Only the "content" key is read, so {"content":"VIP"} shows VIP.
                if(obj.has("content")){
                    tvContent.text = obj.getString("content")
                }
            }
        }
    }
}
