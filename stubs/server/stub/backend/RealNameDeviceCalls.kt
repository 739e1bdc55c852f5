/*
 * Stands in for the app's backend server: the terminal, face-check, settlement-card link,
 * supplement, signing and report calls of the real-name jobs.
 *
 * Terminals are the devices area's stock (Store.devices, by SN), bound to a shop (customer id);
 * the terminal the real-name flow binds goes to the merchant's own shop (customer id = MERCID).
 * A terminal's channel ([TerminalChannel], by Terminal.channelId) says which face check it asks
 * for and whether a settlement card must be linked first. queryCheckToken binds the terminal and
 * says what it still needs: a settlement card link (CHANNELSETTLECARDLIST), a native liveness
 * check (LIVETYPE 0, "tev": four photos, then imageIdentification) or the H5 face page
 * (LIVETYPE 1, "tencent": TOKEN {url, orderNo}; the page at h5/face confirms through
 * h5/face/verify, then queryFaceResult). The same page serves the devices area's face orders
 * (queryIsLive AUTHURL). What the real-name jobs keep per terminal is in Store.terminalProgress;
 * the merchant's settlement cards, supplement requests and report flag live on [Merchant].
 */
package stub.backend

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** What a payment channel asks of its terminals. */
class TerminalChannel(
    val id: String,
    /** FaceTokenBean LIVETYPE: "0" native liveness, "1" H5 face page, "" none. */
    val liveType: String,
    /** A settlement card of the merchant must be linked before the terminal is used. */
    val needsCardLink: Boolean = false,
)

/** The real-name jobs' state of a terminal. */
class TerminalProgress(val sn: String) {
    var faceVerified = false
    var reported = false
    var signed = false
}

/** A settlement card the merchant can link (RelatedSettlementCardBean). */
data class SettleCard(val bankCard: String, val bigBankName: String, val userName: String, val shopName: String)

/** A supplement the server asks for; [reportState] lists the sections ("1" ID card … "6" area). */
class SupplementRequest(
    val customerId: String,
    val businessCode: String,
    val reportState: String,
    val shopName: String,
    val wechatNo: String = "",
    val aliNo: String = "",
) {
    /** What the merchant sent (replenishInfo); null while the request is open. */
    var submitted: Map<String, String>? = null
}

/** A signing started by initiateSigning, confirmed with the SMS code. */
class SigningOrder(val orderNo: String, val sn: String, val channelId: String, val channelData: String, val owner: String)

object RealNameDeviceCalls : Area {

    private const val MP = "Mpay_mng/"
    const val FACE_PAGE = "h5/face"
    const val AGREEMENT_PAGE = "agreement/"

    /** SMS type of the signing codes (Store.newSmsCode keeps codes by phone and type). */
    const val SMS_SIGN = "sign"

    val TEV = TerminalChannel("tev", "0")
    val TENCENT = TerminalChannel("tencent", "1", needsCardLink = true)
    /** Channels the devices area's stock uses (1001, 1002) ask for nothing. */
    private val CHANNELS = listOf(TEV, TENCENT).associateBy { it.id }

    fun channelOf(terminal: Terminal): TerminalChannel = CHANNELS[terminal.channelId] ?: TerminalChannel(terminal.channelId, "")

    override fun install(backend: Backend) = with(backend) {
        seed(store)
        xml(MP + "queryCheckToken.tranm", handler = ::queryCheckToken)
        xml(MP + "queryFaceInfo.tranm", handler = ::queryFaceInfo)
        xml(MP + "queryFaceResult.tranm", handler = ::queryFaceResult)
        xml(MP + "imageIdentification.tranm", handler = ::imageIdentification)
        xml(MP + "queryLinkSettleCard.tranm", handler = ::queryLinkSettleCard)
        xml(MP + "linkSettleCard.tranm", handler = ::linkSettleCard)
        xml(MP + "P77023.tranm", handler = ::realNameInfo)
        xml(MP + "getUserAgreementUrl.tranm") { ok("URL" to backend.baseUrl + AGREEMENT_PAGE + "user-service.html") }
        xml(MP + "listReport.tranm", handler = ::listReport)
        xml("merchant/replenishInfo.tranm", handler = ::replenishInfo)
        xml(MP + "initiateSigning.tranm", handler = ::initiateSigning)
        xml(MP + "confirmSigning.tranm", handler = ::confirmSigning)
        xml(MP + "reportMerchant.tranm", handler = ::reportMerchant)
        xml(MP + "reportTerminal.tranm", handler = ::reportTerminal)
        raw(FACE_PAGE) { request, path -> facePage(backend, request, path) }
        raw(AGREEMENT_PAGE) { _, _ -> page("用户服务协议", "<p>本协议是您与本平台之间关于收款服务的约定。</p>") }
    }

    /** Terminals of the face-checked channels, for the command-line start. */
    private fun seed(store: Store) {
        for (i in 1..3) {
            store.devices.addTerminal("TEV" + i.toString().padStart(8, '0'), channelId = TEV.id)
            store.devices.addTerminal("TCT" + i.toString().padStart(8, '0'), channelId = TENCENT.id)
        }
    }

    private fun Store.progressOf(terminal: Terminal) = terminalProgress.getOrPut(terminal.sn) { TerminalProgress(terminal.sn) }

    // ---- terminals and face checks ----

    /** The shop a terminal the merchant binds here goes to: the shop it works on, or its own shop. */
    private fun Call.workingShop(): Shop {
        store.devices.shops[merchant.currentMerchantId]?.takeIf { it.owner == merchant.mercId }?.let { return it }
        return store.devices.shops.getOrPut(merchant.mercId) {
            Shop(merchant.mercId, merchant.mercId).apply { submitted = true }
        }.apply {
            name = merchant.shopName.ifEmpty { merchant.realName }
            if (shortName.isEmpty()) shortName = name
        }
    }

    private fun Store.ownerOf(terminal: Terminal): String? = terminal.customerId?.let { devices.shops[it]?.owner }

    private fun Call.terminal(name: String): Terminal {
        val sn = need(name, "请输入设备TUSN号")
        val terminal = store.devices.terminals[sn] ?: fail("终端不存在，请核对TUSN号")
        val owner = store.ownerOf(terminal)
        if (owner != null && owner != merchant.mercId) fail("该终端已被其他商户绑定")
        return terminal
    }

    private fun Call.ownTerminal(name: String): Terminal =
        terminal(name).takeIf { store.ownerOf(it) == merchant.mercId } ?: fail("终端未绑定")

    private fun Store.terminalsOf(merchant: Merchant) = devices.terminals.values.filter { ownerOf(it) == merchant.mercId }

    /** queryCheckToken: binds the terminal (SN), then says what it still needs. */
    private fun queryCheckToken(call: XmlCall): XmlReply = with(call) {
        val terminal = terminal("SN")
        if (terminal.customerId == null) {
            val shop = workingShop()
            val smallMicro = store.devices.shopsOf(merchant).count {
                it !== shop && it.realType == Devices.SMALL_MICRO && store.devices.terminalOf(it) != null
            }
            if (smallMicro >= Devices.SMALL_MICRO_LIMIT) {
                return ok("ISOVER5" to "1", "MSG" to "您名下的小微商户已达${Devices.SMALL_MICRO_LIMIT}家，请以企业商户入网")
            }
            if (store.terminalsOf(merchant).size >= Devices.TERMINAL_LIMIT) fail("绑定终端数量已达上限")
            terminal.customerId = shop.customerId
            shop.status = Devices.BOUND
            merchant.deviceBound = true
            refreshNeedFace(store, merchant)
            backend.log("terminal ${terminal.sn} bound to ${shop.customerId}")
        }
        val channel = channelOf(terminal)
        val reply = ok("ISOVER5" to "0", "MSG" to "", "CHANNELID" to channel.id, "CHANNELSETTLECARDLIST" to "")
        val cards = cardsOf(merchant)
        if (channel.needsCardLink && linkedCard(merchant, terminal.customerId) == null && cards.isNotEmpty()) {
            return reply.fields("LIVETYPE" to "", "CHANNELSETTLECARDLIST" to Gson().toJson(cards))
        }
        if (store.progressOf(terminal).faceVerified || channel.liveType.isEmpty()) return reply.field("LIVETYPE", "")
        reply.field("LIVETYPE", channel.liveType)
        if (channel.liveType == "1") {
            val order = store.devices.newFaceOrder(terminal.customerId!!, terminal.sn)
            val url = backend.baseUrl + FACE_PAGE + "?orderNo=" + order.orderNo
            reply.field("TOKEN", Gson().toJson(mapOf("url" to url, "orderNo" to order.orderNo)))
        }
        reply
    }

    private fun Store.waitingForFace(merchant: Merchant) =
        terminalsOf(merchant).firstOrNull { !progressOf(it).faceVerified && channelOf(it).liveType.isNotEmpty() }

    /** NEEDFACE (the home page's face prompt): "1" while a bound terminal waits for its face check. */
    private fun refreshNeedFace(store: Store, merchant: Merchant) {
        merchant.needFace = if (store.waitingForFace(merchant) != null) "1" else "0"
    }

    /** queryFaceInfo: a terminal of the merchant that still waits for its face check, or "". */
    private fun queryFaceInfo(call: XmlCall): XmlReply = with(call) {
        val waiting = store.waitingForFace(merchant)
        ok("DATA" to (waiting?.let { Gson().toJson(mapOf("sn" to it.sn)) } ?: ""))
    }

    /** queryFaceResult: the H5 face order (FACEDATA) of the terminal must have been confirmed. */
    private fun queryFaceResult(call: XmlCall): XmlReply = with(call) {
        val terminal = ownTerminal("SN")
        val orderNo = need("FACEDATA", "人脸识别订单号不能为空")
        val order = store.devices.faceOrders[orderNo]?.takeIf { it.sn == terminal.sn } ?: fail("人脸识别订单不存在")
        if (!order.passed) fail("人脸识别未完成，请重新认证")
        faceDone(call, terminal)
        ok()
    }

    /** imageIdentification: the native liveness photo (IMGURL, an uploaded object) for the terminal. */
    private fun imageIdentification(call: XmlCall): XmlReply = with(call) {
        val terminal = ownTerminal("SN")
        if (!isUploaded(call, need("IMGURL", "人脸照片不能为空"))) fail("人脸照片不存在，请重新识别")
        faceDone(call, terminal)
        ok()
    }

    private fun faceDone(call: Call, terminal: Terminal) {
        call.store.progressOf(terminal).faceVerified = true
        refreshNeedFace(call.store, call.merchant)
        call.backend.log("face check of ${terminal.sn} passed")
    }

    /** h5/face?orderNo=..: the face page; h5/face/verify?orderNo=..: what its button confirms. */
    private fun facePage(backend: Backend, request: RecordedRequest, path: String): MockResponse {
        val orderNo = request.requestUrl?.queryParameter("orderNo").orEmpty()
        val order = backend.store.devices.faceOrders[orderNo] ?: return MockResponse().setResponseCode(404).setBody("no such order")
        return when (path.removePrefix(FACE_PAGE)) {
            "" -> page(
                "人脸认证",
                "<p>请正对屏幕，按提示完成人脸认证。</p><button onclick=\"location.href='face/verify?orderNo=$orderNo'\">开始认证</button>"
            )
            "/verify" -> {
                order.passed = true
                backend.log("face order $orderNo confirmed")
                donePage("认证完成", "人脸认证已完成")
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** The page a confirmed step shows: it tells the app through the JS bridge (jumpNativePageWithID,
     *  pageID sendFaceOrderNo) that the step is done; the app's web screen then closes. */
    fun donePage(title: String, text: String) = page(
        title,
        "<p>${Backend.escape(text)}</p><script>function done(){WebViewJavascriptBridge.callHandler('jumpNativePageWithID'," +
            "{pageID:'sendFaceOrderNo',extras:{}},null);}if(window.WebViewJavascriptBridge)done();" +
            "else setTimeout(function(){if(window.WebViewJavascriptBridge)done();},500);</script>"
    )

    fun page(title: String, body: String) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h3>$title</h3>$body</body></html>")

    // ---- settlement cards ----

    /** The merchant's cards: the real-name settlement card first, then the others it holds. */
    fun cardsOf(merchant: Merchant): List<SettleCard> {
        val own = merchant.settleCardNo.takeIf { it.isNotEmpty() }?.let {
            SettleCard(it, merchant.settleBankName, merchant.realName, merchant.shopName)
        }
        return (listOfNotNull(own) + merchant.settleCards).distinctBy { it.bankCard }
    }

    /** The card linked for [customerId] (a shop), or for the merchant itself. */
    fun linkedCard(merchant: Merchant, customerId: String?): String? =
        merchant.linkedSettleCards[customerId.orEmpty()] ?: merchant.linkedSettleCards[""]

    private fun queryLinkSettleCard(call: XmlCall): XmlReply = with(call) {
        ok("DATA" to Gson().toJson(cardsOf(merchant)))
    }

    private fun linkSettleCard(call: XmlCall): XmlReply = with(call) {
        val card = need("CREDITACTNO", "请选择结算卡")
        if (cardsOf(merchant).none { it.bankCard == card }) fail("结算卡不存在")
        merchant.linkedSettleCards[param("CUSTOMERID").orEmpty()] = card
        backend.log("${merchant.mercId} linked settlement card $card")
        ok()
    }

    // ---- real-name result ----

    private fun realNameInfo(call: XmlCall): XmlReply = with(call) {
        if (merchant.realName.isEmpty()) fail("暂无实名认证信息")
        ok(
            "BUSNAM" to merchant.realName,
            "ACTNAM" to merchant.realName,
            "ACTNO" to merchant.settleCardNo,
            "CORPORATEIDENTITY" to merchant.idCard,
            "OPNBNKNAM" to merchant.settleBankName,
            "BIGBANKNAM" to merchant.settleBankName,
            "MERCNAM" to merchant.shopName,
        )
    }

    // ---- supplements ----

    private fun listReport(call: XmlCall): XmlReply = with(call) {
        val open = merchant.supplements.filter { it.submitted == null }.map {
            mapOf(
                "businessCode" to it.businessCode, "customerId" to it.customerId, "reportState" to it.reportState,
                "shopName" to it.shopName, "wechatNo" to it.wechatNo, "aliNo" to it.aliNo,
            )
        }
        ok("DATA" to Gson().toJson(open))
    }

    /** The fields each section of a supplement must carry (images are uploaded objects). */
    private val SECTION_FIELDS = mapOf(
        "1" to listOf("IDPICURL" to "请上传身份证正面照", "CARDPIC2" to "请上传身份证反面照", "IDNUMBER" to "请上传身份证正面照"),
        "2" to listOf("BANKCARDFRONT" to "请上传银行卡照片", "BANKCARD" to "请上传银行卡照片"),
        "3" to listOf("CASHIERDESK" to "请上传收银台照片", "DOORHEAD" to "请上传门头照", "STORE" to "请上传店内环境照"),
        "4" to listOf("SCOBUS" to "请选择经营范围"),
        "5" to listOf("NAMEOFSHOP" to "请输入店铺名称"),
        "6" to listOf("OPENPROVINCE" to "请选择经营地区", "OPENCITY" to "请选择经营地区", "OPENAREA" to "请选择经营地区"),
    )
    private val SUPPLEMENT_FIELDS = listOf(
        "IDPICURL", "CARDPIC2", "IDNUMBER", "USERNAME", "TIMELIMIT", "BANKCARD", "BANKCARDFRONT", "CASHIERDESK",
        "DOORHEAD", "STORE", "NAMEOFSHOP", "SCOBUS", "OPENPROVINCE", "OPENCITY", "OPENAREA",
    )
    private val IMAGE_FIELDS = setOf("IDPICURL", "CARDPIC2", "BANKCARDFRONT", "CASHIERDESK", "DOORHEAD", "STORE")

    private fun replenishInfo(call: XmlCall): XmlReply = with(call) {
        val customerId = need("CUSTOMERID", "商户编号不能为空")
        val request = merchant.supplements.firstOrNull { it.customerId == customerId && it.submitted == null }
            ?: fail("该商户无需补充资质")
        val sent = LinkedHashMap<String, String>()
        request.reportState.split(',').map { it.trim() }.forEach { section ->
            SECTION_FIELDS[section]?.forEach { (name, message) ->
                val value = need(name, message)
                if (name in IMAGE_FIELDS && !isUploaded(call, value)) fail(message)
                sent[name] = value
            }
        }
        SUPPLEMENT_FIELDS.forEach { name -> param(name)?.let { sent.putIfAbsent(name, it) } }
        request.submitted = sent
        sent["NAMEOFSHOP"]?.let { if (customerId == merchant.currentMerchantId) merchant.shopName = it }
        backend.log("supplement of $customerId received: ${sent.keys}")
        ok()
    }

    private fun isUploaded(call: Call, url: String): Boolean {
        val base = call.backend.baseUrl + UploadCalls.PREFIX
        if (!url.startsWith(base)) return false
        val key = java.net.URLDecoder.decode(url.removePrefix(base).substringBefore('?'), "UTF-8")
        return call.store.files[key]?.owner == call.merchant.mercId
    }

    // ---- signing ----

    private fun initiateSigning(call: XmlCall): XmlReply = with(call) {
        val terminal = ownTerminal("SN")
        val channelId = need("CHANNELID", "通道不能为空")
        if (terminal.channelId != channelId) fail("终端不属于该通道")
        if (store.progressOf(terminal).signed) fail("该终端已签约")
        val order = SigningOrder(
            "S" + store.newToken().take(16), terminal.sn, channelId,
            Gson().toJson(mapOf("sn" to terminal.sn, "channelId" to channelId, "nonce" to store.newToken().take(8))),
            merchant.mercId,
        )
        store.signingOrders[order.orderNo] = order
        val code = store.newSmsCode(merchant.phone, SMS_SIGN)
        backend.log("SMS to ${merchant.phone}: 签约验证码 $code")
        ok("ORDERNO" to order.orderNo, "CHANNELDATA" to order.channelData)
    }

    private fun confirmSigning(call: XmlCall): XmlReply = with(call) {
        val terminal = ownTerminal("SN")
        val order = store.signingOrders[need("ORDERNO", "请先获取验证码")]
            ?.takeIf { it.sn == terminal.sn && it.owner == merchant.mercId && it.channelId == param("CHANNELID") }
            ?: fail("签约订单不存在，请重新获取验证码")
        if (param("CHANNELPARAM") != order.channelData) fail("签约信息不符，请重新获取验证码")
        if (!store.useSmsCode(merchant.phone, SMS_SIGN, param("SMSCODE"))) fail("验证码错误或已失效")
        store.progressOf(terminal).signed = true
        store.signingOrders.remove(order.orderNo)
        ok()
    }

    // ---- reports ----

    private fun reportMerchant(call: XmlCall): XmlReply = with(call) {
        if (merchant.status == Store.STATUS_NOT_VERIFIED) fail("请先完成实名认证")
        if (merchant.supplements.any { it.submitted == null }) fail("请先补充商户资质")
        merchant.merchantReported = true
        ok()
    }

    private fun reportTerminal(call: XmlCall): XmlReply = with(call) {
        val terminals = store.terminalsOf(merchant)
        if (terminals.isEmpty()) fail("请先绑定终端")
        if (!merchant.merchantReported) fail("请先完成商户报备")
        if (terminals.any { channelOf(it).needsCardLink && linkedCard(merchant, it.customerId) == null }) fail("请先关联结算卡")
        terminals.forEach { store.progressOf(it).reported = true }
        ok()
    }
}
