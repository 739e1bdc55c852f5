package com.priribex.baselib.base.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseAdapter<T>(layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, CommonViewHolder>(layoutResId, data) {

    override fun createBaseViewHolder(view: View): CommonViewHolder = CommonViewHolder(view)
}
