/*
 * Turns a view model's ViewState events into UI. It shows a non-cancelable progress dialog, or a
 * FrameLayout put in the replace view's place holding a spinner, an error with an optional reload
 * button, or the empty layout. The replaced view is hidden meanwhile. The frame and the view it
 * replaced are remembered, so later states reuse the frame and showContent restores the original.
 * Providers are lambdas, so the replace view and refresh layout are looked up as each event
 * arrives.
 */
package com.priribex.baselib.base.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.priribex.baselib.R
import com.priribex.baselib.base.BaseViewModel
import com.priribex.baselib.utils.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 请求状态的界面表现：加载对话框，以及在替换视图（getReplaceView）的位置上显示的加载页、错误页、空页
 */
class PageStateView(private val context: Context) {

    private var progressDialog: Dialog? = null
    /**
     * page and replaced are set together in show and cleared together in showContent.
     */
    private var page: FrameLayout? = null
    private var replaced: View? = null

    /**
     * 订阅ViewModel的请求状态：加载框、提示、替换页、刷新控件收尾和登录失效
     */
    fun observe(
        viewModel: BaseViewModel,
        owner: LifecycleOwner,
        replaceView: () -> View?,
        refreshLayout: () -> SmartRefreshLayout?,
        finishRefreshOnSuccess: () -> Boolean,
        onError: () -> Unit,
        goLogin: () -> Unit
    ) {
        viewModel.viewState.apply {
            showDialogProgress.observe(owner) { showDialogProgress() }
            dismissDialogProgress.observe(owner) { dismissDialog() }
            showToast.observe(owner) { toast(it) }
            // The message is shown before leaving for login.
            tokenExpired.observe(owner) {
                toast(it)
                goLogin()
            }
            showLoadingPage.observe(owner) { showLoading(replaceView()) }
            showContentPage.observe(owner) { showContent() }
            showErrorPage.observe(owner) { showError(replaceView(), it.first, it.second) }
            requestSuccess.observe(owner) {
                // Only the success path checks the flag; errors always finish the refresh.
                if (finishRefreshOnSuccess()) {
                    refreshLayout()?.finishRefresh()
                    refreshLayout()?.finishLoadMore()
                }
            }
            requestError.observe(owner) {
                // false marks the refresh and load-more as failed.
                refreshLayout()?.finishRefresh(false)
                refreshLayout()?.finishLoadMore(false)
                onError()
            }
        }
    }

    fun showDialogProgress() {
        // At most one dialog exists: a show while one is showing is ignored, so two shows followed
        // by one dismiss leave no dialog.
        if (progressDialog?.isShowing == true) return
        progressDialog = Dialog(context, R.style.CustomDialog).apply {
            setContentView(ProgressBar(context))
            // Not cancelable, so back or an outside touch cannot close it.
            setCancelable(false)
            show()
        }
    }

    fun dismissDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun showLoading(replaceView: View?) = show(replaceView, ProgressBar(context))

    fun showError(replaceView: View?, message: String?, retry: (() -> Unit)?) {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = message ?: "加载失败" })
            // The reload button appears only when a retry is passed, as XML launches and
            // startHttpResponse can do.
            if (retry != null) {
                addView(Button(context).apply {
                    text = "重新加载"
                    setOnClickListener { retry() }
                })
            }
        }
        show(replaceView, content)
    }

    fun showEmpty(replaceView: View?) =
        show(replaceView, LayoutInflater.from(context).inflate(R.layout.page_empty, null))

    fun showContent() {
        // Does nothing when no replacement page is showing.
        val current = page ?: return
        (current.parent as? ViewGroup)?.removeView(current)
        replaced?.visibility = View.VISIBLE
        page = null
        replaced = null
    }

    private fun show(replaceView: View?, content: View) {
        // Once a view is replaced it stays the target, so later replaceView arguments are ignored
        // until showContent. A target without a parent shows nothing.
        val target = replaced ?: replaceView ?: return
        val parent = target.parent as? ViewGroup ?: return
        val current = page ?: FrameLayout(context).also {
            // Inserted at the target's index with the target's layout params so it takes the same
            // slot; GONE frees the target's space.
            parent.addView(it, parent.indexOfChild(target), target.layoutParams)
            target.visibility = View.GONE
            page = it
            replaced = target
        }
        // Each state swaps the frame's content instead of adding another frame.
        current.removeAllViews()
        current.addView(
            content,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
    }
}
