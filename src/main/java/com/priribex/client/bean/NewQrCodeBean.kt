/*
 * Serializable record of one payment channel's WeChat and Alipay report and authorization state,
 * with merchant numbers, authorization URLs and the shop name; every field is a nullable string.
 */
package com.priribex.client.bean

import java.io.Serializable

data class NewQrCodeBean(var ISREPORT: String? = null,// 是否报备
 var WXREPORTSTATUS: String? = null, // 报备状态
 var ALIREPORTSTATUS: String? = null, // 支付宝报备状态
 var WXMERCHANTNO:String? = null, // 微信报备商户号
 var ALIMERCHANTNO: String? = null, // 支付宝报备商户号
 var WXAUTHSTATE:String? = null, // 微信授权状态
 var ALIAUTHURL: String? = null,
 var WXAUTHURL: String? = null,
 var NOTEURL: String? = null,
 var CHANNELID: String? = null,
 var CHANNELNAME: String? = null, // 通道名称
 var ISDEFAULT: String? = null, // 是否为默认通道
 var ALIAUTHSTATE: String? = null, // 支付宝授权状态
 var SHOPNAME: String? = null // 商家名称
) : Serializable
