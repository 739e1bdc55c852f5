/*
 * Stand-in for the JPush push SDK's entry point (cn.jiguang JPush is not served; push delivery is a
 * cloud service). It keeps the alias the app registers for this device.
 */
package cn.jpush.android.api

import android.content.Context

object JPushInterface {

    /** The alias registered last, or null before any. */
    @JvmStatic
    var alias: String? = null
        private set

    @JvmStatic
    fun setAlias(context: Context, sequence: Int, alias: String?) {
        this.alias = alias
    }
}
