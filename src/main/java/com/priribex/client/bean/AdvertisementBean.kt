package com.priribex.client.bean

/**
 * Every field starts as an empty string rather than null, including flags like showflag.
 */
class AdvertisementBean {
    var trancod = ""// :交易码
    var title  = ""// :标题
    var opentype = ""// :打开方式
    var androidopenaddress = ""// :android打开地址
    var showflag = ""// :是否显示
    var refinfo = ""// :外联信息
    var appname = ""// 应用名称
    var iosopenaddress = ""// ios打开页面
    var remark = ""// 备注
    var imageurl = ""// 图片路径
    var expand = ""// 扩展字段
}
