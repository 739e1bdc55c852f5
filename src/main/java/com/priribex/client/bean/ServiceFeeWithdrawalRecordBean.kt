/*
 * Data class of three nullable strings, all defaulting to null.
 */
package com.priribex.client.bean

data class ServiceFeeWithdrawalRecordBean(
    var AMOUNT: String? = null,
    var CREATETIME: String? = null,
    var RECORD: String? = null
)
