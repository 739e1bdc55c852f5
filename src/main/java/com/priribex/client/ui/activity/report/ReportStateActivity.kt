/*
 * Shows a merchant's five-step real-name and reporting progress as a list. Each resume re-reads
 * the stored shop name and asks the view model for progress. The progress observer parses the JSON
 * DATA into viewStep, tip and jumpCode, turns them into five beans with handleData, and gives
 * those to the adapter. Each row's button label comes from jumpCode, and tapping it calls
 * jumpPage. jumpPage either opens another screen or sends a report request, and a successful
 * report re-fetches progress so the list moves forward.
 */
package com.priribex.client.ui.activity.report

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.adapter.BaseAdapter
import com.priribex.baselib.base.adapter.CommonViewHolder
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.value
import com.priribex.client.R
import com.priribex.client.bean.ReportStateBean
import com.priribex.client.databinding.ActivityReportStateBinding
import com.priribex.client.databinding.AdapterReportStateBinding
import com.priribex.client.ui.activity.dev.DevActivity
import com.priribex.client.ui.activity.merchant.MerchantListActivity
import com.priribex.client.ui.activity.realname.MerchantSettlementActivity
import com.priribex.client.ui.activity.realname.perfect.SupplementListActivity
import com.priribex.client.view.TitleView

import org.json.JSONObject

class ReportStateActivity : BaseActivity<ReportStateViewModel, ActivityReportStateBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_report_state
    }

    override fun getReplaceView(): LinearLayout {
        return mBinding.llMain
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including from screens opened by jumpPage or the
        // shop list, so the header and steps reflect the latest stored shop and server state.
        refreshView()
        mViewModel.getRealNameProgress()
    }

    override fun init() {
        mViewModel.realNameProgressData.observe(this) {
            // These defaults apply when DATA is null: viewStep 0 makes every step "not reached",
            // and jumpCode "0" leaves every row without a button.
            var viewStep = 0
            var tips = ""
            var jumpCode = "0"
            val data = it?.DATA
            if (data != null) {
                val json = JSONObject(data)

                // optString gives an empty string for a missing key, so a missing or non-numeric
                // viewStep falls back to 0.
                viewStep = json.optString("viewStep").toIntOrNull() ?: 0
                tips = json.optString("tip") ?: ""
                jumpCode = json.optString("jumpCode") ?: "0"
            }
            val datas: List<ReportStateBean> = handleData(viewStep, tips, jumpCode)
            mAdapter.setNewData(datas)

        }

        // Both report results are handled the same way: a success toast, then a fresh progress
        // request so the list advances past the reported step.
        mViewModel.reportMerchantData.observe(this) {
            toast("报备成功")
            mViewModel.getRealNameProgress()
        }
        mViewModel.reportTerminalData.observe(this) {
            toast("报备成功")

            mViewModel.getRealNameProgress()
        }

        // This observer ignores the emitted value and only re-reads sp_shop_name from shared
        // preferences.
        mViewModel.mineInfoData.observe(this) {
            refreshView()
        }

        mViewModel.getMineInfo()

        mBinding.titleView.init(this, "报备进度")
        refreshView()

        mBinding.recyclerView.adapter = mAdapter
    }

    private fun refreshView() {
        val shopName = SharedPrefsUtil.getInstance().getStringValue("sp_shop_name")
        mBinding.tvShopName.text = value(shopName)
        // The "switch shop" action is attached only when a shop name is stored. It opens the
        // merchant list with flag 1.
        if (!hasNull(shopName)) {
            mBinding.titleView.setTvRightText("切换店铺")
            mBinding.titleView.setRightClick(object : TitleView.ITitleRightClick {
                override fun onTitleRightClick(rightText: TextView?, rightImg: ImageView?) {
                    startActivity(Intent(this@ReportStateActivity, MerchantListActivity::class.java).putExtra("flag", 1))
                }
            })
        }
    }

    /**
     * Declared inner so that each row's click can call this activity's jumpPage.
     */
    inner class ReportStateListAdapter : BaseAdapter<ReportStateBean>(R.layout.adapter_report_state, arrayListOf()) {

        override fun onItemViewHolderCreated(viewHolder: CommonViewHolder, viewType: Int) {
            // Binding here at creation lets getBinding in convert return the row binding instead
            // of null.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(helper: CommonViewHolder, item: ReportStateBean) {
            val binding: AdapterReportStateBinding? = helper.getBinding()
            if (binding != null) {
                binding.tvStep.text = "${item.step}"
                binding.tvTitle.text = "${item.title}"
                binding.tvTips.text = "${item.tips}"
                var btn : String? = null

                // Codes 3 and 5 share the "报备" label but trigger different requests in jumpPage.
                // Any other code, including "0", leaves btn null.
                when(item.jumpCode){
                    "1" -> btn =  "去实名"
                    "2" ->  btn =  "去绑定"
                    "3" -> btn =  "报备"
                    "4" ->  btn =  "去关联"
                    "5" ->  btn =  "报备"
                    "6" ->  btn =  "去补充"
                }

                binding.btnOperate.text = btn

                binding.btnOperate.clickDelay{
                    jumpPage(item.jumpCode)
                }

                // A null label hides the button as INVISIBLE, so the row keeps its layout space.
                setVisibility(binding.btnOperate, !hasNull(btn))

                // The connecting line is hidden only on the last row, so no line trails below step
                // 5.
                setVisibility(binding.stepLine, helper.bindingAdapterPosition != itemCount - 1)

                if (item.isComplete) {
                    binding.stepLine.setBackgroundResource(R.drawable.report_state_line)
                } else {
                    binding.stepLine.setBackgroundResource(R.drawable.report_state_line_unselect)
                }

                // The circle is filled for every step up to and including the current one. The
                // line is styled as complete only for steps strictly before it.
                if (item.isProgress) {
                    binding.tvStep.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvStep.setBackgroundResource(R.drawable.report_state_circle)
                } else {
                    binding.tvStep.setTextColor(Color.parseColor("#333333"))
                    binding.tvStep.setBackgroundResource(R.drawable.report_state_circle_unselect)
                }
            }
        }

        private fun setVisibility(view: View, condition: Boolean) {
            if (condition) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    private val mAdapter: ReportStateListAdapter by lazy {
        ReportStateListAdapter()
    }

    /**
     * The three arrays are index-aligned, five entries each. For example, with viewStep 3, steps
     * 1–2 get completeTips ("已完成", "已报备") and isComplete true. Step 3 gets the server tip and
     * jumpCode. Steps 4–5 get progressTips. With viewStep 0, every step gets progressTips.
     */
    private fun handleData(viewStep: Int = 0, tip: String, jumpCode: String): List<ReportStateBean> {

        val steps = arrayOf("实名认证", "商户报备", "终端绑定", "终端报备", "未完成") // 5

        val completeTips = arrayOf("已完成", "已报备", "已绑定", "已报备", "可正常交易") // 5

        val progressTips = arrayOf("未完成", "未报备", "未绑定", "未报备", "全部完成后可正常交易") // 5

        val datas: MutableList<ReportStateBean> = arrayListOf()
        for (i in steps.indices) {
            val step = i + 1
            // Only the final step's title changes, and only when viewStep is exactly 5.
            val title =  if (step == 5 && viewStep == 5)  "已完成" else steps[i]
            val tips = if (step < viewStep) {
                completeTips[i]
            } else if (step > viewStep) {
                progressTips[i]
            } else {
                tip
            }

            val isComplete = step < viewStep

            // Only the current step carries the server jumpCode. Every other step gets "0", so it
            // shows no button.
            val data = ReportStateBean(
                "$step",
                title,
                tips,
                if (step == viewStep) jumpCode else "0",
                isComplete,
                step <= viewStep
            )
            datas.add(data)
        }
        return datas
    }

    /**
     * Codes 3 and 5 stay on this screen and call the view model; their success observers reload
     * progress. The other handled codes start activities. Unknown codes do nothing.
     */
    fun jumpPage(jumpCode: String?) {
        when(jumpCode){
            "1" ->{
                // When the checkVerName resource equals "jhf", the activity is started by an
                // action string built from packageName with key_type 0. Otherwise
                // MerchantSettlementActivity is opened directly.
                if(getString(R.string.checkVerName) == "jhf"){
                    val intent: Intent =
                        Intent(packageName + ".realname.JFBCBindDeviceActivity")
                    intent.putExtra("key_type", 0)
                    startActivity(intent)
                }else{
                    startActivity(Intent(this,MerchantSettlementActivity::class.java))
                }

            }
            "2" ->  startActivity(Intent(this,DevActivity::class.java))
            "3" ->  mViewModel.reportTerminal()  /*报备 终端*/
            "4" ->  startActivity(Intent(this,RelatedSettlementCardActivity::class.java)) /*去关联*/
            "5" ->  mViewModel.reportMerchant()   /*报备 商户*/
            "6" ->  startActivity(Intent(this,SupplementListActivity::class.java))  /*去补充*/
            else ->{

            }
        }
    }
}
