/*
 * Mutable pair of string fields, both starting empty rather than null.
 */
package com.priribex.client.bean

class RealNameMsgBean {
    var APPROVETYPE: String = ""
    var DATA: String = ""
}
