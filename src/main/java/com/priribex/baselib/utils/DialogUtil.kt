/*
 * Builds and shows a CommonDialog through its Builder, turning plain Kotlin lambdas into the
 * dialog's click listeners. The shorter overload fixes the title and centered gravity and forwards
 * everything else to the full overload, so both return the dialog that is already showing.
 */
package com.priribex.baselib.utils

import android.content.Context
import android.view.Gravity

import com.priribex.baselib.view.dialog.CommonDialog

object DialogUtil {


    /**
     * 通用弹框（带取消）
     */
    fun showCommonDialog(
        context: Context?, title: String? = "提示", message: String,
        isHasBack: Boolean = true, isHideCancel: Boolean = false,
        gravity: Int = Gravity.CENTER,
        negativeBtnText: String = "取消", negativeClick: () -> Unit = {},
        positiveBtnText: String = "确定", positiveClick: () -> Unit = {}
    ): CommonDialog {
        // The listeners drop both of their arguments and only run the matching lambda, so the
        // default empty lambdas make a button do nothing beyond what the dialog itself does on
        // click.
        return CommonDialog.Builder(context!!)
            .setTitle(title)
            .setMessage(message)
            .setHasBack(isHasBack)
            .setHideCancelBtn(isHideCancel)
            .setGravity(gravity)
            .setPositiveButton(positiveBtnText, CommonDialog.OnDialogClickListener { _, _ -> positiveClick() })
            .setNegativeButton(negativeBtnText, CommonDialog.OnDialogClickListener { _, _ -> negativeClick() })
            .show()
    }


    /**
     * 通用弹框（带取消）
     */
    fun showCommonDialog(
        context: Context?,
        message: String,
        isHasBack: Boolean = true,
        isHideCancel: Boolean = false,
        negativeBtnText: String = "取消",
        negativeClick: () -> Unit = {},
        positiveBtnText: String = "确定",
        positiveClick: () -> Unit = {}
    ): CommonDialog {

        // The call is positional, so title and Gravity.CENTER must be passed explicitly to reach
        // the button texts and callbacks that follow them.
        return showCommonDialog(
            context,
            "提示",
            message,
            isHasBack,
            isHideCancel,
            Gravity.CENTER,
            negativeBtnText, negativeClick,
            positiveBtnText, positiveClick
        )
    }

}
