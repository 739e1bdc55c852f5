/*
 * Holds mutable string fields; only ISOVER5 and MSG may be null and start null.
 */
package com.priribex.client.bean

class BindDevBean {
    var NEEDAUTH: String = ""
    var AUTHURL: String = ""
    var ISOVER5: String? = null
    var MSG: String? = null
    var CHANNELSETTLECARDLIST: String = ""
}
