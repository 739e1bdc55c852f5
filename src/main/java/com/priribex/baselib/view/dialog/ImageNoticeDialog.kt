/*
 * Shows a centered popup built on XPopup's CenterPopupView, holding one image loaded from imageUrl
 * and a cancel icon. The optional onConfirm and onCancel callbacks are wired in onCreate, after
 * the layout from getImplLayoutId is inflated.
 */
package com.priribex.baselib.view.dialog

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.CenterPopupView
import com.priribex.baselib.R
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.getDensityWidth

class ImageNoticeDialog @JvmOverloads constructor(context: Context, private val imageUrl: String = "") : CenterPopupView(context) {

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val ivImage = findViewById<ImageView>(R.id.iv_image)
        val ivCancel = findViewById<ImageView>(R.id.iv_cancel)
        // With memory caching skipped and no disk cache, each onCreate loads the image from its
        // source again; banner_default shows while loading and if loading fails.
        Glide.with(this)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .error(R.mipmap.banner_default)
                    .placeholder(R.mipmap.banner_default)
            )
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(ivImage)
        // Tapping the image calls onConfirm but does not dismiss the popup; only the cancel icon
        // dismisses, and it does so before calling onCancel.
        ivImage.clickDelay { onConfirm?.invoke() }
        ivCancel.clickDelay {
            dismiss()
            onCancel?.invoke()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_image_notice_layout

    /**
     * Caps the popup at 70% of getDensityWidth: a width of 1080 gives 756.
     */
    override fun getMaxWidth(): Int {
        return (0.7 * context.getDensityWidth()).toInt()
    }



}
