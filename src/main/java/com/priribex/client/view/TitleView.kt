/*
 * A reusable title bar. The constructors that take an AttributeSet inflate a fixed layout into
 * this RelativeLayout and keep references to its child views, and init() attaches click handling
 * tied to an activity. A left-area click goes to the registered ITitleLeftClick, or finishes the
 * activity when none is set. A right-area click reaches only a registered ITitleRightClick. The
 * remaining methods adjust the cached views directly.
 */
package com.priribex.client.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.priribex.baselib.view.common.PressLinearLayout
import com.priribex.baselib.view.common.PressTextView
import com.priribex.client.R

open class TitleView : RelativeLayout {

    private var mActivity: Activity? = null
    private var tvClose: PressTextView? = null
    private var llLeftMain: LinearLayout? = null
    private var ivLeftImg: ImageView? = null
    private var ivRightImg: ImageView? = null
    private var rlMain: RelativeLayout? = null
    private var llLeft: LinearLayout? = null
    private var llRight: PressLinearLayout? = null
    var leftView: TextView? = null
        private set
    private var tvTitle: TextView? = null
    var rightView: TextView? = null
        private set

    /**
     * Only this constructor skips setDefaultData, so every child-view field stays null when it is
     * used.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setDefaultData(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setDefaultData(attrs, context)
    }


    private fun setDefaultData(attrs: AttributeSet?, context: Context) {
        // Inflating with a null root ignores the layout_* attributes on the XML root, so addView
        // gives the child default RelativeLayout params instead.
        LayoutInflater.from(context).inflate(R.layout.titleview_layout, null, false).apply {
            ivLeftImg = findViewById(R.id.iv_leftImg)
            ivRightImg = findViewById(R.id.iv_rightImg)
            leftView = findViewById(R.id.tv_leftText)
            rlMain = findViewById(R.id.rl_main)
            llLeft = findViewById(R.id.ll_titleBarLeft)
            llRight = findViewById(R.id.ll_titleBarRight)
            tvTitle = findViewById(R.id.tv_title)
            rightView = findViewById(R.id.tv_rightText)
            tvClose = findViewById(R.id.tv_close)
            llLeftMain = findViewById(R.id.ll_leftMain)
        }.also {
            // The inflated tree becomes this view's only child; all setters work on views found
            // inside it.
            addView(it)
        }
    }


    interface ITitleLeftClick {
        fun onTitleLeftClick(leftText: TextView?, leftImg: ImageView?)
    }

    interface ITitleRightClick {
        fun onTitleRightClick(rightText: TextView?, rightImg: ImageView?)
    }

    /**
     * 初始化标题栏
     *
     * @param activity
     * @param titleText
     */
    fun init(activity: Activity?, titleText: String?) {
        mActivity = activity
        // initListener needs llLeft, llRight and tvClose to be set already, so init works only
        // after the layout has been inflated.
        initListener()
        setTitle(titleText)
    }

    /**
     * 初始化标题栏
     *
     * @param activity
     */
    fun init(activity: Activity?) {
        mActivity = activity
        initListener()
    }

    /**
     * Listeners read mTitleLeftClick and mTitleRightClick when a click happens, so setLeftClick
     * and setRightClick can be called before or after init.
     */
    private fun initListener() {
        llLeft!!.setOnClickListener {
            if (mTitleLeftClick != null) {
                mTitleLeftClick!!.onTitleLeftClick(leftView, ivLeftImg)
            } else {

                // When init received a null activity and no left handler is set, a left click has
                // no effect.
                mActivity?.apply {
                    finish()
                }
            }
        }
        // The right area has no fallback; with no handler set, its clicks are ignored.
        llRight!!.setOnClickListener {
            if (mTitleRightClick != null) {
                mTitleRightClick!!.onTitleRightClick(rightView, ivRightImg)
            }
        }
        // The close button always finishes the activity, even when a left handler is registered.
        tvClose!!.setOnClickListener {
            mActivity?.finish()
        }
    }

    fun setMainBackgroundColor(drawable: Drawable?) {
        rlMain?.background = drawable
    }


    fun setTitle(title: String?) {
        tvTitle!!.text = title
    }


    /**
     * Returns the clickable container around the left image and text, unlike leftView, which is
     * only the text.
     */
    open fun getLeftView_2(): View? {
        return llLeft
    }

    open fun getRightView_2(): View? {
        return llRight
    }

    fun setCloseVisibility(visibility: Int) {
        tvClose?.visibility = visibility
    }

    fun setLeftImg(@DrawableRes resId: Int) {
        ivLeftImg!!.setImageResource(resId)
    }

    /**
     * llLeftMain holds more of the left area than llLeft, so hiding it hides more than
     * setShowLeftText does.
     */
    fun setLeftMainVisibility(visibility: Int) {
        llLeftMain?.visibility = visibility
    }

    fun setIvRightImg(@DrawableRes resId: Int) {
        ivRightImg!!.setImageResource(resId)
    }


    fun setTitleTextSize(textSize: Float) {
        tvTitle!!.textSize = textSize
    }

    fun setLeftTextSize(textSize: Float) {
        leftView!!.textSize = textSize
    }

    fun setRightTextSize(textSize: Float) {
        rightView!!.textSize = textSize
    }

    fun setTitleTextColor(color: Int) {
        tvTitle!!.setTextColor(color)
    }

    fun setLeftTextColor(color: Int) {
        leftView!!.setTextColor(color)
    }

    fun setRightTextColor(color: Int) {
        rightView!!.setTextColor(color)
    }

    fun setTvLeftText(text: String?) {
        leftView!!.text = text
    }

    fun setTvRightText(text: String?) {
        rightView!!.text = text
    }

    fun setShowLeftText(showLeftText: Boolean) {
        // GONE also frees the text's layout space, so the rest of the left area can shift.
        leftView!!.visibility = if (showLeftText) View.VISIBLE else View.GONE
    }

    private var mTitleLeftClick: ITitleLeftClick? = null
    private var mTitleRightClick: ITitleRightClick? = null
    fun setLeftClick(titleLeftClick: ITitleLeftClick?) {
        mTitleLeftClick = titleLeftClick
    }

    fun setRightClick(titleRightClick: ITitleRightClick?) {
        mTitleRightClick = titleRightClick
    }
}
