/*
 * Uploads a file or a byte array to an OSS bucket through the OSS SDK and reports progress,
 * success and failure to one ProgressCallback listener. initOSSClient must run first: it builds
 * the client in oss from the constructor's key pair and the endpoint, and both beginUpload
 * overloads dereference oss with !!, throwing if it was never initialised. Each upload validates
 * its file name, builds a PutObjectRequest keyed by that name and sends it asynchronously. Every
 * SDK callback is reposted to the main Looper before it touches the listener or shows a toast.
 */
package com.priribex.client.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.priribex.baselib.utils.FileUtil
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.toast
import java.io.File

// 上传图片到阿里云
open class OssService(
    private val context: Context,
    private val accessKeyId: String,
    private val accessKeySecret: String,
    private val fileName: String
) {


    /**
     * A single listener is shared by both upload overloads and read when each callback fires, so
     * replacing it mid-upload redirects the remaining events.
     */
    var progressCallback: ProgressCallback? = null

    /**
     * Stays null until initOSSClient runs and is then shared by every upload made through this
     * instance.
     */
    private var oss: OSS? = null

    // the system property priribex.ossEndpoint points the uploads at another server (the stand-in)
    private val endpoint = System.getProperty("priribex.ossEndpoint") ?: "https://oss-cn-shenzhen.aliyuncs.com/"

    //初始化OSS
    fun initOSSClient() {
        val credentialProvider: OSSCredentialProvider =
            OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret)
        /**
         * 创建OSSClient 实例。
         */
        val conf = ClientConfiguration()
        // Timeouts are in milliseconds, so connection and socket each wait up to 60 seconds; with
        // maxErrorRetry at 2, a failing request is retried twice before onFailure.
        conf.connectionTimeout = 60000 // 连接超时
        conf.socketTimeout = 60000 // socket超时
        conf.maxConcurrentRequest = 8 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        // This replaces any earlier client, so calling initOSSClient again switches later uploads
        // to the new configuration.
        oss = OSSClient(context, endpoint, credentialProvider, conf)
    }

    /**
     * 选择文件上传
     */
    fun beginUpload(context: Context?, filename: String?, path: String?) {
        // A null or empty path only logs and returns, while an empty file name also shows a toast;
        // neither case calls onFailCallBack.
        if (path == null || path == "") {
            LogUtils.d("请选择图片....")
            return
        }
        if (filename == null || filename == "") {
            toast("文件名不能为空")
            return
        }



        val file = File(path)


        // The whole file is read into memory and uploaded as bytes, under the object key given by
        // filename.
        val put = PutObjectRequest("example-bucket", filename, FileUtil.readFile(file))
        /**
         * 上传文件
         */
        LogUtils.d("正在上传中....")
        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            Handler(Looper.getMainLooper()).post {
                LogUtils.d("currentSize: $currentSize totalSize: $totalSize")
                // Multiplying by 1.0 makes the division floating-point, so 512 of 2048 bytes gives
                // 25.0 instead of 0 from integer division.
                val progress = currentSize * 1.0 / totalSize * 100

                if (progressCallback != null) {
                    progressCallback?.onProgressCallback(progress)
                }
            }
        }

        // 异步上传时可以设置回调。
        oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                // The reported URL is built by appending filename to a fixed bucket address, not
                // read from result.
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {

                    Handler(Looper.getMainLooper()).post {
                        if (progressCallback != null) {
                            // The local absolute path is passed with the remote URL so the caller
                            // can match the upload to its source file.
                            progressCallback?.onSuccessCallBack(file.absolutePath, "https://example-bucket.oss.example/$filename")
                        }
                    }
                }

                // Client errors (network or response parsing) and service errors (server side)
                // arrive as separate arguments, and each non-null one is logged.
                override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    Handler(Looper.getMainLooper()).post {
                        if (progressCallback != null) {
                            progressCallback?.onFailCallBack()
                        }
                        LogUtils.d("UploadFailure")
                        toast("上传失败")
                        // 请求异常。
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等。
                            LogUtils.e("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n*例如，当网络不可用时，这个异常将被抛出")
                            clientExcepion.printStackTrace()
                        }
                        if (serviceException != null) {
                            // 服务异常。
                            LogUtils.e("UploadFailure：表示在OSS服务端发生错误")

                            LogUtils.e("ErrorCode", serviceException.errorCode)
                            LogUtils.e("RequestId", serviceException.requestId)
                            LogUtils.e("HostId", serviceException.hostId)
                            LogUtils.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                }
            }
        )
    }


    /**
     * 字节上传文件
     */
    fun beginUpload(context: Context?, readFile: ByteArray?, filename: String?) {

        // Only the file name is validated here; readFile goes into the request as it is.
        if (filename == null || filename == "") {
            toast("文件名不能为空")
            return
        }


        val put = PutObjectRequest("example-bucket", filename, readFile)
        /**
         * 上传文件
         */
        LogUtils.d("正在上传中....")
        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            Handler(Looper.getMainLooper()).post {
                LogUtils.d("currentSize: $currentSize totalSize: $totalSize")
                val progress = currentSize * 1.0 / totalSize * 100

                if (progressCallback != null) {
                    progressCallback?.onProgressCallback(progress)
                }
            }
        }

        // 异步上传时可以设置回调。
        oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {

                Handler(Looper.getMainLooper()).post {
                    if (progressCallback != null) {
                        // A byte upload has no local file, so the path argument is an empty
                        // string.
                        progressCallback?.onSuccessCallBack("", "https://example-bucket.oss.example/$filename")
                    }
                }
            }

            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                Handler(Looper.getMainLooper()).post {
                    if (progressCallback != null) {
                        progressCallback?.onFailCallBack()
                    }
                    LogUtils.d("UploadFailure")
                    toast("上传失败")
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等。
                        LogUtils.e("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n*例如，当网络不可用时，这个异常将被抛出")
                        clientExcepion.printStackTrace()
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        LogUtils.e("UploadFailure：表示在OSS服务端发生错误")

                        LogUtils.e("ErrorCode", serviceException.errorCode)
                        LogUtils.e("RequestId", serviceException.requestId)
                        LogUtils.e("HostId", serviceException.hostId)
                        LogUtils.e("RawMessage", serviceException.rawMessage)
                    }
                }
            }
        }
        )
    }


    /**
     * Implementations receive every call on the main thread, because each call site posts through
     * the main Looper.
     */
    interface ProgressCallback {
        /**
         * progress is a percentage computed from the SDK's byte counts.
         */
        fun onProgressCallback(progress: Double)

        /**
         *
         * @param path    本地路径
         * @param url     服务器路径
         */
        fun onSuccessCallBack(path: String, url: String)

        /**
         * No cause is passed; error details go only to the log.
         */
        fun onFailCallBack()
    }
}
