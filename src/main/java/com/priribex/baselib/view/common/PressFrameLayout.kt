package com.priribex.baselib.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** 按下时半透明的FrameLayout */
class PressFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    override fun dispatchSetPressed(pressed: Boolean) = pressAlpha(this, pressed)
}
