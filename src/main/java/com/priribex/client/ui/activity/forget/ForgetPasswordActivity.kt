/*
 * Forgotten-password screen. The get-code button sends the typed mobile number to sendMessage.
 * Only a success event from that request starts the countdown on the same button. Submit passes
 * mobile, new password, confirmation and code to forgetPass. On success, a dialog is shown whose
 * callback closes the screen.
 */
package com.priribex.client.ui.activity.forget

import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.R
import com.priribex.client.databinding.ActivityForgetPasswordBinding

/*
* 忘记密码
* */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordViewModel,ActivityForgetPasswordBinding>(){
	override fun getReplaceView(): View  = mBinding.llMain

	override fun init() {
		mViewModel.run {
			//发送验证码成功
			sendMessageLiveData.observe(this@ForgetPasswordActivity){
				// The countdown starts only after the send succeeds, not on the click itself, so a
				// failed send leaves the button usable.
				startCount(textView = mBinding.tvGetCode)
			}

			forgetPassLiveData.observe(this@ForgetPasswordActivity){
				DialogUtil.showCommonDialog(this@ForgetPasswordActivity,"您的登录密码已经修改成功",false,true){
					this@ForgetPasswordActivity.finish()
				}
			}
		}
		mBinding.run {
			titleView.init(this@ForgetPasswordActivity,"忘记密码")
			tvGetCode.clickDelay {
				mViewModel.sendMessage(etMobile.text.toString())
			}
			btnCommit.clickDelay {
				// Field text is read at click time, with no checks here; the argument order
				// (mobile, new, confirm, code) must match forgetPass.
				mViewModel.forgetPass(etMobile.text.toString(),etNewPass.text.toString(),etSurePass.text.toString(),etCode.text.toString())
			}
		}
	}

	override fun getLayoutId(): Int  = R.layout.activity_forget_password
}
