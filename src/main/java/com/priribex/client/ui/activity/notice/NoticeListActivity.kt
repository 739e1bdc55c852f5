/*
 * Shows a paged list of notices: rows whose msgType is "2" show a title, time and an image from a
 * signed URL, and other rows show title, time and text. getData picks the page to request and
 * calls the view model, and the noticeListData observer either replaces the list (page 1) or
 * appends to it, then ends the refresh or load-more state. Image rows and item clicks both call
 * signThePicture with a new ImageView whose tag tells the signThePictureData observer whether to
 * open an image dialog or to load into a row's ivImage. mRowBodies records which body each row
 * view currently shows, so responses for rows that have since been rebound are dropped.
 */
package com.priribex.client.ui.activity.notice

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.GlideUtils
import com.priribex.baselib.utils.toDateLong
import com.priribex.baselib.utils.toDateStr
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.bean.NoticeBean
import com.priribex.client.databinding.ActivityNoticeListBinding
import com.priribex.client.databinding.AdapterNoticeItemBinding
import com.priribex.client.util.PushMsgDialogUtils
import extension.visibleOrGone
import java.util.WeakHashMap

class NoticeListActivity : BaseActivity<NoticeListViewModel, ActivityNoticeListBinding>() {
    override fun getLayoutId() = R.layout.activity_notice_list
    override fun getReplaceView(): SmartRefreshLayout = mBinding.smartRefreshLayout
    override fun getSmartRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    /**
     * 请求成功时是否需要结束刷新
     */
    override fun isNeedRefreshFinishOnSuccess(): Boolean = false

    /**
     * 列表适配器
     */
    private val mAdapter by lazy {
        NoticeListAdapter()
    }

    /**
     * mPageNum is the last page actually received, while mRequestPageNum is the page being asked
     * for.
     */
    private var mPageNum = 1
    private var mRequestPageNum = 1
    /**
     * A page that returns a different number of items than this is treated as the last one.
     */
    private var mPageSize = 20

    /**
     * 每个列表图片当前对应的消息内容
     */
    private val mRowBodies = WeakHashMap<ImageView, String?>()

    override fun init() {
        mViewModel.signThePictureData.observe(this) {
            // Rows that open a dialog reach here with an ImageView tagged with their NoticeBean,
            // so the signed URL is shown as an image notice. Rows send a stand-in view tagged with
            // their ivImage and body, and the image is loaded only while that row shows the same body.
            when (val tag = it.imageView?.tag) {
                is NoticeBean -> {
                    PushMsgDialogUtils.showImageNotice(this, it.DATA, tag)
                }
                else -> {
                    val row = tag as? Pair<*, *>
                    val target = (row?.first as? ImageView) ?: it.imageView!!
                    // If the row was rebound from body A to body B while A's URL was being signed,
                    // mRowBodies now holds B, so A's URL is ignored and the row is not
                    // overwritten.
                    if (row != null && mRowBodies[target] != row.second) return@observe
                    GlideUtils.loadImage(
                        target,
                        it.DATA,
                        RequestOptions()
                            .placeholder(R.mipmap.ic_pic_error)
                            .error(R.mipmap.ic_pic_error)
                            .skipMemoryCache(false)
                    )
                }
            }
        }
        mViewModel.noticeListData.observe(this) {
            // Commits the page only when data arrives, so if a load-more fails, the next attempt
            // asks for the same page again.
            mPageNum = mRequestPageNum
            if (it != null) {
                if (mPageNum == 1) {
                    mAdapter.setNewData(it.toMutableList())
                    mBinding.recyclerView.scrollTo(0, 0)
                    mBinding.smartRefreshLayout.finishRefresh()
                    // For example, 13 items with a page size of 20 ends paging, but exactly 20
                    // items leaves load-more enabled even if nothing follows.
                    if (it.size != mPageSize) {
                        // 设置没有更多数据
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    mAdapter.addData(it)
                    if (it.size != mPageSize) {
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.smartRefreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // 获取消息列表
        getData(true, false)

        with(mBinding) {
            titleView.init(this@NoticeListActivity, "消息通知")
            smartRefreshLayout.setOnRefreshListener {
                getData(true, true)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                getData(false, true)
            }
            recyclerView.adapter = mAdapter

            mAdapter.setEmptyView(R.layout.page_empty)

            mAdapter.setOnItemClickListener { adapter, _, position ->
                (adapter.data[position] as? NoticeBean)?.let { bean ->
                    if (bean.msgType == "2") {
                        // A picture notice with a null body does nothing when tapped.
                        bean.body?.let { body ->
                            mViewModel.signThePicture(
                                body,
                                ImageView(this@NoticeListActivity).also {
                                    it.tag = bean
                                }
                            )
                        }
                    } else {
                        PushMsgDialogUtils.showTextNotice(this@NoticeListActivity, bean)
                    }
                }
            }
        }
    }

    private fun getData(isRefresh: Boolean, isSmartRefresh: Boolean) {
        if (isRefresh) {
            // Clears the no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            mBinding.smartRefreshLayout.setNoMoreData(false)
            mPageNum = 1
            mRequestPageNum = 1
        } else {
            // The next page is asked for; the page number advances only when that page arrives.
            mRequestPageNum = mPageNum + 1
        }
        // isSmartRefresh is false only for the first load, which uses the replacing request
        // display instead of showing errors only.
        mViewModel.getNoticeList(mRequestPageNum.toString(), mPageSize.toString(), isSmartRefresh)
    }

    private inner class NoticeListAdapter : BaseAdapter<NoticeBean>(
        R.layout.adapter_notice_item, mutableListOf()
    ) {
        override fun onItemViewHolderCreated(
            viewHolder: CommonViewHolder,
            viewType: Int
        ) {
            // Binds the item view here so that convert can get an AdapterNoticeItemBinding from
            // the holder.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: NoticeBean) {
            helper.getBinding<AdapterNoticeItemBinding>()?.let {
                // Both sections are hidden first because a reused holder may have shown the other
                // kind of notice before.
                it.llText.visibleOrGone(false)
                it.llImage.visibleOrGone(false)
                if (item.msgType == "2") {
                    it.llImage.visibleOrGone(true)
                    it.tvImageTitle.text = item.title.trimNull()
                    it.tvImageCreateTime.text = item.createTime.toDateLong("yyyyMMddHHmmss")
                        .toDateStr("yyyy-MM-dd HH:mm")
                    // The body is recorded before the request so the signThePictureData observer
                    // can match the response to this row. The map has weak keys, so it does not
                    // keep recycled views alive.
                    mRowBodies[it.ivImage] = item.body
                    item.body?.let { body ->
                        mViewModel.signThePicture(
                            body,
                            ImageView(this@NoticeListActivity).also { req -> req.tag = it.ivImage to body }
                        )
                    }
                } else {
                    it.llText.visibleOrGone(true)
                    it.tvTextTitle.text = item.title.trimNull()
                    it.tvTextCreateTime.text =
                        item.createTime.toDateLong("yyyyMMddHHmmss").toDateStr("yyyy-MM-dd HH:mm")
                    it.tvTextContent.text = item.body.trimNull()
                }
            }
        }

    }

}
