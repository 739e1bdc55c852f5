/*
 * Stands in for the device's media store (the gallery), which does not run under Robolectric.
 * Each image the app inserts becomes a file in [dir], written through openFile. A test registers it
 * under MediaStore.AUTHORITY where the job saves a picture.
 */
package stub.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

class Gallery : ContentProvider() {

    val dir by lazy { File(context!!.cacheDir, "gallery").apply { mkdirs() } }
    private val names = mutableListOf<String>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        names += (values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "Image") + ".jpg"
        return ContentUris.withAppendedId(uri, names.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (file(uri).delete()) 1 else 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null

    override fun getType(uri: Uri) = "image/jpeg"

    private fun file(uri: Uri) = File(dir, names[ContentUris.parseId(uri).toInt() - 1])
}
