/*
 * Holds one bank search result as seven mutable strings, all starting empty.
 */
package com.priribex.rtf.bean

class BankSearchBean {
    var SUBBANKCOD = ""
    var SUBBANKNO = ""
    var SUBBANKNAM = ""
    var SHOWBANKNAME = ""
    var CRDLOG = ""
    var BANKCOD = ""
    var BANKNO = ""
}
