package com.priribex.baselib.view.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.Button

/** 圆角按钮：背景色取自原背景的纯色，按下时半透明 */
class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs) {
    init {
        val color = (background as? android.graphics.drawable.ColorDrawable)?.color
        if (color != null) {
            background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = 8 * resources.displayMetrics.density
            }
        }
    }

    override fun dispatchSetPressed(pressed: Boolean) = pressAlpha(this, pressed)
}
