package com.priribex.client.bean

import java.io.Serializable

/**
 *  设备通道支付方式Bean
 */
data class DeviceChannelBean(
        var TYPE: String? = null, // 通道类型
        var CHANNELID: String? = null,
        var BINDSTATUS: String? = null // 绑定状态
) : Serializable
