package com.priribex.baselib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import com.priribex.baselib.R

private const val CLICK_INTERVAL = 500L

/** 防重复点击：同一个View两次点击间隔不足500毫秒时忽略 */
infix fun View.clickDelay(block: () -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = getTag(R.id.click_delay_time) as Long?
        if (last == null || now - last >= CLICK_INTERVAL) {
            setTag(R.id.click_delay_time, now)
            block()
        }
    }
}

@JvmName("clickDelayOn")
fun clickDelay(v: View, block: () -> Unit) = v.clickDelay(block)

fun dp2px(ctx: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.resources.displayMetrics)

fun px2dp(ctx: Context, px: Number): Float = px.toFloat() / ctx.resources.displayMetrics.density

fun sp2px(ctx: Context, sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ctx.resources.displayMetrics)

/** 屏幕宽度（像素） */
fun Context.getDensityWidth(): Int = resources.displayMetrics.widthPixels

/** 复制到剪贴板 */
fun copy(text: String?, ctx: Context) {
    val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    toast("复制成功")
}
