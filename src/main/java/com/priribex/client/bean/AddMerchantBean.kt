package com.priribex.client.bean

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so an empty instance can be created and filled in
 * step by step. Being Serializable, it can be passed whole through Java serialization. As a data
 * class, equality and copy() cover every field.
 */
data class AddMerchantBean(
    var CUSTOMERID: String? = null,//客户编号（内部客户编号）
    var SN: String? = null,//商家SN码（商家SN码）
    var NAMEOFSHOP: String? = null,//商户名称
    var CASHIERDESK: String? = null, //收银台照片
    var DOORHEAD: String? = null, //门头照片
    var STORE: String? = null, //门店照片
    var OPENPROVINCE: String? = null, //省份
    var OPENCITY: String? = null, //市
    var OPENAREA: String? = null, //区县
    var OPENADDRESS: String? = null, //详细地址
    var SCOBUS: String? = null,//经营范围
    var BANKNO: String? = null, //银行卡号
    var ACCOUNTTYPE: String? = null,//账户类型
    var REALTYPE: String? = null,//认证类型
    var BUSINESSNAME: String? = null,//商户经营名称
    var CREDITCODE: String? = null,//统一社会信用代码
    var REGISTEREDCAPITAL: String? = null,//注册资本
    var LICENSESTARTDATE: String? = null,//营业执照有效期起
    var LICENSEENDDATE: String? = null,//营业执照有效期止
    var BUSINESSADDRESS: String? = null,//经营地址
    var REGISTEREDADDRESS: String? = null,//登记注册地址
    var BUSINESSPROVINCE: String? = null,//经营省
    var BUSINESSCITY: String? = null,//经营市
    var BUSINESSCOUNTY: String? = null,//经营区县
    var LICENSEURL: String? = null,//营业执照照片
) : Serializable{

}
