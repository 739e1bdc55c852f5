/*
 * Shows a fixed explanation screen for the service fee. It titles the page and builds one sentence
 * from the period and amount strings passed in the launching intent.
 */
package com.priribex.client.ui.activity.servicefee.desc

import android.widget.LinearLayout

import com.priribex.baselib.base.BaseActivity
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.databinding.ActivityServiceFeeDescBinding

class ServiceFeeDescActivity : BaseActivity<CommonViewModel, ActivityServiceFeeDescBinding>() {

    private val thisActivity by lazy { this }
    private val period by lazy { intent.getStringExtra("period") ?: "" }
    private val amount by lazy { intent.getStringExtra("amount") ?: "" }

    override fun getLayoutId() = R.layout.activity_service_fee_desc

    override fun getReplaceView(): LinearLayout = mBinding.main

    override fun init() {
        mBinding.titleView.init(thisActivity, "服务费说明")
        // A missing extra becomes an empty string through the lazy fields, so the sentence still
        // renders, with a blank where that number goes.
        mBinding.tvDesc.text = "达标对应的条件(连续${period}个月每月交易满${amount})即可提现冻结余额"
    }
}
