/*
 * Runs the liveness face check. Once camera and storage permissions are granted, it opens the
 * liveness screen. It then uploads the four captured images and submits one uploaded URL for
 * verification. Each upload success posted by the view model raises upLoadNumCount, and the fourth
 * success triggers imageIdentification. Success or failure, the verification result opens
 * AuthResultActivity, and a real_name_status event closes this screen.
 */
package com.priribex.rtf.ui.activity.facerecognition

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.sensetime.liveness.motion.ImageManager
import com.sensetime.liveness.motion.MotionLivenessActivity
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityFaceRecognitionBinding
import com.priribex.rtf.ui.activity.realname.AuthResultActivity
import java.io.Serializable

/**
 * 功能描述：人脸识别
 */
class FaceRecognitionActivity :
    BaseActivity<FaceRecognitionViewModel, ActivityFaceRecognitionBinding>() {

    /**
     * Read lazily from the launching intent on first use; it is null when the extra is absent and
     * is then sent as a null SN.
     */
    private val deviceSN: String? by lazy { intent.getStringExtra("device_sn") }

    /**
     * 已上传成功的图片数量
     */
    private var upLoadNumCount = 0

    override fun init() {
        LiveEventBus.get("real_name_status", String::class.java).observe(this) {
            finish()
        }

        // A failed upload never posts here, so the count stops short of four and verification is
        // not started.
        mViewModel.uploadImageData.observe(this) {
            //上传图片-成功
            upLoadNumCount++
            if (upLoadNumCount == 4) {
                mViewModel.imageIdentification(it.fileUrl, deviceSN)
            }
        }

        mViewModel.imageIdentificationData.observe(this) {
            if (it.isSuccess) {
                // Recorded only on success; the result screen opens in both cases and receives the
                // whole bean, which must be Serializable for the cast to succeed.
                SharedPrefsUtil.getInstance().putValue("sp_authState", "0")
            }
            startActivity(
                Intent(
                    this,
                    AuthResultActivity::class.java
                ).putExtra("authInfo", it as Serializable)
            )
        }

        mBinding.let {
            it.titleView.init(this, "人脸识别")
            // If any of the three permissions is refused, the request callback launches nothing.
            it.btnCommit.clickDelay {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).request { allGranted, _, _ ->
                        if (allGranted) {
                            // Request code 109 ties this launch to the matching branch in
                            // onActivityResult.
                            startActivityForResult(
                                Intent(
                                    this,
                                    MotionLivenessActivity::class.java
                                ).putExtra("app_name", getString(R.string.checkVerName)),
                                109
                            )
                        }
                    }
            }
        }
    }

    override fun getReplaceView(): View = mBinding.llMain

    override fun getLayoutId(): Int = R.layout.activity_face_recognition

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request 109 is handled; cancelled or other results are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                109 -> { //获取视频流最优照片和动作照片
                    //开始上传图片到OSS
                    val stringArray = arrayOf(
                        "RealNameAuth_ImageBest",
                        "RealNameAuth_ImageAction1",
                        "RealNameAuth_ImageAction2",
                        "RealNameAuth_ImageAction3",
                    )
                    // Copied into a new list; it must hold at least four images, since indexes 0
                    // to 3 are read below, paired in order with the four folder prefixes.
                    val imageResult = ArrayList(ImageManager.getInstance().imageResult)
                    val akid = SharedPrefsUtil.getInstance()
                        .getStringValue("sp_oss_akid")
                    val akpasswd = SharedPrefsUtil.getInstance()
                        .getStringValue("sp_oss_akpasswd")
                    if (hasNull(akid) && hasNull(akpasswd)) {
                        toast("oss信息为空，请退出APP重新登录")
                        return
                    }
                    // The dialog stays up until the view model dismisses it, either on an upload
                    // failure or when verification answers.
                    showDialogProgress()
                    // Reset before the loop so a repeated capture counts its own four uploads from
                    // zero.
                    upLoadNumCount = 0
                    for (index in 0 until 4) {
                        mViewModel.uploadImage(
                            this,
                            akid,
                            akpasswd,
                            null,
                            stringArray[index],
                            imageResult[index],
                            index
                        )
                    }
                }
                else -> {}
            }
            else -> {}
        }
    }
}
