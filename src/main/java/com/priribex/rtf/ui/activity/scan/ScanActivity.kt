/*
 * Runs a QR-code camera scan and hands the decoded text back to the calling activity under the
 * "scanInfo" extra with RESULT_OK, then closes. The camera starts in onStart and stops in onStop,
 * so scanning runs only while the screen is visible. If the camera fails to open, the screen also
 * closes.
 */
package com.priribex.rtf.ui.activity.scan

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.priribex.baselib.base.BaseActivity
import com.priribex.rtf.R
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.databinding.ActivityScanBinding

class ScanActivity: BaseActivity<CommonViewModel, ActivityScanBinding>() {
    override fun getReplaceView(): View = mBinding.mZxingView

    override fun onStart() {
        super.onStart()
        mBinding.mZxingView.startCamera()
        mBinding.mZxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        super.onStop()
        mBinding.mZxingView.stopCamera()
    }

    override fun init() {
        with(mBinding) {

            titleView.init(this@ScanActivity, "扫描")

            mZxingView.setDelegate(object : QRCodeView.Delegate {
                override fun onScanQRCodeSuccess(result: String?) {
                    mZxingView.stopSpot()

                    // The decoded string may be null and is passed through unchanged.
                    setResult(Activity.RESULT_OK, Intent().putExtra("scanInfo", result))
                    finish()
                }

                override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                }

                override fun onScanQRCodeOpenCameraError() {
                    mZxingView.stopSpot()

                    // No setResult call here, so the caller receives the default RESULT_CANCELED
                    // with no data.
                    finish()
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scan

}
