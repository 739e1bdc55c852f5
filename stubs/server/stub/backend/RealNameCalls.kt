/*
 * Stands in for the app's backend server: the real-name forms area. The merchant's real-name
 * application (small-micro REALTYPE 2, enterprise REALTYPE 4): its text (realNameMsg) and its photos
 * (realNamePic, objects uploaded through getSignature), what the forms restore from it
 * (getMerchantHkState), whether its ID number is already used by another merchant
 * (queryOtherProduct), and the progress screen derived from it (realNameProgress). The reference data
 * the forms pick from: business scopes (findScobusAll), the region tree (199031/199032/199033,
 * listProvince/listCity, codes as the bank list's area codes) and the enterprise register
 * (queryEnterpriseList). The application lives on Merchant.extras.
 */
package stub.backend

import com.google.gson.Gson
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** A merchant's real-name application. */
class RealNameApplication {
    /** The text of realNameMsg, by request name (only the fields the forms send). */
    val fields: MutableMap<String, String> = LinkedHashMap()
    /** The photo addresses of realNamePic, by request name. */
    val pictures: MutableMap<String, String> = LinkedHashMap()
    /** realNamePic completed it: the data is in force and the form is locked. */
    var submitted = false

    fun field(name: String): String = fields[name].orEmpty()
}

/** A business scope the forms pick (ScobusBean): its merchant category code and name. */
class Scope(val mcc: String, val name: String)

/** A region: province (2 digits), city (4) or district (6), as the bank list's area codes. */
class Region(val code: String, val name: String, val children: List<Region> = emptyList())

/** An enterprise of the business register (EnterpriseBean). [endDate] "长期" = no end. */
class Enterprise(
    val creditCode: String,
    val name: String,
    val operName: String,
    val startDate: String,
    val endDate: String,
    val districtCode: String,
    val street: String,
    val status: String = "存续",
)

object RealNameCalls : Area {

    private const val MP = "Mpay_mng/"
    private const val APPLICATION = "realNameApplication"

    const val SMALL_MICRO = "2"
    const val ENTERPRISE = "4"

    /** getMerchantHkState state: the application is in force; the forms lock and go on to binding. */
    const val STATE_SUBMITTED = "7"

    private val PHONE_RULE = Regex("^1[0-9]{10}$")
    private val CARD_RULE = Regex("^[0-9]{12,24}$")

    /** The text fields realNameMsg keeps (both forms; the enterprise form adds the licence). */
    private val TEXT_FIELDS = listOf(
        "USERNAME", "IDNUMBER", "MERNAME", "SCOBUS", "MERADDRESS", "BIGBANKNAM", "BANKACCOUNT", "BANKNO",
        "CREDITPHONE", "ISSUINGAUTHORITY", "TIMELIMIT", "ADDRESS", "GENDER", "NATION", "BIRTHDATE",
        "OCRUSERNAME", "OCRIDNUMBER", "OCRBANKNAME", "OCRBANKNUMBER", "OPENPROVINCE", "OPENCITY", "OPENAREA",
        "OPENADDRESS", "NAMEOFSHOP", "REALTYPE", "ACCOUNTTYPE", "BUSINESSNAME", "CREDITCODE",
        "LICENSESTARTDATE", "LICENSEENDDATE", "BUSINESSADDRESS", "REGISTEREDADDRESS", "BUSINESSPROVINCE",
        "BUSINESSCITY", "BUSINESSCOUNTY",
    )

    val scopes = listOf(
        Scope("5411", "超市"), Scope("5499", "便利店"), Scope("5812", "餐饮"), Scope("5814", "快餐"),
        Scope("5691", "服装鞋帽"), Scope("5912", "药店"), Scope("7230", "美容美发"), Scope("5732", "数码电器"),
    )

    private fun districts(city: String, vararg names: String) =
        names.mapIndexed { i, name -> Region(city + "%02d".format(i + 1), name) }

    val provinces = listOf(
        Region("10", "北京市", listOf(Region("1000", "北京市", districts("1000", "东城区", "西城区", "朝阳区", "海淀区")))),
        Region("29", "上海市", listOf(Region("2900", "上海市", districts("2900", "黄浦区", "徐汇区", "静安区", "浦东新区")))),
        Region("30", "江苏省", listOf(
            Region("3010", "南京市", districts("3010", "玄武区", "鼓楼区", "建邺区")),
            Region("3050", "苏州市", districts("3050", "姑苏区", "吴中区", "工业园区")),
        )),
        Region("33", "浙江省", listOf(
            Region("3310", "杭州市", districts("3310", "西湖区", "上城区", "滨江区")),
            Region("3320", "宁波市", districts("3320", "海曙区", "鄞州区")),
        )),
        Region("58", "广东省", listOf(
            Region("5810", "广州市", districts("5810", "天河区", "越秀区", "海珠区")),
            Region("5840", "深圳市", districts("5840", "福田区", "南山区", "罗湖区")),
        )),
    )

    private fun regionOf(code: String): Region? {
        fun find(list: List<Region>): Region? {
            for (r in list) {
                if (r.code == code) return r
                if (code.startsWith(r.code)) find(r.children)?.let { return it }
            }
            return null
        }
        return find(provinces)
    }

    /** The register the enterprise query searches: the credit codes get their check character. */
    val enterprises = listOf(
        Enterprise(creditCode("91110105MA01AB2C3"), "北京恒通商贸有限公司", "张伟", "2018-03-15", "长期", "100003", "建国路88号"),
        Enterprise(creditCode("91110108MA02CD4E5"), "北京福满餐饮管理有限公司", "张伟", "2020-06-01", "2040-05-31", "100004", "中关村大街27号"),
        Enterprise(creditCode("91310115MA1K3F6G7"), "上海和顺信息技术有限公司", "李娜", "2016-09-20", "2036-09-19", "290004", "张江路500号"),
        Enterprise(creditCode("91440106MA5C7H8J9"), "广州嘉禾贸易有限公司", "王芳", "2019-11-11", "长期", "581001", "天河路385号"),
        Enterprise(creditCode("91440300MA5D9K0L1"), "深圳明辉科技有限公司", "张伟", "2021-01-05", "2041-01-04", "584002", "科技园南路16号"),
        Enterprise(creditCode("91330106MA2B1M2N3"), "杭州聚丰电子商务有限公司", "刘洋", "2017-04-28", "2037-04-27", "331001", "文三路90号"),
    )

    override fun install(backend: Backend) = with(backend) {
        xml(MP + "realNameMsg.tranm", handler = ::realNameMsg)
        xml(MP + "realNamePic.tranm", handler = ::realNamePic)
        xml(MP + "getMerchantHkState.tranm", handler = ::merchantHkState)
        xml(MP + "queryOtherProduct.tranm", handler = ::queryOtherProduct)
        xml(MP + "realNameProgress.tranm", handler = ::realNameProgress)
        xml(MP + "findScobusAll.tranm", handler = ::findScobusAll)
        xml(MP + "199031.tranm", handler = ::provinces)
        xml(MP + "199032.tranm", handler = ::cities)
        xml(MP + "199033.tranm", handler = ::areas)
        xml(MP + "listProvince.tranm", handler = ::provinces)
        xml(MP + "listCity.tranm", handler = ::citiesWithWholeProvince)
        xml(MP + "queryEnterpriseList.tranm", handler = ::queryEnterpriseList)
    }

    /** The merchant's application (an empty one until realNameMsg). */
    val Merchant.realNameApplication: RealNameApplication
        get() = extras.getOrPut(APPLICATION) { RealNameApplication() } as RealNameApplication

    // ---- rules ----

    /** GB 11643: 18 characters with the check character, or an old 15-digit number. */
    fun isIdNumber(id: String): Boolean {
        if (Regex("^[0-9]{15}$").matches(id)) return true
        if (!Regex("^[0-9]{17}[0-9Xx]$").matches(id)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    private const val CREDIT_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY"

    /** GB 32100: the unified social credit code [first17] with its check character. */
    fun creditCode(first17: String): String {
        val weights = intArrayOf(1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28)
        val sum = (0 until 17).sumOf { CREDIT_CHARS.indexOf(first17[it]) * weights[it] }
        return first17 + CREDIT_CHARS[(31 - sum % 31) % 31]
    }

    fun isCreditCode(code: String): Boolean =
        code.length == 18 && code.all { it in CREDIT_CHARS } && creditCode(code.substring(0, 17)) == code

    private fun date(text: String): Long? = try {
        SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }.parse(text)?.time
    } catch (e: ParseException) {
        null
    }

    /** The scope a SCOBUS names: as picked ("餐饮") or as restored ("餐饮-5812"). */
    private fun scopeOf(scobus: String): Scope? =
        scopes.firstOrNull { it.name == scobus || "${it.name}-${it.mcc}" == scobus }

    // ---- the application ----

    /** realNameMsg: the text of the application, checked; the photos follow with realNamePic. */
    private fun realNameMsg(call: XmlCall): XmlReply = with(call) {
        val application = merchant.realNameApplication
        if (application.submitted) fail("实名资料已提交，请勿重复提交")
        val type = need("REALTYPE", "商户类型不能为空")
        if (type != SMALL_MICRO && type != ENTERPRISE) fail("商户类型不正确")
        need("USERNAME", if (type == ENTERPRISE) "请填写法人姓名" else "请填写姓名")
        if (!isIdNumber(need("IDNUMBER", "请填写身份证号码"))) fail("身份证号码不正确")
        if (!CARD_RULE.matches(need("BANKACCOUNT", "请输入银行卡号"))) fail("银行卡号格式不正确")
        need("BIGBANKNAM", "请输入开户行")
        if (!PHONE_RULE.matches(need("CREDITPHONE", "请输入银行预留手机号"))) fail("银行预留手机号格式不正确")
        scopeOf(need("SCOBUS", "请选择经营范围")) ?: fail("经营范围不正确")
        need("NAMEOFSHOP", "请输入店铺名称")
        if (type == ENTERPRISE) {
            if (!isCreditCode(need("CREDITCODE", "请输入社会信用代码"))) fail("社会信用代码不正确")
            need("BUSINESSNAME", "请输入企业全称")
            val start = date(need("LICENSESTARTDATE", "请选择经营期限始")) ?: fail("经营期限始不正确")
            val end = date(need("LICENSEENDDATE", "请选择经营期限至")) ?: fail("经营期限至不正确")
            if (start > end) fail("经营期限始不能晚于经营期限至")
            need("REGISTEREDADDRESS", "请输入注册地址")
        } else {
            if (param("OPENPROVINCE") == null || param("OPENCITY") == null || param("OPENAREA") == null) {
                fail("请选择经营地区")
            }
        }
        application.fields.clear()
        TEXT_FIELDS.forEach { name -> param(name)?.let { application.fields[name] = it } }
        application.pictures.clear()
        ok()
    }

    /** An uploaded object of this merchant at [url] (an address getSignature gave out). */
    private fun Call.ownObject(url: String): Boolean {
        val base = backend.baseUrl + UploadCalls.PREFIX
        if (!url.startsWith(base)) return false
        val key = URLDecoder.decode(url.removePrefix(base).substringBefore('?').replace("+", "%2B"), "UTF-8")
        return store.files[key]?.owner == merchant.mercId
    }

    /** realNamePic: the photos; with them the application is in force. */
    private fun realNamePic(call: XmlCall): XmlReply = with(call) {
        val application = merchant.realNameApplication
        if (application.submitted) fail("实名资料已提交，请勿重复提交")
        if (application.fields.isEmpty()) fail("请先提交实名信息")
        val enterprise = application.field("REALTYPE") == ENTERPRISE
        val required = mutableListOf(
            "IDPICURL" to "请上传身份证正面照", "CARDPIC2" to "请上传身份证反面照",
            "BANKCARDFRONT" to if (enterprise && application.field("ACCOUNTTYPE") != "10B") "请上传开户许可证" else "请上传银行卡照片",
        )
        if (enterprise) required += "LICENSEURL" to "请上传营业执照"
        if (store.switches["BUSINESSIMAGESWITCH"] == "1") {
            required += listOf("CASHIERDESK" to "请上传收银台照片", "DOORHEAD" to "请上传门头照", "STORE" to "请上传店内环境照")
        }
        val pictures = LinkedHashMap<String, String>()
        for ((name, message) in required) {
            val url = need(name, message)
            if (!ownObject(url)) fail("图片不存在，请重新上传")
            pictures[name] = url
        }
        listOf("CASHIERDESK", "DOORHEAD", "STORE").forEach { name ->
            if (name !in pictures) param(name)?.takeIf { ownObject(it) }?.let { pictures[name] = it }
        }
        application.pictures.putAll(pictures)
        application.submitted = true
        val m = merchant
        m.realName = application.field("USERNAME")
        m.idCard = application.field("IDNUMBER")
        m.shopName = application.field("NAMEOFSHOP")
        m.businessCode = scopeOf(application.field("SCOBUS"))?.mcc.orEmpty()
        m.settleCardNo = application.field("BANKACCOUNT")
        m.settleBankName = application.field("BIGBANKNAM")
        m.settleReservedPhone = application.field("CREDITPHONE")
        // no one reviews here: the application is in force at once
        m.status = Store.STATUS_OPEN
        backend.log("${m.mercId} real-name application in force (REALTYPE ${application.field("REALTYPE")})")
        ok()
    }

    /** getMerchantHkState: the application as the forms restore it (RealRestoreBean). */
    private fun merchantHkState(call: XmlCall): XmlReply = with(call) {
        val a = merchant.realNameApplication
        // TIMELIMIT is "start-end" as the ID card's back reads; parts the app had no value for are "null"
        val limit = a.field("TIMELIMIT").split('-').map { it.takeUnless { part -> part == "null" }.orEmpty() }
        ok(
            "mercid" to merchant.mercId,
            "realType" to a.field("REALTYPE"),
            "state" to if (a.submitted) STATE_SUBMITTED else "",
            "userName" to a.field("USERNAME"),
            "idNumber" to a.field("IDNUMBER"),
            "idCardStartTime" to limit.getOrNull(0).orEmpty(),
            "idCardEndTime" to limit.getOrNull(1).orEmpty(),
            "idCardFront" to a.pictures["IDPICURL"],
            "idCardBack" to a.pictures["CARDPIC2"],
            "bankCardFront" to a.pictures["BANKCARDFRONT"],
            "bankAccount" to a.field("BANKACCOUNT"),
            "bankName" to a.field("BIGBANKNAM"),
            "bankNo" to a.field("BANKNO"),
            "creditPhone" to a.field("CREDITPHONE"),
            "scobus" to scopeOf(a.field("SCOBUS"))?.name,
            "mccCode" to scopeOf(a.field("SCOBUS"))?.mcc,
            "nameOfShop" to a.field("NAMEOFSHOP"),
            "openProvince" to a.field("OPENPROVINCE"),
            "openCity" to a.field("OPENCITY"),
            "openArea" to a.field("OPENAREA"),
            "openAddress" to a.field("OPENADDRESS"),
            "cashierDesk" to a.pictures["CASHIERDESK"],
            "doorHead" to a.pictures["DOORHEAD"],
            "store" to a.pictures["STORE"],
            "licenseUrl" to a.pictures["LICENSEURL"],
            "creditCode" to a.field("CREDITCODE"),
            "businessName" to a.field("BUSINESSNAME"),
            "licenseStartDate" to a.field("LICENSESTARTDATE"),
            "licenseEndDate" to a.field("LICENSEENDDATE"),
            "registeredAddress" to a.field("REGISTEREDADDRESS"),
            "businessAddress" to a.field("BUSINESSADDRESS"),
            "businessProvince" to a.field("BUSINESSPROVINCE"),
            "businessCity" to a.field("BUSINESSCITY"),
            "businessCounty" to a.field("BUSINESSCOUNTY"),
        )
    }

    /** queryOtherProduct: "1" when another merchant's application in force has this ID number. */
    private fun queryOtherProduct(call: XmlCall): XmlReply = with(call) {
        val id = need("IDNUMBER", "请填写身份证号码")
        val used = store.merchants.any {
            it !== merchant && !it.cancelled && it.realNameApplication.submitted &&
                it.realNameApplication.field("IDNUMBER").equals(id, ignoreCase = true)
        }
        ok("ISBINDPRODUCT" to if (used) "1" else "0")
    }

    /**
     * realNameProgress: DATA = {"viewStep", "tip", "jumpCode"} for the five steps of the progress
     * screen (1 real name, 2 merchant report, 3 terminal binding, 4 terminal report, 5 done), from
     * the application, the supplements asked for, the merchant report and the merchant's terminals
     * (bound, card linked where their channel asks, reported); the jump code is the current step's
     * button (1 去实名, 6 去补充, 5 报备 the merchant, 2 去绑定, 4 去关联, 3 报备 the terminal, 0 none).
     */
    private fun realNameProgress(call: XmlCall): XmlReply = with(call) {
        val m = merchant
        val terminals = store.devices.terminals.values.filter { t ->
            t.customerId?.let { store.devices.shops[it]?.owner } == m.mercId
        }
        val (step, tip, jump) = when {
            !m.realNameApplication.submitted -> Triple(1, "未完成实名认证", "1")
            m.supplements.any { it.submitted == null } -> Triple(2, "请补充商户资质", "6")
            !m.merchantReported -> Triple(2, "实名认证已完成，请报备商户", "5")
            terminals.isEmpty() -> Triple(3, "请绑定终端", "2")
            terminals.any { RealNameDeviceCalls.channelOf(it).needsCardLink && RealNameDeviceCalls.linkedCard(m, it.customerId) == null } ->
                Triple(3, "请关联结算卡", "4")
            terminals.any { store.terminalProgress[it.sn]?.reported != true } -> Triple(4, "终端已绑定，请报备终端", "3")
            else -> Triple(5, "可正常交易", "0")
        }
        ok("DATA" to Gson().toJson(mapOf("viewStep" to step.toString(), "tip" to tip, "jumpCode" to jump)))
    }

    // ---- reference data ----

    /** findScobusAll: the business scopes (TYPE 2, the merchant's own forms, or none: the same list). */
    private fun findScobusAll(call: XmlCall): XmlReply =
        ok().list("TRANDETAIL", scopes.map { mapOf("MERTYP" to it.mcc, "SCOBUS" to it.name) })

    private fun List<Region>.items() = map { mapOf("AREACOD" to it.code, "AREANAM" to it.name) }

    private fun Call.children(length: Int): List<Region> {
        val code = need("PARCOD", "请选择上级地区")
        val parent = regionOf(code)?.takeIf { it.code.length == length } ?: fail("地区不存在")
        return parent.children
    }

    /** 199031, listProvince: the provinces. */
    private fun provinces(call: XmlCall): XmlReply = ok().list("TRANDETAIL", provinces.items())

    /** 199032: the cities of province PARCOD. */
    private fun cities(call: XmlCall): XmlReply = ok().list("TRANDETAIL", call.children(2).items())

    /** 199033: the districts of city PARCOD. */
    private fun areas(call: XmlCall): XmlReply = ok().list("TRANDETAIL", call.children(4).items())

    /** listCity: the cities of province PARCOD, after "全省" (the province code + "00") where the
     *  province has more than that one city. */
    private fun citiesWithWholeProvince(call: XmlCall): XmlReply = with(call) {
        val province = need("PARCOD", "请选择省份")
        val cities = children(2)
        val whole = province + "00"
        val items = if (cities.any { it.code == whole }) cities else listOf(Region(whole, "全省")) + cities
        ok().list("TRANDETAIL", items.items())
    }

    /**
     * queryEnterpriseList: the register's enterprises whose legal person is KEYWORD or whose name
     * holds it, in province PROVINCECODE and city CITYCODE (the province code + "00" = the whole
     * province), one page (PAGESIZE, PAGENUM from 1).
     */
    private fun queryEnterpriseList(call: XmlCall): XmlReply = with(call) {
        val keyword = need("KEYWORD", "请输入查询关键字").trim()
        val province = need("PROVINCECODE", "请选择地区")
        val city = param("CITYCODE") ?: (province + "00")
        val size = param("PAGESIZE")?.toIntOrNull()?.takeIf { it in 1..100 } ?: fail("每页条数不正确")
        val page = param("PAGENUM")?.toIntOrNull()?.takeIf { it >= 1 } ?: fail("页码不正确")
        val found = enterprises.filter { e ->
            (e.operName == keyword || e.name.contains(keyword)) && e.districtCode.startsWith(province) &&
                (city == province + "00" || e.districtCode.startsWith(city))
        }
        ok().list("TRANDETAIL", found.drop((page - 1) * size).take(size).map { e ->
            val district = regionOf(e.districtCode)!!
            val cityRegion = regionOf(e.districtCode.substring(0, 4))!!
            val provinceRegion = regionOf(e.districtCode.substring(0, 2))!!
            mapOf(
                "keyNo" to e.creditCode.substring(8, 17),
                "no" to e.creditCode.substring(8, 17),
                "name" to e.name,
                "operName" to e.operName,
                "creditCode" to e.creditCode,
                "startDate" to e.startDate,
                "endDate" to e.endDate,
                "status" to e.status,
                "provinceCode" to provinceRegion.code,
                "provinceName" to provinceRegion.name,
                "cityCode" to cityRegion.code,
                "cityName" to cityRegion.name,
                "areaCode" to district.code,
                "areaName" to district.name,
                "address" to provinceRegion.name + (if (cityRegion.name == provinceRegion.name) "" else cityRegion.name) +
                    district.name + e.street,
            )
        })
    }
}
