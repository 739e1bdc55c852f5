/*
 * Shows the result of a face-recognition check, which arrives as a serialized FaceRecognitionBean
 * under the "authInfo" extra. init chooses the success or failure image and text, and shows either
 * the confirm button or the retry button, never both. The title-bar back arrow, the retry button
 * and the system back key all go through onBackPressed. On success, onBackPressed first posts to
 * the "real_name_status" bus, which MerchantSettlementActivity observes to close itself. The
 * confirm button leaves through goMainActivity(1) instead.
 */
package com.priribex.client.ui.activity.realname

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.FaceRecognitionBean
import com.priribex.client.databinding.ActivityAuthResultBinding
import com.priribex.client.view.TitleView

class AuthResultActivity : BaseActivity<CommonViewModel, ActivityAuthResultBinding>() {

    /**
     * The cast is checked on first access, which is in init. If the extra is missing or is another
     * type, the screen fails at startup.
     */
    private val authInfo by lazy { intent.getSerializableExtra("authInfo") as FaceRecognitionBean }

    override fun getLayoutId(): Int = R.layout.activity_auth_result

    override fun setImmersionBar(
        color: Int, isDarkFont: Boolean, viewId: Int?, isSystemWindows: Boolean
    ) {
        // The caller's arguments are ignored. The bar is always transparent with light icons,
        // anchored to the title view.
        super.setImmersionBar(R.color.transparent, false, R.id.titleView, isSystemWindows)
    }

    override fun getReplaceView(): View = mBinding.llMain

    @SuppressLint("SetTextI18n")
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
            // On failure the message comes from the bean's errorString, not from a fixed text.
            mBinding.tvFlowIsSks.text = authInfo.errorString
        }
        mBinding.titleView.run {
            init(this@AuthResultActivity)
            setMainBackgroundColor(resources.getDrawable(R.color.transparent))
            setTitleTextColor(resources.getColor(R.color.white))
            setLeftImg(R.mipmap.arrow_car_right_white)
            setLeftClick(object : TitleView.ITitleLeftClick {
                override fun onTitleLeftClick(leftText: TextView?, leftImg: ImageView?) {
                    onBackPressed()
                }
            })
        }
        mBinding.btReMark.clickDelay { onBackPressed() }
        mBinding.btnOk.clickDelay { goMainActivity(1) }
    }

    /**
     * Posting only on success lets a failed attempt return to the form still open. finish() is
     * called directly rather than super.
     */
    override fun onBackPressed() {
        if (authInfo.isSuccess) {
            LiveEventBus.get<String>("real_name_status").post("")
        }
        finish()
    }

}
