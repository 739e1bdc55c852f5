/*
 * Serializable wrapper whose list defaults to a new empty ArrayList for each instance.
 */
package com.priribex.client.bean

import java.io.Serializable

data class ChannelSettleCardBean(
    var channelSettleCardList: List<RelatedSettlementCardBean> = ArrayList()
) : Serializable
