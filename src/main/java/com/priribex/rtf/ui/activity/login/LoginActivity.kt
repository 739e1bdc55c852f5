/*
 * Runs the login screen. It prefills the user name from preferences, enables the login button only
 * while neither field fails hasNull, and passes both fields plus any captured location to
 * LoginViewModel.userLogin. When the view model posts to loginLiveData, the activity saves the
 * remember choice, resets both reminder flags, sets the push alias, opens MainActivity and
 * finishes itself. A number posted on "send_login_phone" replaces the entered one and clears the
 * password.
 */
package com.priribex.rtf.ui.activity.login

import android.Manifest
import android.content.Intent
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityLoginBinding
import com.priribex.rtf.ui.activity.forget.ForgetPasswordActivity
import com.priribex.rtf.ui.activity.main.MainActivity
import com.priribex.rtf.ui.activity.register.RegisterActivity
import com.priribex.rtf.util.GetGPSUtil

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Stays null until a fix is obtained. The login click reads it each time, so a fix that
     * arrives after a later permission grant is sent only on the following clicks.
     */
    private var location: Location? = null

    override fun getReplaceView() = mBinding.llMain

    override fun init() {
        LiveEventBus.get("send_login_phone", String::class.java).observe(this) {
            mBinding.etMobile.setText(it)
            mBinding.etPassword.setText("")
        }
        mViewModel.loginLiveData.observe(this) {
            // The remember flag is always stored, but the password only when the flag is selected.
            // An unselected login leaves any earlier saved password in place.
            SharedPrefsUtil.getInstance().putValue("sp_remember_password", mBinding.ivRemember.isSelected)
            if (mBinding.ivRemember.isSelected) {
                SharedPrefsUtil.getInstance().putValue("sp_login_password", mBinding.etPassword.text.toString())
            }
            //提醒页面，每次登陆完成都重新设定
            SharedPrefsUtil.getInstance().putValue("sp_tips_improve_qualification", true)
            SharedPrefsUtil.getInstance().putValue("sp_tips_modify_settlement_card", true)
            // These steps run only after the view model signals success. finish() removes this
            // screen, so going back does not return to it.
            setJPushAlias()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        //设置用户名或手机号
        mBinding.etMobile.setText(SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile", name = "sp_not_clear_name"))

        mBinding.btnLogin.clickDelay {
            mViewModel.userLogin(mBinding.etMobile.text.toString(), mBinding.etPassword.text.toString(), location)
        }
        mBinding.tvRegister.clickDelay {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        mBinding.tvForgetPassWord.clickDelay {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }
        mBinding.llRemember.setOnClickListener {
            mBinding.ivRemember.isSelected = !mBinding.ivRemember.isSelected
        }
        // Both watchers are added after the prefill above, so that setText does not recompute the
        // button. Its state changes only once a field is edited or the bus sets the number.
        mBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.btnLogin.isEnabled = when {
                    hasNull(mBinding.etMobile.text.toString()) -> false
                    hasNull(mBinding.etPassword.text.toString()) -> false
                    else -> true
                }
            }

        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.btnLogin.isEnabled = when {
                    hasNull(mBinding.etMobile.text.toString()) -> false
                    hasNull(mBinding.etPassword.text.toString()) -> false
                    else -> true
                }
            }

        })

        // If permission is refused, location stays null and login still proceeds with null
        // coordinates.
        getLocation()
    }


    /**
     * Both the coarse and the fine permission are required. If either is missing, the dialog comes
     * first, and the fix is taken only when the request grants all of them.
     */
    private fun getLocation() {
        if (PermissionX.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
            PermissionX.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            location = GetGPSUtil.getInstance().getLocality(this)
        } else {
            DialogUtil.showCommonDialog(this, "开启定位获取更好的服务，是否开启？") {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ).request { allGranted, _, _ ->
                        if (allGranted) {
                            location = GetGPSUtil.getInstance().getLocality(this)
                        }
                    }

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

}
