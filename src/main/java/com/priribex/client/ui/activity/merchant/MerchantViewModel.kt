/*
 * Adds no members; it serves only as the merchant-info screen's view-model type.
 */
package com.priribex.client.ui.activity.merchant

import com.priribex.client.base.CommonViewModel

class MerchantViewModel : CommonViewModel()
