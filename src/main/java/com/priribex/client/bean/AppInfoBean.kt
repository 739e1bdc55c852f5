/*
 * Holds one mutable string field, COMPANYPHONE, which starts empty rather than null.
 */
package com.priribex.client.bean

class AppInfoBean {
    var COMPANYPHONE = ""
}
