/*
 * Carries a single mutable string property that starts empty.
 */
package com.priribex.rtf.bean

class AppInfoBean {

    var COMPANYPHONE = ""
}
