/*
 * Base screen that pairs a data-binding layout with a view model. onCreate inflates the layout and
 * finds the view-model class from the subclass's generic arguments. It then styles the status bar
 * and wires a PageStateView to the view model's ViewState events, and calls init() only after all
 * of that. Subclasses supply the layout and the view that loading and error pages replace, and may
 * supply a refresh layout. The class also holds shared navigation to the main and login screens
 * named by BaseApp, an SMS countdown kept in one timer field, and a helper that runs work on the
 * IO dispatcher and returns its result on the main thread.
 */
package com.priribex.baselib.base

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.priribex.baselib.R
import com.priribex.baselib.base.view.PageStateView
import com.priribex.baselib.http.Constants
import com.priribex.baselib.utils.SharedPrefsUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before init(); reading mBinding or mViewModel earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DB
    lateinit var mViewModel: VM

    /**
     * Lazy, so the helper is first built during onCreate's observe call, with this activity as its
     * context.
     */
    private val pageState by lazy { PageStateView(this) }
    protected var myCountDownTimer: CountDownTimer? = null

    abstract fun getLayoutId(): Int

    abstract fun init()

    /** REPLACE请求时被加载页/错误页替换的视图 */
    abstract fun getReplaceView(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Makes LiveData used in binding expressions follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        // The provider is scoped to this activity, so the same model survives configuration
        // changes; its class comes from the reflection walk in viewModelClass.
        mViewModel = ViewModelProvider(this)[viewModelClass(this)]
        setImmersionBar()
        // Observers are registered before init() so requests started there already have their
        // dialog, page and refresh handling; errors need no extra hook here, and token expiry
        // leads to goLoginActivity.
        pageState.observe(
            mViewModel, this, { getReplaceView() }, { getSmartRefreshLayout() },
            { isNeedRefreshFinishOnSuccess() }, {}, { goLoginActivity() }
        )
        init()
    }

    /**
     * 状态栏：颜色、深色字体、需要让出状态栏高度的标题栏、内容是否避开状态栏
     */
    open fun setImmersionBar(
        color: Int = R.color.white,
        isDarkFont: Boolean = true,
        viewId: Int? = null,
        isSystemWindows: Boolean = true
    ) {
        window.statusBarColor = ContextCompat.getColor(this, color)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isDarkFont
        // fitsSystemWindows on the first child of the content frame decides whether that layout is
        // padded clear of the status bar.
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = isSystemWindows
        viewId?.let { findViewById<View>(it) }?.let { titleBar ->
            if (titleBar.getTag(R.id.status_bar_padding) == null) {
                val id = resources.getIdentifier("status_bar_height", "dimen", "android")
                // If the platform dimension is not found, id is 0 and nothing is added to the
                // padding.
                val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
                titleBar.setPadding(titleBar.paddingLeft, titleBar.paddingTop + height, titleBar.paddingRight, titleBar.paddingBottom)
                titleBar.setTag(R.id.status_bar_padding, height)
            }
        }
    }

    open fun getSmartRefreshLayout(): SmartRefreshLayout? = null

    open fun isNeedRefreshFinishOnSuccess(): Boolean = true

    open fun setNeedRefreshFinishOnSuccess(needRefresh: Boolean) {}

    fun showEmpty() = pageState.showEmpty(getReplaceView())

    fun showDialogProgress() = pageState.showDialogProgress()

    fun dismissDialog() = pageState.dismissDialog()

    /** 回到主页；index为1时主页接着打开进度页（Constants.FROM_REPORT） */
    fun goMainActivity(index: Int = 0) {
        // CLEAR_TOP with SINGLE_TOP reuses a running main screen and closes everything above it,
        // so the index extra reaches that existing instance through onNewIntent.
        startActivity(
            Intent(this, (application as BaseApp).mainActivityClass)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(Constants.KEY_FROM, index)
        )
    }

    /** 清空登录信息并回到登录页 */
    fun goLoginActivity() {
        // Stored values are cleared before the login screen starts; NEW_TASK with CLEAR_TASK drops
        // the whole back stack.
        SharedPrefsUtil.getInstance().clearAll()
        startActivity(
            Intent(this, (application as BaseApp).loginActivityClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    /** 推送别名：商户号 */
    fun setJPushAlias() {
        JPushInterface.setAlias(this, 1, SharedPrefsUtil.getInstance().getStringValue("sp_mercid"))
    }

    /** 短信验证码倒计时 */
    fun startCount(textView: TextView) {
        // Only one timer is tracked, so the previous one is cancelled before the field is
        // overwritten.
        myCountDownTimer?.cancel()
        textView.isEnabled = false
        // Runs for 60 seconds with one tick per second. The label shows whole seconds left, e.g.
        // 45300 ms shows "45s", and the view stays disabled until onFinish.
        myCountDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                textView.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                textView.isEnabled = true
                textView.text = "重新获取"
            }
        }.start()
    }

    fun <T> startIoWork(io: suspend () -> T, ui: (T) -> Unit) {
        lifecycleScope.launch {
            // io runs on the IO dispatcher and ui runs back on lifecycleScope's main thread;
            // destroying the activity cancels the coroutine, so ui is then never called.
            ui(withContext(Dispatchers.IO) { io() })
        }
    }

    override fun onDestroy() {
        // Stops ticks from writing to views and closes the dialog before the activity goes away.
        myCountDownTimer?.cancel()
        pageState.dismissDialog()
        super.onDestroy()
    }

    companion object {
        /** 从子类的泛型参数中找出ViewModel的类型 */
        @Suppress("UNCHECKED_CAST")
        internal fun <VM> viewModelClass(owner: Any): Class<VM> {
            // Walks up the superclass chain. At each parameterized level it returns the first type
            // argument that is a concrete BaseViewModel subclass; e.g. X : BaseActivity<LoginVM,
            // B> gives LoginVM. Type variables are not Class instances, so a generic subclass
            // climbs further and can end in the exception. BaseFragment uses the same lookup.
            var type = owner.javaClass.genericSuperclass
            while (type != null) {
                if (type is ParameterizedType) {
                    val vm = type.actualTypeArguments.firstOrNull {
                        it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
                    }
                    if (vm != null) return vm as Class<VM>
                    type = (type.rawType as Class<*>).genericSuperclass
                } else {
                    type = (type as Class<*>).genericSuperclass
                }
            }
            throw IllegalStateException("no view model type on ${owner.javaClass}")
        }
    }
}
