/*
 * Builds the account page, showing the user's name, phone, wallet and red-envelope balances, and
 * linking to withdrawal, receipt-mode, real-name, settlement-card and info screens. Each resume
 * reloads account data through the view model, and the LiveData observers set up in init write the
 * results into the binding. The observers also cache receiptType and isRedEnvelope, which the
 * click handlers read later. Actions that need a server round trip (red-envelope token,
 * receipt-mode switch) trigger a view-model call, and their result comes back through a separate
 * observer rather than the click handler.
 */
package com.priribex.rtf.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.priribex.baselib.base.BaseFragment
import com.priribex.baselib.utils.AmountUtils
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.formatPhone
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.rtf.R
import com.priribex.rtf.bean.RealNameResultBean
import com.priribex.rtf.databinding.FragmentMineBinding
import com.priribex.rtf.net.TranCode
import com.priribex.rtf.ui.activity.SettingActivity
import com.priribex.rtf.ui.activity.about.AboutUsActivity
import com.priribex.rtf.ui.activity.main.MainActivity
import com.priribex.rtf.ui.activity.onlinecontract.OnlineContractActivity
import com.priribex.rtf.ui.activity.realname.RealNameActivity
import com.priribex.rtf.ui.activity.realname.RealNameResultActivity
import com.priribex.rtf.ui.activity.realname.perfect.QualificationSupplementActivity
import com.priribex.rtf.ui.activity.redenvelope.RedEnvelopeWebActivity
import com.priribex.rtf.ui.activity.settlement.SettlementCardActivity
import com.priribex.rtf.ui.activity.web.WebViewActivity
import com.priribex.rtf.ui.activity.withdraw.WithdrawActivity
import com.priribex.rtf.ui.dialog.ContractDialog
import com.priribex.rtf.ui.dialog.ReceiptModeView
import com.priribex.rtf.util.checkAuthOpen
import extension.visibleOrGone

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    private var realNameResultBean: RealNameResultBean? = null
    /**
     * Last known receipt mode code, taken from account info or from a successful switch; passed to
     * ReceiptModeView as the current selection.
     */
    private var receiptType: String? = null
    /**
     * Only the value "1" lets the red-envelope entry fetch a token; null or any other value shows
     * the not-participating toast instead.
     */
    private var isRedEnvelope: String? = null

    /**
     * Returns the same refresh layout as getSmartRefreshLayout, so the base class uses one view
     * for both roles.
     */
    override fun getReplaceView(): View {
        return mBinding.smartRefreshLayout
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return mBinding.smartRefreshLayout
    }

    /**
     * Reloading on every resume keeps balances and status current after returning from pages
     * opened here, such as withdrawal or settlement card.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setImmersionBar(
            R.color.app_status_bar_mine_color
        )
        mViewModel.getMineInfo(false, true)
    }

    /**
     * Only stops the spinner if a pull-to-refresh is running, so a failed background load from
     * onResume leaves the layout untouched.
     */
    override fun onErrorSmartRefreshLayout() {
        mBinding.apply {
            if (smartRefreshLayout.isRefreshing) smartRefreshLayout.finishRefresh()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        mViewModel.apply {
            mineInfoLiveData.observe(this@MineFragment) {
                // When ACTNAM has no value, the name line falls back to the stored login mobile,
                // unformatted, while tvPhone shows the same number through formatPhone.
                mBinding.tvName.text = if (it.ACTNAM.hasNull())
                    SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")
                else it.ACTNAM
                mBinding.tvPhone.text =
                    formatPhone(SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile"))
                // Visibility of the supplement entry changes only when REPORTSTATUS is non-empty
                // and STATUS is "0". REPORTSTATUS "1" hides it and any other value shows it;
                // otherwise it keeps its current visibility.
                if (it?.REPORTSTATUS?.isEmpty() == false && it.STATUS == "0") {
                    //补件入口的显示取决于报备状态
                    mBinding.tvQualificationSupplement.visibleOrGone(it.REPORTSTATUS != "1")
                }
                // Cached here because the click handlers below run later and read these fields
                // instead of the LiveData.
                receiptType = it?.RECEIPTTYPE
                isRedEnvelope = it?.ISREDENVELOPE
                refreshReceiptMode()
            }
            realNameResultLiveData.observe(this@MineFragment) {
                realNameResultBean = it
            }
            walletBalanceLiveData.observe(this@MineFragment) {
                // A null balance leaves the previously shown amounts as they are; the total and
                // wallet texts both show BALANCE.
                if (it != null) {
                    mBinding.tvTotalAmount.text = "¥${AmountUtils.changeF2Y(it.BALANCE)}"
                    mBinding.tvWalletBalance.text = "¥${AmountUtils.changeF2Y(it.BALANCE)}"
                    mBinding.tvRedEnvelopeBalance.text =
                        "¥${AmountUtils.changeF2Y(it.REDNVELOPEBALANCE)}"
                }
            }
            // The switched mode becomes the new receiptType, so the next popup opens with it
            // preselected.
            transferReceiptLiveDate.observe(this@MineFragment) {
                receiptType = it
                refreshReceiptMode()
                "操作成功".toast()
            }
            redPacketTokenData.observe(this@MineFragment) {
                // The red-envelope page opens only when both TOKEN and SIGNKEY have values. Both
                // are saved before the activity starts, so they are already stored when it
                // launches.
                if (null != it && !it.TOKEN.hasNull() && !it.SIGNKEY.hasNull()) {
                    //token和signkey存本地
                    SharedPrefsUtil.getInstance()
                        .putValue("sp_red_envelope_token", it.TOKEN)
                    SharedPrefsUtil.getInstance()
                        .putValue("sp_red_envelope_signkey", it.SIGNKEY)
                    val intent = Intent(context, RedEnvelopeWebActivity::class.java)
                        .putExtra("type", "1")
                        .putExtra("url", TranCode.WEB_WITHDRAWAL_URL)
                    startActivity(intent)
                }
            }
        }
        mBinding.apply {
            // The same stored contact phone is passed to ContractDialog when the contact row is
            // tapped.
            tvContract.text =
                SharedPrefsUtil.getInstance().getStringValue("sp_contract_phone")
            //红包提现
            llRedEnvelope.clickDelay {
                // checkAuthOpen is compared with true, so a null result counts as not authorised.
                // The token requested here arrives through the redPacketTokenData observer, which
                // opens the page.
                if (checkAuthOpen(context) == true) {
                    if (isRedEnvelope != "1") {
                        "此政策未参与抽红包活动".toast()
                    } else {
                        mViewModel.getFlushAndGetToken()
                    }
                }
            }
            //提现到卡
            llPayCard.clickDelay {
                if (checkAuthOpen(context) == true) {
                    startActivity(Intent(context, WithdrawActivity::class.java))
            }

            }
            //切换收款方式
            llReceiptMode.clickDelay {
                // Confirming in the popup sends the chosen type to transferReceipt; the UI updates
                // only when transferReceiptLiveDate emits.
                if (checkAuthOpen(context) == true) {
                    context?.let {
                        XPopup.Builder(context)
                            .asCustom(
                                ReceiptModeView(it, receiptType).apply {
                                    setOnConfirm { type ->
                                        mViewModel.transferReceipt(type)
                                    }
                                }
                            )
                            .show()
                    }
                }
            }
            //联系我们
            llContract.clickDelay {
                context?.let {
                    XPopup.Builder(context)
                        .asCustom(
                            ContractDialog(it,SharedPrefsUtil.getInstance().getStringValue("sp_contract_phone"))
                        )
                        .show()
                }
            }
            //关于我们
            tvAboutUs.clickDelay {
                startActivity(Intent(context, AboutUsActivity::class.java))
            }
            //帮助中心
            tvHelper.clickDelay {
                //跳转web页面
                startActivity(
                    Intent(context, WebViewActivity::class.java)
                        .putExtra("title", "帮助中心")
                        .putExtra("url", TranCode.WEB_HELP_CENTER)
                )
            }
            //在线签署
            llOnLine.clickDelay {
                startActivity(Intent(context, OnlineContractActivity::class.java))
            }
            //实名认证
            tvRealName.clickDelay {
                // Branches on the stored auth state, which is not gated by checkAuthOpen. "2" or
                // "5" shows the under-review dialog, and "0" opens the result page. Any other
                // value, including a missing one, opens the real-name form.
                when (SharedPrefsUtil.getInstance().getStringValue("sp_authState")) {
                    "2", "5" -> {
                        //实名审核中
                        context?.let {
                            DialogUtil.showCommonDialog(
                                it, "您的实名认证信息正在审核中，请耐心等待审核完成", false, true
                            )
                        }
                    }
                    "0" -> {
                        startActivity(Intent(context, RealNameResultActivity::class.java))
                    }
                    else -> {
                        startActivity(Intent(context, RealNameActivity::class.java))
                    }
                }
            }
            //资质补件
            tvQualificationSupplement.clickDelay {
                startActivity(Intent(context, QualificationSupplementActivity::class.java))
            }
            //修改结算卡
            tvUpdateBank.clickDelay {
                if (checkAuthOpen(context) == true) {
                    startActivity(Intent(context, SettlementCardActivity::class.java))
                }
            }
            //系统设置
            tvSetting.clickDelay {
                startActivity(Intent(context, SettingActivity::class.java))
            }
            // The pull-to-refresh path calls getMineInfo with only the first argument set to true,
            // unlike the call in onResume.
            smartRefreshLayout.setOnRefreshListener {
                //下拉刷新
                mViewModel.getMineInfo(true)
            }
        }
    }

    private fun refreshReceiptMode() {
        when (receiptType) {
            "0" -> {
            }

            "1" -> {
            }

            else -> {
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }
}
