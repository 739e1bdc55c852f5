/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves.
 * Only the members this app calls: a builder that configures a popup and hands it back.
 */
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView

object XPopup {

    class Builder(private val context: Context?) {
        private var atView: View? = null
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        fun atView(view: View): Builder = apply { atView = view }

        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { dismissOnBackPressed = dismiss }

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { dismissOnTouchOutside = dismiss }

        /** Popups are always rebuilt on the next show here, so this only keeps the call shape. */
        fun isDestroyOnDismiss(destroy: Boolean): Builder = this

        /** Takes a nullable popup, as the Java library's platform-typed parameter does. */
        fun asCustom(popup: BasePopupView?): BasePopupView = popup!!.apply {
            atView = this@Builder.atView
            dismissOnBackPressed = this@Builder.dismissOnBackPressed
            dismissOnTouchOutside = this@Builder.dismissOnTouchOutside
        }
    }
}
