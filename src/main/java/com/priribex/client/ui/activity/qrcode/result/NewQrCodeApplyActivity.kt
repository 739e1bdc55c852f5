/*
 * Lets the user choose or type a shop name and hands it back to the calling activity, together
 * with the incoming channel id, as an OK result. On start, init reads a business code from shared
 * preferences and asks the view model for a random shop name. The observer writes that name into
 * the input field, and the refresh icon repeats the same request. The apply button trims the name
 * and rejects an empty one with a toast. Otherwise it finishes with the extras "merName" and
 * "channelId".
 */
package com.priribex.client.ui.activity.qrcode.result

import android.content.Intent
import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimSpaces
import com.priribex.client.R
import com.priribex.client.databinding.ActivityNewQrCodeApplyBinding
import com.priribex.client.ui.activity.realname.small.SmallMicroViewModel

class NewQrCodeApplyActivity : BaseActivity<SmallMicroViewModel, ActivityNewQrCodeApplyBinding>() {

    override fun getLayoutId() = R.layout.activity_new_qr_code_apply

    /**
     * Copied from the launching intent's "channelId" extra and returned unchanged on apply; stays
     * null when that extra is absent.
     */
    private var channelId: String? = null
    private var businessCode: String? = null

    override fun getReplaceView(): View = mBinding.llMain

    override fun init() {

        mViewModel.run {

            randomShopNameData.observe(this@NewQrCodeApplyActivity) {
                // A null result clears the field instead of keeping the previous name.
                mBinding.etShopName.setText(it?.SHOPNAME ?: "")
            }
        }

        mBinding.titleView.init(this@NewQrCodeApplyActivity, "分店码申请")

        channelId = intent.getSerializableExtra("channelId")?.toString()

        mBinding.ivRefreshShop.clickDelay {
            mViewModel.getRandomShopName(businessCode)
        }

        mBinding.btnApply.clickDelay {
            val shopName = mBinding.etShopName.text?.toString().trimSpaces()
            if (shopName.hasNull()) {
                toast("请输入商户名")
                return@clickDelay
            }
            val intent = Intent().apply {
                putExtra("merName", shopName)
                putExtra("channelId", channelId)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        // Set before the first request below; the refresh listener reads the field at tap time, so
        // it reuses this code.
        businessCode = SharedPrefsUtil.getInstance().getStringValue("sp_business_code")

        mViewModel.getRandomShopName(businessCode)
    }
}
