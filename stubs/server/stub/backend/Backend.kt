/*
 * Stands in for the app's backend server: an HTTP server (okhttp's MockWebServer with a dispatcher
 * of its own) that speaks the app's protocol and keeps its data in memory (Store).
 *
 * XML calls: POST <base><path>, form field requestParam = Base64(AES/ECB/PKCS5(xml)), key = UTF-8
 * bytes of md5hex("priribex-epos-request"); the xml is <EPOSPROTOCOL><K>v</K>...<PACKAGEMAC>..
 * </PACKAGEMAC></EPOSPROTOCOL>; PACKAGEMAC = md5hex(xml without PACKAGEMAC [+ <TOKEN>header</TOKEN>
 * unless TRANCODE is whitelisted]). Reply: plain XML <EPOSPROTOCOL><RSPCOD>..<RSPMSG>.. fields, then
 * nested elements. RSPCOD 00 = success, 998 = session expired.
 * JSON calls: JSON body; reply {"HEAD":{"CODE","MSG"},"BODY":..}, 000 = success, 001 = expired.
 *
 * Each area of calls lives in its own file as an [Area] and is listed in [Backend.AREAS].
 */
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.Closeable
import java.io.StringReader
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.xml.parsers.DocumentBuilderFactory

/** A group of calls (one file per area of the app) that registers its handlers into a [Backend]. */
interface Area {
    fun install(backend: Backend)
}

class Backend(val store: Store = Store()) : Closeable {

    companion object {
        /** The areas whose calls this server answers; a new area adds its object here. */
        val AREAS: List<Area> = listOf(AccountCalls, UploadCalls, DeviceCalls, WalletCalls, SettingsCalls, MainCalls, RealNameCalls, RealNameDeviceCalls, TradeCalls, RtfCalls)

        /** The passphrase whose lowercase-hex MD5 (as UTF-8 bytes) is the AES key of requestParam. */
        const val AES_PASSPHRASE = "priribex-epos-request"

        /** TRANCODEs whose PACKAGEMAC is computed without the token. */
        val MAC_WHITELIST = setOf(
            "199018", "199019", "getLevelUserDetails", "getReferrerInfo", "getAdvertisementMsg",
            "199015", "199001", "userRegisterRyf", "199004", "199002", "199016", "199003"
        )

        const val OK = "00"
        const val FAILED = "99"
        const val BAD_MAC = "A0"
        const val TOKEN_EXPIRED_XML = "998"
        const val JSON_OK = "000"
        const val JSON_FAILED = "999"
        const val TOKEN_EXPIRED_JSON = "001"
        const val EXPIRED_MESSAGE = "登录已失效，请重新登录"

        fun md5hex(text: String): String = MessageDigest.getInstance("MD5")
            .digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        private val aesKey = SecretKeySpec(md5hex(AES_PASSPHRASE).toByteArray(Charsets.UTF_8), "AES")

        fun decrypt(requestParam: String): String {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, aesKey)
            return String(cipher.doFinal(Base64.getDecoder().decode(requestParam.trim())), Charsets.UTF_8)
        }

        /** What the app sends: used by tools that play the app (the server itself only decrypts). */
        fun encrypt(xml: String): String {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, aesKey)
            return Base64.getEncoder().encodeToString(cipher.doFinal(xml.toByteArray(Charsets.UTF_8)))
        }

        fun escape(text: String): String = text.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;")
    }

    private class XmlRoute(val open: Boolean, val handler: (XmlCall) -> XmlReply)
    private class JsonRoute(val open: Boolean, val handler: (JsonCall) -> JsonReply)

    private val xmlRoutes = HashMap<String, XmlRoute>()
    private val jsonRoutes = HashMap<String, JsonRoute>()
    private val rawRoutes = LinkedHashMap<String, (RecordedRequest, String) -> MockResponse>()
    private val server = MockWebServer()
    private var started = false

    init {
        AREAS.forEach { it.install(this) }
    }

    // ---- registration (used by the areas) ----

    /** An XML call at [path] (relative to the base URL, e.g. "Mpay_mng/199002.tranm"). A call that
     *  is not [open] needs a session: an unknown or superseded TOKEN gets RSPCOD 998. */
    fun xml(path: String, open: Boolean = false, handler: (XmlCall) -> XmlReply) {
        xmlRoutes[path] = XmlRoute(open, handler)
    }

    /** The handler of the XML call at [path] registered so far (for an area that serves another
     *  version's form of a call and hands the rest on), or null. */
    fun xmlHandler(path: String): ((XmlCall) -> XmlReply)? = xmlRoutes[path]?.handler

    /** A JSON call at [path]; session expiry is HEAD.CODE 001. */
    fun json(path: String, open: Boolean = false, handler: (JsonCall) -> JsonReply) {
        jsonRoutes[path] = JsonRoute(open, handler)
    }

    /** Any other request whose path starts with [prefix] (file PUT/GET, a WebSocket upgrade via
     *  MockResponse.withWebSocketUpgrade, plain pages). The handler gets the path after the base. */
    fun raw(prefix: String, handler: (RecordedRequest, String) -> MockResponse) {
        rawRoutes[prefix] = handler
    }

    // ---- life cycle ----

    /** Starts on [port] (0 = a free port) on this machine's loopback name; returns this. */
    fun start(port: Int = 0): Backend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // MockWebServer keeps every request for takeRequest(); this server does not need them.
                while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
                return handle(request)
            }
        }
        server.start(port)
        started = true
        log("listening at $baseUrl")
        return this
    }

    val port: Int get() = server.port

    /** The base URL the app is pointed at (ends with "/"). */
    val baseUrl: String get() = server.url("/").toString()

    fun stop() {
        if (started) server.shutdown()
        started = false
    }

    override fun close() = stop()

    fun log(message: String) = println("[backend] $message")

    // ---- what tests and the console read ----

    /** The latest SMS code sent to [phone] for [type] (Store.SMS_*), as the user would read it. */
    fun smsCode(phone: String, type: String = Store.SMS_REGISTER): String? = store.smsCode(phone, type)

    // ---- dispatch ----

    private fun handle(request: RecordedRequest): MockResponse = try {
        val path = routePath(request)
        synchronized(store) {
            xmlRoutes[path]?.let { return@synchronized handleXml(request, path, it) }
            jsonRoutes[path]?.let { return@synchronized handleJson(request, path, it) }
            rawRoutes.entries.firstOrNull { path.startsWith(it.key) }?.let {
                return@synchronized it.value(request, path)
            }
            log("no call at ${request.method} /$path")
            if (request.body.size > 0 && request.getHeader("Content-Type")?.contains("form") == true) {
                xmlResponse(XmlReply(FAILED, "交易不存在"))
            } else {
                MockResponse().setResponseCode(404).setBody("not found")
            }
        }
    } catch (e: Exception) {
        log("error: $e")
        e.printStackTrace()
        MockResponse().setResponseCode(500).setBody("server error")
    }

    /** The request path after the base URL, percent-decoded (a customUrl path arrives as a%2Fb). */
    private fun routePath(request: RecordedRequest): String {
        val encoded = request.requestUrl?.encodedPath ?: request.path?.substringBefore('?') ?: "/"
        return URLDecoder.decode(encoded.replace("+", "%2B"), "UTF-8").trimStart('/')
    }

    private fun handleXml(request: RecordedRequest, path: String, route: XmlRoute): MockResponse {
        val token = request.getHeader("TOKEN").orEmpty()
        val form = parseForm(request.body.readUtf8())
        val text = try {
            decrypt(form["requestParam"] ?: "")
        } catch (e: Exception) {
            log("$path: requestParam does not decrypt")
            return xmlResponse(XmlReply(FAILED, "报文解密失败"))
        }
        val params = try {
            parseParams(text)
        } catch (e: Exception) {
            log("$path: request is not XML")
            return xmlResponse(XmlReply(FAILED, "报文格式错误"))
        }
        val tranCode = params["TRANCODE"] ?: path.substringAfterLast('/').removeSuffix(".tranm")
        val mac = params["PACKAGEMAC"].orEmpty()
        val base = text.replace(Regex("<PACKAGEMAC>[^<]*</PACKAGEMAC>"), "")
        val expected = md5hex(if (tranCode in MAC_WHITELIST) base else "$base<TOKEN>$token</TOKEN>")
        if (!mac.equals(expected, ignoreCase = true)) {
            log("$path: bad PACKAGEMAC")
            return xmlResponse(XmlReply(BAD_MAC, "报文校验失败"))
        }
        val call = XmlCall(this, path, request, params, token)
        val reply = try {
            if (!route.open && call.session == null) throw Refusal(TOKEN_EXPIRED_XML, EXPIRED_MESSAGE)
            route.handler(call)
        } catch (r: Refusal) {
            XmlReply(r.code, r.message)
        }
        log("$path ${params.filterKeys { it in LOGGED_KEYS }} -> ${reply.code} ${reply.message}")
        return xmlResponse(reply)
    }

    private fun handleJson(request: RecordedRequest, path: String, route: JsonRoute): MockResponse {
        val token = request.getHeader("TOKEN").orEmpty()
        val params = LinkedHashMap<String, String>()
        try {
            val body = request.body.readUtf8()
            if (body.isNotBlank()) {
                JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) ->
                    params[k] = if (v.isJsonPrimitive) v.asString else v.toString()
                }
            }
        } catch (e: Exception) {
            return jsonResponse(JsonReply(JSON_FAILED, "报文格式错误"))
        }
        val call = JsonCall(this, path, request, params, token)
        val reply = try {
            if (!route.open && call.session == null) throw Refusal(TOKEN_EXPIRED_JSON, EXPIRED_MESSAGE)
            route.handler(call)
        } catch (r: Refusal) {
            JsonReply(if (r.code == TOKEN_EXPIRED_XML) TOKEN_EXPIRED_JSON else r.code, r.message)
        }
        log("$path (json) -> ${reply.code} ${reply.message}")
        return jsonResponse(reply)
    }

    private fun xmlResponse(reply: XmlReply) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "text/xml; charset=utf-8").setBody(reply.render())

    private fun jsonResponse(reply: JsonReply) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(reply.render())

    private fun parseForm(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }
        .associate {
            val name = it.substringBefore('=')
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    /** The root's child elements as name → text (the request is flat). */
    private fun parseParams(xml: String): Map<String, String> {
        val factory = DocumentBuilderFactory.newInstance()
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        val root = factory.newDocumentBuilder().parse(InputSource(StringReader(xml.trim()))).documentElement
        val params = LinkedHashMap<String, String>()
        var node = root.firstChild
        while (node != null) {
            if (node is Element) params[node.tagName] = node.textContent
            node = node.nextSibling
        }
        return params
    }

    private val LOGGED_KEYS = setOf("PHONENUMBER", "TYPE", "ADVERTISEMENTNAME", "FILEPATH", "MERCHANTID")
}

/** A handler's refusal: becomes a reply with [code] and the user-facing [message]. */
class Refusal(val code: String, override val message: String) : RuntimeException(message)

/** What a handler gets: the call's parameters, its session and the store. */
abstract class Call(
    val backend: Backend,
    val path: String,
    val request: RecordedRequest,
    val params: Map<String, String>,
    /** The TOKEN header ("" before login). */
    val token: String,
) {
    val store: Store get() = backend.store

    /** A parameter's value; null when it is absent, empty or the text "null". */
    fun param(name: String): String? = params[name]?.takeUnless { it.isEmpty() || it == "null" }

    /** A parameter that must be there; refused with [message] when it is not. */
    fun need(name: String, message: String): String = param(name) ?: fail(message)

    fun fail(message: String, code: String = Backend.FAILED): Nothing = throw Refusal(code, message)

    /** The session of the TOKEN header, or null when it is unknown or superseded. */
    val session: Session? get() = store.session(token)

    /** The session's merchant (calls that are not open always have one). */
    val merchant: Merchant
        get() = session?.merchant ?: throw Refusal(Backend.TOKEN_EXPIRED_XML, Backend.EXPIRED_MESSAGE)
}

class XmlCall(backend: Backend, path: String, request: RecordedRequest, params: Map<String, String>, token: String) :
    Call(backend, path, request, params, token)

class JsonCall(backend: Backend, path: String, request: RecordedRequest, params: Map<String, String>, token: String) :
    Call(backend, path, request, params, token)

/**
 * An XML reply: RSPCOD, RSPMSG, the scalar fields (element names = the app's bean properties),
 * then the nested elements (list items such as TRANDETAIL, or one object such as storeInfoDto),
 * each holding its fields as children. All text is escaped; null is written as an empty element.
 */
class XmlReply(val code: String = Backend.OK, val message: String = "交易成功") {
    private val fields = LinkedHashMap<String, Any?>()
    private val nested = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun field(name: String, value: Any?) = apply { fields[name] = value }

    fun fields(vararg values: Pair<String, Any?>) = apply { values.forEach { fields[it.first] = it.second } }

    fun fields(values: Map<String, Any?>) = apply { fields.putAll(values) }

    /** One nested element <tag> with [values] as its children. */
    fun item(tag: String, values: Map<String, Any?>) = apply { nested += tag to values }

    /** One <tag> element per item. An empty list writes nothing. */
    fun list(tag: String, items: Iterable<Map<String, Any?>>) = apply { items.forEach { item(tag, it) } }

    fun render(): String {
        val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><EPOSPROTOCOL>")
        element(xml, "RSPCOD", code)
        element(xml, "RSPMSG", message)
        fields.forEach { (k, v) -> element(xml, k, v) }
        nested.forEach { (tag, values) ->
            xml.append('<').append(tag).append('>')
            values.forEach { (k, v) -> element(xml, k, v) }
            xml.append("</").append(tag).append('>')
        }
        return xml.append("</EPOSPROTOCOL>").toString()
    }

    private fun element(xml: StringBuilder, name: String, value: Any?) {
        xml.append('<').append(name).append('>').append(Backend.escape(value?.toString() ?: ""))
            .append("</").append(name).append('>')
    }
}

/** A successful XML reply with these fields. */
fun ok(vararg fields: Pair<String, Any?>): XmlReply = XmlReply().fields(*fields)

/** A JSON reply: {"HEAD":{"CODE":code,"MSG":message},"BODY":body}; body is turned into JSON by Gson. */
class JsonReply(val code: String = Backend.JSON_OK, val message: String = "成功", val body: Any? = null) {
    fun render(): String = Gson().toJson(
        mapOf("HEAD" to mapOf("CODE" to code, "MSG" to message), "BODY" to body)
    )
}
