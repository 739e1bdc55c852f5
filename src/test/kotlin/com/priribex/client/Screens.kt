package com.priribex.client

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog

/** Waits for a shown dialog with [message] and presses its confirm button. */
internal fun confirmDialog(message: String) {
    var dialog: Dialog? = null
    waitUntil {
        dialog = ShadowDialog.getLatestDialog()?.takeIf {
            it.isShowing && it.findViewById<TextView?>(R.id.tv_message)?.text?.toString() == message
        }
        dialog != null
    }
    dialog!!.findViewById<View>(R.id.tv_right).performClick()
}

/** Lays a list out at a phone's size and gives the texts of each row. */
internal fun RecyclerView.rows(): List<List<String>> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { texts(getChildAt(it)) }
}

private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
