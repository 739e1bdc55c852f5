/*
 * Stands in for the app's backend server: its data, held in memory. Merchants (phone, password,
 * MERCID, STATUS, profile), sessions (token → merchant, one valid token per merchant), SMS codes by
 * phone and type, phones proven by a code, uploaded files, adverts (banners, notices, mine menus)
 * and the server's settings. The Backend serialises every call on this object.
 */
package stub.backend

import java.security.SecureRandom

class Merchant(
    var phone: String,
    var password: String,
    val mercId: String,
) {
    /** The auth state LoginBean/MineInfoBean STATUS carry: see Store.STATUS_*. */
    var status: String = Store.STATUS_NOT_VERIFIED
    val userId: String = mercId.replaceFirst("8", "9")
    /** This merchant's invitation code; [referrer] is the code it registered with. */
    var shareCode: String = ""
    var referrer: String? = null
    var cancelled: Boolean = false
    /** The merchant id the session works on (MineInfoBean.MERCHANTID; changeMerchant switches it). */
    var currentMerchantId: String = mercId

    // real-name and settlement data (filled by the real-name and card areas)
    var realName: String = ""            // ACTNAM
    var idCard: String = ""              // CORPORATEIDENTITY
    var shopName: String = ""            // SHOPNAME / MERSNM
    var businessCode: String = ""        // BUSINESSCODE
    var businessLicenseImage: String = ""// BUSINESSLICENSEOCR
    var settleCardNo: String = ""        // ACTNO / BANKCARD
    var settleBankName: String = ""      // BANKNAME
    var settleReservedPhone: String = "" // RESERVEDPHONE
    var acceptingOrg: String = ""        // OPNBNK

    // state flags MineInfoBean reports ("0" keeps the home page free of prompts)
    var deviceBound: Boolean = false     // BIND
    var needReport: String = "0"         // NEEDREPORT
    var settlementStatus: String = "0"   // SETTLEMENTSTATUS ("2" = the card must be changed)
    var needFace: String = "0"           // NEEDFACE ("1" = liveness check needed)
    var receiptType: String = "0"        // RECEIPTTYPE ("0" at once, "1" merged)
    var aliAbility: String = "0"
    var wechatAbility: String = "0"
    var depositConfig: String = "0"      // DEPOSITCONFIG ("1" = has a service-fee deposit)

    /** The last location the app reported at login (POINTX latitude, POINTY longitude). */
    var location: Pair<String, String>? = null

    // wallet, amounts in fen (WalletCalls): collections add to [balance] through Store.credit,
    // withdrawals take from it; [refundBalance] is the service-fee (REFUND) wallet
    var balance: Long = 0                // BALANCE
    var refundBalance: Long = 0          // REFUNDBALANCE
    val credits: MutableList<Credit> = ArrayList()
    val withdrawals: MutableList<Withdrawal> = ArrayList()
    val serviceFees: MutableList<ServiceFee> = ArrayList()
    var settleBankNo: String = ""        // BANKNO (the issuing bank's code)
    var settleBankCode: String = ""      // BIGBANKCOD (the bank's clearing code)
    // settings area: the city the merchant picked (updateCoordinate) and the shop-name changes left
    var province: String = ""            // PROV
    var city: String = ""                // CITY
    var shopNameChangesLeft: Int = Store.SHOP_NAME_CHANGES_PER_YEAR

    // real-name jobs (RealNameDeviceCalls): the cards it may link, the card linked per shop
    // (customer id; "" = the merchant), the supplements the server asks for, the merchant report
    val settleCards: MutableList<SettleCard> = ArrayList()
    val linkedSettleCards: MutableMap<String, String> = HashMap()
    val supplements: MutableList<SupplementRequest> = ArrayList()
    var merchantReported: Boolean = false

    /** Room for other areas' per-merchant data that has no field here. */
    val extras: MutableMap<String, Any?> = HashMap()
}

/** A logged-in session; [flags] hold per-session proofs (e.g. the password re-checked). */
class Session(val token: String, val merchant: Merchant) {
    val flags: MutableSet<String> = HashSet()
}

class SmsCode(val code: String, val sentAt: Long)

class StoredFile(val key: String, var contentType: String, var bytes: ByteArray, val owner: String?)

/** What a signed object URL allows: one PUT ([write]) or reads of [key], until [until]. */
class ObjectGrant(val key: String, val write: Boolean, val contentType: String, val owner: String?, val until: Long)

/** An Aliyun OSS access key pair the rtf screens sign their uploads with (RtfCalls). */
class OssKey(val id: String, val secret: String, val owner: String)

/** A release of the app as the version check reports it. */
class AppRelease(
    var versionNum: String = "1130",
    var versionName: String = "1.1.30",
    var detail: String = "",
    var downloadUrl: String = "",
    var forced: Boolean = false,
    var picture: String = "",
)

class Store {
    companion object {
        const val SMS_REGISTER = "100001"
        const val SMS_FORGET_PASSWORD = "100002" // also the change-phone codes
        const val SMS_BANK_CHECK = "100003"
        const val SMS_UPDATE_BANK = "100004"
        val SMS_TYPES = setOf(SMS_REGISTER, SMS_FORGET_PASSWORD, SMS_BANK_CHECK, SMS_UPDATE_BANK)

        const val STATUS_OPEN = "0"
        const val STATUS_CLOSED = "1"
        const val STATUS_REVIEW = "2"
        const val STATUS_REJECTED = "3"
        const val STATUS_FROZEN = "4"
        const val STATUS_REPORT_REVIEW = "5"
        /** Registered, no real-name data submitted yet (any value the app does not name). */
        const val STATUS_NOT_VERIFIED = "9"

        /** How long an SMS code, and the proof that a phone answered one, stay good. */
        const val SMS_VALID_MS = 5 * 60 * 1000L
        const val PROOF_VALID_MS = 10 * 60 * 1000L

        /** How often a merchant may change its shop name (getShopName/updateShopName). */
        const val SHOP_NAME_CHANGES_PER_YEAR = 3
    }

    val random = SecureRandom()
    private var nextMerchant = 1L

    val merchants: MutableList<Merchant> = ArrayList()
    private val sessions = HashMap<String, Session>()
    private val smsCodes = HashMap<Pair<String, String>, SmsCode>()
    /** Phone → (SMS type → when the phone answered a code of that type through validateVercode). */
    private val provenPhones = HashMap<String, MutableMap<String, Long>>()
    /** Uploaded objects by key, and the signatures that grant access to them. */
    val files: MutableMap<String, StoredFile> = HashMap()
    val objectGrants: MutableMap<String, ObjectGrant> = HashMap()

    /** The real-name jobs' state of each terminal (by SN) and the signing orders (RealNameDeviceCalls). */
    val terminalProgress: MutableMap<String, TerminalProgress> = HashMap()
    val signingOrders: MutableMap<String, SigningOrder> = HashMap()

    /** Adverts by ADVERTISEMENTNAME; each item holds AdvertisementBean fields. */
    val adverts: MutableMap<String, MutableList<MutableMap<String, String>>> = HashMap()

    /** Shops, stores, terminals and magnetic cards (DeviceCalls). */
    val devices = Devices()
    /** The notices pushed to every merchant, newest first; each holds NoticeBean fields. */
    val notices: MutableList<Map<String, String>> = ArrayList()
    /** rtf area: OSS access keys by AccessKeyId (the rtf app held its merchant's pair as sp_oss_akid /
     *  sp_oss_akpasswd); objects put with one are stored in [files] under the merchant. */
    val ossKeys: MutableMap<String, OssKey> = HashMap()

    // settings
    var latestRelease = AppRelease()
    var companyPhone = "400-800-1130"
    var ocrKeyId = "stand-in-ocr-ak"
    var ocrKeySecret = "stand-in-ocr-sk"
    var redEnvelopeActivity = "0"   // ISREDENVELOPE
    /** The least a withdrawal may take, in fen (MINWITHDRAW). */
    var minWithdraw = 1000L
    /** Feature switches MineInfoBean reports: MERCHANT, ENTERPRISE, ADDSTORESWITCH, CHANGESTORESWITCH,
     *  LISTSTORESWITCH, BUSINESSIMAGESWITCH. */
    val switches: MutableMap<String, String> = linkedMapOf(
        "MERCHANT" to "1", "ENTERPRISE" to "1", "ADDSTORESWITCH" to "1",
        "CHANGESTORESWITCH" to "1", "LISTSTORESWITCH" to "1", "BUSINESSIMAGESWITCH" to "1",
    )

    // trades and branch payment codes (TradeCalls)
    val trades: MutableList<Trade> = ArrayList()
    val qrChannels: MutableList<QrChannel> = TradeCalls.defaultChannels()
    val qrReports: MutableList<QrReport> = ArrayList()
    /** Signings of channels' agreements, by number. */
    val qrSignings: MutableMap<String, QrSigning> = HashMap()
    val payOrders: MutableMap<String, PayOrder> = HashMap()
    // main screen (MainCalls): the home page's jackpot and target, its WebSocket push, pop-up notices
    /** The red-envelope jackpot (fen) the home banner shows; MainCalls.setJackpot pushes changes. */
    var jackpotBalance: Long = 0
    /** The open WebSocket connections of home pages, which receive the jackpot. */
    val homeSockets: MutableSet<okhttp3.WebSocket> = HashSet()
    /** The month's collection target (fen) of every merchant's home page (HomeInfoBean.targeAmount). */
    var monthTarget: Long = 10_000_000
    /** Those of [notices] that also pop up on the home page, once per merchant (alertPushMsg), oldest first. */
    val alertNotices: MutableList<Map<String, String>> = ArrayList()

    init {
        Adverts.seed(this)
    }

    // ---- merchants ----

    /** The active (not cancelled) merchant with this login phone. */
    @Synchronized
    fun merchantByPhone(phone: String): Merchant? = merchants.firstOrNull { it.phone == phone && !it.cancelled }

    @Synchronized
    fun merchantById(mercId: String): Merchant? = merchants.firstOrNull { it.mercId == mercId }

    @Synchronized
    fun merchantByShareCode(code: String): Merchant? =
        merchants.firstOrNull { it.shareCode.equals(code, ignoreCase = true) && !it.cancelled }

    /** Creates a merchant (also how tests seed one). */
    @Synchronized
    fun addMerchant(phone: String, password: String, status: String = STATUS_NOT_VERIFIED): Merchant {
        require(merchantByPhone(phone) == null) { "phone $phone is taken" }
        val merchant = Merchant(phone, password, "8" + (nextMerchant++).toString().padStart(14, '0'))
        merchant.status = status
        do {
            merchant.shareCode = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
        } while (merchants.any { it.shareCode == merchant.shareCode })
        merchants += merchant
        return merchant
    }

    // ---- sessions ----

    /** A new session for [merchant]; its earlier tokens stop working. */
    @Synchronized
    fun login(merchant: Merchant): Session {
        logout(merchant)
        val session = Session(newToken(), merchant)
        sessions[session.token] = session
        return session
    }

    @Synchronized
    fun logout(merchant: Merchant) {
        sessions.values.removeAll { it.merchant === merchant }
    }

    @Synchronized
    fun session(token: String?): Session? =
        if (token.isNullOrEmpty()) null else sessions[token]?.takeIf { !it.merchant.cancelled }

    fun newToken(): String = (1..16).joinToString("") { "%02x".format(random.nextInt(256)) }

    // ---- SMS codes ----

    /** A new random 6-digit code for [phone] and [type]; it replaces an earlier one. */
    @Synchronized
    fun newSmsCode(phone: String, type: String): String {
        val code = (random.nextInt(900000) + 100000).toString()
        smsCodes[phone to type] = SmsCode(code, System.currentTimeMillis())
        return code
    }

    /** The latest code sent to [phone] for [type] that is still good. */
    @Synchronized
    fun smsCode(phone: String, type: String): String? =
        smsCodes[phone to type]?.takeIf { System.currentTimeMillis() - it.sentAt <= SMS_VALID_MS }?.code

    /** True when [code] is the good code for [phone] and [type]; a matching code is used up. */
    @Synchronized
    fun useSmsCode(phone: String, type: String, code: String?): Boolean {
        if (code.isNullOrEmpty() || smsCode(phone, type) != code) return false
        smsCodes.remove(phone to type)
        return true
    }

    /** Checks [code] against every type sent to [phone]; the type it matched, or null. */
    @Synchronized
    fun useAnySmsCode(phone: String, code: String?): String? {
        val type = SMS_TYPES.firstOrNull { smsCode(phone, it) == code && !code.isNullOrEmpty() } ?: return null
        smsCodes.remove(phone to type)
        return type
    }

    /** Records that [phone] answered a code of [type] (validateVercode). */
    @Synchronized
    fun proveSmsCode(phone: String, type: String) {
        provenPhones.getOrPut(phone) { HashMap() }[type] = System.currentTimeMillis()
    }

    /** True when [phone] answered a code (of [type], or of any type when null) in the last minutes. */
    @Synchronized
    fun isPhoneProven(phone: String, type: String? = null): Boolean {
        val proofs = provenPhones[phone] ?: return false
        val now = System.currentTimeMillis()
        return proofs.any { (t, at) -> (type == null || t == type) && now - at <= PROOF_VALID_MS }
    }

    @Synchronized
    fun clearProof(phone: String) {
        provenPhones.remove(phone)
    }

    // ---- wallet ----

    /** A collection of [fen] paid to [merchant] at [at]: it adds to the wallet balance. */
    @Synchronized
    fun credit(merchant: Merchant, fen: Long, at: Long = System.currentTimeMillis()) {
        merchant.balance += fen
        merchant.credits += Credit(at, fen)
    }

    // ---- notices ----

    /** A new notice (msgType "1" text, "2" image whose body is an uploaded object's url). */
    @Synchronized
    fun addNotice(title: String, body: String, msgType: String = "1", openType: String = "1", androidAddress: String = "") {
        val time = java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA).format(java.util.Date())
        notices.add(0, linkedMapOf(
            "createTime" to time, "msgType" to msgType, "body" to body, "title" to title, "imgUrl" to "",
            "openType" to openType, "iosAddress" to "", "androidAddress" to androidAddress,
        ))
    }

    // ---- rtf area ----

    /** The OSS access key pair of [merchant] (made on first use). */
    @Synchronized
    fun ossKey(merchant: Merchant): OssKey = ossKeys.values.firstOrNull { it.owner == merchant.mercId }
        ?: OssKey("LTAI" + newToken().take(20), newToken(), merchant.mercId).also { ossKeys[it.id] = it }

    // ---- adverts ----

    @Synchronized
    fun addAdvert(name: String, fields: Map<String, String>) {
        adverts.getOrPut(name) { ArrayList() } += LinkedHashMap(fields)
    }
}
