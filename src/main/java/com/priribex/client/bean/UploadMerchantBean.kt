package com.priribex.client.bean

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so an empty form can be built and filled in
 * later; Serializable lets the whole form be serialized as one object.
 */
data class UploadMerchantBean(
    var CUSTOMERID: String? = null,//商家ID
    var IDPICURL: String? = null,//法人身份证照片
    var CARDPIC2: String? = null,//法人身份证照片反面
    var IDNUMBER: String? = null,//法人身份证号码
    var USERNAME: String? = null,//法人姓名
    var TIMELIMIT: String? = null,//证书有效期TIMELIMIT


    var BANKCARD: String? = null,//银行卡照片
    var BANKCARDFRONT: String? = null,//正面
    var CASHIERDESK: String? = null,//收银台照片
    var DOORHEAD: String? = null,//门头照片
    var STORE: String? = null,//店内照片

    var NAMEOFSHOP: String? = null,//店铺名称

    var SCOBUS: String? = null,//经营范围,

    var OPENPROVINCE: String? = null,//省份
    var OPENCITY: String? = null,//城市
    var OPENAREA: String? = null,//地区
) : Serializable
