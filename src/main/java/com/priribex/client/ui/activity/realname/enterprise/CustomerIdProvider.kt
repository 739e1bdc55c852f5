/*
 * Returns the string saved under the sp_mercid preference key on each call.
 */
package com.priribex.client.ui.activity.realname.enterprise

import com.priribex.baselib.utils.SharedPrefsUtil

internal object CustomerIdProvider : () -> String {
    override fun invoke() = SharedPrefsUtil.getInstance().getStringValue("sp_mercid")
}
