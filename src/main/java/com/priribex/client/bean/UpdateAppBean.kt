/*
 * App update details; version number and name default to empty strings, isNeedUpdate to false.
 */
package com.priribex.client.bean

/**
 * APP更新 Bean
 */
class UpdateAppBean {
    var VERSIONNUM: String = ""
    var VERSIONNAME: String = ""
    var VERSIONDETAIL: String? = null
    var DOWNLOADURL: String? = null
    var STATE: String? = null
    var PICTURE: String? = null
    var isNeedUpdate: Boolean = false
}
