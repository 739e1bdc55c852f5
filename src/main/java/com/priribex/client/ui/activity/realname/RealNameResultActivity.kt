/*
 * Shows the user's real-name verification details and opens the service agreement in a web page.
 * On init it observes two view model streams and then requests the info and the agreement URL. The
 * info stream fills four text views, and the URL stream stores the trimmed URL. A click on the
 * agreement link opens the stored URL; if there is none, it sets isOpenUrl and requests the URL
 * again so that the observer opens it on arrival.
 */
package com.priribex.client.ui.activity.realname

import android.content.Intent
import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.encryptionCardNum
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.databinding.ActivityRealNameResultBinding
import com.priribex.client.ui.activity.web.WebViewActivity

class RealNameResultActivity : BaseActivity<RealNameResultViewModel, ActivityRealNameResultBinding>() {

    // Set when the agreement is clicked before its URL has been loaded, so it opens once the URL arrives
    private var isOpenUrl = false
    private var userServiceAgreementUrl: String? = null


    override fun getLayoutId() = R.layout.activity_real_name_result

    override fun getReplaceView(): View = mBinding.llMain

    override fun init() {
        mViewModel
            .realNameInfoLiveData
            .observe(this) {
                mBinding.tvName.text = it.BUSNAM
                mBinding.tvIdentityCode.text = it.CORPORATEIDENTITY.encryptionCardNum()
                mBinding.tvOpenBank.text = it.BIGBANKNAM
                mBinding.tvBankCode.text = it.ACTNO.encryptionCardNum()
            }

        mViewModel
            .userAgreementLiveData
            .observe(this) {
                userServiceAgreementUrl = it?.trim()
                // When no click is waiting, a new URL is only stored. The flag is cleared before
                // the page opens, so a later emission does not open a second page.
                if (!isOpenUrl) return@observe
                val url = userServiceAgreementUrl ?: return@observe
                isOpenUrl = false
                startWebActivity(url)
            }

        // The agreement URL is fetched up front so that a click usually finds it ready.
        mViewModel.getRealNameInfo()
        mViewModel.getUserServiceAgreement()

        mBinding.titleView.init(this@RealNameResultActivity, "实名认证")

        clickDelay(mBinding.tvUserServiceAgreement) {
            if (userServiceAgreementUrl.hasNull()) {
                isOpenUrl = true
                mViewModel.getUserServiceAgreement()
            } else {
                startWebActivity(userServiceAgreementUrl)
            }
        }
    }

    private fun startWebActivity(url: String?) {
        // A null URL opens nothing.
        url ?: return
        startActivity(
            Intent(this@RealNameResultActivity, WebViewActivity::class.java)
                .putExtra("title", "服务协议")
                .putExtra("url", url)
                .putExtra("isKeepData", false)
        )
    }


}
