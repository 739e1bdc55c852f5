/*
 * Shows and changes the merchant's shop name. During init it registers observers on three
 * view-model events, asks for the current name, and sets up the refresh icon and the commit
 * button. The current-name result fills the area label, the editable name field and the tips text.
 * It enables commit only when the remaining modification count is positive. Refresh asks for a
 * random name for the stored business code, and commit confirms first and then sends the trimmed
 * field text. A successful update shows a dialog, and dismissing it closes the activity.
 */
package com.priribex.client.ui.activity.updatemerchant

import android.widget.ScrollView
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.client.databinding.ActivityUpdateMerchantNameBinding

class UpdateMerchantNameActivity : BaseActivity<UpdateMerchantNameViewModel, ActivityUpdateMerchantNameBinding>() {

    /**
     * Read from preferences on first access, which is the first refresh click, and cached after
     * that.
     */
    private val businessCode: String by lazy {
        SharedPrefsUtil.getInstance().getStringValue("sp_business_code")
    }

    override fun getLayoutId(): Int {
        return com.priribex.client.R.layout.activity_update_merchant_name
    }

    override fun getReplaceView(): ScrollView {
        return mBinding.llMain
    }

    override fun init() {
        //获取店铺名称
        mViewModel.getShopNameData.observe(this) {
            if (it != null) {
                mBinding.tvAddress.text = "店铺名:${it.AREA ?: ""}"
                mBinding.etMerchantName.setText(it.SHOPNAME ?: "")
                mBinding.tvTips.text = it.MODIFYMSG ?: ""
                // A null or non-numeric count becomes 0, so "3" enables the button while "0" or
                // "abc" disables it.
                mBinding.btnCommit.isEnabled = (it.MODIFICATIONNUMBER?.toIntOrNull() ?: 0) > 0
            }
        }
        //获取随机店铺名称
        mViewModel.getRandomShopNameData.observe(this) {
            mBinding.etMerchantName.setText(it?.SHOPNAME ?: "")
        }
        //修改店铺名称成功
        mViewModel.getUpdateShopNameData.observe(this) {
            DialogUtil.showCommonDialog(
                this,
                if (it.DATA == "1") "提交成功，请等待审核" else "修改店铺名称成功!",
                false,
                true
            ) {
                finish()
            }
        }
        mViewModel.getShopName()
        mBinding.titleView.init(this, "店铺名称变更")
        mBinding.ivRefreshShop.clickDelay {
            // When the stored code is blank, the click does nothing.
            if (!businessCode.hasNull()) {
                mViewModel.getRandomShopName(businessCode)
            }
        }
        mBinding.btnCommit.clickDelay {
            // The update is sent only after the user confirms, and it reads the field text at that
            // moment.
            DialogUtil.showCommonDialog(this, "是否确认修改？") {
                mViewModel.updateShopName(mBinding.etMerchantName.text.toString().trim())
            }
        }
    }
}
