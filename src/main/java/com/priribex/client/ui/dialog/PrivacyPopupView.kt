/*
 * Centered consent popup that shows the privacy notice with two tappable titles, each opening
 * WebViewActivity on its own page. Agree saves an acceptance flag, closes the popup and then calls
 * onNextClickListener. Cancel closes it and calls onCancelListener. setOnClickListener must be
 * called before the user taps, or both buttons do nothing.
 */
package com.priribex.client.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.R
import com.priribex.client.net.TranCode
import com.priribex.client.ui.activity.web.WebViewActivity

class PrivacyPopupView(context: Context) : CenterPopupView(context) {

    /**
     * Both buttons check this before acting. While it is null, a tap neither dismisses the popup
     * nor records consent.
     */
    private var mOnClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onNextClickListener()
        fun onCancelListener()
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.mOnClickListener = onClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.privacy_popupview_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvContent: TextView = findViewById(R.id.tv_content)
        val tvCancel: TextView = findViewById(R.id.tv_cancel)
        val tvAgree: TextView = findViewById(R.id.tv_agree)
        val builder = SpannableStringBuilder()
        val content =
            "    感谢您对本公司的支持!" +
                    "本公司非常重视您的个人信息和隐私保护。" +
                    "为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:\n" +
                    " 1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n " +
                    "2.约定我们的限制责任、免责条款;\n " +
                    "3.其他以颜色或加粗进行标识的重要条款。\n" +
                    "如您对以上协议有任何疑问，可通过人工客服与我们联系。" +
                    "您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。" +
                    "如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!"
        builder.append(content)
        // 设置点击部分
        val userStart = content.indexOf("《")
        // The span length of 6 covers the brackets plus a four-character title. Changing either
        // title's length in the text misaligns its span.
        val userEnd = userStart + 6
        val clickText1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val webPrivatePolicy = TranCode.WEB_PRIVATE_POLICY
                val intent = Intent(context, WebViewActivity::class.java)
                    .putExtra("url", webPrivatePolicy).putExtra("title", "隐私政策").putExtra("isUseData", false)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) { //设置链接颜色
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#4D82FE")
                ds.isUnderlineText = false
            }
        }
        // Without LinkMovementMethod, this span would only be colored and would not respond to
        // taps.
        builder.setSpan(clickText1, userStart, userEnd, 0)
        // lastIndexOf finds the second title. With only one 《 in the text, both spans would cover
        // the same range.
        val priStart = content.lastIndexOf("《")
        val priEnd = priStart + 6
        // Opens the second page under the title 服务协议, which is not the wording used in the text.
        val clickText2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val webPrivacyPublic = TranCode.WEB_PRIVACY_PUBLIC
                val intent = Intent(context, WebViewActivity::class.java)
                    .putExtra("url", webPrivacyPublic).putExtra("title", "服务协议").putExtra("isUseData", false)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) { //设置链接颜色
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#4D82FE")
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(clickText2, priStart, priEnd, 0)
        //开始响应点击事件
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // The text is set as SPANNABLE so the spans set on the builder keep their styling and
        // click handling.
        tvContent.setText(builder, TextView.BufferType.SPANNABLE)
        tvAgree.setOnClickListener {
            if (mOnClickListener != null) {
                // The flag is written under the "sp_not_clear_name" store before dismissing, so it
                // is already saved when onNextClickListener runs. Cancel writes nothing.
                SharedPrefsUtil.getInstance().putValue("sp_is_agree_privacy",true,"sp_not_clear_name")
                dismiss()
                mOnClickListener!!.onNextClickListener()
            }
        }
        tvCancel.setOnClickListener {
            if (mOnClickListener != null) {
                dismiss()
                mOnClickListener!!.onCancelListener()
            }
        }
    }
}
