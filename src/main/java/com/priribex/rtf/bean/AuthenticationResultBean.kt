/*
 * Holds two mutable string properties, PROGRESS and SUCCESS, both starting empty.
 */
package com.priribex.rtf.bean

class AuthenticationResultBean {

    var PROGRESS = ""
    var SUCCESS = ""
}
