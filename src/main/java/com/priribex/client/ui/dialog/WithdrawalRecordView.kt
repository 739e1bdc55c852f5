/*
 * A drop-down popup for picking a date range for records, either from five fixed presets or from
 * two date pickers. The range lives in `tradeDatePosition`, `startDate` and `endDate`. A caller
 * can set these before showing the popup, and `onCreate` renders them. Preset clicks, the date
 * pickers and the reset button all write these fields and refresh the list and labels. The list
 * highlights the row whose position equals `tradeDatePosition`. Confirm passes the three values to
 * `onConfirm` and dismisses. Cancel only clears the values and keeps the popup open.
 */
package com.priribex.client.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.getCurTime
import com.priribex.baselib.utils.getCurYear
import com.priribex.baselib.utils.getLastMonthEndTime
import com.priribex.baselib.utils.getLastMonthStartTine
import com.priribex.baselib.utils.getMonthStartTime
import com.priribex.baselib.utils.getNextDate
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.view.common.PressTextView
import com.priribex.baselib.view.xpopupext.listener.TimePickerListener
import com.priribex.baselib.view.xpopupext.popup.TimePickerPopup
import com.priribex.client.R
import com.priribex.client.databinding.AdapterTradeSortLayoutBinding
import java.util.Date

class WithdrawalRecordView(context: Context) : PartShadowPopupView(context) {
    /**
     * Gets the preset index and both dates as yyyy-MM-dd strings. Either date can be empty if none
     * was chosen or the fields were reset.
     */
    var onConfirm: ((tradeDatePosition: Int, startDate: String, endDate: String) -> Unit)? = null
    /**
     * Also read by the adapter to pick the highlighted row, so any change to it needs a list
     * refresh.
     */
    var tradeDatePosition = 0
    var startDate = ""
    var endDate = ""
    private val tradeSortAdapter by lazy {
        TradeSortAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_withdrawal_record
    }

    override fun onCreate() {
        super.onCreate()
        val tvStartDate = findViewById<PressTextView>(R.id.tvStartDate)
        val tvEndDate = findViewById<PressTextView>(R.id.tvEndDate)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = tradeSortAdapter
        tradeSortAdapter.setNewData(mutableListOf("当天", "本月", "上月", "今年", "近一年"))
        // A preset overwrites both dates, replacing anything picked by hand. An index outside 0 to
        // 4 would only move the highlight.
        tradeSortAdapter.setOnItemClickListener { _, _, position ->
            tradeDatePosition = position
            tradeSortAdapter.notifyDataSetChanged()
            when (position) {
                0 -> {
                    // Start and end are both today.
                    startDate = getCurTime().toDateStr("yyyy-MM-dd")
                    endDate = startDate
                }
                1 -> {
                    // From the first day of this month to today.
                    startDate = getMonthStartTime().toDateStr("yyyy-MM-dd")
                    endDate = getCurTime().toDateStr("yyyy-MM-dd")
                }
                2 -> {
                    // The whole previous month, from its first day to its last.
                    startDate = getLastMonthStartTine().toDateStr("yyyy-MM-dd")
                    endDate = getLastMonthEndTime().toDateStr("yyyy-MM-dd")
                }
                3 -> {
                    // Built by hand as the current year followed by "-01-01", so it matches the
                    // yyyy-MM-dd pattern the other presets produce.
                    startDate = "${getCurYear()}-01-01"
                    endDate = getCurTime().toDateStr("yyyy-MM-dd")
                }
                4 -> {
                    // Start comes from `getNextDate(-365)`, and the end is today.
                    startDate = getNextDate(-365).toDateStr("yyyy-MM-dd")
                    endDate = getCurTime().toDateStr("yyyy-MM-dd")
                }
            }
            // Labels show the placeholder text whenever `hasNull()` is true for the date.
            tvStartDate.text = if (startDate.hasNull()) "请选择" else startDate
            tvEndDate.text = if (endDate.hasNull()) "请选择" else endDate
        }
        tvStartDate.clickDelay {
            val popupView = TimePickerPopup(context)
                .setTimePickerListener(object : TimePickerListener {
                    // A manual pick changes only this date and its label. `tradeDatePosition`
                    // keeps its value, so the highlighted row and the index sent to `onConfirm`
                    // stay as they were.
                    override fun onTimeConfirm(date: Date, view: View?) {
                        tvStartDate.text = date.time.toDateStr("yyyy-MM-dd")
                        startDate = tvStartDate.text.toString()
                    }

                    override fun onTimeChanged(date: Date?) {

                    }

                })
            XPopup.Builder(context).asCustom(popupView).show()
        }
        tvEndDate.clickDelay {
            val popupView = TimePickerPopup(context)
                .setTimePickerListener(object : TimePickerListener {
                    // Works like the start picker. The code does not check that the end date falls
                    // on or after the start date.
                    override fun onTimeConfirm(date: Date, view: View?) {
                        tvEndDate.text = date.time.toDateStr("yyyy-MM-dd")
                        endDate = tvEndDate.text.toString()
                    }

                    override fun onTimeChanged(date: Date?) {

                    }

                })
            XPopup.Builder(context).asCustom(popupView).show()
        }
        // Moves the highlight back to the first preset but clears both dates instead of filling in
        // that preset's range. The popup stays open.
        findViewById<View>(R.id.btn_cancel).clickDelay {
            tradeDatePosition = 0
            tradeSortAdapter.notifyDataSetChanged()
            startDate = ""
            endDate = ""
            tvStartDate.text = "请选择"
            tvEndDate.text = "请选择"
        }
        findViewById<View>(R.id.btn_commit).clickDelay {
            // Sends the current values as they are, even when the dates are empty.
            onConfirm?.invoke(tradeDatePosition, startDate, endDate)
            dismiss()
        }
        // Shows any dates the caller set before the popup was created.
        tvStartDate.text = if (startDate.hasNull()) "请选择" else startDate
        tvEndDate.text = if (endDate.hasNull()) "请选择" else endDate
    }


    inner class TradeSortAdapter() :
        BaseAdapter<String>(R.layout.adapter_trade_sort_layout, mutableListOf()) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: String) {
            val bind = helper.binding as AdapterTradeSortLayoutBinding?
            bind?.apply {
                tvName.text = item
                // Selection comes from the row's position, not from the item, so each change to
                // `tradeDatePosition` depends on the callers' `notifyDataSetChanged` to repaint.
                tvName.isSelected = helper.bindingAdapterPosition == tradeDatePosition
            }
        }

    }
}
