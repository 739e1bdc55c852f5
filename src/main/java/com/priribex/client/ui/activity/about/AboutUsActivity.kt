/*
 * The about screen shows the version name and opens three web pages in WebViewActivity, each with
 * a "title" and a "url" extra. When the checkVerName string resource equals "jhf", the screen
 * hides the about entry.
 */
package com.priribex.client.ui.activity.about

import android.content.Intent
import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.databinding.ActivityAboutUsBinding
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.web.WebViewActivity
import extension.visibleOrGone

class AboutUsActivity : BaseActivity<CommonViewModel, ActivityAboutUsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun init() {
        mBinding.apply {
            titleView.init(this@AboutUsActivity, "关于我们")
            // The entry and its divider are hidden together so that no stray line is left behind.
            // The click listener below is still attached, but the user can't reach it while the
            // view is gone.
            if (getString(R.string.checkVerName) == "jhf") {
                tvAboutUs.visibleOrGone(false)
                lineAboutUs.visibleOrGone(false)
            }

            // A "v" prefix is added here, so a version name of 1.2.0 shows as v1.2.0.
            // SettingActivity shows the raw name.
            tvVersion.text = "v${AppUtils.getVersionName(this@AboutUsActivity)}"
            tvAboutUs.clickDelay {
                startActivity(
                    Intent(this@AboutUsActivity, WebViewActivity::class.java)
                        .putExtra("title", "关于我们")
                        .putExtra("url", TranCode.WEB_VIEW_ABOUT)
                )
            }

            tvServiceAgreement.clickDelay {
                // The extras are put in a different order than in the about entry, which has no
                // effect because they are read by key.
                startActivity(
                    Intent(this@AboutUsActivity, WebViewActivity::class.java)
                        .putExtra("url", TranCode.WEB_PRIVACY_PUBLIC)
                        .putExtra("title", "服务协议")
                )
            }

            tvPrivacyPolicy.clickDelay {
                startActivity(
                    Intent(this@AboutUsActivity, WebViewActivity::class.java)
                        .putExtra("url", TranCode.WEB_PRIVATE_POLICY)
                        .putExtra("title", "隐私政策")
                )
            }
        }
    }
}
