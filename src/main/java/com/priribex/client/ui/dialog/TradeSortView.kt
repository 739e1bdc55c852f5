/*
 * A drop-down popup with a shadow that lists sort options from `list` and lets the user pick one.
 * It hands the chosen bean's `type` to `onCommit`. `onCreate` loads the list into the adapter
 * once. Row clicks set each bean's `isSelect` flag, and the adapter draws rows from that flag.
 * Commit reads the flags back and closes the popup only when one of them is set.
 */
package com.priribex.client.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.view.common.RoundButton
import com.priribex.client.R
import com.priribex.client.bean.TradeSortBean
import com.priribex.client.databinding.AdapterTradeSortLayoutBinding

class TradeSortView(context: Context) : PartShadowPopupView(context) {
    /**
     * Gets the `type` of the chosen bean. The default does nothing.
     */
    var onCommit: (sort: String) -> Unit = {}
    /**
     * Read only once, in `onCreate`. It must be set before the popup is first built, because later
     * changes are not loaded into the adapter.
     */
    var list: List<TradeSortBean>? = null
    private val tradeSortAdapter by lazy {
        TradeSortAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.trade_sort_view
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val btnCommit = findViewById<RoundButton>(R.id.btn_commit)
        val btnCancel = findViewById<RoundButton>(R.id.btn_cancel)
        recyclerView.adapter = tradeSortAdapter
        tradeSortAdapter.setNewData(list)
        // Setting `isSelect` on every bean, not only the clicked one, clears the previous choice
        // like a radio group. The full refresh redraws both the old row and the new one.
        tradeSortAdapter.setOnItemClickListener { _, _, position ->
            tradeSortAdapter.data.forEach { bean ->
                bean.isSelect = bean == tradeSortAdapter.getItem(position)
            }
            tradeSortAdapter.notifyDataSetChanged()
        }
        btnCommit.clickDelay {
            var selectType: TradeSortBean? = null
            // If more than one bean is flagged, the last one in `data` wins.
            tradeSortAdapter.data.forEach { bean ->
                if (bean.isSelect) {
                    selectType = bean
                }
            }

            // With nothing selected, commit is ignored and the popup stays open.
            if (null == selectType) {
                return@clickDelay
            }

            // `onCommit` runs in the dismiss callback, so the caller acts only after the popup has
            // closed.
            dismissWith {
                onCommit(selectType!!.type)
            }
        }
        btnCancel.clickDelay {
            dismiss()
        }
    }

    inner class TradeSortAdapter() :
        BaseAdapter<TradeSortBean>(R.layout.adapter_trade_sort_layout, mutableListOf()) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Binding the item view here is what lets `convert` read `helper.binding` as the item
            // layout's binding.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: TradeSortBean) {
            val bind = helper.binding as AdapterTradeSortLayoutBinding?
            bind?.apply {
                tvName.text = item.name
                tvName.isSelected = item.isSelect
            }
        }

    }
}
