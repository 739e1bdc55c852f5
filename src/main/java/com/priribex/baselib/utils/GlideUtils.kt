package com.priribex.baselib.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.priribex.baselib.R

object GlideUtils {

    /** 默认：加载中和失败时显示默认图 */
    @JvmStatic
    val options: RequestOptions = RequestOptions()
        .placeholder(R.mipmap.banner_default)
        .error(R.mipmap.ic_pic_error)

    /** 铺满（fitXY） */
    @JvmStatic
    fun getOptionsFixXY(): RequestOptions = options.clone().fitCenter()

    @JvmStatic
    fun loadImage(iv: ImageView, url: String?, options: RequestOptions = this.options) {
        Glide.with(iv).load(url).apply(options).into(iv)
    }
}
