/*
 * Receives JPush custom messages and shows them as modal notice dialogs over the current activity.
 * onMessage moves handling to the main thread, and processCustomMessage drops the message when no
 * login token is stored. It then chooses a text or image dialog by content type. Each show first
 * dismisses whichever notice is open, using dialog references kept in MyApp, so at most one notice
 * is visible at a time. Confirming a dialog passes the message's extra JSON to onNoticeConfirm,
 * which may open a page through JumpUtils.
 */
package com.priribex.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageService
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.priribex.baselib.bean.NoticeJumpBean
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.hasNull
import com.priribex.baselib.view.dialog.ImageNoticeDialog
import com.priribex.baselib.view.dialog.TextNoticeDialog
import com.priribex.client.bean.AdvertisementBean
import com.priribex.client.util.JumpUtils
import org.json.JSONObject

class PushMessageService : JPushMessageService() {

    /**
     * 接收自定义消息，切换到主线程处理
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        LogUtils.i("[onMessage] " + customMessage)
        // Dialog work touches views, so it must run on the main looper. A null message is dropped
        // silently after logging.
        Handler(Looper.getMainLooper()).post {
            customMessage?.let {
                //接收自定义消息
                processCustomMessage(it)
            }
        }
    }

    /**
     * 自定义消息 自己实现处理自定义消息的过程
     *
     */
    private fun processCustomMessage(customMessage: CustomMessage) {
        // An exception here, such as a null field from the SDK assigned to a non-null String, is
        // only printed. The dialog is then not shown.
        try {
            val message: String = customMessage.message//消息内容
            val extra: String = customMessage.extra//消息的附加字段
            val type: String = customMessage.contentType//消息内容类型  characters:文本  image:图片
            val title: String = customMessage.title
            LogUtils.i("收到了自定义消息@@消息内容是:" + message + "  type=" + type + "  title=" + title)
            LogUtils.i("收到了自定义消息@@消息extra是:" + extra)

            //未登录状态下不做处理
            val loginToken = SharedPrefsUtil.getInstance().getStringValue("sp_token")
            // Notices that arrive while logged out are discarded, not queued for later.
            if (loginToken.hasNull()) {
                return
            }

            //1.文本  2.图片
            when (type) {
                "characters" -> {
                    showTextNotice(message, extra)
                }
                "image" -> {
                    showImageNotice(message, extra)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 查看文本公告
     */
    private fun showTextNotice(content: String, extra: String) {
        // With no current activity the notice is lost.
        MyApp.mCurrentActivity?.let {
            dismissPopup()
            MyApp.mTextNoticeDialog = XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(TextNoticeDialog(it, content = content).apply {
                    setOnConfirm {
                        onNoticeConfirm(extra)
                    }
                })
                .show()
        }
    }

    /**
     * 查看图片公告
     */
    private fun showImageNotice(content: String, extra: String) {
        MyApp.mCurrentActivity?.let {
            dismissPopup()
            MyApp.mImageNoticeDialog = XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(ImageNoticeDialog(it, imageUrl = content).apply {
                    // The image dialog confirms through a property, while the text dialog uses
                    // setOnConfirm; both lead to the same handler.
                    onConfirm = {
                        onNoticeConfirm(extra)
                    }
                })
                .show()
        }

    }

    private fun dismissPopup() {
        MyApp.mTextNoticeDialog?.apply {
            // Checking isShow avoids dismissing a dialog that is already closed. Both dialogs are
            // destroyed on dismiss, so a fresh one is built on each show.
            if (this.isShow) {
                dismiss()
            }
        }
        MyApp.mImageNoticeDialog?.apply {
            if (this.isShow) {
                dismiss()
            }
        }
    }

    /**
     * 确认公告
     */
    private val onNoticeConfirm: (String) -> Unit = { extra ->
        Gson().fromJson(extra, NoticeJumpBean::class.java)?.let { bean ->
            if (bean.canJump == "1") {
                // A jump happens only when canJump is exactly "1". Gson returns null for empty
                // extra, which skips the jump. Malformed JSON throws here, outside the try in
                // processCustomMessage.
                JumpUtils.jumpToAct(AdvertisementBean().apply {
                    androidopenaddress = bean.andriodOpenAddress
                    opentype = bean.opentype
                    // For example, realnameFlag "0" gives an expand of {"realnameFlag":"0"}.
                    expand = JSONObject().apply {
                        put("realnameFlag", bean.realnameFlag)
                    }.toString()
                })
            }
        }
    }

}
