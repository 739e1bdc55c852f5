/*
 * The settings screen wires each row to an action and shows the app version and the notification
 * permission state. The password and phone rows open other screens, and the phone row first passes
 * a checkAuthOpen gate. The version and account-cancellation rows call SettingViewModel. Their
 * results come back through the two LiveData observers registered at the start of init. One
 * observer either hands the update to UpdateAppUtils or shows a toast. The other confirms the
 * cancellation request and then returns to login.
 */
package com.priribex.client.ui.activity

import android.content.Intent
import android.view.View
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.NotificationUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.bean.UpdateAppBean
import com.priribex.client.databinding.ActivitySettingBinding
import com.priribex.client.ui.activity.setting.SettingViewModel
import com.priribex.client.ui.activity.updatepass.UpdateLoginPassActivity
import com.priribex.client.ui.activity.updatephone.UpdatePhoneActivity
import com.priribex.client.util.checkAuthOpen
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getReplaceView(): View {
       return mBinding.llMain
    }

    override fun onResume() {
        super.onResume()
        // The notification label is set here rather than in init, so it updates when the user
        // comes back from the system notification settings that llNotice opens.
        mBinding.tvNotice.text = if (NotificationUtil.isNotifyEnabled(this)) "已开启" else "未开启"
    }

    override fun init() {
        mViewModel.run {
            updateAppLiveData.observe(this@SettingActivity) { it: UpdateAppBean ->
                if (it.isNeedUpdate && !it.VERSIONDETAIL.hasNull()) {
                    // The update flow runs only when the bean reports isNeedUpdate and
                    // VERSIONDETAIL passes the hasNull check. The later VERSIONDETAIL!! depends on
                    // this guard.
                    UpdateAppUtils
                        .getInstance()
                        .apkUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.priribex.rtf")
                        .updateConfig(
                            UpdateConfig().apply {
                                showNotification = true
                                alwaysShowDownLoadDialog = true
                                // The update is forced only when STATE is exactly "1". Any other
                                // value, including null, gives an optional update.
                                force = it.STATE == "1"
                                downloadBy = 258
                            }
                        )
                        .uiConfig(
                            UiConfig().apply {
                                uiType = "PLENTIFUL"
                            }
                        )
                        .updateTitle("版本更新")
                        .updateContent(it.VERSIONDETAIL!!)
                        .update()
                } else {
                    toast("暂无版本更新")
                }
            }

            // This observer fires after the exitAccount request posts a result. Dismissing the
            // dialog through its callback sends the user to the login screen.
            exitAccountLiveData.observe(this@SettingActivity) {
                DialogUtil.showCommonDialog(
                    this@SettingActivity,
                    "申请成功,稍后为您处理",
                    false,
                    true
                ) {
                    goLoginActivity()
                }
            }
        }

        mBinding.apply {
            titleView.init(this@SettingActivity, "设置")
            tvVersion.text = AppUtils.getVersionName(this@SettingActivity)

            // Logout only confirms and then calls goLoginActivity. Nothing in this screen clears
            // any state before that call.
            btnLogout.clickDelay {
                DialogUtil.showCommonDialog(
                    this@SettingActivity,
                    "确定要退出登录吗？退出后将会清空已登录的个人信息，是否继续？"
                ) {
                    goLoginActivity()
                }
            }

            llUpdateLoginPass.clickDelay {
                startActivity(Intent(this@SettingActivity, UpdateLoginPassActivity::class.java))
            }

            llVersion.clickDelay {
                // This only starts the check. The result arrives in updateAppLiveData, which is
                // observed above.
                mViewModel.updateApp()
            }

            llUpdatePhone.clickDelay {
                // If checkAuthOpen returns false, the click does nothing further here.
                if (checkAuthOpen(this@SettingActivity)) {
                    startActivity(Intent(this@SettingActivity, UpdatePhoneActivity::class.java))
                }
            }

            llExitAccount.clickDelay {
                DialogUtil.showCommonDialog(
                    this@SettingActivity,
                    "您正在申请注销账号,注销后将无法登录使用,是否继续?"
                ) {
                    // The cancellation request is sent only after the user confirms. The outcome
                    // is handled by the exitAccountLiveData observer in init.
                    mViewModel.exitAccount()
                }
            }

            llNotice.clickDelay {
                NotificationUtil.goToNotifySetting(this@SettingActivity)
            }
        }
    }
}
