/*
 * Gson deserializer that parses the element for the requested ApiResponse type through GsonUtils,
 * then marks it as JSON and keeps the raw JSON text.
 */
package com.priribex.baselib.http

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.priribex.baselib.base.entity.ApiResponse
import com.priribex.baselib.utils.GsonUtils
import java.lang.reflect.Type

/**
 * json应答：{"HEAD":{"CODE","MSG"},"BODY":{...}}，BODY按ApiResponse的泛型类型解析
 */
class ApiResponseDeserializer : JsonDeserializer<ApiResponse<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ApiResponse<*> =
        GsonUtils.fromJson(json, typeOfT).apply {
            // isJsonData true makes BaseViewModel compare against the JSON token-expiry code.
            isJsonData = true
            result = json.toString()
        }
}
