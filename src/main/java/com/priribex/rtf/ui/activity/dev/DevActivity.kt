/*
 * Shows the user's bound terminal, or a form to bind a new one by typed or scanned TUSN. Binding
 * runs as a chain: the confirm dialog calls bindDev, and its observer either shows success and
 * reloads via getDev, or stores the authentication URL in AUTHURL and opens FaceWebActivity. When
 * the "send_face_order_no" event arrives, the orderNo is parsed from that stored URL with
 * truncateUrlPage and uRLRequest. It is then sent to getAuthenticationResult together with the
 * current field text. AUTHURL is the only state shared across these steps, and it must be set
 * before the event is useful.
 */
package com.priribex.rtf.ui.activity.dev

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.R
import com.priribex.rtf.databinding.ActivityDevBinding
import com.priribex.rtf.ui.activity.FaceWebActivity
import com.priribex.rtf.ui.activity.scan.ScanActivity

import java.util.HashMap

/**
 * 终端
 */
class DevActivity : BaseActivity<DevViewModel, ActivityDevBinding>() {


    override fun getLayoutId() = R.layout.activity_dev

    override fun getReplaceView() = mBinding.llMain

    /**
     * Set only by a bindDev response that needs authentication. While it is null, the face-order
     * event is ignored.
     */
    private var AUTHURL: String? = null


    override fun init() {
        // 人脸认证完成后，用认证地址中的 orderNo 查询认证结果
        LiveEventBus.get<String>("send_face_order_no").observe(this, Observer {
            // For example, an AUTHURL of "h/a?orderNo=42&x=1" parses to {orderNo=42, x=1}, so "42"
            // is passed. If there is no orderNo key, null is passed. The second argument rereads
            // the field now, so it reflects any edits made since binding.
            AUTHURL?.let { it1 ->
                mViewModel.getAuthenticationResult(
                    uRLRequest(it1)["orderNo"],
                    mBinding.etTermphyno.text.toString()
                )
            }
        })

        mViewModel.apply {
            devLiveData.observe(this@DevActivity) {
                // Only the first list entry is displayed. A null or empty list switches back to
                // the add form.
                if (it != null && it.isNotEmpty()) {
                    mBinding.llAddDev.visibility = View.GONE
                    mBinding.llAddedDev.visibility = View.VISIBLE

                    mBinding.tvName.text = SharedPrefsUtil.getInstance().getStringValue("sp_name")

                    mBinding.tvDevName.text = it[0].TERMNAME
                    mBinding.tvTermphyno.text = it[0].TERMPHYNO
                    GlideUtils.loadImage(mBinding.ivIcon, it[0].SMALLIMAGEURL,
                        GlideUtils.getOptionsFixXY())
                } else {
                    mBinding.llAddDev.visibility = View.VISIBLE
                    mBinding.llAddedDev.visibility = View.GONE
                }
            }
            bindDev.observe(this@DevActivity) {
                // Only the exact string "0" skips face authentication. Any other value, including
                // null, goes to the authentication branch.
                if (it.NEEDAUTH == "0") {
                    DialogUtil.showCommonDialog(this@DevActivity, "绑定成功", false, true) {
                        mViewModel.getDev()
                    }
                } else {
                    AUTHURL = it.AUTHURL
                    // If either permission is denied, nothing happens and no message is shown.
                    PermissionX.init(this@DevActivity)
                        .permissions(Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                startActivity(
                                    Intent(this@DevActivity, FaceWebActivity::class.java)
                                        .putExtra("title", "人脸认证")
                                        .putExtra("url", it.AUTHURL)
                                        .putExtra("isUseData", false))
                            }
                        }
                }
            }
            getAuthenticationResult.observe(this@DevActivity) {
                // Only "1" counts as success. Otherwise PROGRESS is shown as the dialog message.
                if (it.SUCCESS == "1") {
                    DialogUtil.showCommonDialog(this@DevActivity, "绑定成功", false, true) {
                        mViewModel.getDev()
                    }
                } else {
                    DialogUtil.showCommonDialog(this@DevActivity, it.PROGRESS, false, true)
                }
            }

            // This is the initial load. It is called again from each success dialog above.
            getDev()


            mBinding.apply {
                titleView.init(this@DevActivity, "我的终端")

                ivScan.clickDelay {
                    // Request code 100 must match the check in onActivityResult.
                    PermissionX.init(this@DevActivity)
                        .permissions(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                val intentWeb = Intent(this@DevActivity, ScanActivity::class.java)
                                startActivityForResult(intentWeb, 100)
                            }
                        }
                }

                btnAdd.clickDelay {
                    // An empty or blank entry stops here before any confirmation dialog.
                    if (etTermphyno.text.toString().hasNull()) {
                        toast("请输入设备TUSN号")
                        return@clickDelay
                    }
                    DialogUtil.showCommonDialog(this@DevActivity, "是否绑定该终端？") {
                        // The field is read when the user confirms, not when the button is tapped.
                        mViewModel.bindDev(etTermphyno.text.toString())
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //扫描
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val scanInfo = data?.getStringExtra("scanInfo")
            // Only fills the field. The user still has to tap add to bind.
            mBinding.etTermphyno.setText(scanInfo)
        }
    }

    // 取出 URL 中 ? 之后的参数部分，没有则返回 null
    private fun truncateUrlPage(strURL: String): String? {
        var strAllParam: String? = null
        val arrSplit: Array<String>?
        var strURL = strURL.trim { it <= ' ' }
        // The bracketed regex matches a literal "?". Only the part between the first and second
        // "?" is kept, so "a?b=1?c" gives "b=1".
        arrSplit = strURL.split("[?]".toRegex()).toTypedArray()
        // Inputs of zero or one character after trimming, or with no "?", return null.
        if (strURL.length > 1) {
            if (arrSplit.size > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1]
                }
            }
        }
        return strAllParam
    }

    // 将 URL 参数解析为键值对
    private fun uRLRequest(URL: String): Map<String, String>{
        // Nothing is URL-decoded, and a repeated key keeps its last value.
        val mapRequest: MutableMap<String, String> = HashMap<String, String>()
        var arrSplit: Array<String>? = null
        var arrSplitEqual: Array<String>? = null
        var strUrlParam = truncateUrlPage(URL)
        if (strUrlParam == null) {
            return mapRequest
        }

        arrSplit = strUrlParam.split("[&]".toRegex()).toTypedArray()
        for (strSplit in arrSplit) {
            // Only the text between the first and second "=" is kept, so "k=a=b" maps k to "a". A
            // piece such as "=v" maps the empty key to "v".
            arrSplitEqual = strSplit.split("[=]".toRegex()).toTypedArray()
            //解析出键值
            if (arrSplitEqual.size > 1) {
                //正确解析
                mapRequest[arrSplitEqual[0]] = arrSplitEqual[1]
            } else {
                // An empty piece, as produced by "&&", splits to a single empty string and is
                // skipped. A bare name such as "flag" is stored with an empty value.
                if (arrSplitEqual[0] != "") {
                    //只有参数没有值，值记为空
                    mapRequest[arrSplitEqual[0]] = ""
                }
            }
        }

        return mapRequest
    }

}
