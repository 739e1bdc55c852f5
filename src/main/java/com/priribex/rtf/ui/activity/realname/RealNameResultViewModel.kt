/*
 * Fetches the real-name record and the service-agreement URL through two XML transactions. Each
 * one parses the result into a bean with XmlHelper. Each posts the record, or just the URL, on a
 * single-fire event; a null result posts nothing.
 */
package com.priribex.rtf.ui.activity.realname

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.RealNameInfoBean
import com.priribex.rtf.bean.UserAgreementBean

class RealNameResultViewModel : CommonViewModel() {

    val realNameInfoLiveData = SingleLiveEvent<RealNameInfoBean>()
    val userAgreementLiveData = SingleLiveEvent<String>()
    fun getRealNameInfo() {
        // Uses the default request display, unlike the agreement call below.
        launchOnResultXml({
            mService.getRealNameInfo(it).string()
        },
            successBlock = {
                it.result?.let { result ->
                    XmlHelper.getInstance()
                        .getObject(RealNameInfoBean::class.java, result).let { bean ->
                            realNameInfoLiveData.value = bean
                        }
                }
            }, tranmType = "Mpay_mng/P77023.tranm"

            )
    }


    /**
     * Runs silently with RequestDisplay.NULL because the activity calls it on start and again on a
     * tap.
     */
    fun getUserServiceAgreement() {
        launchOnResultXml({
            mService.getUserAgreementUrl(it).string()
        }, successBlock = {
            it.result?.let { result ->
                XmlHelper.getInstance().getObject(UserAgreementBean::class.java, result).apply {
                    // Only the URL field is forwarded; the activity trims it and caches it.
                    userAgreementLiveData.value = URL
                }

            }
        }, tranmType = "Mpay_mng/getUserAgreementUrl.tranm", requestDisplay = RequestDisplay.NULL,

            )
    }

}
