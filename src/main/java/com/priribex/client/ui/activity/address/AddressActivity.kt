/*
 * Lets the user pick a city from four sources: the current GPS locality, up to three recent
 * cities, the full city list read from the asset citydata.json with a side index bar, and a search
 * list that filters that same list. Every choice goes to mViewModel.updateCoordinate. When
 * updateCoordinateLiveData emits, the city is broadcast on LiveEventBus, moved to the front of the
 * recent list kept as JSON under "sp_update_coordinate", and the activity finishes. While search
 * results are showing, back hides them instead of leaving.
 */
package com.priribex.client.ui.activity.address

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.ListUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.json.JsonReadUtil
import com.priribex.baselib.utils.toast
import com.priribex.client.R
import com.priribex.client.bean.CityBean
import com.priribex.client.bean.CityItemBean
import com.priribex.client.bean.CityItemBeanItem
import com.priribex.client.bean.SaveCityBean
import com.priribex.client.databinding.ActivityAddressBinding
import com.priribex.client.util.GetGPSUtil
import com.priribex.client.view.TitleView
import com.priribex.client.view.indexBar.suspension.SuspensionDecoration
import com.priribex.client.view.recyclerview.HeaderRecyclerAndFooterWrapperAdapter
import com.priribex.client.view.recyclerview.ViewHolder

class AddressActivity : BaseActivity<AddressViewModel, ActivityAddressBinding>() {

    /**
     * Shown through mHeaderAdapter in recyclerView, while searchAdapter feeds rcSearchList.
     */
    private val mAdapter: CityAdapter by lazy { CityAdapter() }
    internal val searchAdapter: CityAdapter by lazy { CityAdapter(true) }

    private lateinit var mHeaderAdapter: HeaderRecyclerAndFooterWrapperAdapter
    private lateinit var mManager: LinearLayoutManager
    private var mDecoration: SuspensionDecoration? = null
    /**
     * The full city list, replaced in initDatas. Search filters it, so a search typed before the
     * JSON has loaded finds nothing.
     */
    var mDatas: MutableList<CityBean> = ArrayList()

    override fun getReplaceView(): View {
        return mBinding.llMain
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address
    }

    override fun init() {
        // Posted to the main looper, so the location lookup, and any permission dialog, runs 500
        // ms after init returns rather than during it.
        Handler(Looper.getMainLooper()).postDelayed({
            getLocation()
        }, 500)
        // Keeps the recent list most-recent-first with at most three entries. Example: with
        // [A,B,C], choosing D finds no match, drops C and inserts D to give [D,A,B]. Choosing B
        // instead removes it from index 1 and gives [B,A,C]. Any exception skips the rest,
        // including finish(), so the screen stays open.
        mViewModel.updateCoordinateLiveData.observe(this) {
            try {
                LiveEventBus.get<CityBean>("update_coordinate_success").post(it)
                val cityList = SharedPrefsUtil.getInstance().getStringValue("sp_update_coordinate")
                if (!cityList.hasNull()) {
                    val saveCityBean = Gson().fromJson(cityList, SaveCityBean::class.java)
                    var pos = -1
                    for (cityBean in saveCityBean) {
                        if (cityBean.city == it.city) {
                            pos = saveCityBean.indexOf(cityBean)
                        }
                    }
                    if (pos != -1) {
                        saveCityBean.removeAt(pos)
                    } else {
                        // The cap applies only when the list already holds exactly three, so a
                        // stored list longer than three is not trimmed here.
                        if (saveCityBean.size == 3) {
                            saveCityBean.removeAt(saveCityBean.size - 1)
                        }
                    }
                    saveCityBean.add(0, it)
                    SharedPrefsUtil.getInstance().putValue("sp_update_coordinate", Gson().toJson(saveCityBean))
                } else {
                    SharedPrefsUtil.getInstance().putValue("sp_update_coordinate", Gson().toJson(mutableListOf(it)))
                }
                finish()
            } catch (_: Exception) {
            }
        }
        mBinding.apply {
            titleView.init(this@AddressActivity, "所在位置")
            titleView.setLeftClick(object : TitleView.ITitleLeftClick {
                override fun onTitleLeftClick(leftText: TextView?, leftImg: ImageView?) {
                    onBackPressed()
                }
            })
            // Fills the recent-city chips in stored order. Each chip's tag holds its CityBean for
            // the click handlers below. Sizes other than 1 to 3 that are not empty leave the chips
            // as the layout defines them.
            try {
                val cityList = SharedPrefsUtil.getInstance().getStringValue("sp_update_coordinate")
                if (!cityList.hasNull()) {
                    val saveCityBean = Gson().fromJson(cityList, SaveCityBean::class.java)
                    if (saveCityBean.size == 1) {
                        tvAddress1.text = saveCityBean[0].city
                        tvAddress1.tag = saveCityBean[0]
                        tvAddress1.visibility = View.VISIBLE
                        tvAddress2.visibility = View.INVISIBLE
                        tvAddress3.visibility = View.INVISIBLE
                    }
                    if (saveCityBean.size == 2) {
                        tvAddress1.text = saveCityBean[0].city
                        tvAddress2.text = saveCityBean[1].city
                        tvAddress1.tag = saveCityBean[0]
                        tvAddress2.tag = saveCityBean[1]
                        tvAddress1.visibility = View.VISIBLE
                        tvAddress2.visibility = View.VISIBLE
                        tvAddress3.visibility = View.INVISIBLE
                    }
                    if (saveCityBean.size == 3) {
                        tvAddress1.text = saveCityBean[0].city
                        tvAddress2.text = saveCityBean[1].city
                        tvAddress3.text = saveCityBean[2].city
                        tvAddress1.tag = saveCityBean[0]
                        tvAddress2.tag = saveCityBean[1]
                        tvAddress3.tag = saveCityBean[2]
                        tvAddress1.visibility = View.VISIBLE
                        tvAddress2.visibility = View.VISIBLE
                        tvAddress3.visibility = View.VISIBLE
                    }
                } else {
                    tvAddress1.visibility = View.INVISIBLE
                    tvAddress2.visibility = View.INVISIBLE
                    tvAddress3.visibility = View.INVISIBLE
                }
            } catch (_: Exception) {
            }
            // A chip with no tag, meaning it was not filled from the stored list, ignores clicks.
            tvAddress1.clickDelay {
                tvAddress1.tag?.apply {
                    mViewModel.updateCoordinate(this as CityBean)
                }
            }
            tvAddress2.clickDelay {
                tvAddress2.tag?.apply {
                    mViewModel.updateCoordinate(this as CityBean)
                }
            }
            tvAddress3.clickDelay {
                tvAddress3.tag?.apply {
                    mViewModel.updateCoordinate(this as CityBean)
                }
            }
            // The tag is the android.location.Address set by getLocation. It stays null when
            // permission is missing or no fix was found, so the toast covers both cases.
            tvCurAddress.clickDelay {
                tvCurAddress.tag ?: run {
                    toast("定位权限未打开或获取定位失败")
                    return@clickDelay
                }
                tvCurAddress.tag?.apply {
                    // Only locality and adminArea carry over, mapped to city and provinceName,
                    // before taking the same update path as the other choices.
                    val cityBean = CityBean()
                    with(this as android.location.Address) {
                        cityBean.city = locality
                        cityBean.provinceName = adminArea
                    }
                    mViewModel.updateCoordinate(cityBean)
                }
            }
            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Matches by String.contains, which is case-sensitive and substring-based, so an
                // empty key matches every city. The search list replaces the index list until
                // onBackPressed swaps them back.
                override fun afterTextChanged(s: Editable?) {
                    val result = ArrayList<CityBean>()
                    val key = searchView.text.toString()
                    mDatas.forEach { city ->
                        if (city.city.contains(key)) {
                            result.add(city)
                        }
                    }
                    // The empty view is set only when nothing matches. The adapter is given the
                    // result list in every case, so an emptied search clears the old matches.
                    if (ListUtils.isEmpty(result)) {
                        searchAdapter?.setEmptyView(R.layout.page_empty)
                    }
                    searchAdapter?.setNewData(result)
                    rcSearchList.visibility = View.VISIBLE
                    llAddressList.visibility = View.GONE
                }
            })
        }

        // The first block reads the asset text and the second parses it. CityItemBean is passed on
        // as a List<CityItemBeanItem>, so initDatas runs only after the JSON is available.
        startIoWork({
            JsonReadUtil.getJson(this@AddressActivity, "citydata.json")
        }, {
            val cityBeans = Gson().fromJson(it, CityItemBean::class.java)
            initDatas(cityBeans)
        })
    }

    override fun onBackPressed() {
        // Back first closes the search results that afterTextChanged opened. A second back leaves
        // the screen.
        if (mBinding.rcSearchList.visibility == View.VISIBLE) {
            mBinding.rcSearchList.visibility = View.GONE
            mBinding.llAddressList.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Converts each item into a CityBean with city and province. It then wires the adapters,
     * decoration and index bar to this one mDatas instance, so they all work from the same list.
     */
    private fun initDatas(data: List<CityItemBeanItem>) {
        this.mDatas = ArrayList()
        for (i in data.indices) {
            val cityBean = CityBean()
            cityBean.city = data[i].cityName
            cityBean.provinceName = data[i].provinceName
            mDatas?.add(cityBean)
        }
        mBinding.apply {
            mManager = LinearLayoutManager(this@AddressActivity)
            recyclerView.layoutManager = mManager
            // Tapping an item in either list goes to updateCoordinate, the same path as the chips
            // and the current location.
            mAdapter.setOnItemClickListener { _, _, position ->
                val cittBean = mAdapter.getItem(position) as CityBean
                mViewModel.updateCoordinate(cittBean)
            }
            searchAdapter.setOnItemClickListener { _, _, position ->
                val cityBean = searchAdapter!!.getItem(position) as CityBean
                mViewModel.updateCoordinate(cityBean)
            }
            // Wraps mAdapter with a no-op header binder. Its headerViewCount is passed to the
            // decoration and the index bar so their item positions allow for any headers.
            mHeaderAdapter = object : HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
                override fun onBindHeaderHolder(holder: ViewHolder, headerPos: Int, layoutId: Int, any: Any?) {
                }
            }
            rcSearchList.adapter = searchAdapter
            rcSearchList.layoutManager = LinearLayoutManager(this@AddressActivity)
            recyclerView.adapter = mHeaderAdapter
            //指示器
            recyclerView.addItemDecoration(SuspensionDecoration(this@AddressActivity, mDatas)
                .setHeaderViewCount(mHeaderAdapter.headerViewCount)
                .also { mDecoration = it })

            // The index bar shows the pressed letter in tvSideBarHint and scrolls through
            // mManager, so mManager has to be set before this line.
            indexBar.setmPressedShowTextView(tvSideBarHint) //设置HintTextView
                .setNeedRealIndex(true) //设置需要真实的索引
                .setmLayoutManager(mManager) //设置RecyclerView的LayoutManager
            indexBar.setmSourceDatas(mDatas) //设置数据
                .setHeaderViewCount(mHeaderAdapter.headerViewCount)
                .invalidate() //刷新
            mAdapter.setNewData(mDatas)
            // Hands the decoration the same list it was built with, after the adapter has been
            // filled.
            mDecoration!!.setmDatas(mDatas)
        }
    }

    /**
     * The lookup runs only when both fine and coarse location are granted. Otherwise a dialog asks
     * first, and the system request follows only if the user accepts it. A null address leaves
     * tvCurAddress untagged, which the click handler treats as no location.
     */
    private fun getLocation() {
        if (PermissionX.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
            && PermissionX.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            val address = GetGPSUtil.getInstance().getLocalityCity(this@AddressActivity)
            address?.apply {
                mBinding.tvCurAddress?.text = this.locality
                mBinding.tvCurAddress.tag = this
            }
        } else {
            DialogUtil.showCommonDialog(this, "开启定位获取更好的服务，是否开启？") {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ).request { allGranted, _, _ ->
                        if (allGranted) {
                            val address = GetGPSUtil.getInstance().getLocalityCity(this@AddressActivity)
                            address?.apply {
                                mBinding.tvCurAddress?.text = this.locality
                                mBinding.tvCurAddress.tag = this
                            }
                        } else {
                            toast("服务被禁止，请前往APP管理界面开启定位权限")
                        }
                    }
            }
        }
    }
}
