/*
 * An empty view model for the collection screen that adds nothing to CommonViewModel.
 */
package com.priribex.rtf.ui.activity.collection

import com.priribex.rtf.base.CommonViewModel

class CollectionViewModel : CommonViewModel() {
}
