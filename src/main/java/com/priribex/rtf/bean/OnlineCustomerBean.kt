/*
 * Single-field holder for one path string, empty until assigned.
 */
package com.priribex.rtf.bean

class OnlineCustomerBean {

    var ONLINEPATH = ""
}
