/*
 * Shows a merchant-info screen with a fixed title; the base activity takes this layout and the
 * nested scroll view as its replace view, and init only sets the title bar.
 */
package com.priribex.client.ui.activity.merchant

import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.client.R
import com.priribex.client.databinding.ActivityMerchantBinding

class MerchantActivity : BaseActivity<MerchantViewModel, ActivityMerchantBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_merchant

    override fun getReplaceView(): View = mBinding.nestedScrollView

    override fun init() {
        mBinding.titleView.init(this, "商户信息")
    }

}
