/*
 * Stands in for the app's backend server: the calls of the main screen's home and mine tabs. The
 * home figures (homeInfo: the month's collections against the target, and the red-envelope
 * jackpot), the notices that pop up once on the home page (alertPushMsg: those published with
 * addAlertNotice, which also stand in the notice list), the red-envelope page's
 * token (flushAndGetToken), the receipt mode (transferReceipt), and the home page's WebSocket
 * (websocket/<app><mercid>), which gets the jackpot when it opens and whenever it changes.
 * The mine page's balances are WalletCalls' balance.
 */
package stub.backend

import com.google.gson.Gson
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.Calendar

object MainCalls : Area {

    private const val MP = "Mpay_mng/"
    const val SOCKET_PREFIX = "websocket/"
    private const val RED_PACKET = "redPacketToken:"
    private const val ALERTED = "alertedNotices"

    override fun install(backend: Backend) = with(backend) {
        xml(MP + "homeInfo.tranm", handler = ::homeInfo)
        xml(MP + "alertPushMsg.tranm", handler = ::alertPushMsg)
        xml(MP + "flushAndGetToken.tranm", handler = ::flushAndGetToken)
        xml(MP + "transferReceipt.tranm", handler = ::transferReceipt)
        raw(SOCKET_PREFIX) { _, path -> openSocket(backend, path) }
    }

    /** Sets the jackpot and pushes it to every open home page. */
    fun setJackpot(backend: Backend, fen: Long) = synchronized(backend.store) {
        backend.store.jackpotBalance = fen
        backend.store.homeSockets.forEach { it.send(jackpotMessage(fen)) }
        backend.log("jackpot now $fen, pushed to ${backend.store.homeSockets.size} home page(s)")
    }

    private fun jackpotMessage(fen: Long) = Gson().toJson(mapOf("jackpotBalance" to fen.toString()))

    /** homeInfo: this month's collections of the merchant against the month's target, and the jackpot. */
    private fun homeInfo(call: XmlCall): XmlReply = with(call) {
        val amounts = monthCollections(merchant)
        val sum = amounts.sum()
        ok(
            "sumAmount" to sum.toString(),
            "targeAmount" to store.monthTarget.toString(),
            "orderNum" to amounts.size.toString(),
            "customerNum" to amounts.size.toString(),
            "averagePrice" to (if (amounts.isEmpty()) 0 else sum / amounts.size).toString(),
            "jackpotBalance" to store.jackpotBalance.toString(),
        )
    }

    /** The amounts (fen) of the merchant's collections (Store.credit) this month. */
    private fun monthCollections(merchant: Merchant): List<Long> {
        val monthStart = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return merchant.credits.filter { it.at >= monthStart }.map { it.fen }
    }

    /** Publishes a notice (Store.addNotice) that also pops up once on each merchant's home page. */
    fun addAlertNotice(
        store: Store, title: String, body: String, msgType: String = "1", openType: String = "1", androidAddress: String = "",
    ) = synchronized(store) {
        store.addNotice(title, body, msgType, openType, androidAddress)
        store.alertNotices += store.notices.first()
    }

    /** alertPushMsg: the oldest pop-up notice this merchant has not seen yet (DATA "" = none). */
    private fun alertPushMsg(call: XmlCall): XmlReply = with(call) {
        @Suppress("UNCHECKED_CAST")
        val seen = merchant.extras.getOrPut(ALERTED) { ArrayList<Map<String, String>>() } as MutableList<Map<String, String>>
        val notice = store.alertNotices.firstOrNull { n -> seen.none { it === n } } ?: return ok("DATA" to "")
        seen += notice
        val templet = notice.filterKeys { it != "createTime" }
        ok("DATA" to Gson().toJson(mapOf("createTime" to notice["createTime"], "templet" to templet)))
    }

    /** flushAndGetToken: a new token and sign key of a service (SERVICEID) for this merchant; the
     *  earlier ones stop working. */
    private fun flushAndGetToken(call: XmlCall): XmlReply = with(call) {
        val service = need("SERVICEID", "服务标识不能为空")
        val token = store.newToken()
        val signKey = store.newToken()
        merchant.extras[RED_PACKET + service] = token to signKey
        ok("TOKEN" to token, "SIGNKEY" to signKey)
    }

    /** transferReceipt: how collections reach the merchant, "0" at once or "1" merged. */
    private fun transferReceipt(call: XmlCall): XmlReply = with(call) {
        val type = need("RECEIPTTYPE", "请选择到账方式")
        if (type != "0" && type != "1") fail("到账方式错误")
        merchant.receiptType = type
        ok()
    }

    /** The home page's WebSocket: it gets the jackpot now and on every change until it closes. */
    private fun openSocket(backend: Backend, path: String): MockResponse {
        val store = backend.store
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(store) {
                store.homeSockets += webSocket
                backend.log("home page socket open: /$path")
                webSocket.send(jackpotMessage(store.jackpotBalance))
                Unit
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = synchronized(store) {
                store.homeSockets -= webSocket
                Unit
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(store) {
                store.homeSockets -= webSocket
                Unit
            }
        })
    }
}
