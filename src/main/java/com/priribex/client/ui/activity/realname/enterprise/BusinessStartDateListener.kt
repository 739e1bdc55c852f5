/*
 * Mirrors the end-date listener. It rejects a confirmed start date later than the stored end date,
 * and otherwise stores it as yyyyMMdd and displays it as yyyy-MM-dd.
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

internal class BusinessStartDateListener(
    private val fragment: EnterpriseFragment,
    private val binding: FragmentEnterpriseBinding
) : TimePickerListener {
    /**
     * Intermediate picker changes are ignored.
     */
    override fun onTimeChanged(date: Date?) = Unit

    override fun onTimeConfirm(date: Date, v: View?) {
        // When no end date is stored, any start date is accepted.
        if (!hasNull(fragment.businessEndDate) && toDateLong(fragment.businessEndDate, "yyyyMMdd") < date.time) {
            "起始时间不能大于截止时间".toast()
            return
        }
        // Must stay in the yyyyMMdd pattern that BusinessEndDateListener parses.
        fragment.businessStartDate = toDateStr(date.time, "yyyyMMdd")
        binding.tvBusinessStartDate.text = toDateStr(date.time, "yyyy-MM-dd")
    }

}
