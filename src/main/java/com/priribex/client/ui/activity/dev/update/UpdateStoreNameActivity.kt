package com.priribex.client.ui.activity.dev.update

import android.widget.ScrollView
import androidx.core.widget.doAfterTextChanged
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.databinding.ActivityUpdateStoreNameBinding

/**
 * 商户简称变更：终端列表带入CUSTOMERID与MCCCODE（经营范围编码，用于随机简称）
 */
class UpdateStoreNameActivity : BaseActivity<UpdateStoreNameViewModel, ActivityUpdateStoreNameBinding>() {

    private val customerId: String by lazy { intent.getStringExtra("CUSTOMERID") ?: "" }
    private val mccCode: String? by lazy { intent.getStringExtra("MCCCODE") }

    // 简称前的地区，与输入的简称一起组成最终展示的名称
    private var area = ""

    override fun getLayoutId(): Int = R.layout.activity_update_store_name

    override fun getReplaceView(): ScrollView = mBinding.llMain

    override fun init() {
        //获取商户简称
        mViewModel.getShopNameData.observe(this) {
            area = it.AREA ?: ""
            mBinding.etMerchantName.setText(it.SHORTNAME ?: "")
            mBinding.tvTips.text = it.MODIFYMSG ?: ""
            mBinding.btnCommit.isEnabled = (it.MODIFICATIONNUMBER?.toIntOrNull() ?: 0) > 0
            showFinalName()
        }
        //获取随机简称
        mViewModel.randomShopNameData.observe(this) {
            mBinding.etMerchantName.setText(it?.SHOPNAME ?: "")
        }
        //修改简称成功
        mViewModel.updateShopNameData.observe(this) {
            DialogUtil.showCommonDialog(this, "修改商户简称成功!", false, true) {
                finish()
            }
        }
        mViewModel.getShopName(customerId)
        mBinding.titleView.init(this, "商户简称变更")
        mBinding.etMerchantName.doAfterTextChanged { showFinalName() }
        mBinding.ivRefreshShop.clickDelay {
            if (!mccCode.hasNull()) {
                mViewModel.getRandomShopName(mccCode)
            }
        }
        mBinding.btnCommit.clickDelay {
            DialogUtil.showCommonDialog(this, "是否确认修改？") {
                mViewModel.updateShopName(mBinding.etMerchantName.text.toString().trim(), customerId)
            }
        }
    }

    private fun showFinalName() {
        mBinding.tvFinalName.text = "最终展示名称：$area${mBinding.etMerchantName.text.toString().trim()}"
    }
}
