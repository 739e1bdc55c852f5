/*
 * Two mutable strings starting empty, plus a selection flag starting false.
 */
package com.priribex.client.bean

class ScobusBean {
    var MERTYP: String = ""
    var SCOBUS: String = ""
    var isSelect: Boolean = false
}
