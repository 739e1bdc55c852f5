/*
 * Runs two XML requests, each behind a loading dialog. The version check parses the reply into
 * UpdateAppBean and sets needUpdate when the server's version number is higher than the installed
 * version code. The account exit fires a one-shot event. Results reach the UI only through the
 * SingleLiveEvent fields.
 */
package com.priribex.rtf.ui.activity.setting

import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.AppUtils
import com.priribex.baselib.utils.XmlHelper
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.UpdateAppBean
import kotlinx.coroutines.delay

class SettingViewModel : CommonViewModel() {

    /**
     * 退出账号
     */
    val exitAccountLiveData: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }

    /**
     * 更新app
     */
    val updateAppLiveData = SingleLiveEvent<UpdateAppBean>()

    /**
     * The installed version name is sent as VERSIONCODE, but the comparison uses the version code.
     * For example, VERSIONNUM "12" against installed code 11 sets needUpdate true, while an equal
     * or lower number leaves it false.
     */
    fun updateApp() {
        var updateAppBean = UpdateAppBean()
        launchOnResultXml({
            delay(300L)
            mService.checkedVersion(it).string()
        }, {
            // A null result posts nothing, so observers get no update at all.
            it.result?.let { result ->
                updateAppBean = XmlHelper.getInstance().getObject(UpdateAppBean::class.java, result)
                // 判断是否需要更新
                if (Integer.parseInt(updateAppBean.VERSIONNUM) > Integer.parseInt(
                        AppUtils.getVersionCode(
                            BaseApp.context
                        )
                    )
                ) {
                    updateAppBean.needUpdate = true
                }
                updateAppLiveData.value = updateAppBean
            }
        }, params = linkedMapOf("VERSIONCODE" to AppUtils.getVersionName(BaseApp.context)), tranm = "Mpay_mng/199015.tranm",
            requestDisplay = RequestDisplay.DIALOG)
    }

    fun exitAccount() {
        launchOnResultXml({
            delay(300L)
            mService.exitAccount(it).string()
        }, {
            // Fires once the result callback runs; the reply body is never read.
            exitAccountLiveData.call()
        }, tranm = "Mpay_mng/userCancle.tranm", requestDisplay = RequestDisplay.DIALOG)
    }

}
