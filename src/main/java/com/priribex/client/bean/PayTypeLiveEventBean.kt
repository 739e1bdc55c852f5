/*
 * Mutable carrier of a success flag and a code string.
 */
package com.priribex.client.bean

class PayTypeLiveEventBean {

    var isSuccess = false
    var code = ""

}
