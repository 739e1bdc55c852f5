/*
 * Holds identity and shop details as mutable strings; being Serializable, the whole object can go
 * through Java serialization.
 */
package com.priribex.rtf.bean

import java.io.Serializable

class CertificationBean : Serializable {
    /**
     * OPENPROVINCE
     * 开户省
     */
    /**
     * OPENCITY
     * 开户市
     */
    var IDNUMBER: String = ""
    var USERNAME: String = ""
    var IDCARDFRONTPIC: String = ""
    var IDCARDBACKPIC: String = ""

    var nature: String = ""
    var shopName: String = ""
    var area: String = ""


    var OPENPROVINCE: String = ""


    var OPENCITY: String = ""

    /**
     * Unlike the other fields these start as null, so readers must handle null.
     */
    var frontIDCardResult: String? = null
    var backIDCardResult: String? = null

    var idCardNum: String = ""
    var userName: String = ""
}
