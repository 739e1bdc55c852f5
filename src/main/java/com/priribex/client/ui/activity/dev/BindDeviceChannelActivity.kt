/*
 * Lets the user bind a terminal by entering or scanning its serial number, then looking up its
 * channel. Tapping scan asks for camera permission and opens ScanActivity with request code 100.
 * The scanned text comes back through onActivityResult into the input field. Tapping add checks
 * the field, asks for confirmation and starts the view-model query. When queryDeviceChannelEvent
 * delivers a result, the observer opens AddDevActivity with the channel id, the serial number and
 * every extra this screen was started with.
 */
package com.priribex.client.ui.activity.dev

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.databinding.ActivityBindDeviceChannelBinding
import com.priribex.client.ui.activity.scan.ScanActivity

/**
 * 绑定终端
 */
class BindDeviceChannelActivity : BaseActivity<BindDeviceChannelViewModel, ActivityBindDeviceChannelBinding>() {
    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun init() {
        // Runs whenever the view model posts a channel bean, which only happens after a confirmed
        // add with a non-null result.
        mViewModel.queryDeviceChannelEvent.observe(this) {
            val intent = Intent(this, AddDevActivity::class.java)
            // Extras are added to this screen's own intent and passed on together with the ones it was started with
            this.intent.putExtra("channelId", it.CHANNELID)
            // The serial number is read from the field again when the result arrives, so an edit
            // made while the request is pending is what gets passed on.
            this.intent.putExtra("sn", mBinding.etTermphyno.text.toString().trim())
            // putExtras copies every extra of this screen's intent, including the two just added,
            // into the new intent.
            startActivity(intent.putExtras(this.intent))
        }

        mBinding.titleView.init(this, "绑定终端")
        mBinding.ivScan.clickDelay {
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Request code 100 must match the check in onActivityResult, or the scan
                        // result is ignored.
                        startActivityForResult(Intent(this, ScanActivity::class.java), 100)
                    } else {
                        toast("请开启相机权限")
                    }
                }
        }
        mBinding.btnAdd.clickDelay {
            // The text is trimmed here and again when sent, so leading or trailing spaces never
            // reach the query.
            if (mBinding.etTermphyno.text.toString().trim().hasNull()) {
                toast("请输入设备TUSN号")
                return@clickDelay
            }
            // The query is sent only if the user confirms the dialog.
            DialogUtil.showCommonDialog(this, "是否绑定该终端？") {
                mViewModel.queryDeviceChannel(mBinding.etTermphyno.text.toString().trim())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_device_channel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan leaves the field unchanged; a result without scanInfo passes null to
        // setText.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mBinding.etTermphyno.setText(data?.getStringExtra("scanInfo"))
        }
    }
}
