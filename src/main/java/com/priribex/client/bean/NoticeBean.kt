/*
 * Holds one notice (time, type, title, body, image link, open mode and per-platform addresses);
 * every field is nullable and null by default.
 */
package com.priribex.client.bean

data class NoticeBean(var createTime:String?=null,
                      var msgType:String?=null,
                      var body:String?=null,
                      var title:String?=null,
                      var imgUrl:String?=null,
                      var openType:String?=null,
                      var iosAddress:String?=null,
                      var androidAddress:String?=null)
