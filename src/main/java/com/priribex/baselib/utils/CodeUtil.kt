/*
 * Renders a QR code into a bitmap, with an optional logo drawn in the centre.
 */
package com.priribex.baselib.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object CodeUtil {

    /** 生成二维码图片，logo不为空时画在中间；内容为空或失败时返回null */
    @JvmStatic
    fun createImage(content: String?, w: Int, h: Int, logo: Bitmap?): Bitmap? {
        if (content.isNullOrEmpty() || w <= 0 || h <= 0) return null
        return try {
            // MARGIN 1 keeps the quiet zone at one module; the matrix is sized w by h as
            // requested.
            val matrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, w, h,
                mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1)
            )
            // Row-major fill: index i maps to x = i % w, y = i / w, so with w = 200, i = 401 is
            // pixel (1, 2).
            val pixels = IntArray(w * h) { if (matrix[it % w, it / w]) Color.BLACK else Color.WHITE }
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, w, 0, 0, w, h) }
            if (logo != null) {
                // The logo is a square one fifth of the width, centred; with w = h = 500 it covers
                // 200..300 on both axes.
                val size = w / 5
                val left = (w - size) / 2
                val top = (h - size) / 2
                Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
            }
            bitmap
        } catch (e: Exception) {
            null
        }
    }
}
