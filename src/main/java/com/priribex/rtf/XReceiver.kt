/*
 * Receives JPush custom messages and turns bonus notices into a bus event. onMessage only logs and
 * posts to the main looper. processCustomMessage then reads the fields and, for contentType
 * BOUNS_NOTIFY, parses extra as JSON and publishes its jackpotBalance. Any exception while reading
 * or parsing is caught and printed, so that message is dropped with no event.
 */
package com.priribex.rtf

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.utils.LogUtils
import com.priribex.client.BONUS_LIVE_EVENT_BUS
import com.priribex.client.bean.BonusNoticeLiveEventBean
import org.json.JSONObject

class XReceiver : JPushMessageReceiver() {

    /**
     * 自定义消息
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        LogUtils.i("[onMessage] $customMessage")
        // Observers of the bus therefore receive the event on the UI thread, and a null message is
        // skipped here.
        Handler(Looper.getMainLooper()).post {
            customMessage?.let { processCustomMessage(it) }
        }
    }

    private fun processCustomMessage(customMessage: CustomMessage) {
        try {
            val message: String = customMessage.message

            val extra: String = customMessage.extra

            val contentType: String = customMessage.contentType
            val title: String = customMessage.title
            LogUtils.i("收到了自定义消息@@消息内容是:$message  type=$contentType  title=$title")
            LogUtils.i("收到了自定义消息@@消息extra是:$extra")
            // The match is exact, so the sender must use this same spelling.
            if (("BOUNS_NOTIFY" == contentType)) {
                val jsonObj = JSONObject(extra)
                LiveEventBus.get<BonusNoticeLiveEventBean>(
                    BONUS_LIVE_EVENT_BUS
                ).post(BonusNoticeLiveEventBean().apply { jackpotBalance = jsonObj.getString("jackpotBalance") })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
