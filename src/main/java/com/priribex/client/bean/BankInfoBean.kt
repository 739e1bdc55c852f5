/*
 * Mutable record of card-issuer fields plus filePath, every one starting as an empty string.
 */
package com.priribex.client.bean

class BankInfoBean {
    var DCFLAG: String = ""
    var BINCTT: String = ""
    var BIGBANKNO: String = ""
    var CRDNAM: String = ""
    var ISSNAM: String = ""
    var ISSNO: String = ""
    var filePath: String = ""
}
