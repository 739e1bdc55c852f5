/*
 * Stand-in for UpdateAppUtils' view extension (the library is not served): show or hide a view.
 */
package extension

import android.view.View

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The same, called with the view as its first argument. */
@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View, visible: Boolean) = view.visibleOrGone(visible)
