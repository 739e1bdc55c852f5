/*
 * Area record with a code and a name, both empty strings until set.
 */
package com.priribex.baselib.bean

/**
 * 省市区：编码和名称
 */
class NewCityBean {
    var AREACOD: String = ""
    var AREANAM: String = ""
}
