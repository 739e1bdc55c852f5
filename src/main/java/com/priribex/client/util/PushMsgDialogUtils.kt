/*
 * Shows blocking notice popups through XPopup, as text or image, for two notice bean types, and
 * turns a confirm tap into a screen jump. Every show function builds a dialog that ignores back
 * presses and outside taps and is destroyed on dismiss. On confirm, the notice is converted to a
 * NoticeJumpBean and passed to onNoticeConfirm. On cancel, the caller's optional block runs. The
 * two private converters repeat one mapping, so a change to the jump rules has to be made in both.
 */
package com.priribex.client.util

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.priribex.baselib.bean.NoticeJumpBean
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.view.dialog.ImageNoticeDialog
import com.priribex.baselib.view.dialog.NoticeDialog
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.bean.NoticeBean
import com.priribex.client.bean.PushNoticeBean
import org.json.JSONObject

object PushMsgDialogUtils {
   /**
    * Only a canJump of "1" leads anywhere; any other value makes confirm do nothing. The jump data
    * is rebuilt as an AdvertisementBean so JumpUtils.jumpToAct can route it, with realnameFlag
    * wrapped in a JSON string in expand, e.g. {"realnameFlag":"0"}.
    */
   private  val onNoticeConfirm : (NoticeJumpBean)-> Unit={
       when(it.canJump){
           "1" ->{
               AdvertisementBean().apply {
                   androidopenaddress = it.andriodOpenAddress
                   opentype = it.opentype
                   expand=JSONObject().apply {
                       put("realnameFlag",it.realnameFlag)
                   }.toString()
               }.also {ads->
                   JumpUtils.jumpToAct(ads)
               }

           }
       }
    }

    /**
     * 纯文字弹窗
     */
    fun showTextNotice(activity: Activity, notice: NoticeBean, block:(()->Unit)?=null){
        // The dialog's jump flag is "1" only when an address is present and openType is not "1".
        // This matches the canJump that convertNoticeJump sets, so the button the dialog shows
        // agrees with what confirm does.
        val canJump=if (!notice.androidAddress.hasNull() && notice.openType != "1"){
            "1"
        }else{
            "0"
        }
        XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(NoticeDialog(activity,notice.title?:"",notice.body?:"",canJump).apply {
                     // Confirm does not invoke block, so the caller's follow-up runs only when the
                     // user cancels.
                     onConfirm = {
                         onNoticeConfirm(notice.convertNoticeJump())
                     }
                     onCancel = {
                         block?.invoke()
                     }
                })
                .show()
    }

    /**
     * 纯文字弹窗 PushNoticeBean
     */
    fun showTextNotice(activity: Activity,notice:PushNoticeBean.Templet,block:(()->Unit)?=null){
        // Same rule as the NoticeBean overload; it must stay in step with the
        // PushNoticeBean.Templet converter.
        val canJump=if (!notice.androidAddress.hasNull() && notice.openType != "1"){
            "1"
        }else{
            "0"
        }
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(NoticeDialog(activity,notice.title?:"",notice.body?:"",canJump).apply {
                onConfirm = {
                    onNoticeConfirm(notice.convertNoticeJump())
                }
                onCancel = {
                    block?.invoke()
                }
            })
            .show()
    }

    /**
     * 图片弹窗
     */
    fun showImageNotice(activity: Activity,imageUrl:String?,notice: NoticeBean,block:(()->Unit)?=null){

        // Image dialogs get no jump flag, and a null URL becomes an empty string. Whether confirm
        // jumps depends only on the canJump that the converter produces.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(ImageNoticeDialog(activity,imageUrl?:"").apply {
                onConfirm = {
                    onNoticeConfirm(notice.convertNoticeJump())
                }
                onCancel = {
                    block?.invoke()
                }
            })
            .show()
    }
    /**
     * 图片弹窗 PushNoticeBean
     */
    fun showImageNotice(activity: Activity,imageUrl:String?,notice: PushNoticeBean.Templet, block:(()->Unit)?=null){

        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(ImageNoticeDialog(activity,imageUrl?:"").apply {
                onConfirm = {
                    onNoticeConfirm(notice.convertNoticeJump())
                }
                onCancel = {
                    block?.invoke()
                }
            })
            .show()
    }

     /**
      * openType "2" maps to opentype "1" and "3" maps to "2"; any other value, including "1" or
      * null, gives an empty opentype. Example: address "x" with openType "3" yields canJump "1"
      * and opentype "2". realnameFlag is fixed at "0".
      */
     private fun NoticeBean.convertNoticeJump():NoticeJumpBean{
        return NoticeJumpBean().apply {
            andriodOpenAddress =androidAddress?:""
            canJump =if (!androidAddress.hasNull() && openType != "1"){"1"}else{"0"}
            opentype=when(openType){
                "2"->"1"
                "3"->"2"
                else ->""
            }
            realnameFlag="0"
        }
    }
    /**
     * Same mapping as the NoticeBean converter; the two have to change together.
     */
    private fun PushNoticeBean.Templet.convertNoticeJump():NoticeJumpBean{
        return NoticeJumpBean().apply {
            andriodOpenAddress =androidAddress?:""
            canJump =if (!androidAddress.hasNull() && openType != "1"){"1"}else{"0"}
            opentype=when(openType){
                "2"->"1"
                "3"->"2"
                else ->""
            }
            realnameFlag="0"
        }
    }
}
