/*
 * Centered popup that loads an image from the given URL into an ImageView with Glide. When the
 * keep button is pressed, it hands that ImageView to the keep callback.
 */
package com.priribex.client.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.priribex.client.R

class QrCodeOverDialog(context: Context, private val url: String): CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val ivCode = findViewById<ImageView>(R.id.iv_code)
        Glide.with(context).load(url).into(ivCode)
        val btnKeep = findViewById<Button>(R.id.btn_keep)
        btnKeep.setOnClickListener {
            keep(ivCode)
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qrcode_layout
    }
    /**
     * By default this does nothing, so callers assign it. Because Glide loads asynchronously, the
     * view it receives may not have its image yet.
     */
    var keep : (ImageView)->Unit = {

    }
}
