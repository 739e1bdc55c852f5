/*
 * Fetches the service fee details as XML through the shared request helper and publishes the
 * parsed bean as a one-shot event for the details screen.
 */
package com.priribex.client.ui.activity.servicefee

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.ServiceFeeAccessItem
import com.priribex.client.bean.ServiceFeeDetailsBean

class ServiceFeeDetailsViewModel : CommonViewModel() {


    val serviceFeeDetailsData by lazy { SingleLiveEvent<ServiceFeeDetailsBean>() }


    fun getServiceFeeDetails() {

        // The first lambda sends the request and returns the raw body text. The second parses it
        // and attaches the ACCESSDETAIL entries as the item list only when the top-level object
        // parsed.
        launchOnResultXml({
            mService.queryServiceFeeDetails(it).string()
        }, {
            it.result?.apply {

                val obj =
                    XmlHelper.getInstance().getObject(ServiceFeeDetailsBean::class.java, this)
                if (obj != null) {

                    obj.ACCESSMENTLIST =
                        XmlHelper.getInstance().getList(
                            ServiceFeeAccessItem::class.java,
                            this,
                            "ACCESSDETAIL"
                        )
                }

                // A null bean is still posted, so observers must handle null, as the details
                // screen does.
                serviceFeeDetailsData.setValue(obj)


            }

        }, paramMap = LinkedHashMap(), mTranCode = "Mpay_mng/deposit/access/list.tranm",
            requestDisplay = RequestDisplay.REPLACE, retry = {
            getServiceFeeDetails()
        })

    }

}
