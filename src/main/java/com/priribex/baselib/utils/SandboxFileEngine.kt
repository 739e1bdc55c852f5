/*
 * Serves as the picture library's Uri-to-file engine. It copies the source path into the app
 * sandbox and reports the copied path, keyed by the original path, to the callback. create()
 * lazily builds one shared instance behind a double-checked lock.
 */
package com.priribex.baselib.utils

import android.content.Context

import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

class SandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // The callback fires only after copyPathToSandbox returns, on the same thread.
        val s = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
        call?.onCallback(srcPath, s)
    }

    companion object {
        var instance: SandboxFileEngine? = null
        fun create(): SandboxFileEngine? {
            if (instance == null) {
                synchronized(SandboxFileEngine::class.java) {
                    if (instance == null) {
                        instance = SandboxFileEngine()
                    }
                }
            }
            return instance
        }
    }


}
