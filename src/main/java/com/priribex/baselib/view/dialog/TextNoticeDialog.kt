package com.priribex.baselib.view.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.priribex.baselib.R
import com.priribex.baselib.utils.clickDelay

/**
 * 纯文字通知弹框（推送的文字公告）：内容、确定、关闭
 */
class TextNoticeDialog @JvmOverloads constructor(context: Context, private val content: String = "") : CenterPopupView(context) {

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = content
        tvContent.movementMethod = ScrollingMovementMethod()
        findViewById<TextView>(R.id.btn_confirm).clickDelay {
            dismiss()
            onConfirm?.invoke()
        }
        findViewById<ImageView>(R.id.iv_cancel).clickDelay { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_notice_layout
}
