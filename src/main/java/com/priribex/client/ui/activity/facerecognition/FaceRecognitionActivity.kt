/*
 * Runs liveness-based face verification. The submit button asks for camera and storage
 * permissions, then opens the liveness screen with request code 109. On an OK result, four
 * captured images are uploaded through the view model. Each upload result raises a counter, and
 * the fourth triggers identification with that upload's URL and the device SN. The identification
 * result opens AuthResultActivity. A "real_name_status" bus event closes this screen.
 */
package com.priribex.client.ui.activity.facerecognition

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.sensetime.liveness.motion.ImageManager
import com.sensetime.liveness.motion.MotionLivenessActivity
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.R
import com.priribex.client.databinding.ActivityFaceRecognitionBinding
import com.priribex.client.ui.activity.realname.AuthResultActivity

/*
* 人脸识别
* */
class FaceRecognitionActivity : BaseActivity<FaceRecognitionViewModel,ActivityFaceRecognitionBinding>(){

	/**
	 * Read lazily from the "device_sn" extra; it stays null if the extra is absent and is passed
	 * on unchanged.
	 */
	private val deviceSN: String? by lazy {
		intent.getStringExtra("device_sn")
	}

	override fun getReplaceView(): View = mBinding.llMain

	/**
	 * Reset to 0 in onActivityResult before each batch, so a second liveness run counts from zero
	 * again.
	 */
	private var upLoadNumCount = 0 //一次性上传需要知道上传了几张

	override fun init() {
		// Any value posted on this channel finishes the screen; the payload is ignored.
		LiveEventBus.get("real_name_status",String::class.java).observe(this){
			this@FaceRecognitionActivity.finish()
		}

		//图片上传成功，上传4张图片了
		mViewModel.uploadImageData.observe(this) {
			upLoadNumCount++
			if(upLoadNumCount  == 4 ){
				mViewModel.imageIdentification(it.fileUrl,deviceSN)
			}
		}

		//图片识别
		mViewModel.imageIdentificationData.observe(this) {
			if (it.isSuccess) {
				// Marks the auth state as "0" only on success; a failure leaves the stored value
				// untouched.
				SharedPrefsUtil.getInstance().putValue("sp_authState","0")
			}
			// Opened on both success and failure, so the result screen decides what to show from
			// the bean passed as "authInfo".
			startActivity(Intent(this@FaceRecognitionActivity, AuthResultActivity::class.java)
				.putExtra("authInfo",it))
		}

		mBinding.run {
			titleView.init(this@FaceRecognitionActivity,"人脸识别")
			btnCommit.clickDelay {
				PermissionX.init(this@FaceRecognitionActivity)
					.permissions(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.request { allGranted, _, _ ->
						if (allGranted) {
							// The request code 109 must match the branch in onActivityResult, or
							// the images are never uploaded.
							startActivityForResult(Intent(this@FaceRecognitionActivity, MotionLivenessActivity::class.java).putExtra(
								"app_name",getString(R.string.checkVerName)),109)

						}
					}
			}
		}

	}

	override fun getLayoutId(): Int = R.layout.activity_face_recognition

	/**
	 * imageBest                  最优图
	 * imageAction1[2/3]          动作图
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if(resultCode == Activity.RESULT_OK ){
			when (requestCode) {
				109 -> {
					//上传四张图片
					val strings = arrayOf("RealNameAuth_ImageBest", "RealNameAuth_ImageAction1", "RealNameAuth_ImageAction2", "RealNameAuth_ImageAction3")
					// Copied into an ArrayList and indexed 0 to 3, so the liveness result must
					// hold at least four images.
					val listImage = ArrayList(ImageManager.getInstance().getImageResult())
					upLoadNumCount = 0
					// Pairs image i with strings[i]: index 0 is uploaded as the best image and
					// indexes 1 to 3 as the action images.
					for (i in 0 until 4) {
						//获取图片路径
						mViewModel.uploadImage(listImage[i], ImageView(this), strings[i])
					}
				}
			}
		}
	}
}
