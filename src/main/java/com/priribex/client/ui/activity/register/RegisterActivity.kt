/*
 * Drives the registration screen. It reads the phone, SMS code, password, protocol checkbox and
 * optional invite code from the bound views and hands them to RegisterViewModel, which checks them
 * and sends the requests. The view model answers through two one-shot events that init observes: a
 * successful code request starts the countdown on the code button. A successful registration shows
 * a dialog whose confirmation posts the entered phone number on the "send_login_phone" bus channel
 * and closes the screen. The two text links open WebViewActivity with a title and URL extra.
 */
package com.priribex.client.ui.activity.register

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.databinding.ActivityRegisterBinding
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.web.WebViewActivity
import extension.visibleOrGone

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun getReplaceView(): View? {
        return mBinding.llMain
    }

    override fun init() {
        mViewModel.registerLiveData.observe(this) {
            DialogUtil.showCommonDialog(this, "恭喜您，账号注册成功", false, true) {
                // The phone number is read from the field when the dialog is confirmed, not when
                // registration was sent, so an edit made in between is what gets posted.
                LiveEventBus.get<String>("send_login_phone").post(mBinding.etMobile.text.toString())
                finish()
            }
        }
        mViewModel.sendMessageLiveData.observe(this) {
            startCount(textView = mBinding.tvGetCode)
        }
        mBinding.titleView.init(this)
        // The invite-code field is made visible only when the checkVerName string resource equals
        // "rcb"; otherwise it keeps whatever visibility the layout gives it.
        if (getString(R.string.checkVerName) == "rcb")
            mBinding.etInviteCode.visibleOrGone(true)
        mBinding.tvWelcomeTips.text = "欢迎注册使用${getString(R.string.app_name)}"

        // Tapping anywhere on the protocol row flips the checkbox, so the whole row works as its
        // touch target.
        mBinding.llProtocol.setOnClickListener {
            mBinding.rbProtocol.isChecked = !mBinding.rbProtocol.isChecked
        }
        mBinding.tvGetCode.clickDelay {
            mViewModel.sendMessage(
                phoneNumber = mBinding.etMobile.text.toString()
            )
        }
        mBinding.btnRegister.clickDelay {

            val phoneNumber = mBinding.etMobile.text.toString()
            val msgCode = mBinding.etCode.text.toString()
            val password = mBinding.etPassword.text.toString()
            val confirm = mBinding.etPassword.text.toString()
            val rbProtocol = mBinding.rbProtocol.isChecked
            // The invite code is trimmed and sent as null when hasNull reports it empty, so the
            // view model never receives a blank code.
            val inviteCode = mBinding.etInviteCode.text.toString().trim()
            mViewModel.register(
                phoneNumber,
                msgCode,
                password,
                confirm,
                rbProtocol,
                if (inviteCode.hasNull()) null else inviteCode
            )
        }
        mBinding.tvServiceAgreement.clickDelay {
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtra("title", "服务协议")
                    .putExtra("url", TranCode.WEB_PRIVACY_PUBLIC)
            )
        }
        mBinding.tvPrivacyPolicy.clickDelay {
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtra("title", "隐私政策")
                    .putExtra("url", TranCode.WEB_PRIVATE_POLICY)
            )
        }
    }
}
