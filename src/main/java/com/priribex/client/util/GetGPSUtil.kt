package com.priribex.client.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.util.Locale

/**
 * 定位：取系统最近一次的位置，并解析出省市区（调用前须已获得定位权限）
 */
class GetGPSUtil private constructor() {

    /** 最近一次的位置（GPS优先，其次网络定位），没有时为null */
    @SuppressLint("MissingPermission")
    fun getLocality(ctx: Context): Location? {
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            null
        }
    }

    /** 最近一次位置所在的地址（省adminArea、市locality、区subLocality），没有时为null */
    @Suppress("DEPRECATION")
    fun getLocalityCity(ctx: Context?): Address? {
        val location = ctx?.let { getLocality(it) } ?: return null
        return try {
            Geocoder(ctx, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private val instance = GetGPSUtil()

        @JvmStatic
        fun getInstance(): GetGPSUtil = instance
    }
}
