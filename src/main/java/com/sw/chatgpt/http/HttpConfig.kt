/*
 * Builds the OkHttp client for network calls. Connect, read, write and whole-call limits are all
 * 60 seconds, and responses are cached on disk under the app's external cache directory. initHttp
 * hands one such client to OkHttpUtils, and each getOkHttpClient call builds a new client.
 */
package com.sw.chatgpt.http

import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.http.interceptor.CacheInterceptor
import com.sw.chatgpt.http.interceptor.TokenInterceptor
import com.zhy.http.okhttp.OkHttpUtils

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

open class HttpConfig {

    companion object {
        // 100M
        const val CACHE_SIZE = 20 * 5 * 1024 * 1024

        const val OPEN_WELFARE_CACHE = true
    }

    fun initHttp() {
        OkHttpUtils.initClient(getOkHttpClient())
    }

    fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .cache(providesCache())
        // OkHttp runs application interceptors first and network interceptors last, and skips
        // network interceptors when a response comes from the cache, so the logger only sees real
        // network exchanges.
        builder.addNetworkInterceptor(TokenInterceptor().interceptor())
            .addInterceptor(CacheInterceptor())
        return builder.build()
    }

    /*
     * 配置缓存
     */
    private fun providesCache(): Cache {
        val file = File(MyApplication.getAppContext().getExternalCacheDir(), "SwCache")
        return Cache(file, CACHE_SIZE.toLong())
    }

}
