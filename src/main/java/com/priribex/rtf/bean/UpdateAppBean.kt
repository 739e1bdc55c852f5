/*
 * Mutable version record: number and name default to empty strings, others to null, isNeedUpdate
 * false.
 */
package com.priribex.rtf.bean

class UpdateAppBean {
    var VERSIONNUM:String =""
    var VERSIONNAME:String =""
    var DOWNLOADURL:String ?=null
    // 版本详情
    var VERSIONDETAIL:String ?=null
    var STATE:String ?=null
    var isNeedUpdate = false
    var PICTURE:String ?=null
}
