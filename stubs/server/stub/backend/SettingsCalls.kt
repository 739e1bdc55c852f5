/*
 * Stands in for the app's backend server: the calls of the settings area. The city the merchant
 * picks (updateCoordinate), its shop name (getShopName, getRandomShopName, updateShopName, with a
 * yearly number of changes), the notice list (pushMsgPage, paged, newest first), the invitation
 * poster (getMerchantInvitationCode: the merchant's share code, and the register link it opens once
 * the merchant is verified) and the customer-service code (onlineCustomer). The images these
 * replies name are made here and served under static/: the poster background and a QR code of the
 * customer-service line.
 */
package stub.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object SettingsCalls : Area {

    private const val MP = "Mpay_mng/"
    const val STATIC = "static/"
    const val INVITE_BACKGROUND = "invite-bg.png"
    const val ONLINE_CUSTOMER = "online-customer.png"

    /** Business code (MCC) → the kind of shop a made-up name ends with. */
    private val SHOP_KINDS = mapOf(
        "5411" to "超市", "5499" to "便利店", "5812" to "餐厅", "5814" to "快餐店",
        "5691" to "服装店", "5912" to "药店", "7230" to "美发店",
    )
    private val SHOP_WORDS = listOf("鑫源", "万家", "福满", "金鼎", "兴隆", "佳美", "和顺", "宏达", "聚丰", "嘉禾")

    override fun install(backend: Backend) = with(backend) {
        xml(MP + "updateCoordinate.tranm", handler = ::updateCoordinate)
        xml(MP + "getShopName.tranm", handler = ::getShopName)
        xml(MP + "getRandomShopName.tranm", handler = ::getRandomShopName)
        xml(MP + "updateShopName.tranm", handler = ::updateShopName)
        xml(MP + "pushMsgPage.tranm", handler = ::noticePage)
        xml(MP + "getMerchantInvitationCode.tranm", handler = ::invitationCode)
        xml(MP + "onlineCustomer.tranm") { ok("ONLINEPATH" to backend.baseUrl + STATIC + ONLINE_CUSTOMER) }
        raw(STATIC) { _, path -> staticImage(backend.store, path.removePrefix(STATIC)) }
        store.addNotice("欢迎使用", "欢迎使用商户收款，收款、提现、账单随时掌握。")
        store.addNotice("系统维护通知", "系统将于本周日凌晨2:00-4:00进行维护，期间部分功能暂停使用。")
    }

    /** updateCoordinate: the city the merchant works in. */
    private fun updateCoordinate(call: XmlCall): XmlReply = with(call) {
        val city = need("CITY", "请选择城市")
        merchant.city = city
        merchant.province = param("PROV") ?: ""
        ok()
    }

    private fun Merchant.area(): String = if (province == city) city else province + city

    private fun Call.shopNameReply(name: String?): XmlReply = ok(
        "AREA" to merchant.area(),
        "SHOPNAME" to name,
        "MODIFICATIONCYCLE" to "365",
        "MODIFICATIONNUMBER" to merchant.shopNameChangesLeft.toString(),
        "MODIFYMSG" to "店铺名称每年可修改${Store.SHOP_NAME_CHANGES_PER_YEAR}次，本年度剩余${merchant.shopNameChangesLeft}次",
        "SHORTNAME" to name,
    )

    /** getShopName: the stored name and how many changes are left. */
    private fun getShopName(call: XmlCall): XmlReply = call.shopNameReply(call.merchant.shopName)

    /** getRandomShopName: a made-up name from the merchant's city and the kind of business. */
    private fun getRandomShopName(call: XmlCall): XmlReply = with(call) {
        val place = merchant.city.removeSuffix("市")
        val kind = SHOP_KINDS[param("BUSINESSCODE")] ?: "商行"
        shopNameReply(place + SHOP_WORDS[store.random.nextInt(SHOP_WORDS.size)] + kind)
    }

    /** updateShopName: takes effect at once (DATA "0"), one of the year's changes is used up. */
    private fun updateShopName(call: XmlCall): XmlReply = with(call) {
        val name = need("SHOPNAME", "请输入店铺名称").trim()
        if (name.all { it.isDigit() }) fail("店铺名称不能是纯数字")
        if (name.length > 20) fail("店铺名称不能超过20个字")
        if (merchant.shopNameChangesLeft <= 0) fail("本年度店铺名称修改次数已用完")
        merchant.shopName = name
        merchant.shopNameChangesLeft--
        ok("DATA" to "0")
    }

    /** pushMsgPage: one page of the notices, newest first. */
    private fun noticePage(call: XmlCall): XmlReply = with(call) {
        val page = param("CURRENTPAGE")?.toIntOrNull()?.takeIf { it >= 1 } ?: fail("页码不正确")
        val size = param("PAGESIZE")?.toIntOrNull()?.takeIf { it in 1..100 } ?: fail("每页条数不正确")
        ok().list("TRANDETAIL", store.notices.drop((page - 1) * size).take(size))
    }

    /** getMerchantInvitationCode: the poster; the register link only once the merchant is verified. */
    private fun invitationCode(call: XmlCall): XmlReply = with(call) {
        val m = merchant
        val link = if (m.status == Store.STATUS_OPEN) backend.baseUrl + "h5/register?shareCode=" + m.shareCode else ""
        ok().item(
            "TRANDETAIL", linkedMapOf(
                "backgroundUrl" to backend.baseUrl + STATIC + INVITE_BACKGROUND,
                "merchantName" to m.shopName.ifEmpty { m.realName },
                "shareCode" to m.shareCode,
                "shareCodeUrl" to link,
            )
        )
    }

    private fun staticImage(store: Store, name: String): MockResponse {
        val image = when (name) {
            INVITE_BACKGROUND -> BufferedImage(348, 620, BufferedImage.TYPE_INT_RGB).apply {
                createGraphics().run {
                    color = java.awt.Color(0xFF, 0x7A, 0x45)
                    fillRect(0, 0, width, height)
                    dispose()
                }
            }
            ONLINE_CUSTOMER -> {
                val matrix = QRCodeWriter().encode("tel:" + store.companyPhone, BarcodeFormat.QR_CODE, 240, 240)
                BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB).apply {
                    for (x in 0 until 240) for (y in 0 until 240) setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
                }
            }
            else -> return MockResponse().setResponseCode(404).setBody("not found")
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
    }
}
