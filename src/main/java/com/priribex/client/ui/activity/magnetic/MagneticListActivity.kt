/*
 * Shows the user's magnetic-stripe bank cards in a swipeable list and lets them add or delete
 * cards. init wires everything in order: it subscribes to the add-success bus event and to the
 * view model's two LiveData, starts the first load, then sets up the title bar and the
 * RecyclerView. Loading and deleting go through MagneticListViewModel. Its results come back
 * through observers that refill the adapter or remove one row by index. The adapter is created
 * lazily on first use inside init.
 */
package com.priribex.client.ui.activity.magnetic

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.ListUtils
import com.priribex.baselib.utils.dp2px
import com.priribex.client.R
import com.priribex.client.bean.BankCardBean
import com.priribex.client.databinding.ActivityMagneticListBinding
import com.priribex.client.ui.activity.magnetic.add.AddMagneticActivity
import com.priribex.client.util.SpacesItemDecoration
import com.priribex.client.view.TitleView
import com.yanzhenjie.recyclerview.SwipeMenuItem

class MagneticListActivity : BaseActivity<MagneticListViewModel, ActivityMagneticListBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_magnetic_list
    }

    override fun init() {
        // A card added on AddMagneticActivity posts this event, and the list is then fetched again
        // in full instead of inserting the new card locally.
        LiveEventBus.get<String>("add_bank_card_success").observe(this, {
            mViewModel.bankCardList()
        })
        mViewModel.apply {
            // The emitted value is the adapter position passed to deleteCard, so the row is
            // removed only after the server confirms.
            deleteCardLiveData.observe(this@MagneticListActivity, {
                magneticListAdapter.data.remove(magneticListAdapter.data[it])
                magneticListAdapter.notifyItemRemoved(it)
                // Rebinds the rows that shifted up. For example, deleting index 1 of 5 cards
                // leaves size 4, so rows 1 to 3 (size - it = 3) are redrawn.
                if (it != magneticListAdapter.data.size-1) {
                    magneticListAdapter.notifyItemRangeChanged(it, magneticListAdapter.data.size - it)
                }
                // After each delete, the view from getRightView_2 is shown only when no cards
                // remain, and hidden otherwise.
                if (ListUtils.isEmpty(magneticListAdapter.data)) {
                    showEmpty()
                    mBinding.titleView.getRightView_2()?.visibility = View.VISIBLE
                }else {
                    mBinding.titleView.getRightView_2()?.visibility = View.INVISIBLE
                }
                DialogUtil.showCommonDialog(
                    this@MagneticListActivity,
                    "删除成功",
                    false,
                    true
                )
            })
            bankCardLiveData.observe(this@MagneticListActivity, {
                // The data is still handed to the adapter after showEmpty, so an empty result also
                // clears any old rows.
                if (ListUtils.isEmpty(it)){
                    showEmpty()
                }
                magneticListAdapter.setNewData(it)
            })
        }
        // Initial load, run after the observers above are registered so its result is not missed.
        mViewModel.bankCardList()

        mBinding.apply {
            titleView.apply {
                init(this@MagneticListActivity, "磁条卡认证")
                setTvRightText("添加")
                setRightClick(object : TitleView.ITitleRightClick {
                    override fun onTitleRightClick(rightText: TextView?, rightImg: ImageView?) {
                        startActivity(Intent(this@MagneticListActivity, AddMagneticActivity::class.java))
                    }

                })
            }
            recyclerView.apply {
                // Each row gets a single right-side delete action that fills the row's height.
                setSwipeMenuCreator { _, rightMenu, _ ->
                    val deleteItem = SwipeMenuItem(this@MagneticListActivity).apply {
                        setWidth(200)
                        setTextColor(Color.WHITE)
                        setTextSize(16)
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        setBackgroundColor(Color.parseColor("#fc1c18"))
                        setText("删除")
                    }
                    rightMenu?.addMenuItem(deleteItem)

                }
                // Deletion needs confirmation. The adapter position captured here is sent with the
                // request and later used to remove the row.
                setOnItemMenuClickListener { menuBridge, adapterPosition ->

                    DialogUtil.showCommonDialog(
                        this@MagneticListActivity,
                        "确定删除该银行卡吗？"){
                        menuBridge?.closeMenu()
                        mViewModel.deleteCard((magneticListAdapter.getItem(adapterPosition) as BankCardBean).CREDITACTNO, adapterPosition)
                    }
                }
                // Converts 10dp to pixels for the spacing between cards.
                addItemDecoration(SpacesItemDecoration(dp2px(this@MagneticListActivity, 10f).toInt()))
                adapter = magneticListAdapter

            }
        }
    }

    inner class MagneticListAdapter : BaseAdapter<BankCardBean>(R.layout.adapter_magnetic_list_layout, arrayListOf()) {
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Attaches a data binding to every item view once, when its holder is created.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: BankCardBean) {
            helper.setText(R.id.tv_name, item.ISSNAM)
            // Masks the card number to its first and last four digits, e.g. "6222000011112222"
            // becomes "6222 **** **** 2222". An empty number shows all stars.
            helper.setText(R.id.tv_cardNum, if (TextUtils.isEmpty(item.CREDITACTNO)){"**** **** **** ****"}else {
                item.CREDITACTNO.substring(0, 4) + " **** **** " + item.CREDITACTNO.substring(item.CREDITACTNO.length - 4)
            })
            val logoImg = helper.itemView.findViewById<ImageView>(R.id.iv_logo)
            helper.setText(R.id.tv_cardType, item.CRDNAM)
            // bank_logo is shown both while the picture loads and when loading fails.
            Glide.with(this@MagneticListActivity).load(item.CREDITPIC)
                .apply(RequestOptions().placeholder(R.mipmap.bank_logo).error(R.mipmap.bank_logo).skipMemoryCache(false)).into(logoImg)


        }

    }

    override fun getReplaceView(): View {
        return mBinding.recyclerView
    }

    /**
     * Lazy, so the inner adapter is built on first access during init, after the activity exists.
     */
    private val magneticListAdapter by lazy{ MagneticListAdapter() }
}
