/*
 * Searches enterprises for the name passed in under KEY_NAME, filtered by province and city, and
 * returns the chosen EnterpriseBean to the caller as the activity result. On start it asks for
 * location permission. If a province name is found, it is matched against the province list to
 * preselect the filter; on every other path the first page loads with the default codes. Observers
 * on the view model's LiveData feed the city picker popup and the list adapter. getData always
 * resends the current name, codes and page, so the codes must be set before it is called.
 */
package com.priribex.client.ui.activity.realname.enterprise

import android.Manifest
import android.content.Intent
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.bean.NewCityBean
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.value
import com.priribex.baselib.view.xpopupext.popup.NewCityPickerPopup
import com.priribex.client.R
import com.priribex.client.bean.EnterpriseBean
import com.priribex.client.databinding.ActivityEnterpriseQueryBinding
import com.priribex.client.databinding.AdapterEnterpriseQueryItemBinding
import com.priribex.client.util.GetGPSUtil
import extension.visibleOrGone
import java.io.Serializable

class EnterpriseQueryActivity : BaseActivity<EnterpriseQueryViewModel, ActivityEnterpriseQueryBinding>() {

    private val activity by lazy { this  }

    private val mAdapter by lazy { EnterpriseAdapter() }

    /**
     * A missing extra falls back to an empty name, which is still sent with every query.
     */
    private val mIdCardName: String by lazy { intent.getStringExtra(KEY_NAME) ?: ""  }
    private var cityPopup : NewCityPickerPopup? = null

    private var isLoading = false
    private var isNoMore = false

    /**
     * These region codes go with each query. The picker and the location match overwrite both, and
     * the picker stores an empty string when it returns no province or city.
     */
    private var mProvinceCode = "10"
    private var mCityCode = "1000"
    private var mPageNum = 1
    private var mPageSize = 20
    /**
     * Compared verbatim with AREANAM; stays empty when no location is resolved.
     */
    private var mLocationProvince = ""

    override fun getReplaceView() = mBinding.llMain

    override fun getLayoutId(): Int {
        return R.layout.activity_enterprise_query
    }

    override fun init() {

        getLocation()

        mViewModel.run {
            // A non-empty list opens a new picker and loads the first province's cities, so the
            // second column is not empty.
            getProvinceListData().observe(activity){
                it?.let {
                    selectBusinessArea(it)
                    if(it.isNotEmpty()){
                        mViewModel.getCityList(it[0].AREACOD)
                    }
                }
            }

            getCityListData().observe(activity){
                it?.let {
                    cityPopup?.setOptions2Data(it)
                }
            }

            getEnterpriseListData().observe(activity){
                it?.let {
                    mBinding.llMain.visibleOrGone(true)

                    // A full page means more may follow: with page size 20, 20 rows leave isNoMore
                    // false and 13 rows set it true.
                    isNoMore = it.size != mPageSize

                    // Page 1 replaces the rows and shows the empty state when nothing came back;
                    // later pages append.
                    if(mPageNum == 1) {
                        if(it.isEmpty()){
                            showEmpty()
                        }
                        mAdapter.setNewData(it)
                    } else {
                        mAdapter.addData(it)
                    }

                    isLoading = false
                }
            }

            // Preselect the located province when it is in the list, then load the first page
            getProvinceMatchData().observe(activity){
                it?.let {
                    var isFind = false
                    for(item in it){
                        if(item.AREANAM == mLocationProvince){
                            mProvinceCode = item.AREACOD
                            // Province code "44" gives city code "4400", shown with the
                            // whole-province label.
                            mCityCode = "${item.AREACOD}00"
                            mBinding.tvSelectAddress.text = "${item.AREANAM} 全省"
                            getData(true, false)
                            isFind = true
                            break
                        }
                    }
                    // If no province matches, the first page still loads with the default codes.
                    if(!isFind) {
                        getData(true, false)
                    }

                } ?: getData(true, false)

            }
        }

        mBinding.titleView.init(activity, "选择企业信息")

        mBinding.recyclerView.adapter = mAdapter
        // Each row's button reaches this listener through the adapter; the picked bean is returned
        // under "key_data" and the screen closes.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.btn_commit) {
                val intent = Intent()
                intent.putExtra("key_data", adapter.getItem(position) as EnterpriseBean as Serializable)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Each tap refetches the provinces, and the province observer then builds a new picker
        // popup.
        mBinding.tvSelectAddress.clickDelay {
            mViewModel.getProvinceList()
        }
    }

    private fun getLocation(){
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Runs only when both location permissions are granted. Only the province list
                    // is requested, with the match flag; getData is left to the
                    // getProvinceMatchData observer.
                    val provinceCity = GetGPSUtil.getInstance().getLocalityCity(activity)
                    if(provinceCity != null){
                        mLocationProvince = provinceCity.adminArea ?: ""
                        mViewModel.getProvinceList(true)
                    } else {
                        getData(true, false)
                    }
                } else {
                    getData(true, false)
                }
            }
    }



    /**
     * isRefresh resets paging to page 1; isSmartRefresh is only passed through to the view model.
     */
    private fun getData(isRefresh: Boolean, isSmartRefresh: Boolean){
        if(isRefresh){
            mPageNum = 1
        }

        mViewModel.queryEnterpriseList(
            mIdCardName,
            mProvinceCode,
            mCityCode,
            mPageSize.toString(),
            mPageNum.toString(),
            isSmartRefresh)
    }

    private fun selectBusinessArea(list: List<NewCityBean>) {
        cityPopup = NewCityPickerPopup(activity)
        cityPopup?.run {
            // Picking a province in the first column reloads the second column with that
            // province's cities.
            setOnOptionItemListener1 { _, item ->
                mViewModel.getCityList(item.AREACOD)
            }

            // The final choice replaces both codes and the label, then reloads from page 1.
            setOnNewCityBeanListener { provinceBean, cityBean, _ ->
                mProvinceCode = provinceBean?.AREACOD ?: ""
                mCityCode = cityBean?.AREACOD ?: ""
                mBinding.tvSelectAddress.text = "${provinceBean?.AREANAM} ${cityBean?.AREANAM}"
                getData(true, false)
            }

            setOptions1Data(list)

            XPopup.Builder(activity)
                .asCustom(this)
                .show()
        }
    }

    /**
     * The holder view is bound once when it is created, and convert reads that binding back.
     */
    inner class EnterpriseAdapter : BaseAdapter<EnterpriseBean>(R.layout.adapter_enterprise_query_item, ArrayList()){
        override fun onItemViewHolderCreated(holder: CommonViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        }

        override fun convert(holder: CommonViewHolder, item: EnterpriseBean) {
            holder.getBinding<AdapterEnterpriseQueryItemBinding>()?.run {
                // Alternate row background colours
                if (holder.bindingAdapterPosition % 2 == 0) {
                    rootView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    rootView.setBackgroundColor(Color.parseColor("#F6F7F8"))
                }

                // Row numbers start at 1, so position 0 shows "1"; even positions get the white
                // background and odd ones the grey.
                tvNumber.text = (holder.bindingAdapterPosition + 1).toString()
                tvName.text = item.name.value()

                // Forwards the tap to the item-child listener set in init, using the holder's
                // current position.
                btnCommit.clickDelay {
                    getOnItemChildClickListener()?.onItemChildClick(this@EnterpriseAdapter, btnCommit, holder.bindingAdapterPosition)
                }
            }
        }
    }

    companion object{
        const val KEY_NAME = "key_name"
    }
}
