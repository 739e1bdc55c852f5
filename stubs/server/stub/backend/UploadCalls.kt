/*
 * Stands in for the app's backend server: file uploads and the object store behind them.
 * getSignature (FILEPATH, CONTENTTYPE) grants one PUT of an object: signUrl = <base>oss/<key>?Signature=..,
 * url = <base>oss/<key> (the object's address, which the app sends back in its forms). The PUT stores
 * the bytes. signThePicture (IMAGE = such a url) grants reading it: DATA = <base>oss/<key>?Signature=..
 * Objects are private: a GET or PUT without a good signature is refused (403).
 */
package stub.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.URLEncoder

object UploadCalls : Area {

    const val PREFIX = "oss/"
    private const val GRANT_VALID_MS = 60 * 60 * 1000L

    override fun install(backend: Backend) = with(backend) {
        xml("Mpay_mng/getSignature.tranm", handler = ::getSignature)
        xml("Mpay_mng/signThePicture.tranm", handler = ::signPicture)
        raw(PREFIX) { request, path -> objectRequest(backend, request, path) }
    }

    /** The object key of a FILEPATH: its segments, without empty, "." or ".." ones. */
    private fun keyOf(filePath: String): String =
        filePath.split('/').filter { it.isNotEmpty() && it != "." && it != ".." }.joinToString("/")

    private fun address(backend: Backend, key: String): String =
        backend.baseUrl + PREFIX + key.split('/').joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }

    private fun grant(store: Store, key: String, write: Boolean, contentType: String, owner: String?): String {
        val now = System.currentTimeMillis()
        store.objectGrants.values.removeAll { it.until < now }
        val signature = store.newToken()
        store.objectGrants[signature] = ObjectGrant(key, write, contentType, owner, now + GRANT_VALID_MS)
        return signature
    }

    private fun getSignature(call: XmlCall): XmlReply = with(call) {
        val key = keyOf(need("FILEPATH", "文件路径不能为空"))
        if (key.isEmpty()) fail("文件路径不正确")
        val contentType = param("CONTENTTYPE") ?: "application/octet-stream"
        val signature = grant(store, key, true, contentType, merchant.mercId)
        val url = address(backend, key)
        ok("signUrl" to "$url?Signature=$signature", "url" to url)
    }

    private fun signPicture(call: XmlCall): XmlReply = with(call) {
        val image = need("IMAGE", "图片地址不能为空")
        val base = backend.baseUrl + PREFIX
        if (!image.startsWith(base)) fail("图片地址不正确")
        val key = java.net.URLDecoder.decode(image.removePrefix(base).substringBefore('?').replace("+", "%2B"), "UTF-8")
        val file = store.files[key] ?: fail("图片不存在")
        val signature = grant(store, key, false, file.contentType, merchant.mercId)
        ok("DATA" to "${address(backend, key)}?Signature=$signature")
    }

    /** PUT or GET of <base>oss/<key>?Signature=.. */
    private fun objectRequest(backend: Backend, request: RecordedRequest, path: String): MockResponse {
        val store = backend.store
        val key = path.removePrefix(PREFIX)
        val signature = request.requestUrl?.queryParameter("Signature")
        val grant = signature?.let { store.objectGrants[it] }
            ?.takeIf { it.key == key && it.until >= System.currentTimeMillis() }
        return when (request.method) {
            "PUT" -> {
                if (grant == null || !grant.write) return refused("AccessDenied")
                val bytes = request.body.readByteArray()
                val type = request.getHeader("Content-Type")?.substringBefore(';')?.trim() ?: grant.contentType
                store.files[key] = StoredFile(key, type, bytes, grant.owner)
                store.objectGrants.remove(signature)
                backend.log("stored $key (${bytes.size} bytes)")
                MockResponse().setResponseCode(200)
            }
            "GET", "HEAD" -> {
                if (grant == null || grant.write) return refused("AccessDenied")
                val file = store.files[key] ?: return MockResponse().setResponseCode(404).setBody("NoSuchKey")
                MockResponse().setResponseCode(200).setHeader("Content-Type", file.contentType)
                    .setBody(Buffer().write(file.bytes))
            }
            else -> MockResponse().setResponseCode(405)
        }
    }

    private fun refused(code: String) = MockResponse().setResponseCode(403).setBody(code)
}
