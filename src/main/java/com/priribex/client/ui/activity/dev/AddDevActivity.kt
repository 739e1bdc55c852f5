/*
 * Hosts a store-certification screen that swaps a small/micro shop form and an enterprise shop
 * form in one container. The launch intent decides where it starts. Type 1 copies the customer id
 * and serial into the shared addMerchantBean and goes straight to the enterprise form. Otherwise
 * two saved switches decide which forms are offered. Tab clicks reset the bean, restyle both tabs
 * and replace the fragment, and a bus event also forces the enterprise form.
 */
package com.priribex.client.ui.activity.dev

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.R
import com.priribex.client.bean.AddMerchantBean
import com.priribex.client.databinding.ActivityAddDevBinding
import com.priribex.client.ui.activity.dev.enterprise.EnterpriseShopFragment
import com.priribex.client.ui.activity.dev.small.SmallMicroShopFragment
import extension.visibleOrGone

/**
 * @Description 店铺认证类型Activity
 */
class AddDevActivity : BaseActivity<AddDevViewModel, ActivityAddDevBinding>() {

    /**
     * Defaults to 0 when the extra is missing, which sends init down the switch-driven path.
     */
    private val type by lazy {
        intent.getIntExtra("TYPE", 0)
    }
    private val sn by lazy {
        intent.getStringExtra("SN")
    }
    private val customerId by lazy {
        intent.getStringExtra("CUSTOMERID")
    }
    /**
     * Public and mutable; each tab click replaces it with a new instance, so fields set earlier,
     * including CUSTOMERID and SN, are dropped.
     */
    var addMerchantBean = AddMerchantBean()

    override fun getReplaceView(): FrameLayout = mBinding.fragmentContainer

    override fun getLayoutId(): Int = R.layout.activity_add_dev

    override fun init() {
        // Observed with this activity as owner, so the event switches forms and hides the tabs for
        // as long as this screen lives.
        LiveEventBus.get("real_over_5_event_bus", String::class.java).observe(this) {
            switchEnterpriseShop()
        }

        mBinding.titleView.init(this, "店铺认证")

        mBinding.tvSmallMicro.clickDelay {
            addMerchantBean = AddMerchantBean()
            selectTabItem(mBinding.tvSmallMicro, mBinding.tvEnterprise)
            switchFragment(SmallMicroShopFragment())
        }
        mBinding.tvEnterprise.clickDelay {
            addMerchantBean = AddMerchantBean()
            selectTabItem(mBinding.tvEnterprise, mBinding.tvSmallMicro)
            switchFragment(EnterpriseShopFragment())
        }

        // The tab bar is never made visible on this path, so the user cannot leave the enterprise
        // form by tab.
        if (type == 1) {
            addMerchantBean.CUSTOMERID = customerId
            addMerchantBean.SN = sn
            switchEnterpriseShop()
        } else {
            // 根据开关显示可选的tab项，两个开关都为"1"时才显示tab栏
            val smallMicroSwitch =
                SharedPrefsUtil.getInstance().getStringValue("sp_small_micro_switch")
            val enterpriseSwitch =
                SharedPrefsUtil.getInstance().getStringValue("sp_enterprise_switch")
            // With only one switch "1", that form loads without tabs; with neither, the container
            // stays empty.
            if (smallMicroSwitch == "1" && enterpriseSwitch == "1") mBinding.llTabLayout.visibleOrGone(
                true
            )

            // When both switches are on, the small/micro form is the default.
            if (smallMicroSwitch == "1") {
                switchFragment(SmallMicroShopFragment())
            } else if (enterpriseSwitch == "1") {
                switchFragment(EnterpriseShopFragment())
            }
        }
    }

    private fun switchFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the replace run even after state is saved, at the risk of
        // this change being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    // 设置选中项和未选中项的样式
    private fun selectTabItem(select: TextView, unselect: TextView) {
        select.setBackgroundResource(R.drawable.tab_item_bg)
        select.setTextColor(Color.WHITE)
        unselect.setBackgroundResource(0)
        unselect.setTextColor(ContextCompat.getColor(this, R.color.main_color))
    }

    private fun switchEnterpriseShop() {
        // Resets the scroll so the newly swapped form is shown from its top.
        mBinding.scrollView.scrollTo(0, 0)
        mBinding.llTabLayout.visibleOrGone(false)
        selectTabItem(mBinding.tvEnterprise, mBinding.tvSmallMicro)
        switchFragment(EnterpriseShopFragment())
    }

}
