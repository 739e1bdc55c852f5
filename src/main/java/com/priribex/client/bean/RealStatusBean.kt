/*
 * Wraps one mutable string field, which starts empty rather than null.
 */
package com.priribex.client.bean

class RealStatusBean {
    var ISBINDPRODUCT: String = ""
}
