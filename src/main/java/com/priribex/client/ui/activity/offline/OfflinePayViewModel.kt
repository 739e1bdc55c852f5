/*
 * View model for the offline pay screen, adding nothing to CommonViewModel.
 */
package com.priribex.client.ui.activity.offline

import com.priribex.client.base.CommonViewModel

class OfflinePayViewModel : CommonViewModel() {
}
