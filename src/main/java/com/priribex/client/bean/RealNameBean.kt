/*
 * Mutable result holding a message string and a success flag.
 */
package com.priribex.client.bean

class RealNameBean {

    var message = ""
    var isSuccess = false
}
