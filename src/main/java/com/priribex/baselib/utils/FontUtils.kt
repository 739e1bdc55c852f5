package com.priribex.baselib.utils

import android.graphics.Typeface
import android.widget.TextView

/**
 * 用assets中的字体替换TextView的字体
 */
class FontUtils private constructor() {

    private val typefaces = HashMap<String, Typeface>()

    fun replaceFontFromAsset(view: TextView, assetPath: String) {
        val typeface = typefaces.getOrPut(assetPath) {
            Typeface.createFromAsset(view.context.assets, assetPath)
        }
        view.typeface = typeface
    }

    companion object {
        private val instance = FontUtils()

        @JvmStatic
        fun getInstance(): FontUtils = instance
    }
}
