/*
 * Shows the list of branch payment-code channels and drives the flow for applying for and signing
 * each one. The list is fetched through the view model on every resume and on pull-to-refresh, and
 * each result replaces the adapter data. The apply button opens NewQrCodeApplyActivity for request
 * 100. Its result calls applyWxAliMer, whose response either refreshes the list or opens a signing
 * page. When a signing page opens, the channel and shop name are stored, and the
 * "send_face_order_no" event repeats the application with them. Setting a channel as default also
 * triggers a reload.
 */
package com.priribex.client.ui.activity.qrcode.result

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.copy
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.trimNull
import com.priribex.client.R
import com.priribex.client.bean.NewQrCodeBean
import com.priribex.client.databinding.ActivityNewQrCodeBinding
import com.priribex.client.databinding.AdapterNewQrcodemerchantListBinding
import com.priribex.client.ui.activity.SginWebActivity
import com.priribex.client.ui.activity.web.WebViewActivity
import extension.visibleOrGone

//分店码列表
class NewQrCodeListActivity : BaseActivity<NewQrCodeListViewModel, ActivityNewQrCodeBinding>() {

    /**
     * Created lazily on first access; the same instance backs the RecyclerView and receives every
     * list result and the empty view.
     */
    private val mMerchantListAdapter by lazy { MerchantListAdapter() }
    /**
     * These two fields hold a pending application. They are set only when a response carries a
     * signing URL and are cleared when a response has none, so the event observer retries only
     * after a signing page was opened.
     */
    private var channelId: String? = null
    private var merName: String? = null

    override fun getReplaceView(): View {
        return mBinding.recyclerView
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_qr_code
    }

    override fun init() {

        // The event payload is ignored. Only the stored channel and shop name are resent, and
        // nothing happens if either is null.
        LiveEventBus.get<String>("send_face_order_no").observe(this) {
            val cid = channelId
            val mname = merName
            if (cid != null && mname != null) {
                mViewModel.applyWxAliMer(mname, cid)
            }
        }

        mViewModel.apply {
            // A null emission is skipped. An empty SIGNURL means no signing step remains, so the
            // pending state is dropped and the list reloaded. Otherwise the channel and shop are
            // kept for the retry before the signing page opens.
            applyWxAliMerLiveData.observe(this@NewQrCodeListActivity) {
                it?.let {
                    if (it.SIGNURL.isNullOrEmpty()) {
                        channelId = null
                        merName = null
                        getWxAliMerListQry()
                    } else {
                        channelId = it.CHANNELID
                        merName = it.SHOPNAME
                        // The non-null assertion cannot fail here, because the isNullOrEmpty check
                        // above rejected null.
                        startSginWebActivity(it.SIGNURL!!)
                    }
                }
            }
            // Any emission, whatever its value, reloads the list so the default badge follows the
            // server state.
            setWxAliDefaultLiveData.observe(this@NewQrCodeListActivity) {
                getWxAliMerListQry()
            }
            getWxAliMerListLiveData.observe(this@NewQrCodeListActivity) {
                it?.let {
                    // Both branches replace the data. Only an empty list also installs the
                    // empty-page layout.
                    if (it.isNotEmpty()) {
                        mMerchantListAdapter.setNewData(it)
                    } else {
                        mMerchantListAdapter.setNewData(it)
                        mMerchantListAdapter.setEmptyView(R.layout.page_empty)
                    }
                }
            }
        }


        mBinding.apply {

            titleView.init(this@NewQrCodeListActivity, "分店码列表")

            recyclerView.adapter = mMerchantListAdapter

            // Pull-to-refresh reuses the same query as onResume. The layout is handed to the base
            // class through getSmartRefreshLayout below.
            smartRefreshLayout.setOnRefreshListener {
                mViewModel.getWxAliMerListQry()
            }
        }
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return mBinding.smartRefreshLayout
    }


    /**
     * The list reloads every time the screen returns to the foreground, including on return from
     * the signing, apply, status and web pages this screen opens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getWxAliMerListQry()
    }


    /**
     * The signing page is started without a request code, so it never reaches onActivityResult.
     * Progress after signing arrives through the LiveEventBus observer in init.
     */
    private fun startSginWebActivity(url: String?) {
        startActivity(
            Intent(this@NewQrCodeListActivity, SginWebActivity::class.java)
                .putExtra("title", "签约")
                .putExtra("url", url)
                .putExtra("isUseData", false)
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 pairs with the startActivityForResult call in the apply button handler.
        // Cancelled or other results are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val name = data?.getSerializableExtra("merName").toString()
            val id = data?.getSerializableExtra("channelId").toString()
            mViewModel.applyWxAliMer(name, id)
        }
    }

    //商户列表adapter
    inner class MerchantListAdapter :
        BaseAdapter<NewQrCodeBean>(R.layout.adapter_new_qrcodemerchant_list, ArrayList()) {
        /**
         * Binding the item view here lets getBinding in convert return the generated row binding.
         * If that binding comes back null, convert leaves the row untouched.
         */
        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        /**
         * Rows are recycled, so each branch sets every visibility, text and drawable it depends
         * on, and every click listener is reassigned to capture the current item.
         */
        override fun convert(helper: CommonViewHolder, item: NewQrCodeBean) {

            val binding = helper.getBinding<AdapterNewQrcodemerchantListBinding>()

            binding?.apply {

                tvChannelName.text = item.CHANNELNAME.trimNull()

                //报备
                if (item.ISREPORT == "1") {
                    // Only the string "1" counts as reported. Null or any other value falls to the
                    // else branch, which shows just the apply button.
                    llAli.visibility = View.VISIBLE
                    llWx.visibility = View.VISIBLE
                    vLine.visibility = View.VISIBLE
                    llLimit.visibility = View.VISIBLE
                    btnChannelDefault.visibility = View.VISIBLE
                    btnApplyNow.visibility = View.GONE

                    //报备状态
                    val alis = item.ALIREPORTSTATUS
                    val wxs = item.WXREPORTSTATUS
                    // Success needs both statuses to be "1". For example, Alipay "1" with WeChat
                    // "0" shows the failure style.
                    if (alis == "1" && wxs == "1") {
                        tvActiveState.text = "报备成功"
                        tvActiveState.setBackgroundResource(R.drawable.qrcode_status_green)
                        tvActiveState.setTextColor(Color.parseColor("#1CBA5A"))
                        tvActiveState.setCompoundDrawables(null,
                            null,
                            ContextCompat
                                .getDrawable(context,
                                    R.mipmap.qrcode_status_green_arrow)
                                ?.apply {
                                    // setCompoundDrawables draws nothing for a drawable without
                                    // bounds, so each arrow is given its minimum size. The same
                                    // applies to the later arrows.
                                    setBounds(0, 0, minimumWidth, minimumHeight)
                                },
                            null)
                    } else {
                        tvActiveState.text = "报备失败"
                        tvActiveState.setBackgroundResource(R.drawable.qrcode_status_red)
                        tvActiveState.setTextColor(Color.parseColor("#EB4848"))
                        tvActiveState.setCompoundDrawables(null,
                            null,
                            ContextCompat
                                .getDrawable(context,
                                    R.mipmap.qrcode_status_red_arrow)
                                ?.apply {
                                    setBounds(0, 0, minimumWidth, minimumHeight)
                                },
                            null)
                    }

                    //默认状态
                    if (item.ISDEFAULT == "1") {
                        // A default channel keeps its button visible, but the click handler below
                        // ignores taps on it.
                        btnChannelDefault.text = "默认"
                        btnChannelDefault.setTextColor(ContextCompat.getColor(context,
                            R.color.white))
                        btnChannelDefault.setBackgroundResource(R.drawable.qrcode_default_bg)
                    } else {
                        btnChannelDefault.text = "设为默认"
                        btnChannelDefault.setTextColor(ContextCompat.getColor(context,
                            R.color.main_color))
                        btnChannelDefault.setBackgroundResource(R.drawable.qrcode_not_default_bg)
                    }

                    //支付宝认证
                    if (item.ALIAUTHSTATE == "1") {
                        // A pending state also adds a gray arrow to tvAliName, marking it as
                        // tappable. The click handler opens ALIAUTHURL only in that state.
                        ivAliIcon.setImageResource(R.mipmap.qrcode_ali_icon_new)
                        tvAliName.text = "支付宝已认证"
                        tvAliName.setTextColor(Color.parseColor("#009FE8"))
                        tvAliName.setCompoundDrawables(null, null, null, null)
                    } else {
                        ivAliIcon.setImageResource(R.mipmap.qrcode_ali_icon_new_g)
                        tvAliName.text = "支付宝待认证"
                        tvAliName.setTextColor(Color.parseColor("#6E6E6E"))
                        tvAliName.setCompoundDrawables(null,
                            null,
                            ContextCompat
                                .getDrawable(context,
                                    R.mipmap.qrcode_status_gray_arrow)
                                ?.apply {
                                    setBounds(0, 0, minimumWidth, minimumHeight)
                                },
                            null)
                    }
                    //支付宝商户号
                    val aliMerno = item.ALIMERCHANTNO.trimNull()
                    // An empty trimmed number hides both the text and its copy button, so no blank
                    // row or dead button appears.
                    tvAliMerno.text = aliMerno
                    tvAliMerno.visibleOrGone(!aliMerno.hasNull())
                    btnAliMernoCopy.visibleOrGone(!aliMerno.hasNull())


                    //微信认证
                    if (item.WXAUTHSTATE == "1") {
                        ivWxIcon.setImageResource(R.mipmap.qrcode_wx_icon_new)
                        tvWxName.text = "微信已认证"
                        tvWxName.setTextColor(Color.parseColor("#1AAD19"))
                        tvWxName.setCompoundDrawables(null, null, null, null)
                    } else {
                        ivWxIcon.setImageResource(R.mipmap.qrcode_wx_icon_new_g)
                        tvWxName.text = "微信待认证"
                        tvWxName.setTextColor(Color.parseColor("#6E6E6E"))
                        tvWxName.setCompoundDrawables(null,
                            null,
                            ContextCompat
                                .getDrawable(context,
                                    R.mipmap.qrcode_status_gray_arrow)
                                ?.apply {
                                    setBounds(0, 0, minimumWidth, minimumHeight)
                                },
                            null)
                    }
                    //微信商户号
                    val wxMerno = item.WXMERCHANTNO.trimNull()
                    tvWxMerno.text = wxMerno
                    tvWxMerno.visibleOrGone(!wxMerno.hasNull())
                    btnWxMernoCopy.visibleOrGone(!wxMerno.hasNull())


                    //商户名称
                    tvName.text = item.SHOPNAME.trimNull()

                } else {
                    // Unreported rows hide every detail section that a recycled reported row may
                    // have left visible.
                    llAli.visibility = View.GONE
                    llWx.visibility = View.GONE
                    vLine.visibility = View.GONE
                    llLimit.visibility = View.GONE
                    btnChannelDefault.visibility = View.GONE
                    btnApplyNow.visibility = View.VISIBLE

                    //报备状态
                    tvActiveState.text = "未报备"
                    tvActiveState.setBackgroundResource(R.drawable.qrcode_status_gray)
                    tvActiveState.setTextColor(Color.parseColor("#A3A3A3"))
                    // This clears any status arrow left by a reported row that previously used
                    // this view.
                    tvActiveState.setCompoundDrawables(null, null, null, null)
                }

                //报备状态点击
                tvActiveState.clickDelay {
                    // The status badge opens the detail page in every state, passing the whole
                    // item as the "data" extra.
                    startActivity(Intent(this@NewQrCodeListActivity,
                        NewQrCodeStatusActivity::class.java).putExtra("data", item)
                    )
                }

                //设为默认
                btnChannelDefault.clickDelay {
                    // Nothing is sent when the channel is already default or has no CHANNELID. A
                    // successful change reaches setWxAliDefaultLiveData, which reloads the list.
                    if (item.ISDEFAULT != "1") {
                        item.CHANNELID?.let {
                            mViewModel.setWxAliDefaultQry(it)
                        }
                    }
                }

                //支付宝待认证 点击
                tvAliName.clickDelay {
                    if (item.ALIAUTHSTATE != "1") {
                        startWebPage(item.ALIAUTHURL)
                    }
                }

                //微信待认证 点击
                tvWxName.clickDelay {
                    if (item.WXAUTHSTATE != "1") {
                        startWebPage(item.WXAUTHURL)
                    }
                }

                //分店码限额 点击
                btnLimit.clickDelay {
                    // With no NOTEURL the limit button does nothing.
                    if (!item.NOTEURL.isNullOrEmpty()) {
                        startActivity(Intent(this@NewQrCodeListActivity, WebViewActivity::class.java)
                            .putExtra("url", item.NOTEURL)
                            .putExtra("title", "分店码限额")
                        )
                    }
                }

                //支付宝商户号复制
                btnAliMernoCopy.clickDelay {
                    // The raw ALIMERCHANTNO is copied, not the trimmed text shown in tvAliMerno.
                    copy(item.ALIMERCHANTNO, this@NewQrCodeListActivity)
                }

                //微信商户号复制
                btnWxMernoCopy.clickDelay {
                    copy(item.WXMERCHANTNO, this@NewQrCodeListActivity)
                }

                //立即申请
                btnApplyNow.clickDelay {
                    // The channel id goes to the apply page. Its RESULT_OK reply is read in
                    // onActivityResult under the same request code, 100.
                    startActivityForResult(Intent(this@NewQrCodeListActivity,
                        NewQrCodeApplyActivity::class.java).putExtra("channelId", item.CHANNELID),
                        100)
                }
            }
        }

        /**
         * 提示弹窗
         */
        fun startWebPage(url: String?) {
            // The confirmation dialog always appears. The URL is checked only after the user
            // confirms, so confirming with a missing URL just closes the dialog.
            DialogUtil.showCommonDialog(context, "即将跳转到外部浏览器，是否继续？") {
                if (url.hasNull()) return@showCommonDialog
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The view intent is started with FLAG_ACTIVITY_NEW_TASK, so the handling app runs
                // as a separate task rather than inside this screen's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }
}
