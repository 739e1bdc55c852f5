/*
 * Holds a signing URL, shop name and channel id, all nullable; unlike sibling beans, it is not
 * Serializable.
 */
package com.priribex.client.bean

data class GetQrcodeSginBean (var SIGNURL: String? = null,
                              var SHOPNAME: String? = null,// 商家名称
                              var CHANNELID: String? = null
                               )
