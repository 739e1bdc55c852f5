/*
 * View holder whose binding is looked up from the item view on each read, so it is null until a
 * binding has been attached.
 */
package com.priribex.baselib.base.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonViewHolder(view: View) : BaseViewHolder(view) {

    /** 条目的DataBinding（在onItemViewHolderCreated中bind之后才有值） */
    val binding: ViewDataBinding?
        @JvmName("getItemBinding") get() = DataBindingUtil.getBinding(itemView)
}
