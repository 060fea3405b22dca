/*
 * Keeps a single Retrofit instance, built the first time the object is accessed. It targets
 * BASE_URL, uses Gson for conversion and takes its client from a new HttpConfig. getService
 * returns a proxy for any given service interface.
 */
package com.sw.chatgpt.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    private lateinit var retrofit: Retrofit

    init {
        retrofit =
            Retrofit.Builder().baseUrl(HttpConstant.BASE_URL).client(HttpConfig().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
