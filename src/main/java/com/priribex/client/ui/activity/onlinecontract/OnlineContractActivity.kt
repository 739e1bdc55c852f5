/*
 * Shows the online customer service QR code and lets the user save it to the gallery. The observer
 * on onlineCustomerLiveData is registered before onlineCustomer() is called, so each posted result
 * has Glide load its ONLINEPATH into ivCode. Tapping ivKeep requests storage read and write
 * permissions. Only when all are granted does a flow copy ivCode's bitmap to the gallery on the IO
 * dispatcher, wrapped in a progress dialog, and show the outcome in a dialog.
 */
package com.priribex.client.ui.activity.onlinecontract

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.saveImageToGallery
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.databinding.ActivityOnlineContractBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OnlineContractActivity : BaseActivity<OnlineContractViewModel, ActivityOnlineContractBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_online_contract

    override fun getReplaceView(): View = mBinding.nestedScrollView

    override fun init() {

        mViewModel.onlineCustomerLiveData.observe(this) {
            Glide.with(this).load(it.ONLINEPATH).into(mBinding.ivCode)
        }
        mViewModel.onlineCustomer()

        mBinding.titleView.init(this, "在线客服")

        // Save the QR code image to the gallery once storage permissions are granted
        mBinding.ivKeep.setOnClickListener {
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request { allGranted, _, _ ->
                if (allGranted) {
                    mViewModel.viewModelScope.launch {
                        flow {
                            // If ivCode holds no BitmapDrawable, for example because nothing has
                            // loaded yet, this cast throws, and catch below shows the exception's
                            // message as a toast if it has one.
                            val bitmap = (mBinding.ivCode.drawable as BitmapDrawable).bitmap
                            val result = saveImageToGallery(this@OnlineContractActivity, bitmap, "ONLINE")
                            // Keeps the progress dialog up for at least half a second after the
                            // save.
                            delay(500L)
                            // Emits a lambda that returns the result rather than the value itself;
                            // collect calls it() to get the text.
                            emit { result }
                        }.flowOn(Dispatchers.IO).onStart {
                            showDialogProgress()
                        }.onCompletion {
                            // onCompletion runs on success, failure or cancellation, so the
                            // progress dialog is always dismissed. Placing it before catch lets it
                            // still observe the error.
                            dismissDialog()
                        }.catch { e ->
                            e.message?.let { toast(it) }
                        }.collect {
                            DialogUtil.showCommonDialog(this@OnlineContractActivity, it(), false, true)
                        }
                    }
                }
            }
        }
    }
}
