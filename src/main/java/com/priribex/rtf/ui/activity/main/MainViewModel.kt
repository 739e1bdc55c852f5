/*
 * Fetches the OCR credentials as XML, parses them into a bean and stores them in shared
 * preferences, replacing what was stored before. It emits the bean through a single-shot event,
 * which MainActivity observes to start OCR, only when the previously stored id or password was
 * blank.
 */
package com.priribex.rtf.ui.activity.main

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.XmlHelper
import com.priribex.rtf.base.CommonViewModel
import com.priribex.rtf.bean.BaiduCloudKeyBean

class MainViewModel : CommonViewModel() {

    val mOCRKeyLiveData by lazy { SingleLiveEvent<BaiduCloudKeyBean>() }

    fun getBaiduOCRKey() {
        // The first block returns the raw response body as a string; the second parses it as XML
        // under the EPOSPROTOCOL tag.
        launchOnResultXml({
            mService.getBaiduCloudKey(it).string()
        }, {
            val bean = XmlHelper.getInstance()
                .getObject(BaiduCloudKeyBean::class.java, it.result, "EPOSPROTOCOL")
            // The old values must be read before the puts below, or the blank check would always
            // see the new credentials.
            val akId = SharedPrefsUtil.getInstance().getStringValue("sp_baidu_ocr_ak_id")
            val skId = SharedPrefsUtil.getInstance().getStringValue("sp_baidu_ocr_sk_id")
            SharedPrefsUtil.getInstance().putValue("sp_baidu_ocr_ak_id", bean.akid)
            SharedPrefsUtil.getInstance().putValue("sp_baidu_ocr_sk_id", bean.akpasswd)
            // 本地尚无密钥时才立即初始化OCR
            if (akId.isNullOrBlank() || skId.isNullOrBlank()) {
                mOCRKeyLiveData.value = bean
            }
        }, url = "Mpay_mng/baiduCloudKey.tranm", display = RequestDisplay.NULL)
    }
}
