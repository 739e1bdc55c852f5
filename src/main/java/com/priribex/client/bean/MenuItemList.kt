/*
 * Data class of a title and an Int imageurl; Serializable allows Java serialization.
 */
package com.priribex.client.bean

import java.io.Serializable

data class MenuItemList(var title:String, var imageurl:Int):Serializable
