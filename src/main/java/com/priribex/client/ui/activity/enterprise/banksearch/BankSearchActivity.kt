/*
 * Lets the user pick a head bank or a branch from a list fetched through BankSearchViewModel, and
 * filters that list locally as the user types. init first observes the view model's list and then
 * requests it using the intent extras. The search box filters the last delivered list, and tapping
 * a row posts the bean on "select_bank" and closes the screen. isBigBank sets the title, which
 * name field is shown and matched, and whether a logo appears.
 */
package com.priribex.client.ui.activity.enterprise.banksearch

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.ListUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.client.R
import com.priribex.client.bean.BankSearchBean
import com.priribex.client.databinding.ActivityBankSearchBinding
import com.priribex.client.databinding.AdapterBankSearchLayoutBinding

class BankSearchActivity : BaseActivity<BankSearchViewModel, ActivityBankSearchBinding>() {

    private val cityName by lazy { intent.getStringExtra("cityName") }
    private val bigBankNo by lazy { intent.getStringExtra("bigBankNo") }
    /**
     * If the extra is absent this is false, so branch mode is the default.
     */
    private val isBigBank by lazy { intent.getBooleanExtra("isBigBank", false) }
    private val bankSearchAdapter by lazy { BankSearchAdapter() }

    override fun init() {
        // An empty result disables the search box and shows page_empty, since there is nothing to
        // filter.
        mViewModel.subBankInfLiveData.observe(this) {
            if (ListUtils.isEmpty(it)) {
                mBinding.searchView.isEnabled = false
                bankSearchAdapter.setEmptyView(R.layout.page_empty)
            } else {
                mBinding.searchView.isEnabled = true
            }
            // The adapter gets the list, but the full list also stays in subBankInfLiveData.value,
            // which the filter below uses as its source, so repeated searches never narrow it.
            bankSearchAdapter.setNewData(it)
        }
        mViewModel.getSubBankInf(bigBankNo, cityName, isBigBank)
        mBinding.titleView.init(this, if (isBigBank) "开户行选择" else "开户支行选择")
        mBinding.recyclerView.adapter = bankSearchAdapter
        bankSearchAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        bankSearchAdapter.setOnItemClickListener { _, _, position ->
            val item = bankSearchAdapter.getItem(position)
            // Any observer of the "select_bank" key receives the chosen bean, and finish returns
            // to the calling screen at once.
            LiveEventBus.get<BankSearchBean>("select_bank").post(item)
            finish()
        }
        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val content = mBinding.searchView.text.toString()
                // When hasNull treats the query as empty, the full fetched list is restored.
                if (hasNull(content))
                    bankSearchAdapter.setNewData(mViewModel.subBankInfLiveData.value)
                else {
                    // Matching is a case-sensitive substring test on the name field for the
                    // current mode, so the query "分行" keeps every item whose name contains it.
                    val filterList = ArrayList<BankSearchBean>()
                    mViewModel.subBankInfLiveData.value?.forEach {
                        if (isBigBank) {
                            if (it.SHOWBANKNAME.contains(content))
                                filterList.add(it)
                        } else {
                            if (it.SUBBANKNAM.contains(content))
                                filterList.add(it)
                        }
                    }
                    // The empty view is set only when nothing matches. The list is still replaced,
                    // so a query with no match shows page_empty.
                    if (ListUtils.isEmpty(filterList))
                        bankSearchAdapter.setEmptyView(R.layout.page_empty)
                    bankSearchAdapter.setNewData(filterList)
                }
            }

        })
    }

    override fun getReplaceView(): View = mBinding.recyclerView

    override fun getLayoutId(): Int = R.layout.activity_bank_search

    inner class BankSearchAdapter : BaseAdapter<BankSearchBean>(
        R.layout.adapter_bank_search_layout,
        ArrayList()
    ) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
        }

        override fun convert(holder: CommonViewHolder, item: BankSearchBean) {
            (holder.getBinding<ViewDataBinding>() as AdapterBankSearchLayoutBinding?)?.apply {
                // The logo load sits inside the head-bank branch, so branch rows never request an
                // image.
                tvName.text = if (isBigBank) {
                    GlideUtils.loadImage(ivLogo, item.CRDLOG)
                    item.SHOWBANKNAME
                } else item.SUBBANKNAM
                ivLogo.visibility = if (isBigBank) View.VISIBLE else View.GONE
                // The divider is hidden only on the last row. With 5 items, position 4 has no
                // line.
                viewLine.visibility =
                    if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
            }
        }
    }
}
