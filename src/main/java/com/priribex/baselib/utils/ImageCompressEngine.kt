/*
 * Serves as the picture library's compress engine and hands the work to Luban. Each source Uri is
 * compressed and its result is reported through the key-value callback, keyed by the source.
 * create() lazily builds one shared instance.
 */
package com.priribex.baselib.utils

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // ignoreBy(100) is Luban's size threshold in KB: smaller images are left uncompressed.
        // launch() starts the work.
        Luban.with(context).load(source).ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                // A failure still reports the source, with a null path, so the caller gets an
                // answer for that item.
                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }
            }).launch()
    }


    companion object {
        var instance: ImageCompressEngine? = null
        /**
         * The lock is taken only while no instance exists, and the second check keeps two threads
         * that both passed the first from each creating one.
         */
        fun create(): ImageCompressEngine? {
            if (instance == null) {
                synchronized(ImageCompressEngine::class.java) {
                    if (instance == null) {
                        instance = ImageCompressEngine()
                    }
                }
            }
            return instance
        }
    }

}
