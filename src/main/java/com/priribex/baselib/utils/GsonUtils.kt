/*
 * Turns a JsonElement into the given reflective Type through one shared Gson instance and casts
 * the result to ApiResponse<Any>.
 */
package com.priribex.baselib.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.priribex.baselib.base.entity.ApiResponse

import java.lang.reflect.Type

object GsonUtils {

    private val gson = Gson()

    fun fromJson(json: JsonElement, typeOfT: Type): ApiResponse<Any> =
        gson.fromJson<Any>(json, typeOfT) as ApiResponse<Any>
}
