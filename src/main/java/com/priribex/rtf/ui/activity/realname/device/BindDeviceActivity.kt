/*
 * Binds a terminal by its serial number, typed or scanned, and sends the user through a face check
 * before binding. Tapping add asks for confirmation, then asks the view model for a face token. A
 * LIVETYPE "0" response on channel "tev" opens the native recognition screen with the serial. A
 * LIVETYPE "1" response on channel "tencent" parses the token as JSON, opens a web page at its url
 * and keeps its orderNo. A later "send_face_order_no" event sends the channel, order number and
 * serial to fetch the result, while any "real_name_status" event closes the screen.
 */
package com.priribex.rtf.ui.activity.realname.device

import android.Manifest
import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.R
import com.priribex.rtf.bean.FaceRecognitionBean
import com.priribex.rtf.databinding.ActivityBindDeviceBinding
import com.priribex.rtf.ui.activity.FaceWebActivity
import com.priribex.rtf.ui.activity.facerecognition.FaceRecognitionActivity
import com.priribex.rtf.ui.activity.realname.AuthResultActivity
import com.priribex.rtf.ui.activity.scan.ScanActivity
import org.json.JSONObject
import java.io.Serializable

//绑定设备（顺便做一下实名认证）
class BindDeviceActivity : BaseActivity<BindDeviceViewModel, ActivityBindDeviceBinding>() {

    /**
     * Overwritten by every token response, and read when the order-number event arrives; only the
     * "tencent" value leads to a result query.
     */
    private var mChannelId: String? = null
    /**
     * Set only in the tencent branch and reset to null when parsing fails; the order-number
     * observer checks it with hasNull before it queries.
     */
    private var mOrderNo: String? = null

    companion object {
        /**
         * Both ids are compared as exact strings against CHANNELID from the token response.
         */
        private const val TEV = "tev"
        private const val TENCENT = "tencent"
    }

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_device
    }

    override fun init() {
        //人脸识别结束完成回调
        LiveEventBus.get("real_name_status", String::class.java).observe(this) {
            // The payload is ignored, so any value posted on this key finishes the screen.
            finish()
        }

        //腾讯sdk人脸识别结束完成回调
        LiveEventBus.get("send_face_order_no").observe(this) { _ ->
            if (!hasNull(mChannelId) && !hasNull(mOrderNo)) {
                // The event payload is ignored, and the serial is re-read from the text field, so
                // editing the field after the check has started changes what is sent.
                if (mChannelId == TENCENT) {
                    mViewModel.queryFaceResult(mChannelId, mOrderNo, mBinding.etTermphyno.text.toString())
                }
            }
        }

        mViewModel.queryCheckTokenEvent.observe(this) {
            it?.let { bean ->
                mChannelId = bean.CHANNELID
                // Any other LIVETYPE, or a channel that doesn't match its branch, falls through
                // silently with no message to the user.
                if (bean.LIVETYPE == "0") {
                    //TEV
                    if (bean.CHANNELID == TEV) {
                        startActivity(
                            Intent(
                                this,
                                FaceRecognitionActivity::class.java
                            ).putExtra("device_sn", mBinding.etTermphyno.text.toString())
                        )
                    }
                } else if (bean.LIVETYPE == "1") {
                    if (bean.CHANNELID == TENCENT) {
                        try {
                            // A null TOKEN gives a null jsonObject, so no page opens and mOrderNo
                            // becomes null without a toast.
                            val jsonObject = bean.TOKEN?.let { JSONObject(it) }
                            // The page is requested before orderNo is read, so a token with a url
                            // but no orderNo still opens the page even though the catch clears the
                            // order number.
                            jsonObject?.getString("url")?.let { url ->
                                startFaceWebActivity(url)
                            }
                            // getString throws if "url" or "orderNo" is absent. That is caught
                            // below, which clears mOrderNo and tells the user.
                            mOrderNo = jsonObject?.getString("orderNo")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mOrderNo = null
                            toast("人脸认证信息获取失败，请重试")
                        }
                    }
                }
            }
        }

        mViewModel.queryFaceResultEvent.observe(this) {
            // The view model sets isSuccess to true in its result callback and to false in its
            // error callback.
            if (it.isSuccess) {
                startAuthResultActivity()
            } else {
                DialogUtil.showCommonDialog(
                    this,
                    it.errorString ?: "人脸识别失败!",
                    showDetailText = false,
                    isAddListener = true
                )
            }
        }

        mBinding.run {
            titleView.init(this@BindDeviceActivity, "我的终端")
            // All three permissions must be granted; if any is denied, nothing happens and no
            // message is shown.
            ivScan.clickDelay {
                PermissionX.init(this@BindDeviceActivity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // Request code 100 is the value onActivityResult matches to read the
                            // scan result.
                            startActivityForResult(
                                Intent(
                                    this@BindDeviceActivity,
                                    ScanActivity::class.java
                                ), 100
                            )
                        }
                    }
            }

            btnAdd.clickDelay {
                if (hasNull(mBinding.etTermphyno.text.toString())) {
                    toast("请输入设备TUSN号")
                    return@clickDelay
                }
                // The listener reads the field again, so the serial sent is whatever the field
                // holds when the user confirms, not when it was checked.
                DialogUtil.showCommonDialog(
                    this@BindDeviceActivity,
                    "是否绑定该终端？",
                    listener = {
                        mViewModel.queryCheckToken(mBinding.etTermphyno.text.toString())
                    }
                )
            }
        }
    }

    private fun startFaceWebActivity(url: String) {
        // If either permission is denied, the page doesn't open, but mOrderNo has still been set
        // by the caller.
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    startActivity(
                        Intent(
                            this,
                            FaceWebActivity::class.java
                        )
                            .putExtra("title", "人脸认证")
                            .putExtra("url", url)
                            .putExtra("isUseData", false)
                    )
                }
            }
    }

    private fun startAuthResultActivity() {
        // The stored "0" is written before the result screen starts.
        SharedPrefsUtil.getInstance().putValue("sp_authState", "0")

        startActivity(
            Intent(
                this@BindDeviceActivity,
                AuthResultActivity::class.java
            ).putExtra("authInfo", FaceRecognitionBean().apply {
                isSuccess = true
                errorString = "恭喜您，人脸识别认证成功！"
            } as Serializable)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan leaves the field unchanged; a missing "scanInfo" extra passes null
        // straight to setText.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val scanInfo = data?.getStringExtra("scanInfo")
            mBinding.etTermphyno.setText(scanInfo)
        }
    }
}
