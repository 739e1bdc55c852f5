/*
 * Shows the user's verified name, bank and masked ID and account numbers, and opens the service
 * agreement in WebViewActivity. init registers observers on both view-model events before it
 * starts both requests. A tap on the agreement opens the cached URL at once. If the URL is not
 * cached yet, the tap sets isOpenUrl and asks again, and the agreement observer opens the page
 * when the answer arrives.
 */
package com.priribex.rtf.ui.activity.realname

import android.content.Intent
import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.encryptionCardNum
import com.priribex.baselib.utils.hasNull
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityRealNameResultBinding
import com.priribex.rtf.ui.activity.web.WebViewActivity

class RealNameResultActivity :
    BaseActivity<RealNameResultViewModel, ActivityRealNameResultBinding>() {

    /**
     * Trimmed agreement URL; stays null until a response arrives.
     */
    private var userServiceAgreementUrl: String? = null
    /**
     * Pending-open flag set by a tap made before the URL was known; the observer consumes it once.
     */
    private var isOpenUrl: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_real_name_result


    override fun getReplaceView(): View = mBinding.llMain

    override fun init() {

        mViewModel.realNameInfoLiveData.observe(this) {
            mBinding.tvName.text = it.BUSNAM
            mBinding.tvIdentityCode.text =
                encryptionCardNum(it.CORPORATEIDENTITY)
            mBinding.tvOpenBank.text = it.BIGBANKNAM
            mBinding.tvBankCode.text =
                encryptionCardNum(it.ACTNO)
        }
        mViewModel.userAgreementLiveData.observe(this) {
            userServiceAgreementUrl = it?.trim()
            if (isOpenUrl) {
                // The flag is cleared before opening, so later refreshes of the URL do not reopen
                // the page.
                isOpenUrl = false
                startWebActivity(userServiceAgreementUrl)
            }
        }
        mViewModel.getRealNameInfo()
        mViewModel.getUserServiceAgreement()
        mBinding.titleView.init(this, "实名认证")
        mBinding.tvUserServiceAgreement clickDelay {
            // 协议地址尚未获取时先请求，返回后再打开
            if (hasNull(userServiceAgreementUrl)) {
                isOpenUrl = true
                mViewModel.getUserServiceAgreement()

            } else {
                startWebActivity(userServiceAgreementUrl)
            }
        }

    }


    /**
     * Does nothing when url is null, so a response without a URL opens no page.
     */
    private fun startWebActivity(url: String?) {
        url?.let {
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra("title", "服务协议").putExtra("url", it)
                    .putExtra("isKeepData", false)
            )
        }
    }

}
