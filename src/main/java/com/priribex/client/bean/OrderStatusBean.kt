/*
 * Serializable value holding an order status, navigation-bar height and IP address, all as
 * strings.
 */
package com.priribex.client.bean

import java.io.Serializable

data class OrderStatusBean(val orderStatus: String,val navigationBarHeight :String,val IPAddress:String):Serializable{


}
