/*
 * Collects a payment amount from an on-screen keypad and then scans a code to charge it. Key
 * presses build the amount in stringBuffer and echo it to two text views. The payment button
 * checks the amount, asks for camera permission and opens ScanActivity. The scanned code and the
 * saved payAmount go to the view model. A success event from the view model shows a toast and
 * clears everything.
 */
package com.priribex.client.ui.activity.collection

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.databinding.ActivityCollectionBinding
import com.priribex.client.ui.activity.scan.ScanActivity

class CollectionActivity : BaseActivity<CollectionViewModel, ActivityCollectionBinding>() {

    /**
     * Single source of truth for the typed amount. setText, deleteNum and reset all edit it, and
     * each then copies it into tvAmount and tvTipsAmount.
     */
    private val stringBuffer by lazy {
        StringBuffer("")
    }

    /**
     * Set only when the payment button passes its checks, and read later in the scan result
     * callback, so the amount sent matches what was confirmed even if the scan takes time.
     */
    private var payAmount = ""

    override fun getLayoutId(): Int = R.layout.activity_collection

    override fun getReplaceView(): View = mBinding.llMain

    override fun init() {
        // Fires when the charge succeeds, and clears the keypad for the next payment.
        mViewModel.passiveScanCodeData.observe(this) {
            "收款成功".toast()
            reset()
        }

        mBinding.titleView.init(
            this,
            SharedPrefsUtil.getInstance().getStringValue("sp_shop_name").let {
                // Uses the stored shop name as the title, or a fixed label when hasNull rejects
                // it.
                if (it.hasNull()) "收款" else it
            }
        )

        mBinding.input.setOnClickListener { setText(".") }
        mBinding.input0.setOnClickListener { setText("0") }
        mBinding.input1.setOnClickListener { setText("1") }
        mBinding.input2.setOnClickListener { setText("2") }
        mBinding.input3.setOnClickListener { setText("3") }
        mBinding.input4.setOnClickListener { setText("4") }
        mBinding.input5.setOnClickListener { setText("5") }
        mBinding.input6.setOnClickListener { setText("6") }
        mBinding.input7.setOnClickListener { setText("7") }
        mBinding.input8.setOnClickListener { setText("8") }
        mBinding.input9.setOnClickListener { setText("9") }
        mBinding.plDelete.setOnClickListener {
            deleteNum()
        }
        // Long press clears the whole amount. It returns true in both branches, so the event is
        // always consumed.
        mBinding.plDelete.setOnLongClickListener {
            if (stringBuffer.toString().hasNull()) return@setOnLongClickListener true
            reset()
            true
        }

        mBinding.tvPayment.clickDelay {
            if (stringBuffer.toString().hasNull()) return@clickDelay
            payAmount = AmountUtils.currencyDeFormat(stringBuffer.toString())
            // Rejects amounts that are missing, cannot be parsed, or are zero or negative before
            // any limit check.
            if ((payAmount.toDoubleOrNull() ?: 0.0) <= 0) {
                "请输入正确的金额".toast()
                return@clickDelay
            }

            // Caps the amount: anything longer than 9 characters or above 100,000,000 is refused
            // with a toast.
            if (payAmount.length > 9 || payAmount.toLong() > 1_0000_0000) {
                "最大限额100万元".toast()
                return@clickDelay
            }

            startScan()
        }

        mBinding.tvAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the payment button enabled only while the shown text parses to a value above
            // zero.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mBinding.tvPayment.isEnabled = s.isNotEmpty() && (s.toString().toDoubleOrNull() ?: 0.0) > 0.0
                }
            }

        })
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. A
     * missing scanInfo extra becomes an empty auth code.
     */
    private val scanLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val authCode = it.data?.getStringExtra("scanInfo")?:""
            mViewModel.passiveScanCode(payAmount, authCode)
        }
    }

    private fun startScan() {
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val intent = Intent(this, ScanActivity::class.java)
                    intent.putExtra("key_title", "扫码收款")
                    intent.putExtra("key_type", 1)
                    scanLaunch.launch(intent)
                } else {
                    "请开启相机权限".toast()
                }
            }
    }

    private fun deleteNum() {
        if (stringBuffer.toString().hasNull()) return
        stringBuffer.deleteCharAt(stringBuffer.lastIndex)
        mBinding.tvAmount.setText(stringBuffer.toString())
        mBinding.tvTipsAmount.setText(stringBuffer.toString())
        // Removes a dangling decimal point too. For example, "5.3" becomes "5." and then "5".
        if (stringBuffer.endsWith(".")) deleteNum()
    }

    private fun setText(text: String) {
        // A leading point is refused, and so is a second point.
        if (text == "." && stringBuffer.toString() == "") return
        if (stringBuffer.contains(".") && text == ".") return
        // Limits input to two decimal places. For "12.34", 5 - 1 - 2 = 2 > 1, so the key is
        // ignored; "12.3" gives 1 and still accepts one more digit.
        if (stringBuffer.length - 1 - stringBuffer.indexOf(".") > 1 && stringBuffer.contains(".")) return

        stringBuffer.append(text)
        mBinding.tvAmount.setText(stringBuffer.toString())
        mBinding.tvTipsAmount.setText(stringBuffer.toString())
    }

    private fun reset() {
        stringBuffer.delete(0, stringBuffer.length)
        mBinding.tvAmount.setText("")
        mBinding.tvTipsAmount.setText("")

        // Clearing payAmount too means a stale value cannot reach a later scan callback.
        payAmount = ""
    }


}
