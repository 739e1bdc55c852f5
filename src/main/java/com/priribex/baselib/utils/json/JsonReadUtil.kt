package com.priribex.baselib.utils.json

import android.content.Context

object JsonReadUtil {

    /** 读取assets中的json文件 */
    @JvmStatic
    fun getJson(ctx: Context, assetName: String): String =
        ctx.assets.open(assetName).bufferedReader().use { it.readText() }
}
