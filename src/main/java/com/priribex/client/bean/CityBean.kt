/*
 * Both fields default to empty strings; getTarget hands the city name to the pinyin-index base
 * class.
 */
package com.priribex.client.bean

import com.priribex.client.view.indexBar.bean.BaseIndexPinyinBean

/**
 * 城市：城市名和所在省份；按城市名的拼音建索引
 */
class CityBean : BaseIndexPinyinBean() {
    var city: String = ""
    var provinceName: String = ""

    override fun getTarget(): String = city
}
