/*
 * Hosts two real-name certification forms, SmallMicroFragment and EnterpriseFragment, in one
 * container, with two text-view tabs to switch between them. Two shared-preference flags decide
 * which form opens first and whether the tab bar is shown. Each cached fragment is added once and
 * is afterwards only shown or hidden. Every switch clears the public isOver5 and
 * mCertificationBean fields. Two bus events act from outside: "real_name_status" closes the
 * screen, and "real_over_5_event_bus" forces the enterprise form with the tabs hidden.
 */
package com.priribex.client.ui.activity.realname

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.R
import com.priribex.client.base.CommonActivity
import com.priribex.client.base.CommonViewModel
import com.priribex.client.bean.CertificationBean
import com.priribex.client.databinding.ActivityMerchantSettlementBinding
import com.priribex.client.ui.activity.realname.enterprise.EnterpriseFragment
import com.priribex.client.ui.activity.realname.small.SmallMicroFragment
import extension.visibleOrGone

class MerchantSettlementActivity : CommonActivity<CommonViewModel, ActivityMerchantSettlementBinding>() {

    private val _this by lazy { this@MerchantSettlementActivity }
    private val smallMicroFragment by lazy { SmallMicroFragment() }
    private val enterpriseFragment by lazy { EnterpriseFragment() }
    /**
     * These three fields are public. The first two are reset on every tab switch. mRealState is
     * set to "1" only by the over-5 event in this class.
     */
    var isOver5: Boolean = false
    var mCertificationBean: CertificationBean? = null
    var mRealState: String? = null

    override fun getLayoutId(): Int =
        R.layout.activity_merchant_settlement

    override var isInitCameraNative: Boolean = true

    override fun getReplaceView(): FrameLayout =
        mBinding.fragmentContainer

    override fun init() {

        // Posted by AuthResultActivity after a successful check, so the form closes along with the
        // result screen.
        LiveEventBus.get("real_name_status", String::class.java).observe(this) {
            finish()
        }
        // This handler hides the tab bar and removes both cached fragments. It then puts a new
        // EnterpriseFragment instance in the container rather than the cached one. mRealState is
        // set first, before the new fragment is created.
        LiveEventBus.get("real_over_5_event_bus", String::class.java).observe(this) {
            mRealState = "1"
            mBinding.scrollView.scrollTo(0, 0)
            mBinding.llTabLayout.visibleOrGone(false)
            selectTabItem(mBinding.tvEnterprise, mBinding.tvSmallMicro)
            removeFragment(smallMicroFragment)
            removeFragment(enterpriseFragment)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, EnterpriseFragment())
                .commitAllowingStateLoss()
        }
        mBinding.titleView.init(_this, "实名认证")
        mBinding.tvSmallMicro.clickDelay {
            selectTabItem(mBinding.tvSmallMicro, mBinding.tvEnterprise)
            switchFragment(smallMicroFragment, enterpriseFragment)
        }

        mBinding.tvEnterprise.clickDelay {
            selectTabItem(mBinding.tvEnterprise, mBinding.tvSmallMicro)
            switchFragment(enterpriseFragment, smallMicroFragment)
        }
        // Only the value "1" enables a form. If neither flag is "1", no fragment is added and the
        // container stays empty.
        val smallMicroSwitch = SharedPrefsUtil.getInstance().getStringValue("sp_small_micro_switch")
        val enterpriseSwitch = SharedPrefsUtil.getInstance().getStringValue("sp_enterprise_switch")

        // The tab bar is made visible only when both forms are enabled. Otherwise its visibility
        // stays as the layout sets it.
        if (smallMicroSwitch == "1" && enterpriseSwitch == "1") {
            mBinding.llTabLayout.visibleOrGone(true)

        }

        // Small micro wins when both flags are "1". The enterprise fragment was never added, so
        // hiding it does nothing until its tab is first tapped.
        if (smallMicroSwitch == "1") {
            selectTabItem(mBinding.tvSmallMicro, mBinding.tvEnterprise)
            switchFragment(smallMicroFragment, enterpriseFragment)
        } else if (enterpriseSwitch == "1") {
            selectTabItem(mBinding.tvEnterprise, mBinding.tvSmallMicro)
            switchFragment(enterpriseFragment, smallMicroFragment)
        }
    }

    /**
     * Like hideFragment and removeFragment, this does nothing for a fragment that is not added.
     * That makes them harmless on the lazily created, never-shown instance.
     */
    private fun showFragment(fragment: Fragment) {
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        }
    }

    private fun hideFragment(fragment: Fragment) {
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
        }
    }

    private fun removeFragment(fragment: Fragment) {
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * A fragment is added on first use and only shown after that. The other fragment is hidden, so
     * both can stay in the container with their input kept. Scrolling to the top keeps the new
     * form from opening partway down.
     */
    private fun switchFragment(showFragment: Fragment, hideFragment: Fragment) {
        isOver5 = false
        mCertificationBean = null
        //切换tab滚动到顶部
        mBinding.scrollView.scrollTo(0, 0)
        if (!showFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, showFragment)
                .commitAllowingStateLoss()
        } else {
            showFragment(showFragment)
        }
        hideFragment(hideFragment)
    }

    private fun selectTabItem(select: TextView, unselect: TextView) {
        select.setBackgroundResource(R.drawable.tab_item_bg)
        select.setTextColor(Color.WHITE)
        // A resource id of 0 clears the tab background.
        unselect.setBackgroundResource(0)
        unselect.setTextColor(ContextCompat.getColor(_this, R.color.main_color))
    }

    fun enabledSwitch(isEnabled: Boolean) {
        mBinding.tvSmallMicro.isEnabled = isEnabled
        mBinding.tvEnterprise.isEnabled = isEnabled
    }

    /**
     * Has the same effect as tapping the enterprise tab, and works even while the tab bar is
     * hidden.
     */
    fun switchEnterprise() {
        selectTabItem(mBinding.tvEnterprise, mBinding.tvSmallMicro)
        switchFragment(enterpriseFragment, smallMicroFragment)
    }



}
