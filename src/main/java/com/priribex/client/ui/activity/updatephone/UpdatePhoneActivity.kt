/*
 * Runs a phone-number change flow inside one activity by switching which layout section is visible
 * and recording the current page in step. Clicks call into UpdatePhoneViewModel, and the LiveData
 * results observed in init move the page forward. One route checks an SMS code on the old phone (1
 * to 2). The other checks the login password, then ID and bank card (3, 4, 5). Both routes end by
 * checking a code sent to the new number and then calling modifyPhonemunber. onBackPressed walks
 * the same pages in reverse, so each forward move must set step together with its visibility
 * change.
 */
package com.priribex.client.ui.activity.updatephone

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.clickDelay
import com.priribex.client.R
import com.priribex.client.databinding.ActivityUpdatePhoneBinding
import com.priribex.client.view.TitleView

class UpdatePhoneActivity:BaseActivity<UpdatePhoneViewModel,ActivityUpdatePhoneBinding>() {

    // Current page: 0 entry, 1 old phone code, 2 new phone, 3 login password, 4 bank card, 5 new phone after identity check
    private var step: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_update_phone
    }

    override fun getReplaceView(): View {
        return mBinding.nestedScrollView
    }

    override fun init() {

        mViewModel.run {

            // After the dialog callback runs, the two stored keys are cleared and goLoginActivity
            // is called, because the number saved under sp_loginMobile no longer matches the
            // account.
            modifyPhonemunberLiveData.observe(this@UpdatePhoneActivity) {
                DialogUtil.showCommonDialog(
                    this@UpdatePhoneActivity,
                    "手机号修改成功,请重新登录",
                    false,
                    true
                ) {
                    SharedPrefsUtil.getInstance().clearValue(
                        "sp_loginMobile",
                        "sp_not_clear_name"
                    )
                    goLoginActivity()
                }
            }

            // This reuses the same new-phone section as step 2 but sets step 5, so back returns to
            // the card page rather than the old-phone code page.
            identityCheckLiveData.observe(this@UpdatePhoneActivity) { baseResponse->
                mBinding.llCheckCardInfo.visibility = View.GONE
                mBinding.llInputNewPass.visibility = View.VISIBLE
                step = 5
            }

            passwordCheckLiveData.observe(this@UpdatePhoneActivity) { baseResponse->
                val bankNum = SharedPrefsUtil.getInstance().getStringValue("sp_bank_card_number")
                val bankName = SharedPrefsUtil.getInstance().getStringValue("sp_bank_card_name")
                // Shows the bank name with the card's last four digits. For example, a stored
                // number ending in 1234 gives Name(1234). A number shorter than four characters is
                // shown whole.
                mBinding.tvBankName.text = "$bankName(${bankNum.takeLast(4)})"
                mBinding.llSetAppPass.visibility = View.GONE
                mBinding.llCheckCardInfo.visibility = View.VISIBLE
                step = 4
            }

            // The countdown goes to the send button of the visible page. At steps 0, 3 and 4 no
            // countdown starts.
            sendMessageLiveData.observe(this@UpdatePhoneActivity) { baseResponse->
                when(step) {
                    1 -> startCount(textView = mBinding.tvGetCode)
                    2, 5 -> startCount(textView = mBinding.tvOverGetCode)
                }
            }

            // One verification result serves both numbers. At step 1 it confirms the old phone; at
            // step 2 or 5 it confirms the new phone and then submits the change.
            checkCodeLiveData.observe(this@UpdatePhoneActivity) { baseResponse ->
                when(step) {
                    1 -> {
                        mBinding.llCanGetCode.visibility = View.GONE
                        mBinding.llInputNewPass.visibility = View.VISIBLE
                        // Stops the countdown started for tvGetCode at step 1 before the new-phone
                        // page is shown.
                        myCountDownTimer?.cancel()
                        myCountDownTimer = null
                        step = 2
                    }
                    2, 5 -> {
                        // The old number comes from preferences, not from any input field. The new
                        // number is read again from the field when the result arrives.
                        modifyPhonemunber(
                            SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile"),
                            mBinding.newPhone.text.toString()
                        )
                    }
                }
            }
        }


        mBinding.run {
            titleView.init(this@UpdatePhoneActivity, "修改手机号")
            titleView.setLeftClick(object : TitleView.ITitleLeftClick {
                override fun onTitleLeftClick(leftText: TextView?, leftImg: ImageView?) {
                    onBackPressed()
                }
            })

            // Starts the old-phone route and shows the stored number the code will be sent to.
            rlPhone.clickDelay {
                llFirstStep.visibility = View.GONE
                llCanGetCode.visibility = View.VISIBLE
                phone.text = "手机号  ${SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile")}"
                step = 1
            }

            tvGetCode.clickDelay {
                // The code always goes to the stored login mobile, never to a typed number.
                mViewModel.sendMessage(SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile"))
            }

            btnOldNext.clickDelay {
                // Its result is handled by checkCodeLiveData under step 1.
                mViewModel.checkCode(SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile"),etCode.text.toString())
            }

            tvOverGetCode.clickDelay {
                // Used at steps 2 and 5, so the countdown goes to tvOverGetCode.
                mViewModel.sendMessage(newPhone.text.toString())
            }

            btnOver.clickDelay {
                mViewModel.checkCode(newPhone.text.toString(),etOverCode.text.toString())
            }

            // Starts the route that replaces the old-phone SMS check with password and card
            // checks.
            rlPhoneNo.clickDelay {
                llFirstStep.visibility = View.GONE
                llSetAppPass.visibility = View.VISIBLE
                step = 3
            }

            btnCheckLoginPass.clickDelay {
                mViewModel.passwordCheck(etLoginPass.text.toString(),SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile"))
            }

            btnNextBankInfo.clickDelay {
                // On success, identityCheckLiveData moves the page to step 5.
                mViewModel.identityCheck(etIdCardNum.text.toString(),etBankNum.text.toString(),SharedPrefsUtil.getInstance().getStringValue("sp_loginMobile"))
            }
        }
    }

    /**
     * Each case undoes one forward move. Step 2 goes back to 1 and step 5 goes back to 4, which
     * keeps the two routes apart. Only step 0 closes the activity.
     */
    override fun onBackPressed() {
        when(step) {
            0 -> finish()
            1 -> {
                mBinding.llFirstStep.visibility = View.VISIBLE
                mBinding.llCanGetCode.visibility = View.GONE
                step = 0
            }
            2 -> {
                mBinding.llCanGetCode.visibility = View.VISIBLE
                mBinding.llInputNewPass.visibility = View.GONE
                step = 1
            }
            3 -> {
                mBinding.llFirstStep.visibility = View.VISIBLE
                mBinding.llSetAppPass.visibility = View.GONE
                step = 0
            }
            4 -> {
                mBinding.llSetAppPass.visibility = View.VISIBLE
                mBinding.llCheckCardInfo.visibility = View.GONE
                step = 3
            }
            5 -> {
                mBinding.llCheckCardInfo.visibility = View.VISIBLE
                mBinding.llInputNewPass.visibility = View.GONE
                step = 4
            }
        }
    }


}
