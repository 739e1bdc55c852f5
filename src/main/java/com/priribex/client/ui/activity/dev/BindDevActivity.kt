/*
 * Binds a terminal serial, typed or scanned, to the customer ID passed in the intent. The bind
 * button asks for confirmation and then calls queryIsLive. Its result either offers a dialog
 * leading to AddDevActivity, calls changeMerchant directly, or stores AUTHURL and opens a
 * face-authentication web page. The face result arrives as a LiveEventBus event; the orderNo is
 * parsed from the stored AUTHURL and sent to getAuthenticationResult, and on success
 * changeMerchant runs. The changeMerchantData observer shows a success dialog and then calls
 * goMainActivity(1).
 */
package com.priribex.client.ui.activity.dev

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.databinding.ActivityBindDevBinding
import com.priribex.client.ui.activity.FaceWebActivity
import com.priribex.client.ui.activity.report.RelatedSettlementCardActivity
import com.priribex.client.ui.activity.scan.ScanActivity
import java.io.Serializable

class BindDevActivity : BaseActivity<BindDevViewModel, ActivityBindDevBinding>() {

    private val _this by lazy { this }
    private val CUSTOMERID by lazy { intent.getStringExtra("CUSTOMERID") }
    /**
     * Registered as a field initializer so it exists before the activity starts. On RESULT_OK it
     * reruns the live query with the serial currently in the field.
     */
    private val relatedCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            mViewModel.queryIsLive(CUSTOMERID, mBinding.etTermphyno.text.toString().trim())
        }
    }

    override fun getReplaceView(): View? = mBinding.llMain

    override fun getLayoutId(): Int = R.layout.activity_bind_dev

    override fun init() {
        LiveEventBus.get<String>("send_face_order_no").observe(this, Observer {
            AUTHURL?.let { url ->
                val params = uRLRequest(url)
                mViewModel.getAuthenticationResult(
                    params["orderNo"],
                    CUSTOMERID,
                    mBinding.etTermphyno.text.toString().trim()
                )
            }
        })
        mViewModel.channelSettleCardEvent.observe(_this, Observer {
            // The activity opens only when both the event and its channelSettleCardList are
            // non-null. The whole event object is passed as the Serializable extra, with key_type
            // 2.
            if (it != null && it.channelSettleCardList != null) {
                val intent = Intent(
                    _this, RelatedSettlementCardActivity::class.java
                )
                intent.putExtra("key_data", it as Serializable)
                intent.putExtra("key_type", 2)
                intent.putExtra("key_customer_id", CUSTOMERID)
                relatedCardLauncher.launch(intent)
            }
        })
        mViewModel.queryIsLiveData.observe(this) {
            // ISOVER5 "1" takes priority over NEEDAUTH. Confirming the dialog opens AddDevActivity
            // with TYPE 1 and the current trimmed serial.
            if (it.ISOVER5 == "1") {
                DialogUtil.showCommonDialog(_this, it.MSG ?: "", false) {
                    startActivity(
                        Intent(_this, AddDevActivity::class.java)
                            .putExtra("TYPE", 1)
                            .putExtra("CUSTOMERID", CUSTOMERID)
                            .putExtra("SN", mBinding.etTermphyno.text.toString().trim())
                    )
                }
            } else {
                // NEEDAUTH "0" skips face authentication and binds at once.
                if (it.NEEDAUTH == "0") {
                    mViewModel.changeMerchant(CUSTOMERID)
                } else {
                    // AUTHURL is stored before the permission request, so it is kept even when
                    // audio or camera access is denied and no page opens.
                    AUTHURL = it.AUTHURL
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA
                        )
                        .request { allGranted, _, _ ->
                            if (allGranted) startActivity(
                                Intent(this, FaceWebActivity::class.java)
                                    .putExtra("title", "人脸认证")
                                    .putExtra("url", it.AUTHURL)
                                    .putExtra("isUseData", false)
                            )

                        }
                }

            }
        }
        mViewModel.getAuthenticationResult.observe(this) {
            // Any SUCCESS value other than "1" shows the PROGRESS text instead of binding.
            if (it.SUCCESS == "1") {
                mViewModel.changeMerchant(CUSTOMERID)
            } else {
                DialogUtil.showCommonDialog(this, it.PROGRESS, false, true)
            }
        }
        mViewModel.changeMerchantData.observe(_this) {
            DialogUtil.showCommonDialog(_this, "绑定成功", false, true) {
                goMainActivity(1)
            }
        }
        mBinding.titleView.init(this, "绑定终端")
        mBinding.ivScan.clickDelay {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Request code 100 must match the branch in onActivityResult that copies
                        // the scan into the serial field.
                        startActivityForResult(
                            Intent(this, ScanActivity::class.java),
                            100
                        )
                    } else {
                        "请开启相机权限".toast()
                    }
                }

        }
        mBinding.btnAdd.clickDelay {
            // The trimmed serial is checked, so input made only of whitespace is rejected as well.
            if (mBinding.etTermphyno.text.toString().trim().hasNull()) {
                "请输入设备TUSN号".toast()
                return@clickDelay
            }
            DialogUtil.showCommonDialog(this, "是否绑定该终端？") {
                mViewModel.queryIsLive(CUSTOMERID, mBinding.etTermphyno.text.toString().trim())
            }
        }
    }

    /** Returns the query part after '?' of the trimmed URL, or null if there is none. */
    private fun truncateUrlPage(strURL: String): String? {
        var reqUrllnfo: String? = null
        val arrSplit: Array<String?>
        // The predicate it <= ' ' also strips control characters, not just spaces.
        var strURLTrim = strURL.trim { it <= ' ' }
        arrSplit = strURLTrim.split("[?]".toRegex()).toTypedArray()
        // Input of length 0 or 1 returns null. Otherwise only the segment between the first and
        // second '?' is kept, so "a?b?c" gives "b".
        if (strURLTrim.length > 1) {
            if (arrSplit.size > 1) {
                if (arrSplit[1] != null) {
                    reqUrllnfo = arrSplit[1]!!
                }
            }
            return reqUrllnfo
        }
        return null
    }


    /** Parses the query parameters of the URL into a key/value map. */
    private fun uRLRequest(URL: String): Map<String, String> {
        var URLRequest = mutableMapOf<String, String>()
        val strUrlParam = truncateUrlPage(URL)
        if (strUrlParam == null) {
            return URLRequest
        }
        // Example: "orderNo=A1&flag&=v" maps orderNo to "A1", flag to "", and the empty key to
        // "v". "a=b=c" keeps only "b". A repeated key takes its last value, and values are not
        // URL-decoded.
        val arrSplit = strUrlParam.split("[&]".toRegex()).toTypedArray()
        for (strSplit in arrSplit) {
            val arrSplitEqual = strSplit.split("[=]".toRegex()).toTypedArray()
            if (arrSplitEqual.size > 1) {
                URLRequest[arrSplitEqual[0]] = arrSplitEqual[1]
            } else {
                if (arrSplitEqual[0] != "") {
                    URLRequest[arrSplitEqual[0]] = ""
                }
            }
        }
        return URLRequest

    }

    /**
     * Written by the queryIsLiveData observer and read by the LiveEventBus observer.
     */
    private var AUTHURL: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // A cancelled or failed scan leaves the serial field unchanged.
                if (resultCode != RESULT_OK) return
                val scanInfo = data?.getStringExtra("scanInfo")
                mBinding.etTermphyno.setText(scanInfo)
            }
        }
    }


}
