/*
 * Loads the merchant's invitation details through one XML transaction and publishes the parsed
 * MerchantInviteBean to merchantInvitationCodeData, which InviteActivity observes.
 */
package com.priribex.client.ui.activity.invite

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.MerchantInviteBean

class InviteViewModel : CommonViewModel() {

    val merchantInvitationCodeData: SingleLiveEvent<MerchantInviteBean> by lazy {
        SingleLiveEvent<MerchantInviteBean>()
    }

    fun getMerchantInvitationCode() {
        launchOnResultXml({ mService.getMerchantInvitationCode(it).string() }, {
            // The TRANDETAIL part of the result is parsed into MerchantInviteBean; the observing
            // activity checks for a null value.
            merchantInvitationCodeData.value =  XmlHelper.getInstance()
                .getObject(
                    MerchantInviteBean::class.java,
                    it.result,
                    "TRANDETAIL"
                )
        }, mTranCode = "Mpay_mng/getMerchantInvitationCode.tranm", requestDisplay = RequestDisplay.REPLACE) {
            // The trailing block calls this method again, so whenever the base class invokes it
            // the same load is repeated.
            this.getMerchantInvitationCode()
        }
    }
}
