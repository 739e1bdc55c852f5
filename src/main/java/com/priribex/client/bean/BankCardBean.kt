/*
 * Mutable holder of card and account text fields, each non-null and starting empty.
 */
package com.priribex.client.bean

class BankCardBean {
    /**
     * Every field is plain text, and nothing here parses or checks its format.
     */
    var CRDBGCOLOR: String = ""
    var CRDNAM: String = ""
    var ISSNAM: String = ""
    var DCFLAG: String = ""
    var MERCID: String = ""
    var BOUNDDATE: String = ""
    var CORPORATEIDENTITY: String = ""
    var CREDITACTNO: String = ""
    var CREDITNAME: String = ""
    var CREDITPHONE: String = ""
    var CREDITPIC: String = ""
    var CREDITSTATUS: String = ""
}
