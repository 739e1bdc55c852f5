/*
 * Binds a payment terminal to the user after face verification. The terminal's TUSN number is
 * typed in or scanned, and confirming it sends a token check through the view model. The check
 * result chooses the next step: a stop dialog, native TEV face recognition, or a Tencent web face
 * page. For Tencent, the channel and order number are kept here until an event-bus message
 * triggers the result query, and a successful result opens the auth result page. Returning from
 * settlement-card linking repeats the token check.
 */
package com.priribex.client.ui.activity.realname.device

import android.Manifest
import android.app.Activity
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.bean.FaceRecognitionBean
import com.priribex.client.databinding.ActivityBindDeviceBinding
import com.priribex.client.ui.activity.FaceWebActivity
import com.priribex.client.ui.activity.facerecognition.FaceRecognitionActivity
import com.priribex.client.ui.activity.realname.AuthResultActivity
import com.priribex.client.ui.activity.report.RelatedSettlementCardActivity
import com.priribex.client.ui.activity.scan.ScanActivity

import org.json.JSONObject

class BindDeviceActivity : BaseActivity<BindDeviceViewModel, ActivityBindDeviceBinding>() {
    private val activity = this

    companion object {
        private const val TENCENT = "tencent" // 腾讯
        private const val TEV = "tev" // TEV
    }

    /**
     * Channel from the last token check that got past the over-5 case. Read later when the
     * face-order event arrives.
     */
    private var mChannelId: String? = null
    /**
     * Order number parsed from the Tencent token JSON. A face result query is sent only when both
     * this and mChannelId pass hasNull.
     */
    private var mOrderNo: String? = null

    override fun getReplaceView() = mBinding.llMain

    override fun getLayoutId() = R.layout.activity_bind_device

    override fun init() {
        // Any real-name status post closes this screen, whatever its payload.
        LiveEventBus.get("real_name_status", String::class.java)
            .observe(activity) {
                finish()
            }

        // Posted after the web face flow. Only the Tencent channel queries the result, using the
        // stored ids and the current field text.
        LiveEventBus.get<String>("send_face_order_no").observe(activity) {
            if (!hasNull(mChannelId) && !hasNull(mOrderNo)) {
                if (mChannelId == TENCENT) {
                    mViewModel.queryFaceResult(mChannelId, mOrderNo,
                        mBinding.etTermphyno.text.toString().trim())
                }
            }
        }

        mViewModel.apply {
            // A non-null card list opens the card-linking screen as type 2. That screen's OK
            // result reruns the token check through relatedCardLauncher.
            channelSettleCardEvent.observe(activity) { bean ->
                if (bean != null && bean.channelSettleCardList != null) {
                    val intent =
                        Intent(activity, RelatedSettlementCardActivity::class.java)
                    intent.putExtra("key_data", bean)
                    intent.putExtra("key_type", 2)
                    relatedCardLauncher.launch(intent)
                }
            }

            queryCheckTokenEvent.observe(activity) {
                it ?: return@observe
                // "1" shows the message. Dismissing it posts the over-5 event and closes the
                // screen, and mChannelId is not updated.
                if (it.ISOVER5 == "1") {
                    DialogUtil.showCommonDialog(activity, it.MSG ?: "", false) {
                        LiveEventBus.get<String>("real_over_5_event_bus").post("")
                        finish()
                    }
                    return@observe
                }
                mChannelId = it.CHANNELID

                // "0" with TEV starts native recognition with the device number. "1" with Tencent
                // starts the web flow from TOKEN. Any other pair only stores the channel.
                if (it.LIVETYPE == "0") {
                    if (it.CHANNELID == TEV) { // TEV
                        startActivity(Intent(activity, FaceRecognitionActivity::class.java)
                            .putExtra("device_sn",
                                mBinding.etTermphyno.text.toString().trim()))
                    }
                } else if (it.LIVETYPE == "1") {
                    if (it.CHANNELID == TENCENT) { // 腾讯
                        try {
                            // TOKEN is parsed as a JSON object with "url" and "orderNo" keys.
                            // getString throws when a key is missing, and the catch below absorbs
                            // it. So a token without "url" never reaches the orderNo line.
                            val jsonObject = it.TOKEN?.let { token ->
                                JSONObject(token)
                            }
                            jsonObject?.let { obj ->
                                obj.getString("url")?.let { u ->
                                    startFaceWebActivity(u)
                                }
                            }
                            mOrderNo = jsonObject?.getString("orderNo")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            queryFaceResultEvent.observe(activity) {
                // A failure with a null errorString shows a generic failure message instead.
                if (it.isSuccess) startAuthResultActivity()
                else DialogUtil.showCommonDialog(activity, it.errorString ?: "人脸识别失败!", false, true)
            }
        }

        mBinding.apply {
            titleView.init(activity, "我的终端")

            // Scanning needs the camera permission. The scanned value comes back through
            // onActivityResult with request code 100.
            clickDelay(ivScan) {
                PermissionX.init(activity).permissions(Manifest.permission.CAMERA)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            startActivityForResult(Intent(activity, ScanActivity::class.java),
                                100)
                        } else {
                            toast("请开启相机权限")
                        }
                    }
            }

            clickDelay(btnAdd) {
                // Blank or whitespace-only input is rejected before the dialog. The trimmed text
                // is what the query receives.
                if (hasNull(etTermphyno.text.toString().trim())) {
                    toast("请输入设备TUSN号")
                    return@clickDelay
                }
                DialogUtil.showCommonDialog(activity, "是否绑定该终端？") {
                    mViewModel.queryCheckToken(etTermphyno.text.toString().trim())
                }
            }
        }
    }

    // 去人脸
    private fun startFaceWebActivity(url: String) {
        // Both the microphone and the camera must be granted. If either is refused, nothing opens
        // and no message is shown.
        PermissionX.init(activity).permissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA).request { allGranted, _, _ ->
            if (allGranted) {
                startActivity(Intent(activity, FaceWebActivity::class.java)
                    .putExtra("title", "人脸认证")
                    .putExtra("url", url)
                    .putExtra("isUseData", false))
            }
        }
    }

    // 去认证结果页
    private fun startAuthResultActivity() {
        // Stores "0" under sp_authState before the result page opens.
        SharedPrefsUtil.getInstance().putValue("sp_authState", "0")

        val intent = Intent(activity, AuthResultActivity::class.java)
        val faceRecognitionBean = FaceRecognitionBean().apply {
            isSuccess = true
            errorString = "恭喜您，人脸识别认证成功！"
        }
        intent.putExtra("authInfo", faceRecognitionBean)
        startActivity(intent)
    }

    // 关联结算卡后回调
    private val relatedCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            mViewModel.queryCheckToken(mBinding.etTermphyno.text.toString().trim())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 matches the scan request. A missing scanInfo extra is null, and setText(null)
        // clears the field.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val scanInfo = data?.getStringExtra("scanInfo")
            mBinding.etTermphyno.setText(scanInfo)
        }
    }
}
