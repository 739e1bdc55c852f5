/*
 * Builds and immediately shows a platform Dialog from values gathered by the nested Builder.
 * Builder.show() passes itself to the constructor, which copies every setting. initView then
 * inflates the layout, applies the settings through updateDialogUI, sizes the window and shows the
 * dialog. After that, show() and dismiss() reuse the same Dialog. A button click dismisses the
 * dialog first, then calls its OnDialogClickListener with 0 for the left button or 1 for the
 * right.
 */
package com.priribex.baselib.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.priribex.baselib.R
import com.priribex.baselib.utils.hasNull

/**
 * ClassName：CommonDialog
 */
class CommonDialog(builder: Builder) {

    private lateinit var mTvTitle: TextView
    private lateinit var mTvMessage: TextView
    private lateinit var mTvLeft: TextView
    private lateinit var mTvRight: TextView
    private lateinit var mDiv: View
    private lateinit var mDialog: Dialog
    private var mContext: Context
    private var mGravity: Int
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mNegativeButtonText: String? = null
    private var mPositiveButtonText: String? = null
    private var mNegativeButtonListener: OnDialogClickListener? = null
    private var mPositiveButtonListener: OnDialogClickListener? = null
    private var isHasBack: Boolean = true
    private var mIsHideCancelBtn: Boolean = false

    /**
     * The copies must finish before initView runs, because updateDialogUI reads these fields; so
     * constructing a CommonDialog also displays it.
     */
    init {
        this.mContext = builder.mContext
        this.isHasBack = true
        this.mGravity = Gravity.CENTER
        this.mTitle = builder.mTitle
        this.mMessage = builder.mMessage
        this.isHasBack = builder.isHasBack
        this.mGravity = builder.mGravity
        this.mNegativeButtonText = builder.mNegativeButtonText
        this.mPositiveButtonText = builder.mPositiveButtonText
        this.mNegativeButtonListener = builder.mNegativeButtonListener
        this.mPositiveButtonListener = builder.mPositiveButtonListener
        this.mIsHideCancelBtn = builder.mIsHideCancel
        initView()
    }

    private fun initView() {
        //得到布局转换器
        val dialogLayout: View = View.inflate(mContext, R.layout.dialog_common, null)
        //获取控件
        mTvTitle = dialogLayout.findViewById(R.id.tv_title)
        mTvMessage = dialogLayout.findViewById(R.id.tv_message)
        mTvLeft = dialogLayout.findViewById(R.id.tv_left)
        mTvRight = dialogLayout.findViewById(R.id.tv_right)
        mDiv = dialogLayout.findViewById(R.id.div)
        //dialog的创建
        mDialog = Dialog(mContext, R.style.CustomDialog)
        mDialog.setContentView(dialogLayout)
        // isHasBack controls both touch-outside cancelling here and back-key cancelling in
        // updateDialogUI, so one flag sets both.
        mDialog.setCanceledOnTouchOutside(isHasBack)
        updateDialogUI()
        //调整大小
        val mDialogWindow: Window? = mDialog.window
        // Each step is a safe call, so with no window the sizing is skipped but the dialog is
        // still shown.
        val m = mDialogWindow?.windowManager
        val d = m?.defaultDisplay//获取屏幕宽度
        val mDialogParams = mDialogWindow?.attributes
        val size = Point()
        d?.getSize(size)
        // The width is 80% of the display width, truncated: a 1080-pixel display gives 864.
        mDialogParams?.width = (size.x * 0.8).toInt()//宽为屏幕0.8
        mDialogParams?.height = WindowManager.LayoutParams.WRAP_CONTENT//设置高度自适应
        // Writing the attributes back is what applies the edited width and height.
        mDialogWindow?.attributes = mDialogParams
        //显示
        mDialog.show()
    }

    private fun isShow(): Boolean {
        return mDialog.isShowing
    }

    /**
     * Both show() and dismiss() check isShowing, so calling either one when it would change
     * nothing does nothing.
     */
    fun show() {
        if (!isShow()) {
            mDialog.show()
        }
    }

    fun dismiss() {
        if (isShow()) {
            mDialog.dismiss()
        }
    }

    private fun updateDialogUI() {
        // The title view is made visible and filled only when hasNull(mTitle) is false; otherwise
        // it keeps its inflated state.
        if (!hasNull(mTitle)) {
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = mTitle
        }
        if (!hasNull(mMessage)) {
            mTvMessage.text = mMessage
        }
        // Hiding the cancel button also hides the divider. Otherwise the left button shows
        // mNegativeButtonText and dismisses on click even without a listener.
        if (mIsHideCancelBtn) {
            mTvLeft.visibility = View.GONE
            mDiv.visibility = View.GONE
        } else {
            mTvLeft.visibility = View.VISIBLE
            mTvLeft.text = mNegativeButtonText
            mTvLeft.setOnClickListener {
                mDialog.dismiss()
                mNegativeButtonListener?.onClick(mDialog, 0)
            }
        }
        // The right button is set up only when hasNull(mPositiveButtonText) is false; otherwise it
        // keeps its inflated state and has no click handler.
        if (!hasNull(mPositiveButtonText)) {
            mTvRight.visibility = View.VISIBLE
            mTvRight.text = mPositiveButtonText
            mTvRight.setOnClickListener {
                mDialog.dismiss()
                mPositiveButtonListener?.onClick(mDialog, 1)
            }
        }
        mDialog.setCancelable(isHasBack)
        mTvMessage.gravity = mGravity
    }

    /**
     * Its setters are private, so values change only through the chaining methods, and each of
     * those returns this.
     */
    class Builder(val mContext: Context) {
        var mTitle: String? = null
            private set
        var mMessage: String? = null
            private set
        var isHasBack: Boolean = true
            private set
        var mGravity: Int = Gravity.CENTER
            private set
        var mIsHideCancel: Boolean = false
            private set
        //底部按钮默认显示处理
        var mNegativeButtonText: String? = "取消"
            private set
        /**
         * Both labels start with these defaults, so both buttons get text even if
         * setNegativeButton and setPositiveButton are never called.
         */
        var mPositiveButtonText: String? = "确定"
            private set
        var mNegativeButtonListener: OnDialogClickListener? = null
            private set
        var mPositiveButtonListener: OnDialogClickListener? = null
            private set

        fun setTitle(title: String?): Builder {
            this.mTitle = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.mMessage = message
            return this
        }

        fun setHideCancelBtn(isHideCancel: Boolean): Builder {
            this.mIsHideCancel = isHideCancel
            return this
        }

        fun setHasBack(isHasBack: Boolean): Builder {
            this.isHasBack = isHasBack
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.mGravity = gravity
            return this
        }

        /**
         * listener has no default and comes after the defaulted text, so keeping the default label
         * needs a named argument, e.g. setNegativeButton(listener = l).
         */
        fun setNegativeButton(
            text: String? = "取消",
            listener: OnDialogClickListener?
        ): Builder {
            this.mNegativeButtonText = text
            this.mNegativeButtonListener = listener
            return this
        }

        /**
         * With no listener argument, a no-op listener is stored.
         */
        fun setPositiveButton(
            text: String? = "确定",
            listener: OnDialogClickListener? = object : OnDialogClickListener {
                override fun onClick(dialog: Dialog?, which: Int) {
                }
            }): Builder {
            this.mPositiveButtonText = text
            this.mPositiveButtonListener = listener
            return this
        }

        /**
         * Keep the returned CommonDialog to call dismiss() or show() later.
         */
        fun show(): CommonDialog {
            return CommonDialog(this)
        }

    }

    /**
     * As a fun interface it accepts a Kotlin lambda; which is 0 for the left button and 1 for the
     * right.
     */
    fun interface OnDialogClickListener {
        fun onClick(dialog: Dialog?, which: Int)
    }
}
