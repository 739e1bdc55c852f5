/*
 * Shared request pipeline for view models. Each launch helper builds XML or JSON parameters
 * through subclass hooks and runs the network block on the IO dispatcher inside viewModelScope.
 * The outcome then goes through onResponse, onFailedResponse and onRequestError. Those steps post
 * SingleLiveEvents on viewState, which PageStateView turns into dialogs, replacement pages,
 * toasts, refresh completion and a jump to login. RequestDisplay decides which start, end and
 * error events fire. Exceptions become fixed messages from Constants, and cancellation is
 * rethrown.
 */
package com.priribex.baselib.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.priribex.baselib.base.entity.ApiResponse
import com.priribex.baselib.base.entity.SingleLiveEvent
import com.priribex.baselib.base.view.RequestDisplay
import com.priribex.baselib.http.Constants
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.XmlHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseViewModel : ViewModel() {

    /**
     * 界面状态：界面（BaseActivity/BaseFragment）订阅这些事件
     */
    class ViewState {
        /**
         * Void events carry no payload and are fired through call(), which sets null.
         */
        val showDialogProgress = SingleLiveEvent<Void>()
        val dismissDialogProgress = SingleLiveEvent<Void>()
        val showToast = SingleLiveEvent<String>()

        /** REPLACE：显示加载页 */
        val showLoadingPage = SingleLiveEvent<Void>()

        /** REPLACE：请求成功，显示内容 */
        val showContentPage = SingleLiveEvent<Void>()

        /** REPLACE：请求失败，显示错误页（带重试） */
        val showErrorPage = SingleLiveEvent<Pair<String?, (() -> Unit)?>>()

        /** 请求成功（刷新控件收尾） */
        val requestSuccess = SingleLiveEvent<Void>()

        /** 请求失败（刷新控件收尾） */
        val requestError = SingleLiveEvent<String?>()

        /** 登录失效，回到登录页 */
        val tokenExpired = SingleLiveEvent<String?>()
    }

    /**
     * One ViewState per model. Because each event is a SingleLiveEvent, a value reaches only the
     * first observer that sees it.
     */
    val viewState = ViewState()

    /** 生成加密后的xml请求参数 */
    abstract fun getParamXmlString(paramMap: LinkedHashMap<String, Any>, mTranCode: String): String

    /** 生成json请求参数 */
    abstract fun getParamMap(paramMap: Map<String, Any>): Map<String, String>

    /**
     * xml请求：block收到加密后的请求参数并返回应答xml；应答码00为成功
     */
    fun launchOnResultXml(
        block: suspend (String) -> String,
        success: (ApiResponse<String>) -> Unit,
        error: ((String?) -> Unit)? = null,
        paramMap: Map<String, Any?>? = null,
        mTranCode: String = "",
        requestDisplay: RequestDisplay = RequestDisplay.DIALOG,
        retry: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // Runs on the main thread before the IO switch, so the dialog or loading page is
            // showing before the request starts.
            onRequestStart(requestDisplay)
            try {
                val response = withContext(Dispatchers.IO) {
                    // Copying into a LinkedHashMap keeps the caller's key order and leaves the
                    // caller's map untouched; null values pass through the unchecked cast.
                    @Suppress("UNCHECKED_CAST")
                    val xmlParam = getParamXmlString(
                        LinkedHashMap(paramMap ?: emptyMap()) as LinkedHashMap<String, Any>,
                        mTranCode
                    )
                    // XML parsing also happens on the IO dispatcher; only the parsed response
                    // comes back to the main thread.
                    toXmlResponse(block(xmlParam))
                }
                onResponse(response, requestDisplay, success, error, retry)
            } catch (e: CancellationException) {
                // Cancellation of viewModelScope is rethrown instead of being reported, because
                // the Throwable catch below would otherwise swallow it.
                throw e
            } catch (e: Throwable) {
                onRequestError(exceptionMessage(e), requestDisplay, error, retry)
            }
        }
    }

    /**
     * json请求：block收到加上公共参数后的请求参数；应答HEAD.CODE为000为成功
     */
    fun <T> launchOnResult(
        block: suspend (MutableMap<String, String>) -> ApiResponse<T>,
        success: (ApiResponse<T>) -> Unit,
        error: ((String?) -> Unit)? = null,
        params: Map<String, Any?>? = null,
        requestDisplay: RequestDisplay = RequestDisplay.DIALOG
    ) {
        viewModelScope.launch {
            onRequestStart(requestDisplay)
            try {
                val response = withContext(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    val map = getParamMap(LinkedHashMap(params ?: emptyMap()) as Map<String, Any>)
                    // The built map is copied into a new mutable map, so block can add entries
                    // without changing what getParamMap returned.
                    block(LinkedHashMap(map))
                }
                // No retry is passed, so a REPLACE error page for a JSON request has no reload
                // button.
                onResponse(response, requestDisplay, success, error, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onRequestError(exceptionMessage(e), requestDisplay, error, null)
            }
        }
    }

    /**
     * 把一个xml请求包装成Flow，便于多个请求合并
     */
    fun getFlowXml(block: suspend () -> String): Flow<ApiResponse<String>> =
        flow { emit(toXmlResponse(block())) }.flowOn(Dispatchers.IO)

    /**
     * 收集合并后的请求：结果是ApiResponse或ApiResponse的列表，全部成功才回调success
     */
    suspend fun <T> startHttpResponse(
        flow: Flow<T>,
        success: (T) -> Unit,
        error: ((String?) -> Unit)? = null,
        requestDisplay: RequestDisplay = RequestDisplay.DIALOG,
        retry: (() -> Unit)? = null
    ) {
        // A suspend function, so it runs in the caller's coroutine. Every response in a list must
        // succeed; e.g. with three responses where the second fails, only the second goes to
        // onFailedResponse and success is not called. A result that is neither ApiResponse nor
        // Collection yields nothing to check, so success is called.
        flow.onStart { onRequestStart(requestDisplay) }
            .catch { onRequestError(exceptionMessage(it), requestDisplay, error, retry) }
            .collect { result ->
                val responses = when (result) {
                    is ApiResponse<*> -> listOf(result)
                    is Collection<*> -> result.filterIsInstance<ApiResponse<*>>()
                    else -> emptyList()
                }
                val failed = responses.firstOrNull { !it.isSuccess() }
                if (failed == null) {
                    onRequestEnd(requestDisplay)
                    success(result)
                } else {
                    onFailedResponse(failed, requestDisplay, error, retry)
                }
            }
    }

    /**
     * Sets isJsonData to false, which selects the XML token-expiry code, and keeps the raw XML in
     * result for further parsing.
     */
    private fun toXmlResponse(xml: String): ApiResponse<String> {
        @Suppress("UNCHECKED_CAST")
        val response = XmlHelper.getInstance().getObject(ApiResponse::class.java, xml) as ApiResponse<String>
        response.isJsonData = false
        response.result = xml
        return response
    }

    private fun <R : ApiResponse<*>> onResponse(
        response: R,
        requestDisplay: RequestDisplay,
        success: (R) -> Unit,
        error: ((String?) -> Unit)?,
        retry: (() -> Unit)?
    ) {
        if (response.isSuccess()) {
            // The end event fires before success, so a request started inside success sends its
            // show event after this dismiss.
            onRequestEnd(requestDisplay)
            success(response)
        } else {
            onFailedResponse(response, requestDisplay, error, retry)
        }
    }

    private fun onFailedResponse(
        response: ApiResponse<*>,
        requestDisplay: RequestDisplay,
        error: ((String?) -> Unit)?,
        retry: (() -> Unit)?
    ) {
        val code = response.getCode()
        // The token-expiry code is chosen by the response format.
        val expired = if (response.isJsonData) Constants.TOKEN_EXPIRATION else Constants.TOKEN_EXPIRATION_XML
        if (code == expired) {
            // Token expiry skips the error path: no requestError, no error callback and no toast
            // here. With REPLACE the loading page is left as it is while the screen moves to
            // login.
            if (requestDisplay == RequestDisplay.DIALOG) viewState.dismissDialogProgress.call()
            viewState.tokenExpired.value = response.getMessage()
            return
        }
        // A null message falls back to the generic request text.
        onRequestError(response.getMessage() ?: Constants.REQUEST_EXCEPTION, requestDisplay, error, retry)
    }

    private fun onRequestStart(requestDisplay: RequestDisplay) {
        // NULL and ONLY_SHOW_ERROR show nothing at start.
        when (requestDisplay) {
            RequestDisplay.DIALOG -> viewState.showDialogProgress.call()
            RequestDisplay.REPLACE -> viewState.showLoadingPage.call()
            else -> Unit
        }
    }

    private fun onRequestEnd(requestDisplay: RequestDisplay) {
        when (requestDisplay) {
            RequestDisplay.DIALOG -> viewState.dismissDialogProgress.call()
            RequestDisplay.REPLACE -> viewState.showContentPage.call()
            else -> Unit
        }
        // Fires in every mode, so refresh layouts finish even for NULL requests.
        viewState.requestSuccess.call()
    }

    private fun onRequestError(
        message: String?,
        requestDisplay: RequestDisplay,
        error: ((String?) -> Unit)?,
        retry: (() -> Unit)?
    ) {
        LogUtils.e(message)
        when (requestDisplay) {
            RequestDisplay.DIALOG -> viewState.dismissDialogProgress.call()
            // The message and retry travel together so the error page can offer a reload.
            RequestDisplay.REPLACE -> viewState.showErrorPage.value = message to retry
            else -> Unit
        }
        // Fires in every mode and whether or not error is given, so refresh layouts are finished.
        viewState.requestError.value = message
        // A custom error callback replaces the toast; without one, only DIALOG and ONLY_SHOW_ERROR
        // toast, while REPLACE shows the message on its page.
        if (error != null) {
            error(message)
        } else if (requestDisplay == RequestDisplay.DIALOG || requestDisplay == RequestDisplay.ONLY_SHOW_ERROR) {
            viewState.showToast.value = message
        }
    }

    private fun exceptionMessage(e: Throwable): String {
        e.printStackTrace()
        // The first matching type wins; any other IO error falls into UNKNOWN_EXCEPTION.
        return when (e) {
            is SocketTimeoutException -> Constants.SOCKET_TIMEOUT
            is UnknownHostException -> Constants.UNKNOWN_HOST
            is ConnectException -> Constants.CONNECT_EXCEPTION
            is JsonParseException, is JSONException -> Constants.JSON_PARSE_EXCEPTION
            is NullPointerException -> Constants.NULL_POINTER_EXCEPTION
            is IllegalStateException -> Constants.ILLEGAL_STATE_EXCEPTION
            is retrofit2.HttpException -> Constants.REQUEST_EXCEPTION
            else -> Constants.UNKNOWN_EXCEPTION
        }
    }
}
