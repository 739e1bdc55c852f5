/*
 * Builds Retrofit services on one lazily created OkHttp client that logs each exchange and adds
 * the stored token and device MAC to every request. It also prepares request bodies, either as a
 * parameter map passed through ReqMessage or as signed, AES-encrypted XML. Subclasses supply the
 * base URL and the common parameters merged into each request.
 */
package com.priribex.baselib.http.base

import android.util.Log
import com.google.gson.GsonBuilder
import com.priribex.baselib.base.BaseApp
import com.priribex.baselib.base.entity.ApiResponse
import com.priribex.baselib.http.ApiResponseDeserializer
import com.priribex.baselib.http.Constants
import com.priribex.baselib.http.ReqMessage
import com.priribex.baselib.utils.AES
import com.priribex.baselib.utils.CryptUtils
import com.priribex.baselib.utils.LogUtils
import com.priribex.baselib.utils.MacUtil
import com.priribex.baselib.utils.SharedPrefsUtil
import com.priribex.baselib.utils.xml.CreateXML
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

abstract class BaseRetrofitClient {

    abstract fun getUrl(): String

    private val TAG = "OkHttp"

    /**
     * Application interceptors run in the order added, so both loggers see the request before
     * headInterceptor adds TOKEN and MAC; the client is built on the first getService call.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(getHttpLoggingInterceptor())
            .addInterceptor(interceptor)
            .addInterceptor(headInterceptor)
            .connectTimeout(80, TimeUnit.SECONDS)
            .writeTimeout(80, TimeUnit.SECONDS)
            .readTimeout(80, TimeUnit.SECONDS)
            .build()
    }

    private var gson = GsonBuilder().registerTypeAdapter(
        ApiResponse::class.java as Type,
        ApiResponseDeserializer()
    ).create()

    /**
     * Common parameters overwrite caller entries that have the same key, and paramMap itself is
     * changed before ReqMessage turns it into string pairs.
     */
    open fun createMap(paramMap: MutableMap<String, Any>): Map<String, String> {
        paramMap.putAll(createCommonParamMap(paramMap))
        return ReqMessage.getInstance().message(paramMap)
    }

    /**
     * 创建xmlmap
     */
    open fun createHttpXml(
        paramMap: LinkedHashMap<String, Any>,
        whiteList: List<String>,
        mTranCode: String
    ): String {
        // Derives TRANCODE from the last path segment, for example "trade/QueryOrder.tranm"
        // becomes "QueryOrder"; a path with no slash is used whole, since lastIndexOf returns -1.
        if (!paramMap.containsKey("TRANCODE")) {
            val fileName = mTranCode.substring(mTranCode.lastIndexOf("/") + 1)
            paramMap["TRANCODE"] = fileName.replace(".tranm", "")
        }
        val xmlMap = paramMap
        paramMap.putAll(createCommonParamMap(xmlMap))
        val token = "<TOKEN>${SharedPrefsUtil.getInstance()
            .getStringValue(
                Constants.SP_TOKEN
            )}</TOKEN>"
        var xml = StringBuilder(token)
        // Whitelisted trade codes hash only the parameter XML; all others hash that XML followed
        // by the TOKEN element, so their MAC depends on the stored token.
        xml = if (whiteList.contains(paramMap["TRANCODE"])) {
            StringBuilder(CreateXML.createXml(paramMap))
        } else {
            StringBuilder(CreateXML.createXml(paramMap)).append(xml)
        }
        // PACKAGEMAC is added after hashing, so it is not part of its own input; xmlMap is the
        // same map as paramMap.
        val macStr = CryptUtils.encryptToMD5(xml.toString())
        //加密字符串
        xmlMap["PACKAGEMAC"] = macStr
        val requestParam = CreateXML.createXml(xmlMap)
        LogUtils.e(requestParam)
        // The final XML, including PACKAGEMAC, is AES-encrypted with the MD5 of a fixed password
        // as the key.
        return AES.encryptString(requestParam, CryptUtils.encryptToMD5(CryptUtils.AEC_PASSWORD))
    }

    abstract fun createCommonParamMap(paramMap: MutableMap<String, Any>): Map<String, Any>

    /**
     * 记录请求与响应日志的拦截器
     */
    private val interceptor = Interceptor { chain -> // 这个chain里面包含了request和response，所以你要什么都可以从这里拿
        val request = chain.request()
        val t1 = System.currentTimeMillis()
        // The measured time covers the rest of the chain, including headInterceptor and the
        // network call.
        val response = chain.proceed(chain.request())
        val t2 = System.currentTimeMillis()
        val mediaType = response.body?.contentType()
        // string() reads and closes the body, so a new body is built from the text below; without
        // it the converter would get a spent stream.
        val content = response.body?.string()
        Log.e(TAG, "----------Request Start----------------")
        Log.e(TAG, "| $request${request.headers}")
        Log.e(TAG, "| Response:$content")
        Log.e(TAG, "----------Request End:" + (t2 - t1) + "毫秒" + "----------")
        response.newBuilder()
            .body(if (content != null) ResponseBody.create(mediaType, content) else null).build()
    }

    //请求头中写入token和MAC
    private val headInterceptor = Interceptor { chain ->

        val token =
            SharedPrefsUtil.getInstance().getStringValue(Constants.SP_TOKEN)
        val newTokenRequest: Request.Builder = chain.request().newBuilder()
            .addHeader(
                "TOKEN",
                SharedPrefsUtil.getInstance()
                    .getStringValue(Constants.SP_TOKEN)
            )
        val mac = MacUtil.getMac(BaseApp.context)

        // A null MAC leaves out the MAC header.
        mac?.let { newTokenRequest.addHeader("MAC", it) }
        chain.proceed(newTokenRequest.build())
    }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        //日志显示级别
        val level = HttpLoggingInterceptor.Level.BASIC
        //新建log拦截器
        val loggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, not headers or bodies; full bodies come
        // from the interceptor above.
        loggingInterceptor.level = level
        return loggingInterceptor
    }

    /**
     * Each call builds a new Retrofit instance that shares the one client and gson, and reads
     * getUrl() at that moment.
     */
    open fun <Service> getService(serviceClass: Class<Service>): Service {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(getUrl())
            .build()
            .create(serviceClass)
    }

    companion object CLIENT {
        private const val TIME_OUT: Long = 80
    }
}
