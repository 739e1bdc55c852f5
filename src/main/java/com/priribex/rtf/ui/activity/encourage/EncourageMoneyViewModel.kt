/*
 * Empty view model for EncourageMoneyActivity, adding nothing to CommonViewModel.
 */
package com.priribex.rtf.ui.activity.encourage

import com.priribex.rtf.base.CommonViewModel

class EncourageMoneyViewModel: CommonViewModel() {


}
