/*
 * Drives a two-step signing screen: it shows the phone number from the intent as read-only and
 * builds a clickable agreement line from a JSON list. The code button asks the view model to start
 * signing, and the next button confirms it with the typed SMS code. Both requests carry the
 * agreement checkbox state. A non-null start reply starts the countdown and stores the order
 * number and channel data that the confirm request sends back. A successful confirm returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.priribex.client.ui.activity.realname.sign

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.bean.AgtListBean
import com.priribex.client.databinding.ActivityBfSignBinding
import com.priribex.client.ui.activity.web.WebViewActivity

import extension.visibleOrGone

/*
* 签约
* */
class BFSignActivity : BaseActivity<BFSignViewModel, ActivityBfSignBinding>() {
    /**
     * Each extra is read once, on first use, and is null if the caller did not put it in the
     * intent.
     */
    private val sn: String? by lazy { intent.getStringExtra("SN") }
    private val channelId: String? by lazy { intent.getStringExtra("CHANNELID") }
    private val phone: String? by lazy { intent.getStringExtra("PHONE") }
    private val title: String? by lazy { intent.getStringExtra("title") }
    private val agtListStr: String? by lazy { intent.getStringExtra("agtListStr") }

    /**
     * These are set only from a non-null start reply and are passed to confirm as they are, so
     * confirming before any reply sends nulls.
     */
    private var mORDERNO: String? = null
    private var mCHANNELDATA: String? = null

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun init() {

        // The event carries no data; its arrival alone means confirm succeeded.
        mViewModel.confirmSigningData.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        mViewModel.initiateSigningLiveData.observe(this) {
            // A null reply leaves the countdown idle and keeps any earlier order values.
            if (it != null) {
                startCount(textView = mBinding.tvGetCode)
                mORDERNO = it.ORDERNO
                mCHANNELDATA = it.CHANNELDATA
                println(mORDERNO)
            }
        }
        mBinding.titleView.init(this, "签约")

        mBinding.run {
            etPhoneNum.setText(phone)
            etPhoneNum.isEnabled = false
            // Visibility changes only when the title is non-null; with a null title the view keeps
            // its layout visibility but its text is cleared.
            title?.let {
                tvMsg.visibleOrGone(it.isNotEmpty())
            }
            tvMsg.text = title

            //协议
            val bean: List<AgtListBean>? =
                Gson().fromJson(agtListStr, object : TypeToken<ArrayList<AgtListBean>?>() {}.type)
            // When the extra is null, Gson returns null, no spans are built, and the agreement
            // view keeps its layout text.
            bean?.let { handleAgreementClick(it) }

            //获取验证码
            tvGetCode.clickDelay {
                // If either sn or channelId is missing, the tap is silently ignored.
                sn?.let { sn ->
                    channelId?.let { channelId ->
                        mViewModel.initiateSigning(sn, channelId, rbProtocol.isChecked)
                    }
                }
            }

            // Tapping anywhere on the agreement row toggles the checkbox.
            llAgreement.setOnClickListener {
                rbProtocol.isChecked = !rbProtocol.isChecked
            }

            btnNext.clickDelay {
                mViewModel.confirmSigning(sn, channelId, etCode.text.toString(), mORDERNO, mCHANNELDATA, rbProtocol.isChecked)
            }

        }
    }

    /**
     * Appends every title after the fixed prefix and records each title's start and end offsets.
     * For example, the 7-character prefix followed by the titles 《A》 and 《B》 gives the ranges 7–10
     * and 10–13.
     */
    private fun handleAgreementClick(bean: List<AgtListBean>) {
        val start = arrayListOf<Int>()
        val end = arrayListOf<Int>()
        var allText = "我已阅读并同意"
        bean.forEach {
            start.add(allText.length)
            allText += it.title
            end.add(allText.length)
        }
        mBinding.tvAgreementContent.text = allText

        val ss = SpannableString(mBinding.tvAgreementContent.text)
        // A title that adds no characters gives an equal start and end, so it gets no span.
        bean.forEachIndexed { index, bean ->
            if (start[index] != end[index]) {
                //设置文字点击事件
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A link with no url does nothing when tapped.
                        if (hasNull(bean.url)) return
                        // The book-title brackets are removed so the web page title shows the bare
                        // name.
                        val title = bean.title?.replace("《", "")?.replace("》", "")
                        val intent = Intent(this@BFSignActivity, WebViewActivity::class.java)
                        intent.putExtra("url", bean.url)
                        intent.putExtra("title", title)
                        intent.putExtra("isUseData", false)
                        startActivity(intent)
                    }

                    //设置文字的颜色
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)

                        ds.color = Color.parseColor("#1878FF")
                        //去掉下划线
                        ds.isUnderlineText = false
                    }
                }, start[index], end[index], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The spans respond to taps only after the movement method is set, and the transparent
        // highlight hides the background shown while a link is pressed.
        mBinding.tvAgreementContent.text = ss
        //设置高亮状态的背景色
        mBinding.tvAgreementContent.highlightColor = Color.parseColor("#00000000")
        //设置超链接时必要添加
        mBinding.tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bf_sign
    }
}
