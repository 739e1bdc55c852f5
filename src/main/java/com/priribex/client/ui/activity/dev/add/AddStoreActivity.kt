/*
 * Shows a paged, region-filtered list of enterprises; the user picks one, then picks a business
 * nature, and the pair is submitted as a new store for the customer ID taken from the intent. On
 * start it asks for location permission. If a province name is found, it calls
 * getProvinceList(true), and the provinceMatchData observer sets the region before loading page 1.
 * Otherwise page 1 loads with the default codes. The view model's LiveData observers drive the
 * rest: province and city lists feed the region picker, enterprise pages feed the adapter, and the
 * business-nature list opens the final picker. The scroll listener and the enterprise observer
 * share mPageNum, isLoading and isNoMore to coordinate paging.
 */
package com.priribex.client.ui.activity.dev.add

import android.Manifest
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.encryptName
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.value
import com.priribex.baselib.view.xpopupext.popup.CommonPickerPopup
import com.priribex.baselib.view.xpopupext.popup.NewCityPickerPopup
import com.priribex.client.R
import com.priribex.client.bean.EnterpriseBean
import com.priribex.client.bean.ScobusBean
import com.priribex.client.databinding.ActivityAddStoreBinding
import com.priribex.client.databinding.AdapterAddStoreEnterpriseBinding
import com.priribex.client.util.GetGPSUtil

class AddStoreActivity : BaseActivity<AddStoreViewModel, ActivityAddStoreBinding>() {

    /**
     * Alias for the activity, used inside mViewModel.run, mBinding.run and apply blocks where the
     * lambdas need a reference to the activity itself.
     */
    private val self by lazy { this }

    override fun getLayoutId() = R.layout.activity_add_store

    override fun getReplaceView(): LinearLayout = mBinding.llMain

    private val mAdapter by lazy { EnterpriseAdapter() }
    private val mCustomerId by lazy { intent.getStringExtra("CUSTOMERID") ?: "" } // 客户号
    private var mCreditCode = "" // 营业执照
    private var mProvinceCode = "10"
    /**
     * The default city code is the default province code with "00" appended, the same form the
     * provinceMatchData observer builds for a province-wide selection.
     */
    private var mCityCode = "1000"
    private var mPageNum = 1
    private var mPageSize = 20

    /**
     * isLoading stops overlapping page requests. isNoMore starts true, so scrolling requests
     * nothing until the first page result sets it.
     */
    private var isLoading = false
    private var isNoMore = true

    // 地区选择弹窗
    private var cityPopup: NewCityPickerPopup? = null

    private var mLocationProvince = "" // 定位的省份名称

    override fun init() {
        mViewModel.run {

            provinceListData.observe(self) {
                if (it == null) return@observe
                selectBusinessArea(it)
                // Cities of the first province are requested at once so the picker's second column
                // is filled when it opens.
                if (it.isNotEmpty()) {
                    mViewModel.getCityList(it[0].AREACOD)
                }
            }

            cityListData.observe(self) {
                if (it == null) return@observe
                // cityPopup is only created when a province list arrives, so city data that comes
                // before that is dropped.
                cityPopup?.setOptions2Data(it)
            }

            enterpriseListData.observe(self) { list ->
                if (list == null) {
                    // A null result means the load failed. The increment made by the scroll
                    // listener is undone so the next scroll asks for the same page again.
                    if (isLoading && mPageNum > 1) mPageNum--
                    isLoading = false
                    return@observe
                }
                // A full page means more may follow. With mPageSize 20, a page of 20 items leaves
                // paging on, while 13 items stops it. An exact multiple costs one extra request
                // that returns an empty list.
                isNoMore = list.size != mPageSize
                if (mPageNum == 1) {
                    // A refresh replaces the list, so any earlier enterprise selection no longer
                    // applies.
                    mCreditCode = ""
                    if (list.isEmpty()) {
                        showEmpty()
                    }
                    mAdapter.setNewData(list)
                    mBinding.recyclerView.scrollToPosition(0)
                } else {
                    mAdapter.addData(list)
                }
                isLoading = false
            }

            provinceMatchData.observe(self) { list ->
                for (item in list.orEmpty()) {
                    // If no province name matches, the current codes stay, and getData still runs
                    // below.
                    if (item.AREANAM == mLocationProvince) {
                        mProvinceCode = item.AREACOD
                        // For example, province code "10" gives city code "1000".
                        mCityCode = item.AREACOD + "00"
                        mBinding.tvArea.text = item.AREANAM + " 全省"
                        break
                    }
                }
                getData(true, false)
            }

            scobusAllData.observe(self) {
                if (it == null) return@observe
                selectNatureBusiness(it)
            }

            addStoreData.observe(self) {
                DialogUtil.showCommonDialog(self, "操作成功!", false, true) { finish() }
            }
        }

        mBinding.run {

            titleView.init(self, "新增店铺")

            // 选择地区
            llSelectArea.clickDelay {
                mViewModel.getProvinceList()
            }

            // 新增
            btnCommit.clickDelay {
                // Submitting only opens the business-nature picker. The store is added after a
                // nature is chosen in selectNatureBusiness.
                if (mCreditCode.hasNull()) return@clickDelay "请选择营业执照".toast()
                mViewModel.findScobusAll()
            }

            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.data.forEach {
                    val item = (it as? EnterpriseBean)
                    item?.isSelect = false
                }
                val item = (adapter.getItem(position) as? EnterpriseBean)
                item?.run {
                    mCreditCode = creditCode ?: ""
                    isSelect = true
                }
                adapter.notifyDataSetChanged()
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val llManager = recyclerView.layoutManager as LinearLayoutManager
                    // Fires when the last item is visible. The page number is raised before the
                    // request, and the observer lowers it again if the load fails.
                    if (llManager.findLastVisibleItemPosition() >= llManager.itemCount - 1) {
                        if (!isLoading && !isNoMore) {
                            isLoading = true
                            mPageNum++
                            getData(false, true)
                        }
                    }
                }
            })

            // 定位
            getLocation()
        }
    }

    // 定位
    private fun getLocation() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // If no address is available, loading falls back to the default province and
                    // city codes.
                    val addressInfo = GetGPSUtil.getInstance().getLocalityCity(self)
                    if (addressInfo != null) {
                        mLocationProvince = addressInfo.adminArea ?: ""
                        mViewModel.getProvinceList(true)
                    } else {
                        getData(true, false)
                    }
                } else {
                    getData(true, false)
                }
            }
    }

    // 获取企业列表,isRefresh,从第一页开始刷新
    private fun getData(isRefresh: Boolean, isSmartRefresh: Boolean) {
        // A refresh restarts from page 1. isSmartRefresh is only passed on to the view model.
        if (isRefresh) mPageNum = 1
        mViewModel.queryEnterpriseList(
            SharedPrefsUtil.getInstance().getStringValue("sp_name"),
            mProvinceCode,
            mCityCode,
            mPageSize.toString(),
            mPageNum.toString(),
            isSmartRefresh
        )
    }

    // 选择地区
    private fun selectBusinessArea(provinceList: List<NewCityBean>) {
        cityPopup = NewCityPickerPopup(self).apply {
            // Choosing a province reloads the city column through the cityListData observer.
            setOnOptionItemListener1 { _, province -> mViewModel.getCityList(province.AREACOD) }
            setOnNewCityBeanListener { province, city, _ ->
                mProvinceCode = province?.AREACOD ?: ""
                mCityCode = city?.AREACOD ?: ""
                mBinding.tvArea.text = "${province?.AREANAM} ${city?.AREANAM}"
                getData(true, false)
            }
            setOptions1Data(provinceList)
        }
        XPopup.Builder(self).asCustom(cityPopup).show()
    }

    // 选择经营性质
    private fun selectNatureBusiness(scobusList: List<ScobusBean>) {
        // Labels are added in scobusList order, so the picker position indexes scobusList
        // directly.
        val list = mutableListOf<String>()
        scobusList.forEach {
            list.add(it.SCOBUS)
        }
        val popup = CommonPickerPopup(self)
        popup.setPickerData(list)
        popup.setCommonPickerListener { position, _ ->
            for (i in scobusList.indices) {
                // Only the chosen entry is marked selected, then its MERTYP is sent with the
                // customer ID and credit code.
                scobusList[i].isSelect = i == position
            }
            mViewModel.addStore(mCustomerId, mCreditCode, scobusList[position].MERTYP)
        }
        XPopup.Builder(self).asCustom(popup).show()
    }

    private inner class EnterpriseAdapter :
        BaseAdapter<EnterpriseBean>(R.layout.adapter_add_store_enterprise, mutableListOf()) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Binds each item view once on creation so that getBinding in convert returns the row
            // binding.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: EnterpriseBean) {
            (helper.getBinding<AdapterAddStoreEnterpriseBinding>())?.run {
                tvEnterpriseName.text = item.name.value()
                tvStatus.text = item.status.value()
                tvUsername.text = item.operName.encryptName()
                tvTime.text = "成立日期：${item.startDate.value()}"
                // The icon reflects isSelect, which the item click listener sets on only one
                // entry.
                ivSelect.setImageResource(if (item.isSelect) R.mipmap.common_login_selected else R.mipmap.common_login_unselected)
            }
        }
    }
}
