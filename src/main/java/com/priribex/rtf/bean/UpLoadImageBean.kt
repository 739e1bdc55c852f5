/*
 * Mutable holder for one image upload's local path, result URL, progress, finish flag and view.
 */
package com.priribex.rtf.bean

import android.widget.ImageView

class UpLoadImageBean {
    var fileUrl: String? = null
    var filePath: String = ""
    var position = 0
    var progress = 0.0
    var isFinish = false
    var imageView: ImageView? = null

    var isFront = true
}
