/*
 * Drives the registration screen by passing the form's values to RegisterViewModel and reacting to
 * the two one-shot events it fires. A successful code request starts a countdown on the get-code
 * text. A successful registration shows a dialog whose confirm action posts the entered phone
 * number on the "send_login_phone" bus channel and closes the screen. The agreement checkbox has
 * no field of its own; its state is the selected flag of ivProtocol, read when register is tapped.
 */
package com.priribex.rtf.ui.activity.register

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityRegisterBinding
import com.priribex.rtf.net.TranCode
import com.priribex.rtf.ui.activity.web.WebViewActivity

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override val replaceView: View
        get() = mBinding.llMain

    override fun init() {

        // The phone number is read from etMobile when the dialog's confirm action runs, not when
        // the request was sent.
        mViewModel.registerLiveData.observe(this) {
            DialogUtil.showCommonDialog(this, "恭喜您，账号注册成功", false, true) {
                // Hand the registered phone number to the login screen
                LiveEventBus.get("send_login_phone")
                    .post(mBinding.etMobile.text.toString())
                finish()
            }
        }
        mViewModel.sendMessageLiveData.observe(this) {
            startCount(textView = mBinding.tvGetCode)
        }


        mBinding.titleView.init(this)
        mBinding.ivProtocol.setOnClickListener {
            // This toggle is the only place the agreement flag changes; register refuses to send
            // while it is false.
            mBinding.ivProtocol.isSelected = !mBinding.ivProtocol.isSelected
        }
        // No input check happens here; sendMessage validates the number and shows a toast on
        // failure.
        mBinding.tvGetCode.clickDelay {
            mViewModel.sendMessage(mBinding.etMobile.text.toString())
        }

        mBinding.btnRegister.clickDelay {
            mViewModel.register(
                mBinding.etMobile.text.toString(),
                mBinding.etCode.text.toString(),
                mBinding.etPassword.text.toString(),
                mBinding.etPassword.text.toString(),
                mBinding.ivProtocol.isSelected
            )
        }
        // WebViewActivity receives the page title and address as the "title" and "url" extras.
        mBinding.txtProtocol.clickDelay {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("title", "服务协议")
                    .putExtra("url", TranCode.WEB_PRIVACY_PUBLIC)
            )
        }

    }


}
