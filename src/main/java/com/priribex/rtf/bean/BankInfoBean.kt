/*
 * Holds bank details, including filePath, as mutable strings that start empty.
 */
package com.priribex.rtf.bean

class BankInfoBean {
    var ISSNAM = ""
    var ISSNO = ""
    var DCFLAG = ""
    var BINCTT = ""
    var CRDNAM = ""
    var BIGBANKNO = ""
    var filePath = ""
}
