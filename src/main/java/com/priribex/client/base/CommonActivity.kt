/*
 * Base for the app's activities, adding a camera flag that subclasses may override, false by
 * default.
 */
package com.priribex.client.base

import androidx.databinding.ViewDataBinding
import com.priribex.baselib.base.BaseActivity
import com.priribex.baselib.base.BaseViewModel

abstract class CommonActivity<VM:BaseViewModel,DB:ViewDataBinding> :BaseActivity<VM,DB>(){

    protected open var isInitCameraNative = false
}
