/*
 * Drives the login screen. It restores the saved mobile number and agreement state, then hands the
 * mobile, password, an optional location and the agreement flag to LoginViewModel.userLogin when
 * login is clicked. A successful login comes back through loginLiveData. Its observer writes
 * preference flags, keeps the password only when remember is checked, then leaves for the main
 * screen and finishes. A LiveEventBus channel refills the mobile field from another screen.
 * Location is read once, at the end of init, so a login sent before it is available carries no
 * coordinates.
 */
package com.priribex.client.ui.activity.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.EncryptSPUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.databinding.ActivityLoginBinding
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.forget.ForgetPasswordActivity
import com.priribex.client.ui.activity.register.RegisterActivity
import com.priribex.client.ui.activity.web.WebViewActivity
import com.priribex.client.util.GetGPSUtil

/**
 * desc:登录界面
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Holds the fix from GetGPSUtil. It stays null until getLocation obtains one, and userLogin
     * then receives null, so the request's POINTX and POINTY are null.
     */
    private var location: Location? = null


    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun setImmersionBar(
        color: Int,
        isDarkFont: Boolean,
        viewId: Int?,
        isSystemWindows: Boolean
    ) {
        super.setImmersionBar(R.color.transparent, isDarkFont, viewId, isSystemWindows)
    }

    override fun init() {
        // Bound to this activity's lifecycle. Clearing the password keeps a password typed for
        // another number from being sent with the refilled one.
        LiveEventBus.get("send_login_phone", String::class.java).observe(this) {
            //注册完手机号返回填充
            mBinding.etMobile.setText(it)
            mBinding.etPassword.setText("")
        }
        // Fires once per successful login emitted by LoginViewModel. The string payload is empty
        // and unused; only the event itself matters here.
        mViewModel.loginLiveData.observe(this) {
            //隐私协议
            SharedPrefsUtil.getInstance().putValue("sp_first_login_privacy", true, "sp_not_clear_name")
            // 记住密码
            SharedPrefsUtil.getInstance()
                .putValue("sp_remember_password", mBinding.rbRemember.isChecked)
            // When remember is unchecked nothing is written to the encrypted store here, so only
            // the sp_remember_password flag records that choice.
            if (mBinding.rbRemember.isChecked) {
                // 加密存储密码
                EncryptSPUtil.getInstance()
                    .putValue("sp_login_password", mBinding.etPassword.text.toString())
            }
            //是否提醒完善
            SharedPrefsUtil.getInstance().putValue("sp_tips_improve_qualification", true)
            SharedPrefsUtil.getInstance().putValue("sp_tips_modify_settlement_card", true)
            SharedPrefsUtil.getInstance().putValue("sp_tips_live_face", true)
            SharedPrefsUtil.getInstance()
                .putValue("sp_show_advert_dialog", true)
            //激活别名
            setJPushAlias()
            // The preference writes and the alias call come before navigation. finish then removes
            // the login screen from the back stack, so pressing back from the main screen does not
            // return here.
            goMainActivity()
            finish()
        }

        mBinding.run {
            // Both values are read from the sp_not_clear_name store. A successful login marks the
            // agreement there, and the view model saves the returned mobile there, so after one
            // success the box starts checked and the number is prefilled.
            rbProtocol.isChecked =
                SharedPrefsUtil.getInstance()
                    .getBooleanValue("sp_first_login_privacy", false, "sp_not_clear_name")
            etMobile.setText(
                SharedPrefsUtil.getInstance()
                    .getStringValue("sp_loginMobile", name = "sp_not_clear_name")
            )
            btnLogin.clickDelay {
                // No checks run here. userLogin tests in order: empty mobile, phone format, empty
                // password, then the agreement. It toasts the first failure and sends nothing.
                mViewModel.userLogin(
                    etMobile.text.toString(),
                    etPassword.text.toString(),
                    location,
                    rbProtocol.isChecked
                )
            }

            //注册
            tvRegister.clickDelay {
                startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
            }

            //忘记密码
            tvForgetPassWord.clickDelay {
                startActivity(Intent(this@LoginActivity, ForgetPasswordActivity::class.java))
            }

            // Tapping anywhere in the row flips the radio button, so the whole row works as its
            // toggle, and a second tap unchecks it.
            llRemember.setOnClickListener {
                rbRemember.isChecked = !rbRemember.isChecked
            }

            llProtocol.setOnClickListener {
                rbProtocol.isChecked = !rbProtocol.isChecked
            }

            //服务协议
            tvServiceAgreement.clickDelay {
                startActivity(
                    Intent(this@LoginActivity, WebViewActivity::class.java)
                        .putExtra("title", "服务协议")
                        .putExtra("url", TranCode.WEB_PRIVACY_PUBLIC)
                )
            }

            //隐私政策
            tvPrivacyPolicy.clickDelay {
                startActivity(
                    Intent(this@LoginActivity, WebViewActivity::class.java)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", TranCode.WEB_PRIVATE_POLICY)
                )
            }

            //控制登录按钮是否可用
            etMobile.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Both watchers recompute the same rule from both fields, because an edit to
                    // either field can change whether login should be enabled.
                    btnLogin.isEnabled =
                        !etMobile.text.toString().hasNull() && !etPassword.text.toString()
                            .hasNull()
                }
            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Same rule as the mobile watcher. The button turns on only when neither field
                    // fails hasNull.
                    btnLogin.isEnabled =
                        !etMobile.text.toString().hasNull() && !etPassword.text.toString()
                            .hasNull()
                }
            })

        }

        // Called after every listener is attached, so the form is already usable while the
        // permission dialog is showing.
        getLocation()
    }

    private fun getLocation() {
        // Both coarse and fine permissions must already be granted to skip the dialog. If only one
        // is granted, the dialog still appears and asks for both.
        if (PermissionX.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            && PermissionX.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            location = GetGPSUtil.getInstance().getLocality(this)
        } else {
            // The permission request is made only from inside this dialog's callback. If that
            // callback never runs, location stays null.
            DialogUtil.showCommonDialog(this, "开启定位获取更好的服务，是否开启？") {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // The location is set only after the permission result arrives, so
                            // only logins started after that include coordinates.
                            location = GetGPSUtil.getInstance().getLocality(this)
                        } else {
                            "服务被禁止，请前往APP管理界面开启定位权限".toast()
                        }
                    }
            }
        }
    }
}
