package com.priribex.baselib.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/** 保存图片到系统相册，返回提示文字 */
fun saveImageToGallery(ctx: Context, bmp: Bitmap, name: String): String = try {
    MediaStore.Images.Media.insertImage(ctx.contentResolver, bmp, "${name}_${System.currentTimeMillis()}", null)!!
    "图片已保存到相册"
} catch (e: Exception) {
    "保存失败"
}
