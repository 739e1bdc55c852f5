package com.priribex.client.bean

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so an instance can be built empty and
 * filled in piecemeal. Nothing here checks values, so dates, codes and realType are not validated.
 * Java serialization works because every field is a String; a field of a non-serializable type
 * would break it.
 */
data class RealRestoreBean(
    var bankAccount: String? = null,    //银行账户
    var bankCardFront: String? = null,  //结算银行卡照片
    var bankName: String? = null,   //银行名称
    var bankNo: String? = null, //银行账号
    var businessCity: String? = null,   //市名
    var businessCounty: String?= null, //  区名 代码
    var businessName: String? = null,   //营业执照名称
    var businessProvince: String?= null,  //    省名 代码
    var cashierDesk: String? = null,    //收银台照片
    var creditCode: String? = null, //公司信用代码
    var creditPhone: String? = null,    //联系电话
    var doorHead: String? = null,   //门头照
    var idCardBack : String? = null,//身份证背面照片
    var idCardEndTime: String? = null,  //证件有效期-结束
    var idCardFront: String? = null,   //身份证正面照片
    var idCardStartTime: String?= null, //证件有效日期起
    var idNumber: String? = null,  //身份证号
    var licenseEndDate: String? = null, //营业执照有效期-结束
    var licenseStartDate: String? = null,   //营业执照有效日期起
    var licenseUrl: String? = null, //营业执照图片
    var mccCode: String? = null,    //经营类型(码)

    var mercid: String? = null, //商户编号
    var nameOfShop: String? = null,    //店名（注册填）

    var openArea: String? = null,   //区域 （通道商要求）
    var openCity: String? = null,  //市
    var openProvince: String? = null,  //省名
    var openAddress: String? = null,  //注册地址（通道商要求）
    var realType: String? = null,    //0审核中1实名有效2未实名3审核失败
    var businessAddress: String? = null,    //经营地址（通道商要求）

    var registeredAddress: String? = null,  //注册地址（通道商要求）
    var scobus: String? = null, //业务范围（通道商要求）
    var state: String? = null,  //银行分行名称
    var store: String? = null,  //店数
    var userName: String? = null,   //联系人
) : Serializable
