/*
 * Checks the three inputs in a fixed order, showing a toast and returning at the first failure,
 * then sends the old and new password to the server. On success it fires a one-shot event that the
 * activity observes.
 */
package com.priribex.client.ui.activity.updatepass

import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.utils.toast
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.utils.verifyLoginPassword2
import com.priribex.client.base.CommonViewModel

class UpdateLoginPassViewModel : CommonViewModel() {

    //修改登陆密码结果
    val updateLoginPassData = SingleLiveEvent<Void>()


    //修改登陆密码
    fun updateLoginPass(oldPass:String,newPass:String,surePass:String){
        if (hasNull(oldPass)){
            toast("请输入旧密码")
            return
        }
        if(hasNull(newPass)){
            toast("请输入新密码")
            return
        }
        if(hasNull(surePass)){
            toast("请输入确认密码")
            return
        }
        // The format check comes before the match check, so a badly formed new password is
        // reported even when both entries agree.
        if (!verifyLoginPassword2(newPass)){
            toast("新密码格式不正确，请重新输入")
            return
        }
        if(newPass != surePass){
            toast("两次密码输入不一致，请重新输入")
            return
        }
        // The confirm value is only compared locally and is never sent.
        val params = linkedMapOf(
            "PASSWORD" to oldPass,
            "PASSWORDNEW" to newPass
        )

        launchOnResultXml({mService.updatePass(it).string()},{
            updateLoginPassData.call()
        },paramMap = params,mTranCode = "Mpay_mng/199003.tranm",requestDisplay = RequestDisplay.DIALOG)

    }
}
