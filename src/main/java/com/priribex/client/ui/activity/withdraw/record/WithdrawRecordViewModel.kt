/*
 * Loads one page of settlement records for a date range and posts the parsed list to
 * settlementRecordEvent. Dates are first turned into day-bounded timestamps: the start of the
 * first day and the end of the last day.
 */
package com.priribex.client.ui.activity.withdraw.record

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.curTime
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateStr
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.WithdrawalRecordBean

class WithdrawRecordViewModel : CommonViewModel() {
    val settlementRecordEvent = SingleLiveEvent<List<WithdrawalRecordBean>>()
    fun querySettlementRecord(
        pageNum: String,
        pageSize: String,
        startDate: String,
        endDate: String,
        isSmart: Boolean
    ) {
        // When hasNull reports the start date as missing, today's date is used. Otherwise dashes
        // are stripped, so "YYYY-MM-DD" becomes "YYYYMMDD000000".
        val startTime = startDate.run {
            if (hasNull(this)) {
                curTime.toDateStr("yyyyMMdd") + "000000"
            } else {
                this.replace("-", "") + "000000"
            }
        }
        val endTime = endDate.run {
            // Appending 235959 makes the end bound cover the whole final day.
            if (hasNull(this)) {
                curTime.toDateStr("yyyyMMdd") + "235959"
            } else {
                this.replace("-", "") + "235959"
            }
        }
        launchOnResultXml({ mService.querySettlementRecord(it).string() }, success = {
            it.result?.run {
                // Each TRANDETAIL element becomes one WithdrawalRecordBean. A null result leaves
                // the event unposted.
                settlementRecordEvent.value =
                    XmlHelper.getInstance().getList(WithdrawalRecordBean::class.java, this, "TRANDETAIL")
            }
        }, paramMap = linkedMapOf(
            "STARTTIME" to startTime,
            "ENDTIME" to endTime,
            "PAGESIZE" to pageSize,
            "PAGENUM" to pageNum
        ),
            mTranCode = "Mpay_mng/listSettlementFlow.tranm",
            requestDisplay = if (isSmart) RequestDisplay.ONLY_SHOW_ERROR else RequestDisplay.REPLACE, retry = {
                querySettlementRecord(pageNum, pageSize, startDate, endDate, isSmart)
            })
    }
}
