/*
 * Lets the user pick one store from a server list and switch the terminal's collection store to
 * it. On init the activity observes the view model's store list and switch result, requests the
 * list for the customer id from the intent, and wires up the commit button and row taps. A tap
 * clears every row's currentStore flag, sets it on the tapped row and records that row's
 * merchantId and businessName, which the adapter uses to draw the selected icon. Commit asks for
 * confirmation, then calls switchStore. The result dialog shows the recorded name and id plus the
 * SN from the intent, and then closes the activity.
 */
package com.priribex.client.ui.activity.dev.change

import android.view.Gravity
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.request.RequestOptions
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.value
import com.priribex.client.R
import com.priribex.client.bean.ChangeStoreBean
import com.priribex.client.databinding.ActivityChangeStoreBinding
import com.priribex.client.databinding.AdapterChangeStoreBinding

/**
 * 更换店铺
 */
class ChangeStoreActivity :
    BaseActivity<ChangeStoreViewModel, ActivityChangeStoreBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_change_store
    }

    override fun getReplaceView(): LinearLayout {
        return mBinding.llMain
    }

    /**
     * Read once from the launching intent. An absent extra becomes an empty string, which is still
     * sent as CUSTOMERID in both requests.
     */
    private val mCustomerId by lazy {
        intent.getStringExtra("CUSTOMERID").orEmpty()
    }

    /**
     * Used only for the SN line of the success dialog.
     */
    private val mTusn by lazy {
        intent.getStringExtra("TERMPHYNO").orEmpty()
    }

    // 选择的商户
    var mSwitchCustomerId = ""
    /**
     * Always set together with mSwitchCustomerId from the same bean, so the success message names
     * the store whose id was sent.
     */
    private var mSwitchShopName = ""

    private val mAdapter by lazy {
        StoreAdapter()
    }

    override fun init() {
        val viewModel = mViewModel
        // Only a non-empty list fills the adapter. A null or empty list shows the empty view
        // instead.
        viewModel.queryStoreData.observe(
            this
        ) {
            if (!it.isNullOrEmpty()) {
                // The store flagged by the server's currentStore is preselected (else the first one)
                // so commit works without a tap.
                val selected = it.firstOrNull { bean -> bean.currentStore == "1" } ?: it.getOrNull(0)
                mSwitchCustomerId = selected?.merchantId.orEmpty()
                mSwitchShopName = selected?.businessName.orEmpty()
                mAdapter.setNewData(it)
            } else {
                showEmpty()
            }
        }

        viewModel.switchStoreData.observe(
            this
        ) {
            // A null result shows no dialog. Only succeed == "1" counts as success; any other
            // value shows the server msg, or a fixed failure text when msg is null.
            it?.let { result ->
                val message: String
                val title: String
                val gravity: Int
                if (result.succeed == "1") {
                    message = "商户名称：${mSwitchShopName}\n商户编号：${mSwitchCustomerId}\nSN号：${mTusn}"
                    title = "您的收款门店更换成功"
                    gravity = Gravity.START
                } else {
                    message = result.msg ?: "切换店铺失败!"
                    gravity = Gravity.CENTER
                    title = "更换失败"
                }

                // The callback finishes the activity after both success and failure, so the user
                // leaves the screen either way.
                DialogUtil.showCommonDialog(
                    this@ChangeStoreActivity,
                    title,
                    message,
                    false,
                    true,
                    gravity
                ) {
                    finish()
                }
            }
        }

        viewModel.queryStore(mCustomerId)

        with(mBinding) {
            titleView.init(this@ChangeStoreActivity, "门店列表")
            btnCommit.clickDelay {
                // Stops here with a toast when the held id fails the hasNull check, so switchStore
                // is not sent without a target.
                if (mSwitchCustomerId.hasNull()) {
                    toast("请选择门店")
                    return@clickDelay
                }

                DialogUtil.showCommonDialog(
                    this@ChangeStoreActivity,
                    message = "是否确认切换店铺？"
                ) {
                    // Runs only from the confirm dialog's callback. The outcome arrives later
                    // through switchStoreData.
                    mViewModel.switchStore(
                        mCustomerId,
                        mSwitchCustomerId
                    )
                }
            }

            recyclerView.adapter = mAdapter
            // Single selection is kept through the flag. Every bean is reset to "0" before the
            // tapped one gets "1", then the whole list is redrawn so the old tick disappears.
            mAdapter.setOnItemClickListener() { adapterBase, _, position ->
                adapterBase.data.forEach { any ->
                    if (any is ChangeStoreBean) {
                        any.currentStore = "0"
                    }
                }
                val bean = adapterBase.getItem(position) as? ChangeStoreBean
                bean?.let {
                    mSwitchCustomerId = it.merchantId.orEmpty()
                    mSwitchShopName = it.businessName.orEmpty()
                    it.currentStore = "1"
                }
                adapterBase.notifyDataSetChanged()
            }

        }
    }

    private inner class StoreAdapter :
        BaseAdapter<ChangeStoreBean>(
            R.layout.adapter_change_store,
            ArrayList()
        ) {

        /**
         * Creates the row's data binding once per view holder. convert skips a row whose binding
         * is null.
         */
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            DataBindingUtil.bind<AdapterChangeStoreBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: ChangeStoreBean) {
            (helper.binding as AdapterChangeStoreBinding?)?.let {
                // The device image falls back to device_default both while loading and on error.
                GlideUtils.loadImage(
                    it.ivImage,
                    item.posUrl,
                    RequestOptions()
                        .placeholder(R.mipmap.device_default)
                        .error(R.mipmap.device_default)
                        .skipMemoryCache(false)
                )
                it.tvMerchantName.text = item.businessName.value()
                it.tvMerchantNo.text = "商户编号：".plus(item.merchantId.value())
                // The tick follows currentStore, which comes from the server list at first and
                // from the tap handler afterwards.
                it.ivSelect.setImageResource(
                    if (item.currentStore == "1") {
                        R.mipmap.common_login_selected
                    } else {
                        R.mipmap.common_login_unselected
                    }
                )
            }
        }

    }
}
