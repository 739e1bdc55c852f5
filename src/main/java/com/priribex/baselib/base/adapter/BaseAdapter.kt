package com.priribex.baselib.base.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseAdapter<T>(layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, CommonViewHolder>(layoutResId, data) {

    override fun createBaseViewHolder(view: View): CommonViewHolder = CommonViewHolder(view)

    /** The app hands in read-only lists (view-model data); the adapter keeps a mutable copy. */
    @JvmName("setNewDataList")
    fun setNewData(data: List<T>?) = setNewData(data?.toMutableList())
}
