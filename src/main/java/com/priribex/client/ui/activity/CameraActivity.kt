/*
 * Pressing the choose button opens a gallery picker limited to one image. The first result's path
 * goes to savePicture, which copies the file inside startIoWork and passes the copy's success flag
 * to the second lambda. On success the activity sets RESULT_OK and finishes. On failure it shows a
 * toast and stays open for another pick.
 */
package com.priribex.client.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.GlideEngine
import com.priribex.baselib.utils.SandboxFileEngine
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.databinding.ActivityCameraBinding
import java.io.File
import java.io.FileInputStream

/**
 * 证件照片：从相册选一张照片，存到调用方给的outputFilePath，带着调用方的contentType返回RESULT_OK。
 * 调用方的标题（title）显示在标题栏；nativeEnable、nativeEnableManual（相机的本地质量检测）这里没有相机，不用。
 */
class CameraActivity : BaseActivity<CommonViewModel, ActivityCameraBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_camera

    override fun getReplaceView(): View? = null

    override fun init() {
        mBinding.titleView.init(this, intent.getStringExtra("title") ?: "证件照片")
        mBinding.btnChoose.clickDelay {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(SandboxFileEngine.create())
                .setMaxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // An empty result or a null availablePath does nothing and leaves the
                        // screen open.
                        result.getOrNull(0)?.availablePath?.let { savePicture(it) }
                    }

                    // Cancelling leaves the screen open with no result set.
                    override fun onCancel() {}
                })
        }
    }

    private fun savePicture(path: String) {
        // Without an output path, the pick is dropped silently and no result is set.
        val output = intent.getStringExtra("outputFilePath") ?: return
        startIoWork({
            runCatching {
                // content: URIs are opened through the ContentResolver, and anything else is read
                // as a file path. A null stream makes input!! throw, which runCatching turns into
                // false.
                val input = if (PictureMimeType.isContent(path)) contentResolver.openInputStream(Uri.parse(path))
                else FileInputStream(path)
                // Overwrites any existing file at output and closes both streams. A missing parent
                // directory makes the copy fail here and return false.
                input!!.use { from -> File(output).outputStream().use { from.copyTo(it) } }
            }.isSuccess
        }) { saved ->
            if (!saved) {
                toast("照片读取失败，请重新选择")
                return@startIoWork
            }
            setResult(RESULT_OK, Intent().putExtra("contentType", intent.getStringExtra("contentType")))
            finish()
        }
    }
}
