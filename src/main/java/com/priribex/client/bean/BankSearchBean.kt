/*
 * Mutable record of bank and sub-branch fields, each a non-null string starting empty.
 */
package com.priribex.client.bean

class BankSearchBean {
    var SUBBANKCOD: String = ""
    var SUBBANKNO: String = ""
    var SUBBANKNAM: String = ""
    var SHOWBANKNAME: String = ""
    var CRDLOG: String = ""
    var BANKCOD: String = ""
    var BANKNO: String = ""
}
