package com.priribex.client.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** 考核进度环：已达标期数 value / 总期数 maxValue */
class ProgressChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var maxValue = 0
    private var value = 0
    private val strokeWidth = 10 * resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@ProgressChartView.strokeWidth
        color = Color.parseColor("#FFDCDCDC")
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@ProgressChartView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFF54732")
    }
    private val rect = RectF()

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        invalidate()
    }

    fun setValue(value: Int) {
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        if (maxValue > 0 && value > 0) {
            canvas.drawArc(rect, -90f, 360f * value.coerceAtMost(maxValue) / maxValue, false, valuePaint)
        }
    }
}
