/*
 * Immutable city entry; data-class equality and hashing compare all four fields.
 */
package com.priribex.client.bean

data class CityItemBeanItem(
    val cityId: Int,
    val cityName: String,
    val provinceId: Int,
    val provinceName: String
)
