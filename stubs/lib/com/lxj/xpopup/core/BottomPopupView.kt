/*
 * Stand-in for XPopup's BottomPopupView (not served): content at the bottom of the window.
 */
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    override val contentGravity: Int = Gravity.BOTTOM
}
