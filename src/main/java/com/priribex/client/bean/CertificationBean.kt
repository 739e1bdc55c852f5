package com.priribex.client.bean

import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardResult

import java.io.Serializable

/**
 * Every field defaults to null, so an empty instance can be built and filled in step by step. Java
 * serialization writes every field, including the OCR result objects, so any non-null field whose
 * type is not Serializable makes writing fail with NotSerializableException. All fields are
 * mutable and feed equals and hashCode, so changing one while the instance is a hash key loses it.
 */
data class CertificationBean(
    var USERNAME: String?=null,//姓名
    var IDNUMBER: String?=null,//身份证号
    var MERNAME: String?=null,//商户名字
    var SCOBUS: String?=null,//营业执照编号
    var MERADDRESS: String?=null,//商户地址
    var BIGBANKNAM: String?=null,//总行名称
    var BANKACCOUNT: String?=null,//银行卡号
    var CREDITPHONE: String?=null,
    var ISSUINGAUTHORITY: String?=null,//签发机关
    var TIMELIMIT: String?=null,//有效期限
    var ADDRESS: String?=null,//户籍住址
    var GENDER: String?=null,//性别
    var NATION: String?=null,//民族
    var BIRTHDATE: String?=null,//出生日期
    var OCRUSERNAME: String?=null,//OCR识别的姓名
    var OCRIDNUMBER: String?=null,//OCR识别的身份证号
    var OCRBANKNAME: String?=null,//OCR识别的银行名称
    var OCRBANKNUMBER: String?=null,//OCR识别的银行卡号
    var OPENPROVINCE: String?=null,//开户省份
    var OPENCITY: String?=null,//开户城市
    var OPENAREA: String?=null,//开户区域
    var OPENADDRESS: String?=null,//开户地址
    var NAMEOFSHOP: String?=null,//店铺名字
    var BANKNO: String?=null,//总行号
    var ACCOUNTTYPE: String?=null,//账户类型
    var REALTYPE: String?=null,//商户真实类型
    var BUSINESSNAME: String?=null,//营业执照商户名字
    var CREDITCODE: String?=null,//统一信用代码
    var REGISTEREDCAPITAL: String?=null,//注册资金
    var LICENSESTARTDATE: String?=null,//营业执照开始日期
    var LICENSEENDDATE: String?=null,//营业执照结束日期
    var BUSINESSADDRESS: String?=null,//经营地址
    var REGISTEREDADDRESS: String?=null,//注册地址
    var BUSINESSPROVINCE: String?=null,//营业执照省
    var BUSINESSCITY: String?=null,//营业执照市
    var BUSINESSCOUNTY: String?=null,//县
    var IDPICURL: String?=null,//身份证正面
    var CARDPIC2: String?=null,//身份证反面
    var BANKCARDFRONT: String?=null,//银行卡正面
    var CASHIERDESK: String?=null,//收银台
    var DOORHEAD: String?=null,//门头
    var STORE: String?=null,//商店
    var FRONTIDCARDRESULT: IDCardResult?=null,//身份证正面识别结果
    var BACKIDCARDRESULT: IDCardResult?=null,//身份证反面识别结果
    var BANKRESULT: BankCardResult?=null) : Serializable {
    // what the rtf real-name screen hands to its bank card screen
    var IDCARDFRONTPIC: String = ""
    var IDCARDBACKPIC: String = ""
    var nature: String = ""
    var shopName: String = ""
    var area: String = ""
    // the OCR results as JSON; the rtf screens read them as frontIDCardResult/backIDCardResult
    // (rtf/bean/CertificationBeanRtf.kt), names that inside this bean's apply blocks would hide the
    // client forms' own frontIDCardResult/backIDCardResult
    var frontIDCardResultJson: String? = null
    var backIDCardResultJson: String? = null
    var idCardNum: String = ""
    var userName: String = ""
}
