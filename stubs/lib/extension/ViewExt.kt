/*
 * Stand-in for UpdateAppUtils' view extension (the library is not served): show or hide a view.
 */
package extension

import android.view.View

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
