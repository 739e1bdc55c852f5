/*
 * Loads one page of withdrawal records for a date range and posts them as a list to
 * settlementRecordEvent. Dashed dates become compact timestamps spanning whole days and go with
 * the paging values to launchOnResultXml, and isSmart picks ONLY_SHOW_ERROR display instead of
 * REPLACE.
 */
package com.priribex.client.ui.activity.servicefee.withdraw.record

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.getCurTime
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateStr
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.ServiceFeeWithdrawalRecordBean

class ServiceFeeWithdrawRecordViewModel: CommonViewModel() {

    val settlementRecordEvent = SingleLiveEvent<List<ServiceFeeWithdrawalRecordBean>>()

    fun querySettlementRecord(
        withdrawType: String?,
        pageNum: String,
        pageSize: String,
        startDate: String,
        endDate: String,
        isSmart: Boolean,
    ){
        // When hasNull flags the start date, today is used; otherwise dashes are dropped and
        // 000000 appended, so YYYY-MM-DD becomes YYYYMMDD000000, the start of that day.
        val startTime = if(hasNull(startDate))
            "${getCurTime().toDateStr("yyyyMMdd")}000000"
        else
            "${startDate.replace("-","")}000000"

        // Ending at 235959 keeps the whole end day inside the range.
        val endTime = if (hasNull(endDate))
            "${getCurTime().toDateStr("yyyyMMdd")}235959"
        else
            "${endDate.replace("-", "")}235959"

        // The retry passes the raw arguments back in, so both timestamps are rebuilt and an empty
        // date again means today.
        launchOnResultXml({
            mService.queryServiceFeeWithdrawRecord(it).string()
        }, {
            // Items under WITHDRAWRECORD become beans; a null result posts nothing.
            it.result?.let { params ->
                settlementRecordEvent.value = XmlHelper.getInstance().getList(ServiceFeeWithdrawalRecordBean::class.java, params, "WITHDRAWRECORD")
            }
        }, paramMap = linkedMapOf("WITHDRAWTYPE" to withdrawType, "STARTTIME" to startTime, "ENDTIME" to endTime, "PAGESIZE" to pageSize, "PAGENUM" to  pageNum,),
            mTranCode = "Mpay_mng/withdrawRecord.tranm",
            requestDisplay = if(isSmart) RequestDisplay.ONLY_SHOW_ERROR else RequestDisplay.REPLACE, retry = {
                querySettlementRecord(withdrawType, pageNum, pageSize, startDate, endDate, isSmart)
            }
        )
    }
}
