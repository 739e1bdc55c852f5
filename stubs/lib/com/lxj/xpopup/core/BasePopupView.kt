/*
 * Stand-in for XPopup's BasePopupView (not served by any registry): a full-window overlay added
 * to the activity's decor view, with the subclass layout (getImplLayoutId) inflated into it.
 */
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    internal var atView: View? = null
    internal var dismissOnBackPressed = true
    internal var dismissOnTouchOutside = true

    private var created = false
    private val contentFrame = FrameLayout(context)
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (dismissOnBackPressed) dismiss()
        }
    }

    /** Where the popup content sits in the window. */
    protected open val contentGravity: Int = Gravity.CENTER

    protected abstract fun getImplLayoutId(): Int

    /** Maximum content width in pixels; 0 means no limit. */
    protected open fun getMaxWidth(): Int = 0

    /** Called once, after the layout is inflated and before the popup first shows. */
    protected open fun onCreate() {}

    fun show(): BasePopupView {
        if (isShow) return this
        val activity = findActivity(context) ?: return this
        if (!created) {
            setBackgroundColor(Color.parseColor("#80000000"))
            setOnClickListener { if (dismissOnTouchOutside) dismiss() }
            contentFrame.isClickable = true
            LayoutInflater.from(context).inflate(getImplLayoutId(), contentFrame, true)
            addView(contentFrame, contentLayoutParams())
            created = true
            onCreate()
        }
        (activity.window.decorView as ViewGroup).addView(
            this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        if (activity is ComponentActivity) {
            backCallback.isEnabled = true
            activity.onBackPressedDispatcher.addCallback(activity, backCallback)
        }
        return this
    }

    /**
     * In this stub the overlay is removed at once with no exit animation, unlike XPopup, which
     * animates the popup out before removing it.
     */
    fun dismiss() {
        backCallback.isEnabled = false
        backCallback.remove()
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * In this stub, after runs straight away once the view is removed, unlike XPopup, which runs
     * it only when the dismiss animation has finished.
     */
    fun dismissWith(after: Runnable) {
        dismiss()
        after.run()
    }

    val isShow: Boolean
        get() = parent != null

    private fun contentLayoutParams(): LayoutParams {
        val max = getMaxWidth()
        val width = if (max > 0) max else ViewGroup.LayoutParams.MATCH_PARENT
        val params = LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity)
        val anchor = atView
        if (contentGravity == Gravity.TOP && anchor != null) {
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            params.topMargin = location[1] + anchor.height
        }
        return params
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
