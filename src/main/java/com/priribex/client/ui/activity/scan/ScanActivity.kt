/*
 * Runs a camera QR scan screen that returns the first readable result to its caller. The caller
 * may pass KEY_TYPE to show the pay section and KEY_TITLE to set the heading. init wires the title
 * bar and the scanner delegate, while onStart and onStop open and close the camera each time the
 * screen becomes visible or hidden. A picked gallery image is handed to the same scanner view for
 * decoding. A result that hasNull does not flag is sent back under SCAN_INFO with RESULT_OK before
 * the activity finishes.
 */
package com.priribex.client.ui.activity.scan

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.GlideEngine
import com.priribex.baselib.utils.ImageCompressEngine
import com.priribex.baselib.utils.SandboxFileEngine
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.base.CommonViewModel
import com.priribex.client.databinding.ActivityScanBinding
import com.priribex.client.view.TitleView
import extension.visibleOrGone

class ScanActivity : BaseActivity<CommonViewModel, ActivityScanBinding>() {


    companion object {
        /**
         * Intent extra holding the screen mode; when it is absent init reads -1, which matches no
         * mode, so the pay section keeps its layout default.
         */
        const val KEY_TYPE = "key_type"

        /**
         * 只扫码付款
         */
        const val TYPE_SCAN_COLLECTION = 1

        /**
         * Result extra key under which the scanned text is returned to the caller.
         */
        const val SCAN_INFO = "scanInfo"

        const val KEY_TITLE = "key_title"

    }

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun getLayoutId(): Int = R.layout.activity_scan


    override fun onStart() {
        super.onStart()
        mBinding.mZxingView.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        mBinding.mZxingView.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        super.onStop()
        // Releasing the camera on every stop pairs with onStart, so leaving for the gallery and
        // coming back restarts preview and recognition.
        mBinding.mZxingView.stopCamera()
    }

    override fun init() {

        val intent = intent
        val type = intent.getIntExtra(KEY_TYPE, -1)

        mBinding.apply {

            if (type == TYPE_SCAN_COLLECTION) {
                mBinding.llPay.visibleOrGone(true)
            }

            val title = intent.getStringExtra(KEY_TITLE)

            mBinding.titleView.apply {
                init(this@ScanActivity, title ?: "扫一扫")
                setTvRightText("相册")
                setRightClick(object : TitleView.ITitleRightClick {
                    override fun onTitleRightClick(
                        rightText: TextView?,
                        rightImg: ImageView?
                    ) {
                        selectImage()
                    }
                })
            }


            mZxingView.setDelegate(object : QRCodeView.Delegate {
                override fun onScanQRCodeSuccess(result: String?) {


                    // Only a result that hasNull does not flag stops recognition and is returned;
                    // otherwise scanning keeps running and the user is told nothing was read.
                    if (!result.hasNull()) {
                        mZxingView.stopSpot()

                        setResult(RESULT_OK, Intent().putExtra(SCAN_INFO, result))

                        finish()
                    } else {
                        toast("未识别到内容")
                    }


                }

                override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                }

                // If the camera cannot be opened the screen closes without setting a result, so
                // the caller receives no SCAN_INFO extra.
                override fun onScanQRCodeOpenCameraError() {
                    mZxingView.stopSpot()
                    finish()
                }
            })
        }

    }

    private fun selectImage() {

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine.create())
            .setSandboxFileEngine(SandboxFileEngine.create())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {

                    // Only the first selected item is used, matching the one-image limit; an empty
                    // list or a missing availablePath does nothing.
                    result.getOrNull(0)?.apply {

                        this.availablePath?.let { mBinding.mZxingView.decodeQRCode(it) }
                    }

                }

                override fun onCancel() {
                }
            })
    }
}
