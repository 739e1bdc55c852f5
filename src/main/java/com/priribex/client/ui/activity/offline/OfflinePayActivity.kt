/*
 * Offline payment screen on BaseActivity that inflates activity_offline_pay, names the nested
 * scroll view as its replace view, and runs no setup in init.
 */
package com.priribex.client.ui.activity.offline

import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.client.R
import com.priribex.client.databinding.ActivityOfflinePayBinding

class OfflinePayActivity : BaseActivity<OfflinePayViewModel, ActivityOfflinePayBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_offline_pay

    override fun getReplaceView(): View = mBinding.nestedScrollView

    override fun init() {

    }
}
