package com.priribex.baselib.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** 按下时半透明的图片 */
class PressImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    override fun dispatchSetPressed(pressed: Boolean) = pressAlpha(this, pressed)
}
