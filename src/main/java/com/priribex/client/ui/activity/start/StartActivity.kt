package com.priribex.client.ui.activity.start

import android.content.Intent
import android.view.View
import com.lxj.xpopup.XPopup
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.EncryptSPUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.databinding.ActivityStartBinding
import com.priribex.client.ui.activity.login.LoginActivity
import com.priribex.client.ui.dialog.PrivacyPopupView

/**
 * 启动页：先同意隐私政策；记住密码时自动登录，否则进入登录页
 */
class StartActivity : BaseActivity<StartViewModel, ActivityStartBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_start

    override fun getReplaceView(): View? = null

    override fun init() {
        mViewModel.loginLiveData.observe(this) { success ->
            if (success) {
                SharedPrefsUtil.getInstance().putValue("sp_tips_improve_qualification", true)
                SharedPrefsUtil.getInstance().putValue("sp_tips_modify_settlement_card", true)
                SharedPrefsUtil.getInstance().putValue("sp_tips_live_face", true)
                SharedPrefsUtil.getInstance().putValue("sp_show_advert_dialog", true)
                setJPushAlias()
                goMainActivity()
                finish()
            } else {
                goLogin()
            }
        }
        if (SharedPrefsUtil.getInstance().getBooleanValue("sp_is_agree_privacy", false, "sp_not_clear_name")) {
            start()
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyPopupView(this).apply {
                    setOnClickListener(object : PrivacyPopupView.OnClickListener {
                        override fun onNextClickListener() = start()
                        override fun onCancelListener() = finish()
                    })
                })
                .show()
        }
    }

    private fun start() {
        val mobile = SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile", name = "sp_not_clear_name")
        val password = EncryptSPUtil.getInstance().getValue("sp_login_password")
        if (SharedPrefsUtil.getInstance().getBooleanValue("sp_remember_password", false)
            && !hasNull(mobile) && !hasNull(password)
        ) {
            mViewModel.userLogin(mobile, password, null)
        } else {
            goLogin()
        }
    }

    private fun goLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
