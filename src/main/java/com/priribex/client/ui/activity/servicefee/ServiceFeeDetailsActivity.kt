/*
 * Shows a service fee summary and its per-period assessment list. init first subscribes to the
 * view model's details event and requests the data, then sets up the title, click handlers and
 * list. Each delivered bean fills the amounts, the compliance counts, the progress chart and the
 * withdrawal button state. It also stores the period and monthly amount that the rule page later
 * needs. The inner adapter renders each assessment item with its amounts, validity range and a
 * status icon.
 */
package com.priribex.client.ui.activity.servicefee

import android.content.Intent
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toDateLong
import com.priribex.baselib.utils.toDateStr
import com.priribex.client.AccountType
import com.priribex.client.R
import com.priribex.client.databinding.ActivityServiceFeeDetailsBinding
import com.priribex.client.databinding.AdapterAssessmentTaskLayoutBinding
import com.priribex.client.ui.activity.servicefee.desc.ServiceFeeDescActivity
import com.priribex.client.ui.activity.servicefee.withdraw.ServiceFeeWithdrawActivity
import com.priribex.client.bean.ServiceFeeAccessItem

class ServiceFeeDetailsActivity :
    BaseActivity<ServiceFeeDetailsViewModel, ActivityServiceFeeDetailsBinding>() {

    /**
     * Named reference to the activity for use inside apply blocks, where this points to the view
     * model or binding instead.
     */
    private val thisActivity: ServiceFeeDetailsActivity by lazy { this }

    private val mAdapter by lazy { AssessmentTaskAdapter() }

    /**
     * Both fields start empty and are only filled by the observer, so the rule-description click
     * does nothing until data has arrived.
     */
    private var assessmentPeriod = "" //考核期数
    private var assessmentAmount = "" // 考核金额

    override fun getReplaceView(): NestedScrollView = mBinding.main

    override fun getLayoutId(): Int = R.layout.activity_service_fee_details

    override fun init() {

        mViewModel. apply {
            serviceFeeDetailsData.observe(thisActivity) {
                it?.apply {

                    assessmentPeriod = it.PERIOD ?: ""
                    assessmentAmount = AmountUtils. changeF2Y(it. MONTHLYAMOUNT)


                    mBinding.apply {

                        tvFeeAmount.text = AmountUtils. changeF2Y(it. ACCESSAMOUNT)

                        tvDesc.text = "开通后${assessmentPeriod}个月每个月交易${assessmentAmount}元算达标"


                        tvCompliancePeriods.text = it.ARRIVE
                        tvNoCompliancePeriods.text = it.NOTARRIVED

                        tvWithdrawalBalance.text = AmountUtils. changeF2Y(it. REBATEAMOUNT)

                        // Counts that are null or not numeric become 0, and the chart maximum is
                        // the sum of both; for example ARRIVE "4" and NOTARRIVED "2" give a
                        // maximum of 6 with 4 filled.
                        val arrive = it.ARRIVE?.toIntOrNull()?:0
                        val notarrived = it.NOTARRIVED?.toIntOrNull()?:0

                        mBinding.progressChartView.setMaxValue(arrive+notarrived)

                        mBinding.progressChartView.setValue(arrive)

                        // Withdrawal is enabled only when at least one period is compliant and
                        // none is non-compliant; 4 and 0 enables it, while 4 and 1 or 0 and 0
                        // disable it with the grey background.
                        if (arrive>0 && notarrived==0){
                            tvApplyWithdrawal.setBackgroundResource(R.drawable.bg_round_f54732)
                            tvApplyWithdrawal.isEnabled = true
                        }else{
                            tvApplyWithdrawal.setBackgroundResource(R.drawable.bg_round_dcdcdc)
                            tvApplyWithdrawal.isEnabled = false
                        }


                    }


                }

                // A null bean or null list leaves the adapter's current rows unchanged instead of
                // clearing them.
                it?.ACCESSMENTLIST?.apply {
                    mAdapter.setNewData(this)
                }

            }
            // Requested after the observer is registered, so the delivered event has a receiver.
            getServiceFeeDetails()
        }



        mBinding.apply {

            titleView.init(thisActivity, "服务费查询")

            tvRuleDesc.clickDelay {
                if (assessmentPeriod.hasNull() || assessmentAmount.hasNull()) return@clickDelay

                startActivity(
                    Intent(thisActivity, ServiceFeeDescActivity::class.java)
                        .putExtra("period", assessmentPeriod)
                        .putExtra("amount", assessmentAmount)
                )
            }

            // Opens withdrawal for the cashback account type; the observer keeps the button
            // disabled unless the compliance rule holds.
            tvApplyWithdrawal. clickDelay {


                startActivity(
                    Intent(thisActivity, ServiceFeeWithdrawActivity::class.java)
                        .putExtra("key_wallet_type", AccountType.CASHBACK.type)
                )

            }

            recyclerView.apply {

                // Keeping the list unfocusable stops it from taking focus inside the scroll view.
                isFocusable = false
                adapter = mAdapter
            }
        }
    }


    private inner class AssessmentTaskAdapter :
        BaseAdapter<ServiceFeeAccessItem>(
            R.layout.adapter_assessment_task_layout,
            ArrayList()
        ) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Attaches data binding to each new row view; convert expects helper.binding to be the
            // row binding and skips the row otherwise.
            DataBindingUtil.bind<AdapterAssessmentTaskLayoutBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: ServiceFeeAccessItem) {

            (helper.binding as? AdapterAssessmentTaskLayoutBinding)?.apply {

                tvPeriods.text = item.PERIOD ?: ""

                tvAssessmentAmount.text = "考核金额：${AmountUtils. changeF2Y(item. ASSESSAMOUNT)}"

                tvTradeAmount.text = "交易金额：${AmountUtils. changeF2Y(item. TOTALAMOUNT)}"


                // Begin and end stamps are parsed with the yyyyMMddHHmmss pattern and shown as
                // yyyy-MM-dd, dropping the time of day.
                val tvBeginDate = item.BEGINDATE.toDateLong("yyyyMMddHHmmss").toDateStr("yyyy-MM-dd")

                val endDate = item.ENDDATE.toDateLong("yyyyMMddHHmmss").toDateStr("yyyy-MM-dd")

                tvPeriodValidity.text = "有效期：${tvBeginDate}到${endDate}"


                // Status codes outside 0 to 3 map to resource 0, which leaves the icon empty.
                ivState.setImageResource(
                    when (item.STATUS) {
                        "0" -> {
                            R.mipmap.assessment_compliance // 达标
                        }

                        "1" -> {
                            R.mipmap.assessment_failed // 不达标
                        }

                        "2" -> {

                            R.mipmap.assessment_ing // 考核中
                        }

                        "3" -> {
                            R.mipmap.wait_assessment // 待考核
                        }

                        else -> 0
                    }
                )


            }



        }

    }


}
