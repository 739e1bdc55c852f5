/*
 * Bottom sheet for choosing a receipt mode, kept in receiptType as "1" for the merge row or "0"
 * for the immediate row. Each row tap sets the code, and refreshView shows only the matching check
 * mark. Affirm passes the code to onConfirm and closes the sheet.
 */
package com.priribex.client.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import extension.visibleOrGone

/**
 * The sheet starts from the caller's value, so an earlier choice appears preselected. Null means
 * nothing is chosen.
 */
class ReceiptModeView(context: Context, private var receiptType: String?) : BottomPopupView(context) {

    private var ivMergeSelect: ImageView? = null
    private var ivImmediatelySelect: ImageView? = null
    var onConfirm: ((String) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        ivMergeSelect = findViewById(R.id.iv_merge_select)
        ivImmediatelySelect = findViewById(R.id.iv_immediately_select)
        findViewById<View>(R.id.ll_merge_receipt).clickDelay {
            receiptType = "1"
            refreshView()
        }
        findViewById<View>(R.id.ll_immediately_receipt).clickDelay {
            receiptType = "0"
            refreshView()
        }
        findViewById<View>(R.id.tv_cancel).clickDelay {
            dismiss()
        }
        findViewById<View>(R.id.tv_affirm).clickDelay {
            // When no mode is chosen, the toast appears and the early return keeps the sheet open.
            if (hasNull(receiptType)) {
                toast("请选择到账方式")
                return@clickDelay
            } else {
                // If onConfirm was never set, confirming only dismisses the sheet.
                receiptType?.let { onConfirm?.invoke(it) }
            }
            dismiss()
        }
        // Runs once after the views are found so the initial receiptType is shown. Any value other
        // than "1" or "0" hides both marks.
        refreshView()
    }

    private fun refreshView() {
        ivMergeSelect?.visibleOrGone(receiptType == "1")
        ivImmediatelySelect?.visibleOrGone(receiptType == "0")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_receipt_mode
    }
}
