package com.priribex.baselib.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** json对象转为Map；不是json对象时为null */
fun String?.getMap(): MutableMap<String, Any?>? = try {
    Gson().fromJson<MutableMap<String, Any?>>(this, object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
} catch (e: Exception) {
    null
}

@JvmName("jsonToMap")
fun getMap(json: String?): Map<String, Any?>? = json.getMap()
