/*
 * Lets the user type or scan a terminal serial number, confirm the binding, query its channel
 * through DeviceChannelViewModel and then open MerchantSettlementActivity. The scan button asks
 * for camera permission and starts ScanActivity under request code 100. onActivityResult copies
 * the scanned text into the same field that the bind button reads. The channel result comes back
 * through the view model's event, which init observes before any click can start a query.
 */
package com.priribex.client.ui.activity.realname.deviceChannel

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
import com.priribex.client.databinding.ActivityDeviceChannelBinding
import com.priribex.client.ui.activity.realname.MerchantSettlementActivity
import com.priribex.client.ui.activity.scan.ScanActivity

class DeviceChannelActivity : BaseActivity<DeviceChannelViewModel, ActivityDeviceChannelBinding>() {
    override fun getLayoutId() = R.layout.activity_device_channel

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun init() {
        // Runs once for each successful query. The sn is read from the field when the result
        // arrives, not when bind was pressed, so an edit made in between changes what is
        // forwarded.
        mViewModel.queryDeviceChannelEvent.observe(this) {
            val intent = Intent(this, MerchantSettlementActivity::class.java)
            // Forward the incoming extras together with the channel and serial number
            startActivity(intent.putExtras(this@DeviceChannelActivity.intent.apply {
                // Because of apply, channelId and sn are also written into this activity's own
                // intent before its extras are copied.
                putExtra("channelId", it.CHANNELID)
                putExtra("sn", mBinding.etTermphyno.text.toString().trim())
            }))
        }
        with(mBinding) {
            titleView.init(this@DeviceChannelActivity, "绑定终端")
            ivScan.clickDelay {
                PermissionX.init(this@DeviceChannelActivity)
                    .permissions(Manifest.permission.CAMERA)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // Request code 100 must match the check in onActivityResult, or the
                            // scanned text is ignored.
                            startActivityForResult(
                                Intent(
                                    this@DeviceChannelActivity,
                                    ScanActivity::class.java
                                ), 100
                            )
                        } else {
                            toast("请开启相机权限")
                        }
                    }
            }
            btnAdd.clickDelay {
                // Trimmed input that hasNull flags stops here with a toast, before any dialog or
                // request.
                if (etTermphyno.text.toString().trim().hasNull()) {
                    toast("请输入设备TUSN号")
                    return@clickDelay
                }
                // The query is sent only from the dialog's confirm callback.
                DialogUtil.showCommonDialog(this@DeviceChannelActivity, "是否绑定该终端？") {
                    mViewModel.queryDeviceChannel(etTermphyno.text.toString().trim())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // With no data or no scanInfo extra, stringExtra is null and the field is emptied.
            val stringExtra = data?.getStringExtra("scanInfo")
            mBinding.etTermphyno.setText(stringExtra)
        }
    }
}
