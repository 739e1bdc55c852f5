/*
 * Empty view model that gives the enterprise result screen the shared CommonViewModel behaviour.
 */
package com.priribex.rtf.ui.activity.enterprise.result

import com.priribex.client.base.CommonViewModel

class EnterpriseResultViewModel : CommonViewModel()
