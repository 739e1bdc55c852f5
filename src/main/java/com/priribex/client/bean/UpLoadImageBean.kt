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

    // upload progress (percent), its end, and which side of the ID card it is (rtf screens)
    var progress = 0.0
    var isFinish = false
    var isFront = true
}
