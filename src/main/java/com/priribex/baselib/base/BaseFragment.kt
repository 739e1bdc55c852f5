/*
 * Fragment counterpart of BaseActivity. The binding is inflated in onCreateView and tied to the
 * view lifecycle. The view model, PageStateView wiring and init() follow in onViewCreated.
 * Navigation is delegated to a hosting BaseActivity and does nothing under any other host.
 */
package com.priribex.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priribex.baselib.base.view.PageStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mBinding: DB
    lateinit var mViewModel: VM

    private val pageState by lazy { PageStateView(requireContext()) }

    abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    /** REPLACE请求时被加载页/错误页替换的视图 */
    abstract fun getReplaceView(): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view lifecycle rather than the fragment's, so bindings stop observing when the
        // view is destroyed while the fragment stays on the back stack.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, not to its activity; the class is found by the same reflection
        // walk as in BaseActivity.
        mViewModel = ViewModelProvider(this)[BaseActivity.viewModelClass(this)]
        // Observers follow the view lifecycle, so a recreated view registers fresh ones. A success
        // always finishes the refresh, and errors also call onErrorSmartRefreshLayout.
        pageState.observe(
            mViewModel, viewLifecycleOwner, { getReplaceView() }, { getSmartRefreshLayout() },
            { true }, { onErrorSmartRefreshLayout() }, { (activity as? BaseActivity<*, *>)?.goLoginActivity() }
        )
        init(savedInstanceState)
    }

    open fun getSmartRefreshLayout(): SmartRefreshLayout? = null

    /** 请求失败时调用（刷新控件收尾） */
    open fun onErrorSmartRefreshLayout() {}

    fun showDialogProgress() = pageState.showDialogProgress()

    fun dismissDialog() = pageState.dismissDialog()

    fun goMainActivity(index: Int = 0) {
        (activity as? BaseActivity<*, *>)?.goMainActivity(index)
    }

    override fun onDestroyView() {
        // Closes any progress dialog so it does not stay on screen after the view is gone.
        pageState.dismissDialog()
        super.onDestroyView()
    }
}
