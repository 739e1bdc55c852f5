package com.priribex.client.bean

/**
 * Every field defaults to an empty string, so an unset field reads as "" rather than null. Yes/no
 * flags and states are strings too, so they are compared as text.
 */
class MineInfoBean {
    var ACTNAM:String = ""//账户名
    var STATUS:String = ""//账号状态
    var PHONENUMBER:String = ""//手机号码
    var ACTNO:String = ""//账户
    var OPNBNK:String = ""//业务受理机构
    var CORPORATEIDENTITY:String = ""//法人身份证 00没有店铺
    var BIND:String = ""//银行卡是否绑定法人
    var MERCHANTID:String = ""//商户ID

    var NEEDREPORT:String = ""//是否在上报页面
    var SETTLEMENTSTATUS:String = ""//结算账号认证状态
    var ALIABILITYSTATE:String = ""//支付宝支持状态
    var WECHATABILITYSTATE:String = ""//微信支持状态
    var RECEIPTTYPE:String = ""//是否有收单结算收银台

    var BANKCARD:String = ""//银行卡号
    var BANKNAME:String = ""//银行开户支行名称
    var RESERVEDPHONE:String = ""//银行预留手机号

    var ISREDENVELOPE:String = ""//是否显示领取红包
    var DEPOSITCONFIG:String = ""//是否含有押金

    var SHOPNAME:String = ""//店铺名称
    var BUSINESSCODE:String = ""//营业执照号码
    var BUSINESSLICENSEOCR:String = ""//营业执照图片

    var USERID:String = ""//用户ID
    var NEEDFACE:String = ""//是否需要人脸识别

    var MERCHANT:String = ""//是否个体
    var ENTERPRISE:String = ""//是否企业

    var ADDSTORESWITCH:String = ""//是否增加店铺信息
    var CHANGESTORESWITCH:String = ""//是否修改店铺信息
    var LISTSTORESWITCH:String = ""//店铺列表开关
    var BUSINESSIMAGESWITCH:String = ""//店面照片开关

}
