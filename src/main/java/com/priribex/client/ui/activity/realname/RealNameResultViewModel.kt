/*
 * Fetches the real-name info and the user agreement URL through launchOnResultXml, each call with
 * its own transaction code, and publishes the results to the two fields that
 * RealNameResultActivity observes. In each call, the first lambda runs the service request and
 * returns the raw response text. The second parses the XML result into a bean with XmlHelper.
 */
package com.priribex.client.ui.activity.realname

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.RealNameInfoBean
import com.priribex.client.bean.UserAgreementBean

class RealNameResultViewModel : CommonViewModel() {

    val realNameInfoLiveData = SingleLiveEvent<RealNameInfoBean>()
    val userAgreementLiveData = SingleLiveEvent<String>()


    fun getRealNameInfo() = launchOnResultXml({
        mService
            .getRealNameInfo(it)
            .string()
    }, {
        // A null result publishes nothing, so the observer's views keep their current text.
        val result = it.result ?: return@launchOnResultXml
        val realNameInfoBean: RealNameInfoBean = XmlHelper.getInstance().getObject(RealNameInfoBean::class.java, result)
        realNameInfoLiveData.value = realNameInfoBean
    }, mTranCode = "Mpay_mng/P77023.tranm")


    /**
     * Passes RequestDisplay.NULL, while getRealNameInfo keeps the default display.
     */
    fun getUserServiceAgreement() = launchOnResultXml({
        mService
            .getUserAgreementUrl(it)
            .string()
    }, {
        val result = it.result ?: return@launchOnResultXml
        val userAgreementBean: UserAgreementBean = XmlHelper.getInstance().getObject(UserAgreementBean::class.java, result)
        // Only the bean's URL is emitted, and it may be null.
        userAgreementLiveData.value = userAgreementBean.URL
    }, mTranCode = "Mpay_mng/getUserAgreementUrl.tranm", requestDisplay = RequestDisplay.NULL)

}
