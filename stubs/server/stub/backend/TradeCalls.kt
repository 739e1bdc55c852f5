/*
 * Stands in for the app's backend server: the trade calls. Collecting by scanning the payer's code
 * (passiveScanCode) records a trade of the session's merchant; the month's bills (listBills) and a
 * trade's detail (getOrderDetail, with an electronic receipt image) are read from those trades.
 * Branch payment codes (分店码): the channels a merchant may report to are data of the server; a
 * report (applyWxAliMer) gives the merchant WeChat and Alipay sub-merchant numbers on that channel,
 * listed by getWxAliMerList and merCodeReportListQry; setWxAliDefault picks the default channel.
 * A channel may ask the merchant to sign its agreement first: then the application answers the
 * address of the stand-in's signing page (SIGNURL) and reports nothing; the page's confirmation
 * records the signing and tells the app through its JS bridge, and the repeated application reports.
 * The sub-merchant numbers are confirmed by their owner on the stand-in's authorisation page (the
 * part the WeChat and Alipay platforms play). The cashier pays a mall order (mall/pay, the path
 * its payment modes name): from the wallet balance, or by a WeChat code or the Alipay app.
 * Amounts are in fen, times yyyyMMddHHmmss.
 */
package stub.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import okhttp3.mockwebserver.MockResponse
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** A collection: [channel] is the type the trade list filters by (weiXin, aliPay, unionPay, flash_pay). */
class Trade(
    val orderNo: String,
    val owner: String,
    val merchantId: String,
    val amount: Long,
    val fee: Long,
    val channel: String,
    val authCode: String,
    val at: Long,
    val settleType: String,
) {
    /** "3" succeeded, "4" failed. */
    var state: String = "3"
    /** The object key of the electronic receipt in Store.files. */
    var receiptKey: String = ""
}

/** A mall order at the cashier: [paid] at once from the balance (account), else awaiting the payer
 *  (a code link, the Alipay app). */
class PayOrder(val orderNo: String, val owner: String, val amount: Long, val channelId: String, val paid: Boolean)

/** A channel merchants may report a branch code to, with its limits (fen); [needsSigning]: a merchant
 *  signs its agreement before the first report on it. */
class QrChannel(val id: String, val name: String, val singleLimit: Long, val dayLimit: Long, val needsSigning: Boolean = false)

/** A merchant's signing of a channel's agreement, [signed] once confirmed on the signing page. */
class QrSigning(val no: String, val owner: String, val channelId: String) {
    var signed = false
}

/** A merchant's report to a channel: one WeChat and one Alipay sub-merchant under [shopName]. */
class QrReport(
    val owner: String,
    val channelId: String,
    val shopName: String,
    val wxMerNo: String,
    val aliMerNo: String,
) {
    var wxReportStatus = "1"
    var aliReportStatus = "1"
    var wxAuthorised = false
    var aliAuthorised = false
    var isDefault = false
}

object TradeCalls : Area {

    private const val MP = "Mpay_mng/"
    const val AUTH_PAGE = "page/merauth/"
    const val LIMIT_PAGE = "page/qrlimit/"
    const val SIGN_PAGE = "page/qrsign/"
    private const val RECEIPT_VALID_MS = 60 * 60 * 1000L

    /** The largest collection, in fen (the app's own limit: 100万元). */
    const val MAX_AMOUNT = 1_0000_0000L
    /** The fee rate of a collection, in units of 1/10000. */
    const val FEE_RATE = 38L

    /** Channel types as the trade list names them, and their names. */
    val CHANNEL_NAMES = linkedMapOf(
        "weiXin" to "微信", "aliPay" to "支付宝", "unionPay" to "银联刷卡", "flash_pay" to "云闪付",
    )

    /** The channels a new server offers for branch codes. */
    fun defaultChannels(): MutableList<QrChannel> = mutableListOf(
        QrChannel("QD01", "分店码通道一", 5_000_000L, 20_000_000L),
        QrChannel("QD02", "分店码通道二", 2_000_000L, 10_000_000L, needsSigning = true),
    )

    override fun install(backend: Backend) = with(backend) {
        xml(MP + "passiveScanCode.tranm", handler = ::passiveScanCode)
        xml(MP + "listBills.tranm", handler = ::listBills)
        xml(MP + "getOrderDetail.tranm", handler = ::orderDetail)
        xml(MP + "getWxAliMerList.tranm", handler = ::branchCodes)
        xml(MP + "applyWxAliMer.tranm", handler = ::applyBranchCode)
        xml(MP + "setWxAliDefault.tranm", handler = ::setDefault)
        xml("merchant/merCodeReportListQry.tranm", handler = ::subMerchants)
        json("mall/pay", handler = ::payOrder)
        raw(AUTH_PAGE) { _, path -> authorise(backend, path.removePrefix(AUTH_PAGE)) }
        raw(LIMIT_PAGE) { _, path -> limitPage(backend, path.removePrefix(LIMIT_PAGE)) }
        raw(SIGN_PAGE) { _, path -> signPage(backend, path.removePrefix(SIGN_PAGE)) }
    }

    private fun time(at: Long, pattern: String = "yyyyMMddHHmmss") = SimpleDateFormat(pattern).format(Date(at))

    /** The channel type of a payer's payment code, or null when it is none. */
    fun channelOf(authCode: String): String? {
        if (!authCode.all { it.isDigit() }) return null
        val prefix = authCode.take(2).toIntOrNull() ?: return null
        return when {
            authCode.length == 18 && prefix in 10..15 -> "weiXin"
            authCode.length in 16..24 && prefix in 25..30 -> "aliPay"
            authCode.length == 19 && prefix == 62 -> "flash_pay"
            else -> null
        }
    }

    /** passiveScanCode: collects AMOUNT from the payer whose code was scanned. */
    private fun passiveScanCode(call: XmlCall): XmlReply = with(call) {
        val amount = need("AMOUNT", "请输入收款金额").toLongOrNull() ?: fail("收款金额不正确")
        if (amount <= 0) fail("收款金额不正确")
        if (amount > MAX_AMOUNT) fail("最大限额100万元")
        val authCode = need("AUTHCODE", "请扫描付款码")
        val channel = channelOf(authCode) ?: fail("付款码无效，请重新扫码")
        val m = merchant
        val now = System.currentTimeMillis()
        val trade = Trade(
            orderNo = time(now) + (store.random.nextInt(900000) + 100000),
            owner = m.mercId,
            merchantId = m.currentMerchantId,
            amount = amount,
            fee = (amount * FEE_RATE + 5000) / 10000,
            channel = channel,
            authCode = authCode,
            at = now,
            settleType = if (m.receiptType == "1") "T1" else "D0",
        )
        trade.receiptKey = "receipt/${trade.orderNo}.png"
        store.files[trade.receiptKey] = StoredFile(trade.receiptKey, "image/png", receipt(trade), m.mercId)
        store.trades += trade
        store.credit(m, amount, now)
        backend.log("collected $amount fen (${trade.channel}) for ${m.mercId}: ${trade.orderNo}")
        ok()
    }

    private fun Call.ownTrades(): List<Trade> {
        val m = merchant
        return store.trades.filter { it.owner == m.mercId && it.merchantId == m.currentMerchantId }
    }

    /** listBills: the month's (time = yyyyMM) trades of a channel type (tradeType, empty = all). */
    private fun listBills(call: XmlCall): XmlReply = with(call) {
        val month = need("time", "请选择月份")
        val type = param("tradeType")
        if (type != null && type !in CHANNEL_NAMES) fail("交易类型不正确")
        val trades = ownTrades().filter { time(it.at, "yyyyMM") == month && (type == null || it.channel == type) }
            .sortedByDescending { it.at }
        val succeeded = trades.filter { it.state == "3" }
        XmlReply()
            .item("billsDto", mapOf("receivAmount" to succeeded.sumOf { it.amount }, "receivCount" to succeeded.size))
            .list("listTxnOrderTxnDto", trades.map {
                linkedMapOf(
                    "channelLogo" to "", "channelName" to CHANNEL_NAMES[it.channel], "tradeTime" to time(it.at),
                    "txnAmount" to it.amount, "txnState" to it.state, "smallLogo" to "", "orderNo" to it.orderNo,
                )
            })
    }

    /** getOrderDetail: one of the merchant's trades; ticket is a signed address of its receipt. */
    private fun orderDetail(call: XmlCall): XmlReply = with(call) {
        val orderNo = need("orderNo", "订单号不能为空")
        val trade = ownTrades().firstOrNull { it.orderNo == orderNo } ?: fail("订单不存在")
        val signature = store.newToken()
        store.objectGrants[signature] = ObjectGrant(
            trade.receiptKey, false, "image/png", trade.owner, System.currentTimeMillis() + RECEIPT_VALID_MS
        )
        XmlReply().item("tradeDetailDto", linkedMapOf(
            "businessName" to merchant.shopName, "channelName" to CHANNEL_NAMES[trade.channel],
            "fee" to trade.fee, "merchantId" to trade.merchantId, "merchantNo" to trade.merchantId,
            "orderNo" to trade.orderNo, "settleType" to trade.settleType, "simFee" to 0, "sn" to "",
            "ticket" to backend.baseUrl + UploadCalls.PREFIX + trade.receiptKey + "?Signature=" + signature,
            "tradeTime" to time(trade.at), "tradeTypeName" to "扫码收款",
            "transType" to if (trade.state == "3") "PAYED" else "UNKNOWN",
            "txnAmount" to trade.amount, "txnState" to trade.state,
        ))
    }

    /** The electronic receipt: a PNG of a QR code holding the trade's order number, amount and time. */
    private fun receipt(trade: Trade): ByteArray {
        val text = "orderNo=${trade.orderNo}&amount=${trade.amount}&time=${time(trade.at)}&merchantNo=${trade.merchantId}"
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, mapOf(EncodeHintType.MARGIN to 2))
        val raw = ByteArrayOutputStream()
        for (y in 0 until matrix.height) {
            raw.write(0)
            for (x in 0 until matrix.width) raw.write(if (matrix[x, y]) 0 else 255)
        }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val body = type.toByteArray(Charsets.US_ASCII) + data
            png.write(int(data.size)); png.write(body)
            png.write(int(CRC32().apply { update(body) }.value.toInt()))
        }
        chunk("IHDR", int(matrix.width) + int(matrix.height) + byteArrayOf(8, 0, 0, 0, 0)) // 8-bit grey
        chunk("IDAT", ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())

    // ---- cashier ----

    /** mall/pay: pays order orderno of trancash fen by channelId (account = from the wallet balance). */
    private fun payOrder(call: JsonCall): JsonReply = with(call) {
        val orderNo = need("orderno", "订单号不能为空")
        val amount = need("trancash", "支付金额不能为空").toLongOrNull()?.takeIf { it > 0 } ?: fail("支付金额不正确")
        val channelId = need("channelId", "请选择支付方式")
        if (store.payOrders[orderNo]?.paid == true) fail("订单已支付")
        val m = merchant
        val body = linkedMapOf("payInfo" to "", "expand" to "", "codeurl" to "", "amount" to amount.toString())
        when (channelId) {
            "account" -> {
                if (m.balance < amount) fail("账户余额不足")
                m.balance -= amount
            }
            "alipayBusiness" -> body["payInfo"] = "out_trade_no=$orderNo&total_amount=${amount / 100}.${"%02d".format(amount % 100)}"
            else -> body["codeurl"] = backend.baseUrl + "mall/code/" + orderNo
        }
        store.payOrders[orderNo] = PayOrder(orderNo, m.mercId, amount, channelId, paid = channelId == "account")
        backend.log("mall order $orderNo paid by $channelId: $amount fen")
        JsonReply(body = body)
    }

    // ---- branch codes ----

    private fun Call.reports(): List<QrReport> = merchant.mercId.let { id -> store.qrReports.filter { it.owner == id } }

    private fun authUrl(backend: Backend, merNo: String) = backend.baseUrl + AUTH_PAGE + merNo

    /** getWxAliMerList: every channel, with the merchant's report on it when there is one. */
    private fun branchCodes(call: XmlCall): XmlReply = with(call) {
        val reports = reports()
        XmlReply().list("TRANDETAIL", store.qrChannels.map { channel ->
            val r = reports.firstOrNull { it.channelId == channel.id }
            linkedMapOf(
                "ISREPORT" to if (r != null) "1" else "0",
                "WXREPORTSTATUS" to r?.wxReportStatus, "ALIREPORTSTATUS" to r?.aliReportStatus,
                "WXMERCHANTNO" to r?.wxMerNo, "ALIMERCHANTNO" to r?.aliMerNo,
                "WXAUTHSTATE" to r?.let { if (it.wxAuthorised) "1" else "0" },
                "ALIAUTHSTATE" to r?.let { if (it.aliAuthorised) "1" else "0" },
                "WXAUTHURL" to r?.let { authUrl(backend, it.wxMerNo) },
                "ALIAUTHURL" to r?.let { authUrl(backend, it.aliMerNo) },
                "NOTEURL" to backend.baseUrl + LIMIT_PAGE + channel.id,
                "CHANNELID" to channel.id, "CHANNELNAME" to channel.name,
                "ISDEFAULT" to if (r?.isDefault == true) "1" else "0", "SHOPNAME" to r?.shopName,
            )
        })
    }

    /**
     * applyWxAliMer: reports the merchant as SHOPNAME on CHANNELID, SIGNURL empty. On a channel that
     * asks for signing, while the merchant has not signed it, nothing is reported: SIGNURL is the
     * address of a new signing's page, and the app applies again once the page is confirmed.
     */
    private fun applyBranchCode(call: XmlCall): XmlReply = with(call) {
        val shopName = need("SHOPNAME", "请输入商户名")
        val channelId = need("CHANNELID", "请选择通道")
        val channel = store.qrChannels.firstOrNull { it.id == channelId } ?: fail("通道不存在")
        val reports = reports()
        if (reports.any { it.channelId == channelId }) fail("该通道已报备")
        val owner = merchant.mercId
        if (channel.needsSigning && store.qrSignings.values.none { it.owner == owner && it.channelId == channelId && it.signed }) {
            val signing = QrSigning("QS" + store.newToken().take(16), owner, channelId)
            store.qrSignings[signing.no] = signing
            backend.log("$owner must sign $channelId first: signing ${signing.no}")
            return ok("SIGNURL" to backend.baseUrl + SIGN_PAGE + signing.no, "SHOPNAME" to shopName, "CHANNELID" to channelId)
        }
        fun merNo(prefix: String) = prefix + (1..12).joinToString("") { store.random.nextInt(10).toString() }
        val report = QrReport(merchant.mercId, channelId, shopName, merNo("WX"), merNo("ALI"))
        report.isDefault = reports.isEmpty()
        store.qrReports += report
        backend.log("$owner reported as $shopName on $channelId")
        ok("SIGNURL" to "", "SHOPNAME" to shopName, "CHANNELID" to channelId)
    }

    /** setWxAliDefault: the reported channel that becomes the default. */
    private fun setDefault(call: XmlCall): XmlReply = with(call) {
        val channelId = need("CHANNELID", "请选择通道")
        val reports = reports()
        if (reports.none { it.channelId == channelId }) fail("该通道尚未报备")
        reports.forEach { it.isDefault = it.channelId == channelId }
        ok()
    }

    /** merCodeReportListQry: the merchant's sub-merchants of MERTYPE (weiXin, aliPay; empty = both). */
    private fun subMerchants(call: XmlCall): XmlReply = with(call) {
        val type = param("MERTYPE")
        val settleMode = if (merchant.receiptType == "1") "T1" else "D0"
        val items = reports().flatMap { r ->
            val channel = store.qrChannels.first { it.id == r.channelId }
            listOf(
                Triple("weiXin", r.wxMerNo, r.wxAuthorised), Triple("aliPay", r.aliMerNo, r.aliAuthorised),
            ).filter { type == null || it.first == type }.map { (merType, merNo, authorised) ->
                linkedMapOf(
                    "SETTLEMODE" to settleMode, "DAYAMT" to channel.dayLimit, "SINGLEAMT" to channel.singleLimit,
                    "CERTURL" to authUrl(backend, merNo), "MERNO" to merNo, "SHOPNAME" to r.shopName,
                    "ISSHOW" to if (authorised) "0" else "1", "MERTYPE" to merType,
                )
            }
        }
        XmlReply().list("TRANDETAIL", items)
    }

    /** The authorisation page of a sub-merchant: opening it confirms the sub-merchant. */
    private fun authorise(backend: Backend, merNo: String): MockResponse {
        val report = backend.store.qrReports.firstOrNull { it.wxMerNo == merNo || it.aliMerNo == merNo }
            ?: return page(404, "商户号不存在")
        if (report.wxMerNo == merNo) report.wxAuthorised = true else report.aliAuthorised = true
        backend.log("sub-merchant $merNo authorised")
        return page(200, "商户号 $merNo 认证成功")
    }

    /** The limits page of a channel. */
    private fun limitPage(backend: Backend, channelId: String): MockResponse {
        val channel = backend.store.qrChannels.firstOrNull { it.id == channelId } ?: return page(404, "通道不存在")
        return page(200, "${channel.name}：单笔限额${channel.singleLimit / 100}元，单日限额${channel.dayLimit / 100}元")
    }

    /** page/qrsign/<no>: the signing page of a channel's agreement; <no>/confirm: what its button
     *  confirms, which records the signing and tells the app through the JS bridge. */
    private fun signPage(backend: Backend, path: String): MockResponse {
        val no = path.substringBefore('/')
        val signing = backend.store.qrSignings[no] ?: return page(404, "签约不存在")
        val channel = backend.store.qrChannels.first { it.id == signing.channelId }
        return when (path.removePrefix(no)) {
            "" -> RealNameDeviceCalls.page(
                "签约",
                "<p>${Backend.escape(channel.name)}分店码服务协议：开通后，收款经本通道结算。</p>" +
                    "<button onclick=\"location.href='$no/confirm'\">同意并签约</button>"
            )
            "/confirm" -> {
                signing.signed = true
                backend.log("signing $no of ${signing.owner} on ${signing.channelId} confirmed")
                RealNameDeviceCalls.donePage("签约完成", "${channel.name}签约已完成")
            }
            else -> page(404, "签约不存在")
        }
    }

    private fun page(code: Int, text: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><head><meta charset=\"utf-8\"></head><body><p>${Backend.escape(text)}</p></body></html>")
}
