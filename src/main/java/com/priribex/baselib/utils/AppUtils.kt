/*
 * Reads the app's own package info for the version name (empty when missing), the version code as
 * text, and the package name.
 */
package com.priribex.baselib.utils

import android.content.Context
import android.content.pm.PackageInfo

object AppUtils {

    private fun packageInfo(ctx: Context): PackageInfo =
        ctx.packageManager.getPackageInfo(ctx.packageName, 0)

    @JvmStatic
    fun getVersionName(ctx: Context): String = packageInfo(ctx).versionName ?: ""

    /**
     * Uses the int versionCode field, which is deprecated on newer platforms in favour of a long
     * version code.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(ctx: Context): String = packageInfo(ctx).versionCode.toString()

    @JvmStatic
    fun getPackageName(ctx: Context): String? = ctx.packageName
}
