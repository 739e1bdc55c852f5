package com.priribex.client.ui.activity.dev.update

import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.databinding.ActivityUpdateStoreNameBinding

/**
 * 修改商户简称：终端列表带入CUSTOMERID与MCCCODE，简称规则与当前简称由getShortName给出
 */
class UpdateStoreNameActivity : BaseActivity<UpdateStoreNameViewModel, ActivityUpdateStoreNameBinding>() {

    private val mCustomerId by lazy { intent.getStringExtra("CUSTOMERID") ?: "" }
    private val mMccCode by lazy { intent.getStringExtra("MCCCODE") }

    // 最终展示名称的地区前缀
    private var mArea = ""

    override fun getLayoutId(): Int = R.layout.activity_update_store_name

    override fun getReplaceView(): View = mBinding.llMain

    override fun init() {
        mBinding.titleView.init(this, "修改商户简称")

        mViewModel.getShopNameData.observe(this) {
            mArea = trimNull(it.AREA)
            mBinding.etMerchantName.setText(trimNull(it.SHORTNAME))
            mBinding.tvTips.text = trimNull(it.MODIFYMSG)
            showFinalName()
        }
        mViewModel.randomShopNameData.observe(this) {
            it?.SHOPNAME?.let { name -> mBinding.etMerchantName.setText(name) }
        }
        mViewModel.updateShopNameData.observe(this) {
            toast("修改成功")
            finish()
        }

        mBinding.etMerchantName.doAfterTextChanged { showFinalName() }
        mBinding.ivRefreshShop.clickDelay {
            mViewModel.getRandomShopName(mMccCode)
        }
        mBinding.btnCommit.clickDelay {
            val name = mBinding.etMerchantName.text.toString().trim()
            if (hasNull(name)) {
                toast("请输入商户简称")
                return@clickDelay
            }
            mViewModel.updateShopName(name, mCustomerId)
        }

        mViewModel.getShopName(mCustomerId)
    }

    private fun showFinalName() {
        mBinding.tvFinalName.text = "最终展示名称：$mArea${mBinding.etMerchantName.text.toString().trim()}"
    }
}
