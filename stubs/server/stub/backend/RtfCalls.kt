/*
 * Stands in for the app's backend server: the calls of the screens only the rtf package holds.
 * Their photos go to the Aliyun OSS bucket through the OSS SDK. The endpoint setting
 * (priribex.ossEndpoint, see [ossEndpoint]) points the SDK at this server, which answers the
 * path-style PUT /example-bucket/<key> signed (OSS V1) with a merchant's access key
 * (Store.ossKeys) and keeps the object in Store.files; the forms then name a photo by its public
 * address https://example-bucket.oss.example/<key>, which must be an object of the merchant.
 * Calls: 699001 the merchant certification (realNameBus) and obtainEnterPrise (what it holds),
 * newMicroMerAuth (the credit card of the QR code opening), merchant/merIdCardModify (the photos of
 * a new ID card), and the rtf forms of realNameMsg/realNamePic: the real-name and bank card screens
 * send no REALTYPE, the manual review sends CARDPIC and MYPIC. The client forms of those two calls
 * are handed on to the handlers registered before, so RtfCalls stays after their area in
 * Backend.AREAS. The records live on Merchant.extras (RtfRecords).
 */
package stub.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** What the rtf screens submitted for a merchant (request names → values). */
class RtfRecords {
    /** 699001: the merchant certification; [certificationState] "2" = under review. */
    val certification: MutableMap<String, String> = LinkedHashMap()
    var certificationState = ""
    /** newMicroMerAuth: the credit card the QR code opening names; "2" = under review. */
    val microAuth: MutableMap<String, String> = LinkedHashMap()
    var microAuthState = ""
    /** realNameMsg (rtf form) waiting for its photos; realNamePic puts it in force. */
    var pendingRealName: Map<String, String>? = null
    /** The photos in force: IDPICURL, CARDPIC2, BANKCARDFRONT; the manual review's CARDPIC, MYPIC. */
    val pictures: MutableMap<String, String> = LinkedHashMap()
}

object RtfCalls : Area {

    /** The bucket the app's OssService writes to, and the public address it reports for an object. */
    const val BUCKET = "example-bucket"
    const val PUBLIC_URL = "https://example-bucket.oss.example/"

    private const val MP = "Mpay_mng/"
    private const val RECORDS = "rtf"
    private const val REVIEW = "2"
    /** How far a request's Date may be from the server's clock (as OSS: 15 minutes). */
    private const val SKEW_MS = 15 * 60 * 1000L

    private val PHONE_RULE = Regex("^1[0-9]{10}$")
    private val TELEPHONE_RULE = Regex("^(1[0-9]{10}|0[0-9]{2,3}-?[0-9]{7,8})$")
    private val CARD_RULE = Regex("^[0-9]{12,24}$")
    private val CREDIT_CARD_RULE = Regex("^[0-9]{13,19}$")

    /** The fields of the rtf realNameMsg that the application keeps. */
    private val REAL_NAME_FIELDS = listOf(
        "USERNAME", "IDNUMBER", "MERNAME", "SCOBUS", "MERADDRESS", "BIGBANKNAM", "BANKACCOUNT", "CREDITPHONE",
        "ISSUINGAUTHORITY", "TIMELIMIT", "ADDRESS", "GENDER", "NATION", "BIRTHDATE", "OCRUSERNAME", "OCRIDNUMBER",
        "OCRBANKNAME", "OCRBANKNUMBER", "OPENPROVINCE", "OPENCITY", "NAMEOFSHOP",
    )

    override fun install(backend: Backend) = with(backend) {
        raw("$BUCKET/") { request, path -> ossRequest(backend, request, path) }
        xml(MP + "699001.tranm", handler = ::certify)
        xml(MP + "obtainEnterPrise.tranm", handler = ::obtainEnterprise)
        xml(MP + "newMicroMerAuth.tranm", handler = ::microMerchantAuth)
        xml("merchant/merIdCardModify.tranm", handler = ::modifyIdCard)
        val clientRealNameMsg = xmlHandler(MP + "realNameMsg.tranm")
        xml(MP + "realNameMsg.tranm") { call ->
            if (call.param("REALTYPE") == null) {
                realNameMsg(call)
            } else {
                call.merchant.rtf.pendingRealName = null
                clientRealNameMsg?.invoke(call) ?: XmlReply(Backend.FAILED, "交易不存在")
            }
        }
        val clientRealNamePic = xmlHandler(MP + "realNamePic.tranm")
        xml(MP + "realNamePic.tranm") { call ->
            when {
                call.params.containsKey("MYPIC") -> manualReview(call)
                call.merchant.rtf.pendingRealName != null -> realNamePic(call)
                else -> clientRealNamePic?.invoke(call) ?: XmlReply(Backend.FAILED, "交易不存在")
            }
        }
    }

    /** The endpoint the app's OSS SDK is pointed at (system property priribex.ossEndpoint): this
     *  server by its numeric address, so that the SDK puts the bucket in the path. */
    fun ossEndpoint(backend: Backend): String {
        val address = InetAddress.getByName(URI(backend.baseUrl).host).hostAddress
        val host = if (address.contains(':')) "[$address]" else address
        return "http://$host:${backend.port}/"
    }

    val Merchant.rtf: RtfRecords
        get() = extras.getOrPut(RECORDS) { RtfRecords() } as RtfRecords

    // ---- the OSS bucket ----

    private fun ossRequest(backend: Backend, request: RecordedRequest, path: String): MockResponse {
        val store = backend.store
        if (request.method != "PUT") return ossError(store, 405, "MethodNotAllowed", "The specified method is not allowed")
        val key = path.removePrefix("$BUCKET/")
        if (key.isEmpty()) return ossError(store, 400, "InvalidObjectName", "The object name is empty")
        val authorization = request.getHeader("Authorization").orEmpty()
        if (!authorization.startsWith("OSS ") || !authorization.contains(':')) {
            return ossError(store, 403, "AccessDenied", "The request is not signed")
        }
        val keyId = authorization.removePrefix("OSS ").substringBefore(':')
        val signature = authorization.substringAfter(':')
        val ossKey = store.ossKeys[keyId]
            ?: return ossError(store, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist")
        val date = request.getHeader("Date").orEmpty()
        val sent = try {
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(date)?.time
        } catch (e: ParseException) {
            null
        } ?: return ossError(store, 403, "AccessDenied", "The Date header is missing or invalid")
        if (Math.abs(System.currentTimeMillis() - sent) > SKEW_MS) {
            return ossError(store, 403, "RequestTimeTooSkewed", "The difference between the request time and the server's time is too large")
        }
        if (sign(ossKey.secret, canonical(request, key)) != signature) {
            return ossError(store, 403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided")
        }
        val bytes = request.body.readByteArray()
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(bytes)
        request.getHeader("Content-MD5")?.let {
            if (it != Base64.getEncoder().encodeToString(md5)) return ossError(store, 400, "InvalidDigest", "The Content-MD5 you specified was invalid")
        }
        val type = request.getHeader("Content-Type")?.substringBefore(';')?.trim() ?: "application/octet-stream"
        store.files[key] = StoredFile(key, type, bytes, ossKey.owner)
        backend.log("oss: stored $key (${bytes.size} bytes) for ${ossKey.owner}")
        return MockResponse().setResponseCode(200)
            .setHeader("ETag", "\"" + md5.joinToString("") { "%02X".format(it) } + "\"")
            .setHeader("x-oss-request-id", store.newToken())
    }

    /** The string OSS V1 signs: verb, Content-MD5, Content-Type, Date, the x-oss- headers, resource. */
    private fun canonical(request: RecordedRequest, key: String): String {
        val ossHeaders = request.headers.names().filter { it.lowercase().startsWith("x-oss-") }
            .sortedBy { it.lowercase() }
            .joinToString("") { "${it.lowercase()}:${request.getHeader(it).orEmpty().trim()}\n" }
        return request.method + "\n" + request.getHeader("Content-MD5").orEmpty() + "\n" +
            request.getHeader("Content-Type").orEmpty() + "\n" + request.getHeader("Date").orEmpty() + "\n" +
            ossHeaders + "/" + BUCKET + "/" + key
    }

    private fun sign(secret: String, text: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA1"))
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    private fun ossError(store: Store, status: Int, code: String, message: String): MockResponse {
        val id = store.newToken()
        return MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/xml")
            .setHeader("x-oss-request-id", id)
            .setBody(
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>$code</Code><Message>" +
                    Backend.escape(message) + "</Message><RequestId>$id</RequestId><HostId>$BUCKET</HostId></Error>"
            )
    }

    /** A photo the form names: [url] is the public address of an object this merchant put. */
    private fun Call.ownPicture(url: String): Boolean =
        url.startsWith(PUBLIC_URL) && store.files[url.removePrefix(PUBLIC_URL)]?.owner == merchant.mercId

    /** A photo parameter that must name one of the merchant's objects. */
    private fun Call.needPicture(name: String, message: String): String {
        val url = need(name, message)
        if (!ownPicture(url)) fail("图片不存在，请重新上传")
        return url
    }

    // ---- rules ----

    /** A business scope as findScobusAll lists it. */
    private fun Call.scope(name: String): String =
        name.takeIf { RealNameCalls.scopes.any { it.name == name } } ?: fail("经营范围不正确")

    /** The Luhn check that card numbers carry. */
    private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private fun date(text: String): Long? = try {
        SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }.parse(text)?.time
    } catch (e: ParseException) {
        null
    }

    // ---- merchant certification ----

    /** 699001: the merchant certification (a new one, or the revised one replacing it). */
    private fun certify(call: XmlCall): XmlReply = with(call) {
        val fields = LinkedHashMap<String, String>()
        fun keep(name: String, message: String) = need(name, message).also { fields[name] = it }
        keep("BUSNAM", "请输入店铺名称")
        keep("BUSINESSNO", "请输入营业执照")
        if (!TELEPHONE_RULE.matches(keep("CONTACTTELEPHONE", "请输入联系电话"))) fail("联系电话格式不正确")
        keep("SHOPINTRODUCE", "请输入店铺介绍")
        keep("COUNTRY", "请选择经营地区")
        keep("ADDRESS", "请输入经营地址")
        val begin = date(keep("BUSSINESSBEGINTIME", "请选择起始时间")) ?: fail("起始时间不正确")
        val end = date(keep("BUSSINESSENDTIME", "请选择结束时间")) ?: fail("结束时间不正确")
        if (begin > end) fail("起始时间不能晚于结束时间")
        fields["CASHIERDESKPIC"] = needPicture("CASHIERDESKPIC", "请上传收银台照片")
        fields["BUSINESSPIC"] = needPicture("BUSINESSPIC", "请上传营业执照照片")
        fields["DOORHEADSIGN"] = needPicture("DOORHEADSIGN", "请上传门头照照片")
        fields["STOREPIC"] = needPicture("STOREPIC", "请上传店面环境照照片")
        listOf("PROVINCE", "CITY", "CREDITPRONAME", "CREDITCITYNAME", "LATITUDE", "LONGITUDE").forEach { name ->
            fields[name] = param(name).orEmpty()
        }
        val records = merchant.rtf
        records.certification.clear()
        records.certification.putAll(fields)
        records.certificationState = REVIEW
        backend.log("${merchant.mercId} merchant certification submitted for review")
        ok()
    }

    /** obtainEnterPrise: the certification submitted, for the screen to revise (ObtainEnterBean). */
    private fun obtainEnterprise(call: XmlCall): XmlReply = with(call) {
        val c = merchant.rtf.certification
        if (c.isEmpty()) fail("暂无商家认证信息")
        ok(
            "BUSINESSNO" to c["BUSINESSNO"], "SHOPINTRODUCE" to c["SHOPINTRODUCE"], "ADDRESS" to c["ADDRESS"],
            "BUSNAM" to c["BUSNAM"], "CONTACTTELEPHONE" to c["CONTACTTELEPHONE"], "PROVINCE" to c["PROVINCE"],
            "CITY" to c["CITY"], "COUNTRY" to c["COUNTRY"], "SCOBUS" to merchant.businessCode,
        )
    }

    // ---- QR code opening ----

    /** newMicroMerAuth: the credit card (number, MMyy expiry, reserved phone) and business scope of
     *  a real-named merchant, for review; the photos are kept when they name the merchant's objects. */
    private fun microMerchantAuth(call: XmlCall): XmlReply = with(call) {
        if (merchant.idCard.isEmpty()) fail("请先完成实名认证")
        val card = need("CREDITCARDNO", "请填写信用卡卡号")
        if (!CREDIT_CARD_RULE.matches(card) || !luhn(card)) fail("信用卡卡号不正确")
        val expiry = need("CREDITEXPIRYDATE", "请填写信用卡有效期")
        val month = expiry.takeIf { it.length == 4 && it.all(Char::isDigit) }?.substring(0, 2)?.toInt()
        if (month == null || month !in 1..12) fail("信用卡有效期不正确")
        val now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"))
        val year = 2000 + expiry.substring(2).toInt()
        if (year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) fail("信用卡已过期")
        if (!PHONE_RULE.matches(need("CREDITCARDPHONE", "请输入信用卡预留手机号"))) fail("预留手机号格式不正确")
        val records = merchant.rtf
        records.microAuth.clear()
        listOf("CREDITCARDNO", "CREDITEXPIRYDATE", "CREDITCARDPHONE").forEach { records.microAuth[it] = param(it)!! }
        records.microAuth["SCOBUS"] = scope(need("SCOBUS", "请选择经营范围"))
        listOf("MYPIC", "CREDITCARDPIC").forEach { name ->
            param(name)?.takeIf { ownPicture(it) }?.let { records.microAuth[name] = it }
        }
        records.microAuthState = REVIEW
        backend.log("${merchant.mercId} QR code opening submitted for review")
        ok()
    }

    // ---- ID card ----

    /** merchant/merIdCardModify: new photos of the merchant's own ID card. */
    private fun modifyIdCard(call: XmlCall): XmlReply = with(call) {
        val front = needPicture("IDPICURL", "请上传身份证正面照")
        val back = needPicture("CARDPIC2", "请上传身份证反面照")
        val id = need("IDNUMBER", "请填写身份证号码")
        val name = need("USERNAME", "请填写姓名")
        if (merchant.idCard.isEmpty()) fail("请先完成实名认证")
        if (!id.equals(merchant.idCard, ignoreCase = true) || name != merchant.realName) fail("请使用本人身份证信息")
        merchant.rtf.pictures["IDPICURL"] = front
        merchant.rtf.pictures["CARDPIC2"] = back
        backend.log("${merchant.mercId} ID card photos replaced")
        ok()
    }

    // ---- real name (rtf forms) ----

    /** realNameMsg without REALTYPE: the real-name screen's person and its bank card screen's card. */
    private fun realNameMsg(call: XmlCall): XmlReply = with(call) {
        if (merchant.idCard.isNotEmpty() && merchant.status == Store.STATUS_OPEN) fail("您已完成实名认证，请勿重复提交")
        need("USERNAME", "请填写姓名")
        if (!RealNameCalls.isIdNumber(need("IDNUMBER", "请填写身份证号码"))) fail("身份证号码不正确")
        need("NAMEOFSHOP", "请输入店铺名称")
        scope(need("SCOBUS", "请选择经营范围"))
        if (param("OPENPROVINCE") == null || param("OPENCITY") == null) fail("请选择经营地区")
        need("BIGBANKNAM", "请输入开户行")
        if (!CARD_RULE.matches(need("BANKACCOUNT", "请输入银行卡号"))) fail("银行卡号格式不正确")
        if (!PHONE_RULE.matches(need("CREDITPHONE", "请输入银行预留手机号"))) fail("银行预留手机号格式不正确")
        merchant.rtf.pendingRealName = REAL_NAME_FIELDS.mapNotNull { name -> param(name)?.let { name to it } }.toMap()
        ok()
    }

    /** realNamePic after an rtf realNameMsg: the ID card and bank card photos; the data is in force. */
    private fun realNamePic(call: XmlCall): XmlReply = with(call) {
        val records = merchant.rtf
        val application = records.pendingRealName!!
        records.pictures["IDPICURL"] = needPicture("IDPICURL", "请上传身份证正面照")
        records.pictures["CARDPIC2"] = needPicture("CARDPIC2", "请上传身份证反面照")
        records.pictures["BANKCARDFRONT"] = needPicture("BANKCARDFRONT", "请上传银行卡照片")
        records.pendingRealName = null
        val m = merchant
        m.realName = application["USERNAME"].orEmpty()
        m.idCard = application["IDNUMBER"].orEmpty()
        m.shopName = application["NAMEOFSHOP"].orEmpty()
        m.settleCardNo = application["BANKACCOUNT"].orEmpty()
        m.settleBankName = application["BIGBANKNAM"].orEmpty()
        m.settleReservedPhone = application["CREDITPHONE"].orEmpty()
        // no one reviews here: the real name is in force at once
        m.status = Store.STATUS_OPEN
        backend.log("${m.mercId} real name in force (rtf form)")
        ok()
    }

    /** realNamePic with CARDPIC and MYPIC: the manual review's bank card and hand-held ID card. */
    private fun manualReview(call: XmlCall): XmlReply = with(call) {
        val records = merchant.rtf
        records.pictures["CARDPIC"] = needPicture("CARDPIC", "请上传银行卡照片")
        records.pictures["MYPIC"] = needPicture("MYPIC", "请上传手持身份证照片")
        merchant.status = Store.STATUS_REVIEW
        backend.log("${merchant.mercId} manual real-name review requested")
        ok()
    }
}
