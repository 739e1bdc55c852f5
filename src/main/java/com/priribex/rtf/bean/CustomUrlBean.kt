/*
 * Holds four read-only strings initialized empty plus two mutable nullable strings.
 */
package com.priribex.rtf.bean

class CustomUrlBean {
    val payInfo:String = ""
    val expand:String = ""
    val codeurl:String = ""
    val amount:String = ""
    var channelId:String? = ""
    var paytype:String? = ""
}
