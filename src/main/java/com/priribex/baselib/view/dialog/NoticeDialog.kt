/*
 * Shows a centered XPopup notice with a title, scrollable content, an optional confirm button and
 * a cancel icon. The constructor values fill the views in onCreate, and the optional onConfirm and
 * onCancel callbacks run after the popup is dismissed.
 */
package com.priribex.baselib.view.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.priribex.baselib.R
import com.priribex.baselib.utils.clickDelay

import extension.visibleOrGone

class NoticeDialog @JvmOverloads constructor(
    context: Context,
    private val msgTitle: String = "",
    private val msgContent: String = "",
    private val canJump: String = ""
) : CenterPopupView(context) {

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val confirmButton = findViewById<TextView>(R.id.btn_confirm)
        val ivCancel = findViewById<ImageView>(R.id.iv_cancel)
        tvTitle.text = msgTitle
        tvContent.text = msgContent
        // ScrollingMovementMethod lets the content scroll inside its TextView when the layout
        // limits the view's height.
        tvContent.movementMethod = ScrollingMovementMethod()
        // visibleOrGone receives true only when canJump equals the string "1"; any other value
        // passes false.
        confirmButton.visibleOrGone(canJump == "1")
        // Both buttons dismiss first and then invoke their callback, if one is set.
        confirmButton.clickDelay {
            dismiss()
            onConfirm?.invoke()
        }
        ivCancel.clickDelay {
            dismiss()
            onCancel?.invoke()
        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_notice_layout


}
