/*
 * Holds token-related fields with upper-case names; all are nullable and start null except
 * CHANNELSETTLECARDLIST, which is non-null and starts empty.
 */
package com.priribex.client.bean

data class FaceTokenBean(
        var LIVETYPE: String? = null,
        var CHANNELID: String? = null,
        var TOKEN: String? = null,
        var ISOVER5: String? = null,
        var MSG: String? = null,
        var CHANNELSETTLECARDLIST:String = ""
)
