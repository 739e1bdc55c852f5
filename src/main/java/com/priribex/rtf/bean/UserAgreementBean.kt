/*
 * Mutable holder for one nullable URL string, null until assigned.
 */
package com.priribex.rtf.bean

class UserAgreementBean {
    var URL:String ?=null
}
