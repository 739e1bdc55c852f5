/*
 * Immutable city record; as a data class, equality compares all four fields.
 */
package com.priribex.rtf.bean

data class CityItemBeanItem(
    val cityId: Int,
    val cityName: String,
    val provinceId: Int,
    val provinceName: String
)
