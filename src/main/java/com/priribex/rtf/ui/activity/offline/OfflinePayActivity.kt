/*
 * Offline payment screen on BaseActivity that supplies its layout and nested scroll view; its init
 * override adds nothing to the base setup.
 */
package com.priribex.rtf.ui.activity.offline

import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityOfflinePayBinding

class OfflinePayActivity : BaseActivity<OfflinePayViewModel, ActivityOfflinePayBinding>() {

    override fun getLayoutId(): Int  = R.layout.activity_offline_pay
    override fun getReplaceView(): View? = mBinding.nestedScrollView

    override fun init() {

    }
}
