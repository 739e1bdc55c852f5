/*
 * Shows the merchant certification result screen: sets up the title bar with its caption and
 * supplies the layout and the container the base class uses as its replaceable view.
 */
package com.priribex.rtf.ui.activity.enterprise.result

import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.client.R
import com.priribex.rtf.databinding.ActivityEnterpriseResultBinding

class EnterpriseResultActivity :
    BaseActivity<EnterpriseResultViewModel, ActivityEnterpriseResultBinding>() {
    override fun init() {
        mBinding.titleView.init(this, "商家认证")
    }

    override fun getReplaceView(): View = mBinding.llMain

    override fun getLayoutId(): Int = R.layout.activity_enterprise_result
}
