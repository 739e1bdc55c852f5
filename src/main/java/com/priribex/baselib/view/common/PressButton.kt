package com.priribex.baselib.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** 按下时半透明的按钮 */
class PressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    override fun dispatchSetPressed(pressed: Boolean) = pressAlpha(this, pressed)
}
