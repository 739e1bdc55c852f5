/*
 * Empty view model giving both web activities their CommonViewModel type.
 */
package com.priribex.client.ui.activity.web

import com.priribex.client.base.CommonViewModel

class WebViewViewModel : CommonViewModel() {
}
