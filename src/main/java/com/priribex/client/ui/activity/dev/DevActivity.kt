/*
 * Shows the user's terminal list and drives binding, unbinding and store actions from each row.
 * The activity observes three LiveData streams from DevViewModel: the result data decides whether
 * the add button shows, the device list fills the adapter, and an unbind result shows a toast and
 * reloads the list. onResume calls getDev each time the screen returns to the front, so changes
 * made in the screens it launches appear on return. Each row's buttons start other activities
 * carrying that row's CUSTOMERID and related fields.
 */
package com.priribex.client.ui.activity.dev

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.bean.DevBean
import com.priribex.client.bean.DevResultBean
import com.priribex.client.databinding.ActivityDevBinding
import com.priribex.client.databinding.AdapterDeviceListBinding
import com.priribex.client.ui.activity.dev.add.AddStoreActivity
import com.priribex.client.ui.activity.dev.change.ChangeStoreActivity
import com.priribex.client.ui.activity.dev.update.UpdateStoreNameActivity
import extension.visibleOrGone

class DevActivity : BaseActivity<DevViewModel, ActivityDevBinding>() {

    private val mDevListAdapter by lazy {
        DevListAdapter()
    }

    /**
     * Declared inner so row click handlers can reach the activity's mViewModel and startActivity.
     */
    inner class DevListAdapter :
        BaseAdapter<DevBean>(R.layout.adapter_device_list, arrayListOf()) {

        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Binds the row layout once per created holder; convert reads the binding back with
            // getBinding and leaves the row unfilled if that returns null.
            DataBindingUtil.bind<AdapterDeviceListBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: DevBean) {
            val binding: AdapterDeviceListBinding? =
                helper.getBinding<AdapterDeviceListBinding>()
            binding?.let {
                GlideUtils.loadImage(
                    it.ivImage,
                    item.SMALLIMAGEURL,
                    RequestOptions().placeholder(R.mipmap.device_default)
                        .error(R.mipmap.device_default)
                        .skipMemoryCache(false)
                )
                // Setting resource 0 clears the icon, so a recycled holder does not keep the type
                // icon of a row it showed earlier.
                if (!hasNull(item.TYPEICONURL)) {
                    Glide.with(it.ivType.context).load(item.TYPEICONURL).into(it.ivType)
                } else {
                    it.ivType.setImageResource(0)
                }
                //商户名称
                binding.tvShopName.text = trimNull(item.SHOPNAME)
                //商户简称
                binding.tvShortName.text = "商户简称：${trimNull(item.SHORTNAME)}"
                //经营范围
                binding.tvBusinessScope.text = "经营范围: ${trimNull(item.BUSINESSSCOPE)}"
                //设备
                binding.tvDeviceType.text = "设备: ${trimNull(item.TERMNAME)}"
                //sn号
                binding.tvDeviceSn.text = "SN号: ${trimNull(item.TERMPHYNO)}"
                // TERMPHYNO picks the row's mode: with no terminal number only the bind link
                // shows; with one, the unbind icon and the store manager group show instead, so
                // bind and unbind never appear together.
                it.tvBind.visibleOrGone(hasNull(item.TERMPHYNO))
                it.tvBind.setOnClickListener {
                    startActivity(
                        Intent(
                            context,
                            BindDevActivity::class.java
                        ).apply { putExtra("CUSTOMERID", item.CUSTOMERID) })
                }

                it.ivUnbind.visibleOrGone(!hasNull(item.TERMPHYNO))
                it.ivUnbind.setOnClickListener {
                    DialogUtil.showCommonDialog(
                        context,
                        "是否解绑该终端？"
                    ) {
                        // Runs only after the user confirms; the result comes back through
                        // unbindDeviceData, whose observer reloads the list.
                        mViewModel.unbindDevice(item.TERMPHYNO)
                    }
                }

                // 绑定了终端的设备，才有店铺管理分组
                it.llStoreManager.visibleOrGone(!hasNull(item.TERMPHYNO))
                // Shown only when the stored switch equals exactly "1"; any other or missing value
                // hides it. The preference is read on every bind, so a change shows on the next
                // rebind.
                it.btnAddStore.visibleOrGone(SharedPrefsUtil.getInstance().getStringValue("sp_add_store_switch") == "1")
                it.btnAddStore.clickDelay {
                    startActivity(
                        Intent(
                            context,
                            AddStoreActivity::class.java
                        ).apply {
                            putExtra("CUSTOMERID", item.CUSTOMERID)
                            putExtra("TERMPHYNO", item.TERMPHYNO)
                        })
                }
                // This button has no switch of its own, so it shows whenever the store manager
                // group shows.
                it.btnUpdateName.clickDelay {
                    startActivity(
                        Intent(
                            context,
                            UpdateStoreNameActivity::class.java
                        ).apply {
                            putExtra("CUSTOMERID", item.CUSTOMERID)
                            putExtra("MCCCODE", item.MCCCODE)
                            putExtra("PROVINCE", item.PROVINCE)
                            putExtra("CITY", item.CITY)
                            putExtra("AREA", item.AREA)
                        })
                }

                // Gated by its own switch in the same way as the add store button.
                it.btnChangeStore.visibleOrGone(SharedPrefsUtil.getInstance().getStringValue("sp_change_store_switch") == "1")
                it.btnChangeStore.clickDelay {
                    startActivity(
                        Intent(
                            context,
                            ChangeStoreActivity::class.java
                        ).apply {
                            putExtra("CUSTOMERID", item.CUSTOMERID)
                            putExtra("TERMPHYNO", item.TERMPHYNO)
                        })
                }
            }

        }


    }

    override fun init() {
        mViewModel.devResultData.observe(
            this,
            Observer<DevResultBean> {
                it?.let {
                    // The button is hidden only when MAXBINDNUM is exactly "0": "0" hides it,
                    // while "3" or any other value shows it.
                    mBinding.btnAdd.visibleOrGone(
                        it.MAXBINDNUM != "0"
                    )
                }
            }
        )
        mViewModel.devLiveData.observe(
            this,
            Observer<List<DevBean>> {
                // A null or empty list clears the adapter's rows and shows the empty page layout.
                if (it.isNullOrEmpty()) {
                    // Passing a fresh empty list clears the rows shown from a previous load.
                    mDevListAdapter.setNewData(arrayListOf())
                    mDevListAdapter.setEmptyView(
                        R.layout.page_empty
                    )
                } else {
                    mDevListAdapter.setNewData(it)
                }
            }
        )
        // Refetching after a successful unbind makes that row switch back to bind mode.
        mViewModel.unbindDeviceData.observe(this, Observer {
            toast("解绑成功")
            mViewModel.getDev()
        })

        mBinding.run {
            titleView.init(this@DevActivity, "我的终端")
            recyclerView.adapter = mDevListAdapter
            btnAdd.clickDelay {
                // When the checkVerName string resource is "jhf", the bind screen is opened by an
                // action string built from the package name with key_type 1; any other value opens
                // AddDevActivity directly.
                if (getString(R.string.checkVerName) == "jhf") {
                    startActivity(Intent("${packageName}.realname.JFBCBindDeviceActivity").apply {
                        putExtra(
                            "key_type",
                            1
                        )
                    })
                } else {
                    startActivity(Intent(this@DevActivity, AddDevActivity::class.java))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume, including the first start after init has set up the observers.
        mViewModel.getDev()
    }

    override fun getLayoutId(): Int = R.layout.activity_dev

    /**
     * Hands BaseActivity the nested scroll view as its replace view.
     */
    override fun getReplaceView(): View? {
        return mBinding.nestedScrollView
    }
}
