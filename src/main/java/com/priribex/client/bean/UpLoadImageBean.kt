package com.priribex.client.bean

import android.widget.ImageView

/**
 * 图片上传结果Bean
 */
data class UpLoadImageBean(
    var filePath: String = "",
    var fileUrl: String? = null,
) {
    /**
     * Being outside the constructor, this is left out of equals, hashCode, copy and toString;
     * reading it before assignment throws.
     */
    lateinit var imageView: ImageView
}
