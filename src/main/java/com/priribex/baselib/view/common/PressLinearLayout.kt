package com.priribex.baselib.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** 按下时半透明的LinearLayout */
class PressLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    override fun dispatchSetPressed(pressed: Boolean) = pressAlpha(this, pressed)
}
