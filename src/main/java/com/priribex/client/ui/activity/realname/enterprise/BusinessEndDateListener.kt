/*
 * Checks the end date confirmed in a time picker against the fragment's start date. If the check
 * passes, it stores the date on the fragment in yyyyMMdd form and shows it as yyyy-MM-dd.
 */
package com.priribex.client.ui.activity.realname.enterprise

import android.view.View
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateLong
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.utils.toast
import com.priribex.baselib.view.xpopupext.listener.TimePickerListener
import com.priribex.client.databinding.FragmentEnterpriseBinding
import java.util.Date

internal class BusinessEndDateListener(
    private val fragment: EnterpriseFragment,
    private val binding: FragmentEnterpriseBinding
) : TimePickerListener {
    /**
     * Scrolling the picker does nothing; only confirmation changes state.
     */
    override fun onTimeChanged(date: Date?) = Unit

    override fun onTimeConfirm(date: Date, v: View?) {
        // Skipped while no start date is stored; otherwise an end date earlier than the start is
        // rejected and the previous end date is kept.
        if (!hasNull(fragment.businessStartDate) && toDateLong(
                fragment.businessStartDate,
                "yyyyMMdd"
            ) > date.time
        ) {
            "截止时间不能小于起始时间".toast()
            return
        }
        // BusinessStartDateListener compares against this compact form, so both listeners must
        // keep the same pattern.
        fragment.businessEndDate = toDateStr(date.time, "yyyyMMdd")
        binding.tvBusinessEndDate.text = toDateStr(date.time, "yyyy-MM-dd")
    }

}
