/*
 * Runs the settings screen's update check and account exit as server requests through
 * launchOnResultXml, and reports each outcome through its own event field for the screen to
 * observe. Each call passes a request block returning the response body as a string, a success
 * handler, a transaction code and a dialog display mode.
 */
package com.priribex.client.ui.activity.setting

import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.UpdateAppBean
import kotlinx.coroutines.delay

class SettingViewModel: CommonViewModel() {
    val exitAccountLiveData by lazy {
        SingleLiveEvent<Void>()
    }

    val updateAppLiveData = SingleLiveEvent<UpdateAppBean>()

    fun updateApp(){
        launchOnResultXml(
            {
                delay(300)
                mService.checkedVersion(it).string()
            },
            {
                // A null result posts nothing, so observers get no event.
                it.result?.let { result ->
                    try {
                        val updateAppBean = XmlHelper.getInstance().getObject(
                            UpdateAppBean::class.java,
                            result
                        )
                        // Flag an update when the server's version number is newer than the installed one
                        if (updateAppBean.VERSIONNUM.toInt() > AppUtils.getVersionCode(BaseApp.context).toInt()){
                            updateAppBean.isNeedUpdate = true
                        }
                        // Posted even when no update is needed, so observers must check
                        // isNeedUpdate: server 12 against installed 11 sets it, but equal versions
                        // leave it unset.
                        updateAppLiveData.value = updateAppBean

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            },
            paramMap = linkedMapOf("VERSIONCODE" to AppUtils.getVersionName(BaseApp.context)),
            mTranCode = "Mpay_mng/199015.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }

    fun exitAccount() {
        launchOnResultXml(
            {
                delay(300)
                mService.exitAccount(it).string()
            },
            {
                // The success handler ignores the response body and signals with no payload.
                exitAccountLiveData.call()
            },
            mTranCode = "Mpay_mng/userCancle.tranm",
            requestDisplay = RequestDisplay.DIALOG
        )
    }


}
