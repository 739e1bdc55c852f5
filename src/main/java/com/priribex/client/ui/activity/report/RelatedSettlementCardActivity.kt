/*
 * Lets the user pick one settlement card from a list and, after a confirmation dialog, link it.
 * The list comes either from a ChannelSettleCardBean passed under "key_data" or, when that is
 * absent or empty, from the view model's query. Both routes feed queryLinkSettleCardData, whose
 * observer preselects the first card. mRelatedCardBean and mBankCardNo hold the current choice and
 * are updated by item clicks. With key_type 1 the chosen bean goes back to the caller; otherwise
 * the view model links the card number, and the screen closes with RESULT_OK once
 * linkSettleCardData fires.
 */
package com.priribex.client.ui.activity.report

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.bean.ChannelSettleCardBean
import com.priribex.client.bean.RelatedSettlementCardBean
import com.priribex.client.databinding.ActivityRelatedSettlementCardBinding
import com.priribex.client.databinding.AdapterRelatedSettlementCardBinding

class RelatedSettlementCardActivity : BaseActivity<RelatedSettlementCardViewModel, ActivityRelatedSettlementCardBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_related_settlement_card

    override fun getReplaceView(): NestedScrollView = mBinding.llMain

    private val mAdapter: SettlementCardAdapter by lazy { SettlementCardAdapter() }
    private var mRelatedCardBean: RelatedSettlementCardBean? = null
    private var mBankCardNo: String? = null
    /**
     * Defaults to 0 when the extra is missing, which sends the confirm button down the
     * network-linking path.
     */
    private val mType:Int by lazy { intent.getIntExtra("key_type",0) }
    private val mCustomerId:String? by lazy { intent.getStringExtra("key_customer_id") }
    override fun init() {
        //列表数据
        mViewModel.queryLinkSettleCardData.observe(this) {
            // A null or empty list shows the empty state instead, and the selection fields keep
            // whatever they held before.
            if (!it.isNullOrEmpty()) {
                mRelatedCardBean = it[0]
                mBankCardNo = it.getOrNull(0)?.bankCard
                // Flags the first card so its first bind shows the check icon, matching the
                // preselected mRelatedCardBean and mBankCardNo.
                it.getOrNull(0)?.isSelect = true
                mAdapter.setNewData(it)
            } else {
                showEmpty()
            }
        }
        //确认关联
        mViewModel.linkSettleCardData.observe(this) {
            toast("关联成功")
            setResult(RESULT_OK)
            finish()
        }

        //未传入结算卡列表时，请求 Mpay_mng/queryLinkSettleCard.tranm
        val serializableExtra = intent.getSerializableExtra("key_data")
        // The observer registered above receives this value just as it would a query result, so
        // the preselection logic runs for passed-in lists too.
        if (serializableExtra is ChannelSettleCardBean && serializableExtra.channelSettleCardList.size > 0) {
            mViewModel.queryLinkSettleCardData.value = serializableExtra.channelSettleCardList.toMutableList()
        } else mViewModel.queryLinkSettleCard()

        mBinding.apply {
            titleView.init(this@RelatedSettlementCardActivity, "关联结算卡")
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.data.forEach {
                    if (it is RelatedSettlementCardBean) {
                        it.isSelect = false
                    }
                }
                val itemData = adapter.getItem(position)
                if (itemData is RelatedSettlementCardBean) {
                    mRelatedCardBean = itemData
                    mBankCardNo = itemData.bankCard
                    itemData.isSelect = true
                }
                adapter.notifyDataSetChanged()
            }

            btnAffirm.clickDelay {
                DialogUtil.showCommonDialog(this@RelatedSettlementCardActivity, "关联结算卡是不可逆的，请确定是否关联？") {
                    // Type 1 returns the selected bean in the result intent without any network
                    // call; the caller does the linking.
                    if (mType == 1) {
                        val intent = Intent()
                        intent.putExtra("key_data", mRelatedCardBean)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        mViewModel.linkSettleCard(mBankCardNo,mCustomerId)
                    }
                }
            }
        }
    }

    /**
     * 结算卡列表
     */
    private inner class SettlementCardAdapter :
        BaseAdapter<RelatedSettlementCardBean>(R.layout.adapter_related_settlement_card, mutableListOf()) {

        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            DataBindingUtil.bind<AdapterRelatedSettlementCardBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: RelatedSettlementCardBean) {
            val binding = helper.getBinding<AdapterRelatedSettlementCardBinding>()
            binding?.apply {
                tvShopName.text = "店铺名称: ${trimNull(item.shopName)}"
                tvUserName.text = "结算人: ${trimNull(item.userName)}"
                tvBankName.text = "银行名称: ${trimNull(item.bigBankName)}"
                tvBankCard.text = "结算卡: ${trimNull(item.bankCard)}"
                // INVISIBLE keeps the icon's space, so rows don't shift width when the selection
                // moves.
                ivSelect.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
