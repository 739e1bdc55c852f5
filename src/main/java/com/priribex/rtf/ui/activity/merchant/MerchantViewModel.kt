/*
 * Empty view model for the merchant screen; its behaviour comes from CommonViewModel.
 */
package com.priribex.rtf.ui.activity.merchant

import com.priribex.rtf.base.CommonViewModel

class MerchantViewModel : CommonViewModel() {
}
