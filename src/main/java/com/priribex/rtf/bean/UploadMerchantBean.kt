/*
 * Nine nullable String fields, all defaulting to null so any subset can be built; Serializable
 * allows Java serialization, and data-class equality compares all nine.
 */
package com.priribex.rtf.bean

import java.io.Serializable

public data class UploadMerchantBean (
   var IDPICURL:String ?=null,
   var CARDPIC2:String ?=null,//身份证反面照片
    var IDNUMBER:String ?=null,//身份证号
    var USERNAME:String ?=null,//联系人姓名
    var TIMELIMIT:String ?=null,//法人身份证有效期限
    var BANKCARD:  String ?=null,//法人银行卡号
    var BANKCARDFRONT:  String ?=null,//银行卡正面照片
    var NAMEOFSHOP:  String ?=null,//商户名称
    var SCOBUS:  String ?=null//经营类目
):Serializable
