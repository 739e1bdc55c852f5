/*
 * Serializable holder for a sign attribute's title, channel id and agent-list string.
 */
package com.priribex.client.bean

import java.io.Serializable

data class SIGNATTRSBean(var agtList:String?=null,var title:String?=null,var channelId:String?=null) :Serializable
