/*
 * Stands in for the app's backend server: the account calls. SMS codes (199018, 199019), register
 * (199001), login (199002), forgotten and changed passwords (199004, 199003), the change of the
 * login phone (passwordCheck, identityCheck, modifyPhonemunber), closing the account (userCancle),
 * the merchant's own info (199022), and the app-wide data read around login: version check
 * (199015), company phone (getAppInf), adverts (getAdvertisementMsg) and the OCR keys (baiduCloudKey).
 */
package stub.backend

object AccountCalls : Area {

    private const val MP = "Mpay_mng/"
    private val PASSWORD_RULE = Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")
    private val PHONE_RULE = Regex("^1[0-9]{10}$")

    private const val PASSWORD_CHECKED = "passwordChecked"
    private const val IDENTITY_CHECKED = "identityChecked"

    override fun install(backend: Backend) = with(backend) {
        xml(MP + "199018.tranm", open = true, ::sendMessage)
        xml(MP + "199019.tranm", open = true, ::validateCode)
        xml(MP + "199001.tranm", open = true, ::register)
        xml(MP + "199002.tranm", open = true, ::login)
        xml(MP + "199004.tranm", open = true, ::forgetPassword)
        xml(MP + "199003.tranm", handler = ::changePassword)
        xml(MP + "passwordCheck.tranm", handler = ::passwordCheck)
        xml(MP + "identityCheck.tranm", handler = ::identityCheck)
        xml(MP + "modifyPhonemunber.tranm", handler = ::modifyPhone)
        xml(MP + "userCancle.tranm", handler = ::closeAccount)
        xml(MP + "199022.tranm", handler = ::mineInfo)
        xml(MP + "199015.tranm", open = true, ::checkVersion)
        xml(MP + "getAppInf.tranm", open = true) { ok("COMPANYPHONE" to it.store.companyPhone) }
        xml(MP + "getAdvertisementMsg.tranm", open = true, ::adverts)
        xml(MP + "baiduCloudKey.tranm") { ok("AKID" to it.store.ocrKeyId, "AKPASSWD" to it.store.ocrKeySecret) }
    }

    private fun Call.phone(name: String = "PHONENUMBER"): String {
        val phone = need(name, "请输入手机号码")
        if (!PHONE_RULE.matches(phone)) fail("手机号码格式不正确")
        return phone
    }

    private fun Call.checkPasswordRule(password: String) {
        if (!PASSWORD_RULE.matches(password)) fail("密码须为6-20位字母和数字的组合")
    }

    /** 199018: sends a new random code (written to the log: this server's SMS gateway). */
    private fun sendMessage(call: XmlCall): XmlReply = with(call) {
        val type = need("TYPE", "短信类型不能为空")
        if (type !in Store.SMS_TYPES) fail("短信类型错误")
        val phone = phone()
        val registered = store.merchantByPhone(phone) != null
        when (type) {
            Store.SMS_REGISTER -> if (registered) fail("该手机号已注册，请直接登录")
            // forgotten password (the phone must be registered) or, in a session, the new login
            // phone of a phone change (it must not be)
            Store.SMS_FORGET_PASSWORD -> if (!registered && session == null) fail("该手机号尚未注册")
        }
        val code = store.newSmsCode(phone, type)
        backend.log("SMS to ${param("TOPHONENUMBER") ?: phone}: 验证码 $code (type $type)")
        ok()
    }

    /** 199019: checks a code sent to the phone (any type) and remembers that the phone answered. */
    private fun validateCode(call: XmlCall): XmlReply = with(call) {
        val phone = phone()
        val code = need("CHECKCODE", "请输入验证码")
        val type = store.useAnySmsCode(phone, code) ?: fail("验证码错误或已失效")
        store.proveSmsCode(phone, type)
        ok()
    }

    /** 199001: a new merchant, not verified yet. */
    private fun register(call: XmlCall): XmlReply = with(call) {
        val phone = phone()
        if (store.merchantByPhone(phone) != null) fail("该手机号已注册，请直接登录")
        val password = need("PASSWORD", "请输入密码")
        checkPasswordRule(password)
        if (param("CPASSWORD") != null && param("CPASSWORD") != password) fail("两次密码输入不一致")
        val shareCode = param("MERCHANTSHARECODE")
        if (shareCode != null && store.merchantByShareCode(shareCode) == null) fail("邀请码不存在")
        if (!store.useSmsCode(phone, Store.SMS_REGISTER, param("MSGCODE"))) fail("验证码错误或已失效")
        val merchant = store.addMerchant(phone, password)
        merchant.referrer = shareCode?.uppercase()
        backend.log("registered $phone as ${merchant.mercId}")
        ok()
    }

    /** 199002: a new token that supersedes the merchant's earlier one. */
    private fun login(call: XmlCall): XmlReply = with(call) {
        val phone = phone()
        val password = need("PASSWORD", "请输入密码")
        val merchant = store.merchantByPhone(phone) ?: fail("该手机号尚未注册")
        if (merchant.password != password) fail("登录密码错误")
        val x = param("POINTX")
        val y = param("POINTY")
        if (x != null && y != null) merchant.location = x to y
        val session = store.login(merchant)
        ok(
            "APPTOKEN" to session.token,
            "MERCID" to merchant.mercId,
            "PHONENUMBER" to merchant.phone,
            "MERSNM" to merchant.shopName.ifEmpty { merchant.realName },
            "STATUS" to merchant.status,
            "ACTNO" to merchant.settleCardNo,
            "BANKNAME" to merchant.settleBankName,
        )
    }

    /** 199004: a new password for a registered phone, proven by a type-100002 code. */
    private fun forgetPassword(call: XmlCall): XmlReply = with(call) {
        val phone = phone()
        val merchant = store.merchantByPhone(phone) ?: fail("该手机号尚未注册")
        val password = need("PASSWORDNEW", "请输入新密码")
        checkPasswordRule(password)
        if (!store.useSmsCode(phone, Store.SMS_FORGET_PASSWORD, param("SMSCODE"))) fail("验证码错误或已失效")
        merchant.password = password
        store.logout(merchant)
        ok()
    }

    /** 199003: the old password, then the new one. */
    private fun changePassword(call: XmlCall): XmlReply = with(call) {
        val old = need("PASSWORD", "请输入旧密码")
        val new = need("PASSWORDNEW", "请输入新密码")
        if (merchant.password != old) fail("旧密码错误")
        checkPasswordRule(new)
        if (new == old) fail("新密码不能与旧密码相同")
        merchant.password = new
        ok()
    }

    private fun Call.ownPhone() {
        val old = need("OLDPHONENUMBER", "原手机号不能为空")
        if (old != merchant.phone) fail("原手机号与当前账号不符")
    }

    /** passwordCheck: the first proof on the way to a new phone without the old phone. */
    private fun passwordCheck(call: XmlCall): XmlReply = with(call) {
        ownPhone()
        if (need("LOGINPASSWORD", "请输入登录密码") != merchant.password) fail("登录密码错误")
        session!!.flags += PASSWORD_CHECKED
        ok()
    }

    /** identityCheck: the ID card and settlement card against the stored real-name data. */
    private fun identityCheck(call: XmlCall): XmlReply = with(call) {
        ownPhone()
        if (PASSWORD_CHECKED !in session!!.flags) fail("请先验证登录密码")
        val idCard = need("IDENTITYCARD", "请输入身份证号码")
        val card = need("SETTLEACCOUNTS", "请输入结算卡卡号").replace(" ", "")
        if (merchant.idCard.isEmpty() || merchant.settleCardNo.isEmpty()) fail("您尚未完成实名认证，请通过原手机号验证")
        if (!idCard.equals(merchant.idCard, ignoreCase = true) || card != merchant.settleCardNo) {
            fail("身份证号或结算卡号不正确")
        }
        session!!.flags += IDENTITY_CHECKED
        ok()
    }

    /** modifyPhonemunber: the new phone answered a code, and so did the old one (or the identity
     *  checks passed). The merchant logs in again with the new phone. */
    private fun modifyPhone(call: XmlCall): XmlReply = with(call) {
        ownPhone()
        val old = merchant.phone
        val new = phone("NEWPHONENUMBER")
        if (new == old) fail("新手机号不能与原手机号相同")
        if (store.merchantByPhone(new) != null) fail("该手机号已注册")
        if (!store.isPhoneProven(new)) fail("请先验证新手机号")
        if (!store.isPhoneProven(old) && IDENTITY_CHECKED !in session!!.flags) fail("请先验证原手机号")
        val merchant = merchant
        merchant.phone = new
        store.clearProof(old)
        store.clearProof(new)
        store.logout(merchant)
        backend.log("${merchant.mercId} now logs in with $new")
        ok()
    }

    /** userCancle: closes the account; its phone is free again. */
    private fun closeAccount(call: XmlCall): XmlReply = with(call) {
        val merchant = merchant
        merchant.cancelled = true
        store.logout(merchant)
        backend.log("${merchant.mercId} closed")
        ok()
    }

    /** 199022: the merchant's profile and state as MineInfoBean reads it. */
    private fun mineInfo(call: XmlCall): XmlReply = with(call) {
        val m = merchant
        ok(
            "ACTNAM" to m.realName,
            "STATUS" to m.status,
            "PHONENUMBER" to m.phone,
            "ACTNO" to m.settleCardNo,
            "OPNBNK" to m.acceptingOrg,
            "CORPORATEIDENTITY" to m.idCard,
            "BIND" to if (m.deviceBound) "1" else "0",
            "MERCHANTID" to m.currentMerchantId,
            "NEEDREPORT" to m.needReport,
            "SETTLEMENTSTATUS" to m.settlementStatus,
            "ALIABILITYSTATE" to m.aliAbility,
            "WECHATABILITYSTATE" to m.wechatAbility,
            "RECEIPTTYPE" to m.receiptType,
            "BANKCARD" to m.settleCardNo,
            "BANKNAME" to m.settleBankName,
            "RESERVEDPHONE" to m.settleReservedPhone,
            "ISREDENVELOPE" to store.redEnvelopeActivity,
            "DEPOSITCONFIG" to m.depositConfig,
            "SHOPNAME" to m.shopName,
            "BUSINESSCODE" to m.businessCode,
            "BUSINESSLICENSEOCR" to m.businessLicenseImage,
            "USERID" to m.userId,
            "NEEDFACE" to m.needFace,
        ).fields(store.switches)
    }

    /** 199015: the latest release (the app prompts when VERSIONNUM is above its own code). */
    private fun checkVersion(call: XmlCall): XmlReply = with(call.store.latestRelease) {
        ok(
            "VERSIONNUM" to versionNum,
            "VERSIONNAME" to versionName,
            "VERSIONDETAIL" to detail,
            "DOWNLOADURL" to downloadUrl,
            "STATE" to if (forced) "1" else "0",
            "PICTURE" to picture,
        )
    }

    /** getAdvertisementMsg: the shown adverts of one place, one TRANDETAIL each. */
    private fun adverts(call: XmlCall): XmlReply = with(call) {
        val name = need("ADVERTISEMENTNAME", "广告位不能为空")
        ok().list("TRANDETAIL", store.adverts[name].orEmpty().filter { it["showflag"] != "0" })
    }
}
