package com.priribex.client

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Waits for a shown dialog with [message] and presses its confirm button. */
internal fun confirmDialog(message: String) {
    var dialog: Dialog? = null
    waitUntil {
        dialog = ShadowDialog.getLatestDialog()?.takeIf {
            it.isShowing && it.findViewById<TextView?>(R.id.tv_message)?.text?.toString() == message
        }
        dialog != null
    }
    dialog!!.findViewById<View>(R.id.tv_right).performClick()
}

/** Lays a list out at a phone's size and gives the texts of each row. */
internal fun RecyclerView.rows(): List<List<String>> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { texts(getChildAt(it)) }
}

private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A picture of a QR code holding [text] (UTF-8), as a phone's screen or a printed card shows it. */
internal fun qrPicture(text: String, file: File = File.createTempFile("code", ".png")): File {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
    val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
        image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
    }
    ImageIO.write(image, "png", file)
    return file
}
