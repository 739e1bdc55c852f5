/*
 * Sends a picked city to the server and, only after the call succeeds, emits that city once
 * through updateCoordinateLiveData for the screen to observe.
 */
package com.priribex.client.ui.activity.address

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.CityBean

class AddressViewModel :  CommonViewModel() {

    val updateCoordinateLiveData= SingleLiveEvent<CityBean>()
    /**
     * On success it emits the cityBean passed in, not data from the response.
     */
    fun updateCoordinate(cityBean: CityBean){
        launchOnResultXml({
            mService.updateCoordinate(it).string()
        }, success = {
            updateCoordinateLiveData.value = cityBean
        }, paramMap = linkedMapOf("PROV" to cityBean.provinceName, "CITY" to cityBean.city),
            mTranCode = "Mpay_mng/updateCoordinate.tranm",requestDisplay = RequestDisplay.DIALOG)
    }
}
