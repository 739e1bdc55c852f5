/*
 * Merchant information screen on BaseActivity: it supplies its layout and nested scroll view, and
 * on init sets the title bar text.
 */
package com.priribex.rtf.ui.activity.merchant

import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityMerchantBinding

class MerchantActivity : BaseActivity<MerchantViewModel, ActivityMerchantBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_merchant
    override fun getReplaceView(): View? =mBinding.nestedScrollView

    override fun init() {
        mBinding.titleView.init(this,"商户信息")
    }
}
