/*
 * View model adding no members beyond CommonViewModel.
 */
package com.priribex.client.ui.activity.dev

import com.priribex.client.base.CommonViewModel

class AddDevViewModel : CommonViewModel()
