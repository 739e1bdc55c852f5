/*
 * Shows one merchant's details: the customer id comes from the launching intent,
 * StoreDetailsViewModel loads it, and the observer fills the device image and text fields when a
 * bean arrives. init registers the observer first and only then starts the request. posType and
 * reportStatus codes are turned into Chinese labels, and any code not listed leaves its label
 * blank.
 */
package com.priribex.client.ui.activity.store

import android.widget.ScrollView
import com.bumptech.glide.request.RequestOptions
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.bean.StoreDetailsBean
import com.priribex.client.databinding.ActivityStoreDetailsBinding

/**商户详情
 */
class StoreDetailsActivity : BaseActivity<StoreDetailsViewModel, ActivityStoreDetailsBinding>() {

    /**
     * A missing CUSTOMERID extra becomes an empty string, and that empty id is still sent to
     * getStoreInfo.
     */
    private val mCustomerId by lazy { intent.getStringExtra("CUSTOMERID")?:"" }

    override fun getLayoutId() = R.layout.activity_store_details

    override fun getReplaceView() =mBinding.scrollView

    override fun init() {

        //获取商户信息
        mViewModel.getStoreInfoData.observe(this) {
            // A null emission is skipped, so the views keep whatever they showed before.
            it?.apply {
                // The same default image is used as the placeholder while loading and as the
                // fallback when loading fails.
                GlideUtils.loadImage(mBinding.ivDevice, this.posUrl, RequestOptions()
                    .placeholder(R.mipmap.device_default)
                    .error(R.mipmap.device_default)
                    .skipMemoryCache(false))
                mBinding.tvMerchantName.text = trimNull(shopName) //商户名称
                mBinding.tvTusn.text= "SN号："+ trimNull(bindSn) //SN号
                // For example, posType "1" shows "设备：电签"; any other value, including null, matches
                // no branch and shows just "设备：".
                var deviceType = ""
                when(posType){
                    "1"->deviceType = "电签"
                    "2"->deviceType = "传统"
                }
                mBinding.tvDeviceType.text="设备：${deviceType}" //设备
                var state=""
                // "0" maps to failed, "1" to in progress and "2" to success; other values leave
                // the status text blank after the colon.
                when(this.reportStatus){
                    "0"->state="失败"
                    "1"->state="报备中"
                    "2"->state="成功"
                }
                mBinding.tvReportStatus.text="商户报备状态：${state}" //商户报备状态
                mBinding.tvShortName.text= trimNull(shortName) //商户简称
                mBinding.tvUserName.text= trimNull(merchantName) //商户用户名称
                mBinding.tvMobile.text= trimNull(phone) //手机号
                mBinding.tvIdCardNo.text= trimNull(idCard) //身份证号
                // Begin and end dates are joined with a hyphen, so the hyphen appears even when
                // both are empty.
                mBinding.tvIdCardValidity.text= "${trimNull(expiryDateBegin)}-${ trimNull(expiryDateEnd)}" //证件有效期
                mBinding.tvAddress.text= trimNull(this.address) //地址
                // merchantName fills both this field and the user-name field above.
                mBinding.tvSettlementMerchant.text= trimNull(merchantName) //结算商户
                mBinding.tvBankCardNo.text= trimNull(bankCard) //银行卡号
            }
        }
        // The request is made only after the observer is in place.
        mViewModel.getStoreInfo(mCustomerId)

        mBinding.titleView.init(this, "商户详情")
    }

}
