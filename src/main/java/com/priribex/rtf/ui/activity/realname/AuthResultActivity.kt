/*
 * Shows the result of a face recognition check passed in the launching intent. A success result
 * shows a confirm button, and a failure shows a retry button with the error text. The back arrow
 * and the retry button both go through onBackPressed, which closes the screen. It first posts an
 * empty event on "real_name_status", but only when the check succeeded. The confirm button instead
 * returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.priribex.rtf.ui.activity.realname

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.clickDelay
import com.priribex.rtf.R
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.FaceRecognitionBean
import com.priribex.rtf.databinding.ActivityAuthResultBinding
import com.priribex.rtf.ui.activity.main.MainActivity

class AuthResultActivity : BaseActivity<CommonViewModel, ActivityAuthResultBinding>() {
    /**
     * Read lazily on first use. The cast throws if the intent lacks a FaceRecognitionBean under
     * "authInfo", so every launcher must supply one.
     */
    private val authInfo by lazy {
        intent.getSerializableExtra("authInfo") as FaceRecognitionBean
    }

    override fun setImmersionBar(
        color: Int,
        isDarkFont: Boolean,
        viewId: Int?,
        isSystemWindows: Boolean
    ) {
        // The requested colour and dark-font flag are ignored. The bar is always transparent with
        // light font and anchored to titleView.
        super.setImmersionBar(R.color.transparent, false, R.id.titleView, isSystemWindows)
    }

    override fun getReplaceView(): View = mBinding.llMain

    override fun init() {
        if (authInfo.isSuccess) {
            mBinding.ivFlowResult.setImageResource(R.mipmap.auth_success)
            mBinding.btnOk.visibility = View.VISIBLE
            mBinding.btReMark.visibility = View.GONE
            mBinding.tvFlowIsSks.text = "恭喜您，人脸识别认证成功！"
        } else {
            mBinding.ivFlowResult.setImageResource(R.mipmap.auth_lose)
            mBinding.btnOk.visibility = View.GONE
            mBinding.btReMark.visibility = View.VISIBLE
            mBinding.tvFlowIsSks.text = authInfo.errorString
        }
        mBinding.titleView.init(this)
        mBinding.titleView.setMainBackgroundColor(resources.getDrawable(R.color.transparent))
        mBinding.titleView.setTitleTextColor(resources.getColor(R.color.white))
        mBinding.titleView.setLeftImg(R.mipmap.arrow_car_right_white)
        mBinding.titleView.setLeftClick { leftText, leftImg ->
            onBackPressed()
        }
        mBinding.btReMark.clickDelay {
            onBackPressed()
        }
        mBinding.btnOk.clickDelay {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    override fun onBackPressed() {
        // A failed attempt closes without notifying anyone, so observers of real-name status only
        // react after a success.
        if (authInfo.isSuccess) {
            LiveEventBus.get("real_name_status").post("")
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auth_result
    }
}
