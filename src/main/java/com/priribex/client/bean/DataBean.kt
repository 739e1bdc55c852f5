/*
 * Holds one mutable nullable string, DATA, which starts as empty rather than null.
 */
package com.priribex.client.bean

class DataBean {
    var DATA: String? = ""
}
