/*
 * Stands in for the app's backend server: the devices area. Shops a merchant adds (each under a
 * customer id of its own, CUSTOMERID), the stores added under a shop, the payment terminals (by
 * SN) and which shop each is bound to, the merchant the session works on (changeMerchant), and the
 * magnetic-stripe cards a merchant registers. Calls: createMerchantId, addMerchant, queryIsLive,
 * getAuthenticationResult, changeMerchant, getUserTermsList, unBind, queryTermChannel,
 * getShortName, updateShortName, addStore, listStore, switchStore, listStoreAll, getStoreInfo,
 * merchant/userCodeReportListQry; the magnetic cards P10056 (after 199019 proved the phone with a
 * type-100003 code), P10057, P10058. A shop's amounts are the trades (TradeCalls) made while the
 * merchant worked as that shop; its face orders are confirmed on RealNameDeviceCalls' face page.
 */
package stub.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A shop (from addMerchant) or a store added under a shop (addStore, [parent] = the shop). */
class Shop(val customerId: String, val owner: String, val parent: String? = null) {
    val createdAt: Long = System.currentTimeMillis()
    /** addMerchant has been received (a created id without it is only reserved). */
    var submitted = false
    var realType = ""            // REALTYPE: "2" small-micro, "4" enterprise
    var name = ""                // NAMEOFSHOP / businessName
    var shortName = ""           // SHORTNAME
    var scobus = ""              // SCOBUS, the business scope as the picker shows it
    var mccCode = ""             // MCCCODE, the scope's code
    var province = ""
    var city = ""
    var area = ""
    var address = ""
    /** The photos and licence fields the forms send, by their request names. */
    val details: MutableMap<String, String> = LinkedHashMap()
    /** merchantStatus: "0" rejected, "1" awaiting review, "2" approved, "3" bound to a terminal. */
    var status = Devices.APPROVED
    /** reportStatus: "0" failed, "1" reporting, "2" reported. */
    var reportStatus = "2"
    var reportFailMsg = ""
    var aliMerchantId = ""
    var wechatMerchantId = ""
    /** When the short name was changed (updateShortName allows a few changes per cycle). */
    val shortNameChanges: MutableList<Long> = ArrayList()
}

/** A payment terminal; [customerId] is the shop it is bound to. */
class Terminal(val sn: String, val name: String, val type: String, val model: String, val channelId: String) {
    var customerId: String? = null
}

class MagneticCard(
    val cardNo: String,
    val name: String,
    val idCard: String,
    val phone: String,
    val bankName: String,
    val cardName: String,
    val debit: Boolean,
    val boundAt: Long,
)

/** A face check a shop's terminal binding waits for; the face page marks it [passed]. */
class FaceOrder(val orderNo: String, val customerId: String, val sn: String) {
    var passed = false
}

class Devices {
    companion object {
        const val REJECTED = "0"
        const val REVIEW = "1"
        const val APPROVED = "2"
        const val BOUND = "3"

        const val SMALL_MICRO = "2"
        const val ENTERPRISE = "4"

        /** How many small-micro shops one merchant may open before it must use the enterprise form. */
        const val SMALL_MICRO_LIMIT = 5
        /** How many terminals one merchant may have bound at once. */
        const val TERMINAL_LIMIT = 10
        /** updateShortName: at most [SHORT_NAME_CHANGES] changes in [SHORT_NAME_CYCLE_DAYS] days. */
        const val SHORT_NAME_CYCLE_DAYS = 30
        const val SHORT_NAME_CHANGES = 3
    }

    val shops: MutableMap<String, Shop> = LinkedHashMap()
    val terminals: MutableMap<String, Terminal> = LinkedHashMap()
    /** Magnetic cards by the merchant's MERCID. */
    val cards: MutableMap<String, MutableList<MagneticCard>> = HashMap()
    val faceOrders: MutableMap<String, FaceOrder> = HashMap()
    private var nextCustomer = 1L
    private var nextOrder = 1L

    init {
        // the terminals in stock: electronic-signature (1) and traditional (2) POS, two channels
        for (i in 1..20) {
            val electronic = i % 2 == 1
            addTerminal(
                "TUSN" + i.toString().padStart(8, '0'),
                if (electronic) "电签POS" else "传统POS",
                if (electronic) "1" else "2",
                if (electronic) "P30" else "K9",
                if (i <= 10) "1001" else "1002",
            )
        }
    }

    fun addTerminal(sn: String, name: String = "电签POS", type: String = "1", model: String = "P30", channelId: String = "1001"): Terminal =
        Terminal(sn, name, type, model, channelId).also { terminals[sn] = it }

    fun newShop(owner: String, parent: String? = null): Shop {
        val shop = Shop("6" + (nextCustomer++).toString().padStart(14, '0'), owner, parent)
        shops[shop.customerId] = shop
        return shop
    }

    fun newFaceOrder(customerId: String, sn: String): FaceOrder {
        val order = FaceOrder("FO" + (nextOrder++).toString().padStart(10, '0'), customerId, sn)
        faceOrders[order.orderNo] = order
        return order
    }

    /** The merchant's shops and stores, in the order they were created. */
    fun shopsOf(merchant: Merchant): List<Shop> = shops.values.filter { it.owner == merchant.mercId }

    fun terminalOf(shop: Shop): Terminal? = terminals.values.firstOrNull { it.customerId == shop.customerId }

    /** The registered name of the enterprise with this unified social credit code (the register of RealNameCalls). */
    fun enterpriseName(creditCode: String): String? = RealNameCalls.enterprises.firstOrNull { it.creditCode == creditCode }?.name

    /** The merchant category code of a business scope as the pickers name it (findScobusAll). */
    fun mccOf(scobus: String): String = RealNameCalls.scopes.firstOrNull { it.name == scobus }?.mcc ?: ""

    /** The shop a store hangs under, or the shop itself. */
    fun rootOf(shop: Shop): Shop = shop.parent?.let { shops[it] } ?: shop
}

object DeviceCalls : Area {

    private const val MP = "Mpay_mng/"

    override fun install(backend: Backend) = with(backend) {
        xml(MP + "createMerchantId.tranm", handler = ::createMerchantId)
        xml(MP + "addMerchant.tranm", handler = ::addMerchant)
        xml(MP + "queryIsLive.tranm", handler = ::queryIsLive)
        xml(MP + "getAuthenticationResult.tranm", handler = ::authenticationResult)
        xml(MP + "changeMerchant", handler = ::changeMerchant)
        xml(MP + "getUserTermsList.tranm", handler = ::terminalList)
        xml(MP + "unBind.tranm", handler = ::unbind)
        xml(MP + "queryTermChannel.tranm", handler = ::terminalChannel)
        xml(MP + "getShortName.tranm", handler = ::shortName)
        xml(MP + "updateShortName.tranm", handler = ::updateShortName)
        xml(MP + "addStore.tranm", handler = ::addStore)
        xml(MP + "listStore.tranm", handler = ::listStore)
        xml(MP + "switchStore.tranm", handler = ::switchStore)
        xml(MP + "listStoreAll.tranm", handler = ::listStoreAll)
        xml(MP + "getStoreInfo.tranm", handler = ::storeInfo)
        xml("merchant/userCodeReportListQry.tranm", handler = ::merchantList)
        xml(MP + "P10056.tranm", handler = ::addCard)
        xml(MP + "P10057.tranm", handler = ::cardList)
        xml(MP + "P10058.tranm", handler = ::deleteCard)
    }

    private val Call.devices: Devices get() = store.devices

    /** The session merchant's shop or store with this CUSTOMERID. */
    private fun Call.ownShop(name: String = "CUSTOMERID"): Shop {
        val id = need(name, "商户编号不能为空")
        return devices.shops[id]?.takeIf { it.owner == merchant.mercId } ?: fail("商户不存在")
    }

    private fun Call.terminal(name: String): Terminal {
        val sn = need(name, "请输入终端号")
        return devices.terminals[sn] ?: fail("终端不存在，请核对SN号")
    }

    private fun time(at: Long, pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).format(Date(at))

    /** createMerchantId: reserves a customer id for a shop the merchant is about to add. */
    private fun createMerchantId(call: XmlCall): XmlReply = with(call) {
        ok("DATA" to devices.newShop(merchant.mercId).customerId)
    }

    /** addMerchant: the shop's details (small-micro REALTYPE 2 or enterprise 4) under its reserved id. */
    private fun addMerchant(call: XmlCall): XmlReply = with(call) {
        val shop = ownShop()
        if (shop.parent != null) fail("商户不存在")
        val type = need("REALTYPE", "认证类型不能为空")
        if (type != Devices.SMALL_MICRO && type != Devices.ENTERPRISE) fail("认证类型错误")
        val name = need("NAMEOFSHOP", "请输入店铺名称")
        val scobus = need("SCOBUS", "请选择经营范围")
        val terminal = terminal("SN")
        if (terminal.customerId != null && terminal.customerId != shop.customerId) fail("该终端已被绑定")
        if (type == Devices.ENTERPRISE) {
            need("LICENSEURL", "请上传营业执照")
            need("CREDITCODE", "请输入社会信用代码")
            need("BUSINESSNAME", "请输入企业全称")
        }
        shop.realType = type
        shop.name = name
        if (!shop.submitted) shop.shortName = name
        shop.scobus = scobus
        shop.mccCode = devices.mccOf(scobus)
        shop.province = param("OPENPROVINCE") ?: param("BUSINESSPROVINCE") ?: ""
        shop.city = param("OPENCITY") ?: param("BUSINESSCITY") ?: ""
        shop.area = param("OPENAREA") ?: param("BUSINESSCOUNTY") ?: ""
        shop.address = param("OPENADDRESS") ?: param("BUSINESSADDRESS") ?: ""
        listOf("CASHIERDESK", "DOORHEAD", "STORE", "LICENSEURL", "CREDITCODE", "BUSINESSNAME",
            "LICENSESTARTDATE", "LICENSEENDDATE", "REGISTEREDADDRESS", "ACCOUNTTYPE")
            .forEach { key -> param(key)?.let { shop.details[key] = it } }
        shop.submitted = true
        backend.log("shop ${shop.customerId} ($name) added by ${merchant.mercId}")
        ok()
    }

    /**
     * queryIsLive: the network-entry check of a shop's terminal. A merchant past the small-micro
     * limit is told to use the enterprise form (ISOVER5); otherwise the terminal is bound to the
     * shop, at once or (when the merchant needs a face check) once the face order has passed.
     */
    private fun queryIsLive(call: XmlCall): XmlReply = with(call) {
        val shop = ownShop()
        if (!shop.submitted && shop.parent == null) fail("商户不存在")
        val terminal = terminal("TERMID")
        if (terminal.customerId != null && terminal.customerId != shop.customerId) fail("该终端已被绑定")
        val reply = ok("NEEDAUTH" to "0", "AUTHURL" to "", "ISOVER5" to "0", "MSG" to "", "CHANNELSETTLECARDLIST" to "")
        if (shop.realType == Devices.SMALL_MICRO) {
            val others = devices.shopsOf(merchant).count {
                it !== shop && it.realType == Devices.SMALL_MICRO && devices.terminalOf(it) != null
            }
            if (others >= Devices.SMALL_MICRO_LIMIT) {
                return reply.fields("ISOVER5" to "1", "MSG" to "您名下的小微商户已达${Devices.SMALL_MICRO_LIMIT}家，请以企业商户入网")
            }
        }
        val bound = devices.terminals.values.count { t -> t.customerId != null && devices.shops[t.customerId]?.owner == merchant.mercId }
        if (terminal.customerId == null && bound >= Devices.TERMINAL_LIMIT) fail("绑定终端数量已达上限")
        if (merchant.needFace == "1") {
            val order = devices.newFaceOrder(shop.customerId, terminal.sn)
            return reply.fields("NEEDAUTH" to "1", "AUTHURL" to "${backend.baseUrl}h5/face?orderNo=${order.orderNo}")
        }
        bind(call, shop, terminal)
        reply
    }

    private fun bind(call: Call, shop: Shop, terminal: Terminal) {
        terminal.customerId = shop.customerId
        shop.status = Devices.BOUND
        if (shop.aliMerchantId.isEmpty()) {
            shop.aliMerchantId = "2088" + shop.customerId.takeLast(12)
            shop.wechatMerchantId = "1" + shop.customerId.takeLast(9)
        }
        call.merchant.deviceBound = true
        call.backend.log("terminal ${terminal.sn} bound to ${shop.customerId}")
    }

    /** getAuthenticationResult: whether the face order passed; a passed order binds the terminal. */
    private fun authenticationResult(call: XmlCall): XmlReply = with(call) {
        val order = devices.faceOrders[need("ORDERNO", "订单号不能为空")] ?: fail("认证订单不存在")
        val shop = devices.shops[order.customerId]?.takeIf { it.owner == merchant.mercId } ?: fail("认证订单不存在")
        if (!order.passed) return ok("SUCCESS" to "0", "PROGRESS" to "人脸认证未通过，请重新认证")
        val terminal = devices.terminals[order.sn] ?: fail("终端不存在，请核对SN号")
        if (terminal.customerId != null && terminal.customerId != shop.customerId) fail("该终端已被绑定")
        bind(call, shop, terminal)
        ok("SUCCESS" to "1", "PROGRESS" to "认证成功")
    }

    /** changeMerchant: the merchant the session works on: the merchant itself or one of its approved shops. */
    private fun changeMerchant(call: XmlCall): XmlReply = with(call) {
        val id = need("MERCHANTID", "商户编号不能为空")
        if (id != merchant.mercId) {
            val shop = devices.shops[id]?.takeIf { it.owner == merchant.mercId && (it.submitted || it.parent != null) }
                ?: fail("商户不存在")
            if (shop.status != Devices.APPROVED && shop.status != Devices.BOUND) fail("该商户尚未审核通过")
        }
        merchant.currentMerchantId = id
        ok()
    }

    /** getUserTermsList: one row per shop the merchant added (and per store holding a terminal). */
    private fun terminalList(call: XmlCall): XmlReply = with(call) {
        val shops = devices.shopsOf(merchant)
        val rows = shops.filter { it.submitted || devices.terminalOf(it) != null }.map { shop ->
            val terminal = devices.terminalOf(shop)
            val root = devices.rootOf(shop)
            mapOf(
                "CUSTOMERID" to shop.customerId,
                "SHOPNAME" to shop.name,
                "SHORTNAME" to shop.shortName,
                "BUSINESSSCOPE" to root.scobus,
                "MCCCODE" to shop.mccCode.ifEmpty { root.mccCode },
                "PROVINCE" to root.province,
                "CITY" to root.city,
                "AREA" to root.area,
                "TERMNAME" to terminal?.name,
                "TERMPHYNO" to terminal?.sn,
                "TERMTYPE" to terminal?.type,
                "TRMMODNO" to terminal?.model,
                "SMALLIMAGEURL" to "",
                "TYPEICONURL" to "",
            )
        }
        val bound = shops.count { devices.terminalOf(it) != null }
        ok("MAXBINDNUM" to (Devices.TERMINAL_LIMIT - bound).coerceAtLeast(0).toString()).list("TRANDETAIL", rows)
    }

    /** unBind: frees the terminal (TERMID = its SN) of one of the merchant's shops. */
    private fun unbind(call: XmlCall): XmlReply = with(call) {
        val terminal = terminal("TERMID")
        val shop = terminal.customerId?.let { devices.shops[it] }?.takeIf { it.owner == merchant.mercId }
            ?: fail("该终端未绑定在您的商户下")
        terminal.customerId = null
        shop.status = Devices.APPROVED
        merchant.deviceBound = devices.shopsOf(merchant).any { devices.terminalOf(it) != null }
        backend.log("terminal ${terminal.sn} unbound from ${shop.customerId}")
        ok()
    }

    /** queryTermChannel: the channel a terminal belongs to, and whether it is bound. */
    private fun terminalChannel(call: XmlCall): XmlReply = with(call) {
        val terminal = terminal("TERMID")
        ok("TYPE" to terminal.type, "CHANNELID" to terminal.channelId, "BINDSTATUS" to if (terminal.customerId == null) "0" else "1")
    }

    private fun Call.changesInCycle(shop: Shop): Int {
        val since = System.currentTimeMillis() - Devices.SHORT_NAME_CYCLE_DAYS * 24L * 3600 * 1000
        return shop.shortNameChanges.count { it >= since }
    }

    /** getShortName: the shop's short name, the place shown before it and how many changes are left in this cycle. */
    private fun shortName(call: XmlCall): XmlReply = with(call) {
        val shop = ownShop()
        val left = Devices.SHORT_NAME_CHANGES - changesInCycle(shop)
        ok(
            "SHORTNAME" to shop.shortName,
            "AREA" to devices.rootOf(shop).let { if (it.province == it.city) it.city else it.province + it.city },
            "MODIFICATIONCYCLE" to Devices.SHORT_NAME_CYCLE_DAYS.toString(),
            "MODIFICATIONNUMBER" to left.toString(),
            "MODIFYMSG" to "商户简称每${Devices.SHORT_NAME_CYCLE_DAYS}天可修改${Devices.SHORT_NAME_CHANGES}次，本周期还可修改${left}次",
        )
    }

    /** updateShortName: a new short name (2 to 20 characters), within the changes left. */
    private fun updateShortName(call: XmlCall): XmlReply = with(call) {
        val shop = ownShop()
        val name = need("SHORTNAME", "请输入商户简称").trim()
        if (name.length !in 2..20) fail("商户简称须为2-20个字")
        if (changesInCycle(shop) >= Devices.SHORT_NAME_CHANGES) fail("本周期修改次数已用完")
        shop.shortName = name
        shop.shortNameChanges += System.currentTimeMillis()
        ok("DATA" to name)
    }

    /**
     * addStore: a store under a merchant's shop for an enterprise licence (CREDITCODE) and business
     * scope (MCCCODE). The stand-in reviews it at once.
     */
    private fun addStore(call: XmlCall): XmlReply = with(call) {
        val root = devices.rootOf(ownShop())
        val creditCode = need("CREDITCODE", "请选择营业执照")
        val mcc = need("MCCCODE", "请选择经营范围")
        if (devices.shopsOf(merchant).any { it.parent == root.customerId && it.details["CREDITCODE"] == creditCode }) {
            fail("该营业执照已新增门店")
        }
        val store = devices.newShop(merchant.mercId, root.customerId)
        store.name = devices.enterpriseName(creditCode) ?: fail("营业执照不存在")
        store.shortName = store.name
        store.mccCode = mcc
        store.details["CREDITCODE"] = creditCode
        store.aliMerchantId = "2088" + store.customerId.takeLast(12)
        store.wechatMerchantId = "1" + store.customerId.takeLast(9)
        backend.log("store ${store.customerId} (${store.name}) added under ${root.customerId}")
        ok()
    }

    /** listStore: the stores a shop's terminal may collect for: the shop and the stores under it. */
    private fun listStore(call: XmlCall): XmlReply = with(call) {
        val shop = ownShop()
        val root = devices.rootOf(shop)
        val family = listOf(root) + devices.shopsOf(merchant).filter { it.parent == root.customerId }
        ok().list("TRANDETAIL", family.filter { it.status == Devices.APPROVED || it.status == Devices.BOUND }.map {
            mapOf(
                "merchantId" to it.customerId,
                "businessName" to it.name,
                "currentStore" to if (it.customerId == shop.customerId) "1" else "0",
                "posUrl" to "",
            )
        })
    }

    /** switchStore: moves the terminal of CUSTOMERID to the store SWITCHCUSTOMERID. */
    private fun switchStore(call: XmlCall): XmlReply = with(call) {
        val shop = ownShop()
        val target = ownShop("SWITCHCUSTOMERID")
        if (devices.rootOf(target) !== devices.rootOf(shop)) fail("门店不存在")
        val terminal = devices.terminalOf(shop)
        when {
            terminal == null -> ok("succeed" to "0", "msg" to "该商户未绑定终端")
            target === shop -> ok("succeed" to "0", "msg" to "终端已在该门店收款")
            target.status != Devices.APPROVED -> ok("succeed" to "0", "msg" to "该门店暂不能收款")
            else -> {
                terminal.customerId = target.customerId
                shop.status = Devices.APPROVED
                target.status = Devices.BOUND
                backend.log("terminal ${terminal.sn} moved from ${shop.customerId} to ${target.customerId}")
                ok("succeed" to "1", "msg" to "")
            }
        }
    }

    /** listStoreAll: the merchant's shops and stores, by status (MERCHANTSTATUS) and name, a page at a time. */
    private fun listStoreAll(call: XmlCall): XmlReply = with(call) {
        val status = param("MERCHANTSTATUS")
        val name = param("SHOPNAME")
        val size = param("PAGESIZE")?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val page = param("PAGENUM")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val rows = devices.shopsOf(merchant)
            .filter { (it.submitted || it.parent != null) && (status == null || it.status == status) && (name == null || it.name.contains(name)) }
            .asReversed().sortedByDescending { it.createdAt } // newest first, also within one millisecond
            .drop((page - 1) * size).take(size)
        val month = time(System.currentTimeMillis(), "yyyyMM")
        ok().list("TRANDETAIL", rows.map {
            // the collections made while the merchant worked as this shop (TradeCalls), in fen
            val trades = store.trades.filter { t -> t.merchantId == it.customerId && t.state == "3" }
            mapOf(
                "merchantId" to it.customerId,
                "originalMerchantId" to it.parent,
                "shopName" to it.name,
                "merchantStatus" to it.status,
                "reportStatus" to it.reportStatus,
                "reportFailMsg" to it.reportFailMsg,
                "bindSn" to devices.terminalOf(it)?.sn,
                "monthAmount" to trades.filter { t -> time(t.at, "yyyyMM") == month }.sumOf { t -> t.amount }.toString(),
                "totalAmount" to trades.sumOf { t -> t.amount }.toString(),
                "createTime" to time(it.createdAt, "yyyyMMddHHmmss"),
                "aliUrl" to "",
            )
        })
    }

    /** getStoreInfo: one shop or store with the merchant's own details (storeInfoDto). */
    private fun storeInfo(call: XmlCall): XmlReply = with(call) {
        val shop = ownShop()
        val root = devices.rootOf(shop)
        val terminal = devices.terminalOf(shop)
        val m = merchant
        // the ID card's term as the real-name form sent it: "start-end", a missing part is "null"
        val term = with(RealNameCalls) { m.realNameApplication.field("TIMELIMIT") }.split('-')
            .map { it.takeUnless { part -> part == "null" }.orEmpty() }
        ok().item("storeInfoDto", mapOf(
            "shopName" to shop.name,
            "shortName" to shop.shortName,
            "bindSn" to terminal?.sn,
            "posType" to terminal?.type,
            "posUrl" to "",
            "reportStatus" to shop.reportStatus,
            "merchantName" to m.realName,
            "phone" to m.phone,
            "idCard" to m.idCard,
            "expiryDateBegin" to term.getOrNull(0),
            "expiryDateEnd" to term.getOrNull(1),
            "address" to listOf(root.province, root.city, root.area, root.address).filter { it.isNotEmpty() }.joinToString(""),
            "bankCard" to m.settleCardNo,
        ))
    }

    /** merchant/userCodeReportListQry: the merchants the user may work as, with their channel numbers. */
    private fun merchantList(call: XmlCall): XmlReply = with(call) {
        val m = merchant
        val own = mapOf("MERCID" to m.mercId, "SHOPNAME" to m.shopName.ifEmpty { m.realName }, "ALIMERCHANTID" to "", "WECHATMERCHANTID" to "")
        val shops = devices.shopsOf(m).filter { it.status == Devices.APPROVED || it.status == Devices.BOUND }
            .filter { (it.submitted || it.parent != null) && it.customerId != m.mercId }
            .map { mapOf("MERCID" to it.customerId, "SHOPNAME" to it.name, "ALIMERCHANTID" to it.aliMerchantId, "WECHATMERCHANTID" to it.wechatMerchantId) }
        ok().list("TRANDETAIL", listOf(own) + shops)
    }

    // ---- magnetic-stripe cards ----

    /** P10056: a card in the holder's name; the phone must have answered a bank-check code (199019). */
    private fun addCard(call: XmlCall): XmlReply = with(call) {
        val cardNo = need("CREDITACTNO", "请输入银行卡卡号").replace(" ", "")
        val name = need("CREDITNAME", "请输入真实姓名")
        val idCard = need("CORPORATEIDENTITY", "请输入本人身份证号码")
        val phone = need("CREDITPHONE", "请输入银行预留手机号")
        if (!cardNo.all { it.isDigit() } || cardNo.length !in 12..19) fail("银行卡号格式不正确")
        if (!store.isPhoneProven(phone, Store.SMS_BANK_CHECK)) fail("请先验证银行预留手机号")
        val cards = devices.cards.getOrPut(merchant.mercId) { ArrayList() }
        if (cards.any { it.cardNo == cardNo }) fail("该银行卡已添加")
        val bin = Banks.lookup(cardNo) ?: fail("暂不支持该银行卡")
        val cardName = if (bin.debit) bin.bank.cardName else bin.bank.name + "信用卡"
        cards += MagneticCard(cardNo, name, idCard, phone, bin.bank.name, cardName, bin.debit, System.currentTimeMillis())
        store.clearProof(phone)
        backend.log("card ${cardNo.takeLast(4)} added for ${merchant.mercId}")
        ok()
    }

    /** P10057: the merchant's cards. */
    private fun cardList(call: XmlCall): XmlReply = with(call) {
        ok().list("TRANDETAIL", devices.cards[merchant.mercId].orEmpty().map {
            mapOf(
                "CREDITACTNO" to it.cardNo,
                "CREDITNAME" to it.name,
                "CORPORATEIDENTITY" to it.idCard,
                "CREDITPHONE" to it.phone,
                "ISSNAM" to it.bankName,
                "CRDNAM" to it.cardName,
                "DCFLAG" to if (it.debit) "0" else "1",
                "MERCID" to merchant.mercId,
                "BOUNDDATE" to time(it.boundAt, "yyyyMMdd"),
                "CREDITPIC" to "",
                "CRDBGCOLOR" to "",
                "CREDITSTATUS" to "1",
            )
        })
    }

    /** P10058: removes one of the merchant's cards. */
    private fun deleteCard(call: XmlCall): XmlReply = with(call) {
        val cardNo = need("CREDITACTNO", "银行卡号不能为空")
        if (devices.cards[merchant.mercId]?.removeAll { it.cardNo == cardNo } != true) fail("银行卡不存在")
        ok()
    }
}
