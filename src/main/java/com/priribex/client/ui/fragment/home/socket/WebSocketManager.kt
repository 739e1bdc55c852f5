/*
 * Keeps a single OkHttp WebSocket to a given URL, reconnects after failures or after closes that
 * did not use its own close code, and turns incoming text frames into jackpot-balance events on a
 * LiveEventBus channel. The connection, the reconnect lock and the retry counter are shared state
 * across all callbacks. connect() always drops any existing socket first with close(false), so the
 * retry state survives. reconnect() schedules a delayed connect() on the main looper, and onOpen
 * or a user close(true) resets the retry budget.
 */
package com.priribex.client.ui.fragment.home.socket

import android.os.Handler
import android.os.Looper

import com.jeremyliao.liveeventbus.LiveEventBus
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.hasNull
import com.priribex.client.bean.BonusNoticeLiveEventBean

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import org.json.JSONObject

import java.util.concurrent.TimeUnit

object WebSocketManager : WebSocketListener() {
    private var mWebSocket: WebSocket? = null

    private var TAG = "WebSocketManager"

    private val mClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .pingInterval(20, TimeUnit.SECONDS) //20秒接收一次心跳检测
            .build()
    }

    /**
     * Set while a reconnect is pending, so a second trigger (for example onClosing followed by
     * onClosed) does not schedule a second attempt.
     */
    private var lockReconnect = false //是否执行重连
    private val mHandler = Handler(Looper.getMainLooper())
    private var webSocketUrl = ""
    private var retryCount = 10
    /**
     * Sent by close(); onClosing and onClosed treat this code as an intentional disconnect and do
     * not reconnect.
     */
    private var CLOSE_CODE = 3005


    fun connect(webSocketUrl: String) {
        LogUtils.e(TAG, "connect: $webSocketUrl")
        this.webSocketUrl = webSocketUrl
        kotlin.runCatching {
            // Passing false keeps pending retries and the counter intact, because connect() is
            // itself called from the retry runnable.
            close(false)
            if (mWebSocket == null) {
                val request = Request.Builder().url(webSocketUrl).build()  //创建request
                mWebSocket = mClient.newWebSocket(request, this)
            }
        }.onFailure {
            it.printStackTrace()
            LogUtils.e(TAG, "WebSocket连接出错")
            reconnect()
        }
    }

    private fun reconnect() {
        LogUtils.e(TAG, "reconnect: retryCount: $retryCount")
        // With the budget of 10, at most ten scheduled attempts run before reconnecting stops,
        // until onOpen or close(true) restores it.
        if (lockReconnect || retryCount <= 0) return
        lockReconnect = true
        // The delay is 5000 * 2 = 10,000 ms, and the attempt runs on the main thread.
        mHandler.postDelayed({
            connect(webSocketUrl)
            retryCount--
            lockReconnect = false
        }, 5000L * 2)
    }

    fun close(isUser: Boolean = true) {
        mWebSocket?.close(CLOSE_CODE, "主动断开")
        mWebSocket = null
        if (isUser) {
            // Cancels any pending reconnect runnable, so a user close is not undone by a scheduled
            // retry.
            mHandler.removeCallbacksAndMessages(null)
            lockReconnect = false
            retryCount = 10
        }
    }

    fun send(message: String) {
        mWebSocket?.send(message)
    }

    fun send(message: ByteString) {
        mWebSocket?.send(message)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        LogUtils.e(TAG, "onOpen: $response")
        retryCount = 10 //连接成功，重试次数归位
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        LogUtils.e(TAG, "onFailure: $t")
        //服务端异常关闭时需要重连
        reconnect()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        LogUtils.e(TAG, "onClosed: code:$code, reason:$reason")
        if (code == CLOSE_CODE) return
        reconnect()
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        LogUtils.e(TAG, "onClosing: code:$code, reason:$reason")
        if (code == CLOSE_CODE) return
        reconnect()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        LogUtils.e(TAG, "onMessage text: $text")
        // A parse error or a missing "jackpotBalance" key throws inside runCatching, so no event
        // is posted and only the stack trace is printed.
        if (text.hasNull()) return
        kotlin.runCatching {
            val json = JSONObject(text)
            LiveEventBus.get<BonusNoticeLiveEventBean>(
                "bonus_live_event_bus")
                .post(BonusNoticeLiveEventBean().apply {
                    jackpotBalance = json.getString("jackpotBalance")
                })
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        LogUtils.e(TAG, "onMessage bytes: $bytes")
    }
}
