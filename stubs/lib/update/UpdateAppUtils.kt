/*
 * Stand-in for UpdateAppUtils (update.UpdateAppUtils), which no registry serves. update() shows a
 * plain dialog with the title and content over the activity in front: "立即更新" opens the download
 * address with the system (there is no in-app download here), "暂不更新" (absent when the update is
 * forced) calls the cancel listener. The callers give no context, and the activity in front has
 * already resumed by the first call, so it is read from the process's activity records.
 */
package update

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import listener.OnBtnClickListener
import model.UiConfig
import model.UpdateConfig

class UpdateAppUtils private constructor() {
    private var apkUrl = ""
    private var updateConfig = UpdateConfig()
    private var title = ""
    private var content = ""
    private var cancelListener: OnBtnClickListener? = null

    fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }

    fun updateConfig(config: UpdateConfig) = apply { updateConfig = config }

    /** One plain dialog here, whatever the look asked for. */
    fun uiConfig(config: UiConfig) = this

    fun updateTitle(title: String) = apply { this.title = title }

    fun updateContent(content: String) = apply { this.content = content }

    fun setCancelBtnClickListener(listener: OnBtnClickListener) = apply { cancelListener = listener }

    fun update() {
        val activity = resumedActivity() ?: return
        val force = updateConfig.isForce
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(!force)
            .setOnCancelListener { cancelListener?.onClick() }
            .setPositiveButton("立即更新", null)
            .apply { if (!force) setNegativeButton("暂不更新", null) }
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "没有可以打开下载地址的应用", Toast.LENGTH_SHORT).show()
            }
            if (!force) dialog.dismiss()
        }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener {
            if (cancelListener?.onClick() != true) dialog.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance() = UpdateAppUtils()

        /** The activity that is resumed and not finishing, from ActivityThread's records; null if none. */
        private fun resumedActivity(): Activity? = try {
            val threadClass = Class.forName("android.app.ActivityThread")
            val thread = threadClass.getMethod("currentActivityThread").invoke(null)
            val records = threadClass.getDeclaredField("mActivities").apply { isAccessible = true }.get(thread) as Map<*, *>
            records.values.filterNotNull().firstNotNullOfOrNull { record ->
                val paused = record.javaClass.getDeclaredField("paused").apply { isAccessible = true }.get(record) as Boolean
                val activity = record.javaClass.getDeclaredField("activity").apply { isAccessible = true }.get(record) as Activity?
                activity?.takeIf { !paused && !it.isFinishing }
            }
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
