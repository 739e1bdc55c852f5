package com.priribex.baselib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

object FileUtil {

    @JvmStatic
    fun readFile(file: File): ByteArray = file.readBytes()

    /** 逐步降低JPEG质量，直到不超过maxBytes（质量最低到10） */
    @JvmStatic
    fun compressByQualityBytes(bmp: Bitmap, maxBytes: Int, recycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        var quality = 100
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10
            out.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        if (recycle && !bmp.isRecycled) bmp.recycle()
        return out.toByteArray()
    }

    @JvmStatic
    fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options =
        BitmapFactory.Options().apply {
            inPurgeable = true
            this.inSampleSize = inSampleSize
        }
}
