/*
 * Holds two mutable string properties, AUTHURL and NEEDAUTH, both starting empty.
 */
package com.priribex.rtf.bean

class BindDevBean {
    var AUTHURL = ""
    var NEEDAUTH = ""
}
