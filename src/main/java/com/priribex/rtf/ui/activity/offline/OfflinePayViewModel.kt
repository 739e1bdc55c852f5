/*
 * Empty view model for the offline payment screen, relying on CommonViewModel.
 */
package com.priribex.rtf.ui.activity.offline

import com.priribex.rtf.base.CommonViewModel

class OfflinePayViewModel : CommonViewModel() {
}
