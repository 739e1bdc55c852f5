/*
 * Data class of three nullable strings, each null unless passed in.
 */
package com.priribex.rtf.bean

data class FaceTokenBean(
    var LIVETYPE: String? = null,
    var CHANNELID: String? = null,
    var TOKEN: String? = null,
) {}
