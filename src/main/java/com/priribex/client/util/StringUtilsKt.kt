/*
 * Guards for actions that need face re-recording done, an open merchant account or a bound
 * terminal, each reading a flag from SharedPrefsUtil. A guard returns true when the action may go
 * ahead. Otherwise it usually shows a common dialog and returns false, and some of these dialogs
 * have a button that opens ReportStateActivity or DevActivity. No guard waits for the user's
 * answer, so callers should stop on false and let the dialog's button drive the next step.
 */
@file:JvmName("StringUtilsKt")

package com.priribex.client.util

import android.content.Context
import android.content.Intent
import com.priribex.baselib.utils.DialogUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.client.ui.activity.dev.DevActivity
import com.priribex.client.ui.activity.report.ReportStateActivity

/**
 * Blocks only when a context is given and "sp_need_face" equals "1". A null context returns true
 * even if the flag is set. The callback runs from the dialog's positive button, after this
 * function has already returned false.
 */
fun checkFace(context: Context?,callback:  (() -> Unit)?=null):Boolean{
    if (context is Context){
        if (SharedPrefsUtil.instance.getStringValue("sp_need_face")=="1"){
            //未进行人脸补录视频
            DialogUtil.showCommonDialog(
                context = context,
                message = "请完成活体补录",
                isHasBack = false,
                isHideCancel = false,
                positiveClick = {
                    callback?.invoke()
                }
            )
            return false
        }
    }
    return true
}


/**
 * Only authState "0" returns true. States "2" and "5" show the same waiting message. State "3" and
 * any unlisted value, including a missing one, show a dialog whose positive button opens
 * ReportStateActivity unless jump is false. The remaining states only inform the user.
 */
fun checkAuthOpen(context: Context?, jump:Boolean=true):Boolean{
    context?.let {
        when(SharedPrefsUtil.instance.getStringValue("sp_authState")){
            "0"->{
                return true
            }
            "1"->{
                //商户已关闭
                DialogUtil.showCommonDialog(
                    context = it,
                    message = "抱歉当前商户已关闭,请联系客服",
                    isHideCancel = false
                )
                return false
            }
            "2"->{
                //审核中
                DialogUtil.showCommonDialog(
                    context = it,
                    message = "您已经提交实名认证,请等待审核结果",
                    isHideCancel = false
                )
                return false
            }
            "3"->{
                //审核失败,请重新报件
                DialogUtil.showCommonDialog(
                    context = it,
                    message = "实名审核被驳回，请您重新提交资料",
                    positiveClick = {
                        if (jump) it.startActivity(Intent(context, ReportStateActivity::class.java))
                    }
                )
                return false
            }
            "4"->{
                //终端被冻结
                DialogUtil.showCommonDialog(
                    context = it,
                    message = "终端被冻结,请联系客服",
                    isHideCancel = false
                )
                return false
            }
            "5"->{
                //报件审核中
                DialogUtil.showCommonDialog(
                    context = it,
                    message = "您已经提交实名认证,请等待审核结果",
                    isHideCancel = false
                )
                return false
            }
            else->{
                //未提交报件资料
                DialogUtil.showCommonDialog(
                    context = it,
                    message = "您尚未进行认证，请尽快提交实名资料",
                    positiveClick = {
                        if (jump) it.startActivity(Intent(context, ReportStateActivity::class.java))
                    }
                )
                return false
            }
        }
    }
    // Reached only when context is null; returns false with no dialog.
    return false
}

/**
 * The bind flag is checked before the context, so a bound device passes even with a null context.
 * An unbound device with a null context returns false silently.
 */
fun checkBindState(context: Context?):Boolean{
    if (SharedPrefsUtil.instance.getStringValue("sp_device_bind")=="1"){
        return true
    }
    context?.let {
        // The positive button starts DevActivity from the same context that was passed in.
        DialogUtil.showCommonDialog(
            context = it,
            message = "您尚未绑定终端设备，请前往[我的终端]进行绑定",
            positiveBtnText = "去前往",
            positiveClick = {
                it.startActivity(Intent(it, DevActivity::class.java))
            }
        )
    }

    return false
}
