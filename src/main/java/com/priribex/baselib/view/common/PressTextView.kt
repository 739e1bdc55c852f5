package com.priribex.baselib.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** 按下时半透明的文字 */
class PressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    override fun dispatchSetPressed(pressed: Boolean) = pressAlpha(this, pressed)
}

/** 按下效果：按下时透明度降为0.6 */
internal fun pressAlpha(view: View, pressed: Boolean) {
    view.alpha = if (pressed) 0.6f else 1f
}
