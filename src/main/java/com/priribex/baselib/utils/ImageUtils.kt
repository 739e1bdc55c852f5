package com.priribex.baselib.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

/** 保存图片到相册目录，返回提示文字 */
fun saveImageToGallery(ctx: Context, bmp: Bitmap, name: String): String = try {
    val dir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: ctx.filesDir
    val file = File(dir, "${name}_${System.currentTimeMillis()}.jpg")
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    MediaScannerConnection.scanFile(ctx, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
    "图片已保存到相册"
} catch (e: Exception) {
    "保存失败"
}
