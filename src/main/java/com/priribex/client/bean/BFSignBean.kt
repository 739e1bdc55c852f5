/*
 * Holds an order number and channel data, both starting as empty strings.
 */
package com.priribex.client.bean

class BFSignBean {
    var ORDERNO = ""
    var CHANNELDATA = ""
}
