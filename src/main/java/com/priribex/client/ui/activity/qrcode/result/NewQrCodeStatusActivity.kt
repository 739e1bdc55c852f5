/*
 * Shows the report outcome of one branch code passed in the "data" extra. The Ali and Wx flags are
 * checked separately. Each gets success text in its own colour only when it equals "1". Any other
 * value, including null, shows failure text in a shared colour.
 */
package com.priribex.client.ui.activity.qrcode.result

import android.graphics.Color
import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.NewQrCodeBean
import com.priribex.client.databinding.ActivityNewQrCodeStatusBinding

class NewQrCodeStatusActivity : BaseActivity<CommonViewModel, ActivityNewQrCodeStatusBinding>() {

    override fun getLayoutId() = R.layout.activity_new_qr_code_status

    override fun getReplaceView(): View = mBinding.llMain

    override fun init() {

        mBinding.titleView.init(this@NewQrCodeStatusActivity, "分店码报备结果")

        // The cast throws if the extra is missing or is not a NewQrCodeBean.
        val data = intent.getSerializableExtra("data") as NewQrCodeBean

        if (data.ALIREPORTSTATUS == "1") {
            mBinding.tvAliStatus.setTextColor(Color.parseColor("#009FE8"))
            mBinding.tvAliStatus.text = "报备成功"
        } else {
            mBinding.tvAliStatus.setTextColor(Color.parseColor("#EB4848"))
            mBinding.tvAliStatus.text = "报备失败"
        }

        if (data.WXREPORTSTATUS == "1") {
            mBinding.tvWxStatus.setTextColor(Color.parseColor("#1AAD19"))
            mBinding.tvWxStatus.text = "报备成功"
        } else {
            mBinding.tvWxStatus.setTextColor(Color.parseColor("#EB4848"))
            mBinding.tvWxStatus.text = "报备失败"
        }
    }
}
