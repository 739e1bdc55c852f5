/*
 * Carries one enterprise record as optional text fields, each null by default, and supports Java
 * serialization.
 */
package com.priribex.client.bean

import java.io.Serializable

/**
 * 企业信息
 */
data class EnterpriseBean(
        var address: String? = null,
        var creditCode: String? = null,
        var keyNo: String? = null,
        var name: String? = null,
        var no: String? = null,
        var operName: String? = null,
        var startDate: String? = null,
        var endDate:String? = null,
        var status: String? = null,
        var areaCode: String? = null,
        var areaName: String? = null,
        var cityCode: String? = null,
        var cityName: String? = null,
        var provinceCode: String? = null,
        var provinceName: String? = null)
    : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copied bean starts unselected.
     */
    var isSelect: Boolean = false

}
