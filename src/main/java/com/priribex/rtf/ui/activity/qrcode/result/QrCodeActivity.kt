/*
 * Shows a merchant's QR payment limits, settlement modes and certification links for the WeChat or
 * Alipay section picked by the launching intent. init attaches an observer to the view model's
 * LiveData, then calls merCodeReportQry. The result fills the views and stores the two
 * certification URLs in fields. The auth buttons later read those fields and go through a
 * confirmation dialog to an external browser.
 */
package com.priribex.rtf.ui.activity.qrcode.result

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityQrCodeBinding

import extension.visibleOrGone

class QrCodeActivity : BaseActivity<QrCodeViewModel, ActivityQrCodeBinding>() {

    /**
     * Compared with the int "type" intent extra. Any other value, including the default -1, hides
     * neither section and uses the generic title.
     */
    companion object {
        const val WECHAT = 1
        const val ALIPAY = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code
    }

    override fun getReplaceView(): View? {
        return mBinding.nestedScrollView
    }

    /**
     * These stay null until the query result arrives. Pressing a button before then passes null,
     * and the dialog callback opens nothing.
     */
    private var wechatUrl: String? = null
    private var alipayUrl: String? = null

    override fun init() {
        // The observer is attached before merCodeReportQry runs, so the posted result is delivered
        // here. Any exception while filling the views is caught and shown as a short toast.
        mViewModel.merCodeReportQryLiveData.observe(this) {
            try {
                alipayUrl = it.alipaycerurl
                wechatUrl = it.wexincerturl

                mBinding.tvAli1.text = "单笔:" + AmountUtils.changeF2Y(it.alisingleamt)
                mBinding.tvAli2.text = "单日:" + AmountUtils.changeF2Y(it.alidayamt)
                mBinding.tvWeChat1.text = "单笔:" + AmountUtils.changeF2Y(it.wechatsingleamt)
                mBinding.tvWeChat2.text = "单日:" + AmountUtils.changeF2Y(it.wechatdayamt)

                mBinding.tvAliStatus.text = "已开通"
                mBinding.tvAliStatus.setTextColor(Color.parseColor("#ff4d82fe"))

                mBinding.tvWechatStatus.text = "已开通"
                mBinding.tvWechatStatus.setTextColor(Color.parseColor("#ff4d82fe"))

                mBinding.tvAliType.text = "结算方式: ${it.alisettlemode}"

                mBinding.tvWechatType.text = "结算方式: ${it.wechatsettlemode}"

                // Each channel's certification line, tips and button get true only when its flag
                // string is exactly "1". Null or any other value gives false.
                val b1 = "1" == it.isshowalipaycer;
                mBinding.lineAlipay.visibleOrGone(b1);
                mBinding.tvAlipayTips.visibleOrGone(b1);
                mBinding.btnAlipayAuth.visibleOrGone(b1);

                val b2 = "1" == it.isshowwechatcer;
                mBinding.lineWechat.visibleOrGone(b2);
                mBinding.tvWechatTips.visibleOrGone(b2);
                mBinding.btnWechatAuth.visibleOrGone(b2);

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@QrCodeActivity, "数据加载失败", Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.merCodeReportQry()
        val type = intent.getIntExtra("type", -1)
        val title = when (type) {
            WECHAT -> {
                mBinding.llWechat.visibleOrGone(true)
                mBinding.llAlipay.visibleOrGone(false)
                "微信认证"
            }
            ALIPAY -> {
                mBinding.llWechat.visibleOrGone(false)
                mBinding.llAlipay.visibleOrGone(true)
                "支付宝认证"
            }
            else -> "开通二维码"
        }

        mBinding.titleView.init(this, title)

        mBinding.btnAlipayAuth.clickDelay {
            startWebPage(alipayUrl)
        }
        mBinding.btnWechatAuth.clickDelay {
            startWebPage(wechatUrl)
        }
    }

    // Asks for confirmation, then opens the url in an external browser
    private fun startWebPage(url: String?) {
        DialogUtil.showCommonDialog(
            context = this,
            msg = "即将跳转到外部浏览器，是否继续？",
        ) {
            // The null check runs only after the user confirms, so a missing url still shows the
            // dialog but then does nothing.
            if (url.hasNull()) {
                return@showCommonDialog
            }
            var uri: Uri = Uri.parse(url)
            var intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK starts the view intent in its own task instead of this activity's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
