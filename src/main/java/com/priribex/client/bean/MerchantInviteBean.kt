/*
 * Four nullable strings that start as empty strings, not null, until assigned.
 */
package com.priribex.client.bean

class MerchantInviteBean {
    var backgroundUrl: String? = ""
    var merchantName: String? = ""
    var shareCode: String? = ""
    var shareCodeUrl: String? = ""
}
