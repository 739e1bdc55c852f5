/*
 * Empty CommonViewModel subclass that serves as EncourageMoneyActivity's view model type.
 */
package com.priribex.client.ui.activity.encourage

import com.priribex.client.base.CommonViewModel

class EncourageMoneyViewModel : CommonViewModel()
