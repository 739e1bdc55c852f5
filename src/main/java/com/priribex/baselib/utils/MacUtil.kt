package com.priribex.baselib.utils

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

object MacUtil {

    /** 设备网卡MAC地址，取不到时为null */
    @JvmStatic
    fun getMac(ctx: Context?): String? = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .firstOrNull { it.hardwareAddress?.isNotEmpty() == true && !it.isLoopback }
            ?.hardwareAddress?.joinToString(":") { "%02X".format(it) }
    } catch (e: Exception) {
        null
    }

    /** 本机IP地址（非回环），取不到时为空串 */
    @JvmStatic
    fun getIPAddress(useIPv4: Boolean): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && (it is Inet4Address) == useIPv4 }
            ?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}
