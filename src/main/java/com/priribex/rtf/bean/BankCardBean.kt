package com.priribex.rtf.bean

class BankCardBean {
    /**
     * CORPORATEIDENTITY
     * 个人/企业
     */
    /**
     * MERCID
     * 商户号
     */
    /**
     * CREDITACTNO
     *经办人/法人证件号码
     */
    /**
     * CREDITNAME
     *经办人/法人姓名
     */
    /**
     * CREDITPIC
     * 信用卡图片
     */
    /**
     * CREDITSTATUS
     * 是否有信用卡
     */
    /**
     * CRDBGCOLOR
     * 银行卡背景
     */
    /**
     * BOUNDDATE
     * 绑定日期
     */
    /**
     * DCFLAG
     * 银行卡类型（D:借记卡；C:信用卡）
     */
    /**
     * ISSNAM
     * 银行名称
     */
    /**
     * CRDNAM
     * 银行卡名称
     */
    var CORPORATEIDENTITY = ""
    var MERCID = ""
    var CREDITACTNO = ""
    var CREDITNAME = ""
    /**
     * CREDITPHONE is the only field here without a note above.
     */
    var CREDITPHONE = ""
    var CREDITPIC = ""
    var CREDITSTATUS = ""
    var CRDBGCOLOR = ""
    var BOUNDDATE = ""
    /**
     * DCFLAG holds D for a debit card or C for a credit card, as the notes above say; no other
     * values are described.
     */
    var DCFLAG = ""
    var ISSNAM = ""
    var CRDNAM = ""
}
