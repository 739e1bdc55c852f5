/*
 * Stand-in for XPopup's PartShadowPopupView (not served): content right below the view given to
 * XPopup.Builder.atView.
 */
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.BasePopupView

abstract class PartShadowPopupView(context: Context) : BasePopupView(context) {
    override val contentGravity: Int = Gravity.TOP
}
