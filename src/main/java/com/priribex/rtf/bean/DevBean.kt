/*
 * Mutable holder for five device text fields, each empty by default.
 */
package com.priribex.rtf.bean

class DevBean {
    var TERMNAME = ""
    var TERMPHYNO = ""
    var TERMTYPE = ""
    var TRMMODNO = ""
    var SMALLIMAGEURL = ""
}
