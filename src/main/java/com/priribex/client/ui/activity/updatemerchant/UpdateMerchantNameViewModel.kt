/*
 * Fetches, randomizes and updates the shop name through XML transactions, each sent by
 * launchOnResultXml with a transaction code and optional parameters. Responses are parsed by
 * XmlHelper into beans and posted to single-delivery events that the activity observes.
 * getShopName replaces the page while loading, and the other two calls show a dialog.
 * updateShopName validates its input locally before sending anything.
 */
package com.priribex.client.ui.activity.updatemerchant

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.XmlHelper
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.isNum
import com.priribex.baselib.utils.toast
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.DataBean
import com.priribex.client.bean.GetShopNameBean

class UpdateMerchantNameViewModel : CommonViewModel() {

    val getShopNameData = SingleLiveEvent<GetShopNameBean>()

    val getRandomShopNameData = SingleLiveEvent<GetShopNameBean>()

    val getUpdateShopNameData = SingleLiveEvent<DataBean>()

    fun getShopName() {
        // A null result or a failed parse posts nothing, so the observer never fires.
        launchOnResultXml({ mService.getShopName(it).string() }, success = {
            it.result?.let { result ->
                XmlHelper.getInstance().getObject(GetShopNameBean::class.java, result)?.let { data ->
                    getShopNameData.value = data
                }
            }
        }, mTranCode = "Mpay_mng/getShopName.tranm", requestDisplay = RequestDisplay.REPLACE) {
            // The retry callback runs the whole fetch again.
            getShopName()
        }
    }

    fun getRandomShopName(businessCode: String) {
        launchOnResultXml({ mService.getRandomShopName(it).string() }, success = {
            it.result?.let { result ->
                getRandomShopNameData.value =
                    XmlHelper.getInstance().getObject(GetShopNameBean::class.java, result)
            }
        }, mTranCode = "Mpay_mng/getRandomShopName.tranm", paramMap = linkedMapOf(
            "BUSINESSCODE" to businessCode
        ), requestDisplay = RequestDisplay.DIALOG)
    }

    fun updateShopName(shopName: String) {
        // Blank input stops here with a toast, and no request is sent.
        if (shopName.hasNull()) {
            toast("请输入店铺名称")
            return
        }
        // Names that isNum accepts are also rejected with a toast before any request.
        if (shopName.isNum()) {
            toast("店铺名称不能是纯数字")
            return
        }
        launchOnResultXml({
            mService.updateShopName(it).string()
        }, success = {
            it.result?.let { result ->
                XmlHelper.getInstance().getObject(DataBean::class.java, result)?.let { data ->
                    getUpdateShopNameData.value = data
                }
            }
        }, mTranCode = "Mpay_mng/updateShopName.tranm", paramMap = linkedMapOf(
            "SHOPNAME" to shopName
        ), requestDisplay = RequestDisplay.DIALOG)
    }

}
