/*
 * Shows the change-login-password screen: init registers the success observer on the view model,
 * sets the title, and makes the commit button pass the old, new and confirm field texts to
 * updateLoginPass. When the view model reports success, the remembered-password entry is cleared
 * and a dialog is shown whose positive button finishes the activity.
 */
package com.priribex.client.ui.activity.updatepass

import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.R
import com.priribex.client.databinding.ActivityUpdateLoginPassBinding
import android.view.View

/**
 * 修改登陆密码
 */
class UpdateLoginPassActivity : BaseActivity<UpdateLoginPassViewModel,ActivityUpdateLoginPassBinding>() {

     override fun getReplaceView(): View? {
            return mBinding.llMain
        }


    override fun getLayoutId(): Int = R.layout.activity_update_login_pass

    override fun init() {
        mViewModel.apply {
            updateLoginPassData.observe(this@UpdateLoginPassActivity,{
                SharedPrefsUtil.getInstance().apply {
                    // Removes the remembered-password entry, and does so only after the change has
                    // succeeded.
                    clearValue("sp_remember_password")
                }
                DialogUtil.showCommonDialog(this@UpdateLoginPassActivity,"密码修改成功",false,true,positiveClick = {
                    finish()
                })
            })
        }

        mBinding.apply {
            titleView.init(this@UpdateLoginPassActivity,"修改登录密码")


            btnCommit.clickDelay {
                mViewModel.updateLoginPass(etOldPass.text.toString(),etNewPass.text.toString(),etSurePass.text.toString())
            }
        }
    }
}
