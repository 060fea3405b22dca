/*
 * Retrofit endpoints for start-up: the word list by GET, and the ad switch by POST with the user
 * token in a header.
 */
package com.sw.chatgpt.core.splash

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.splash.bean.OpenAdBean
import com.sw.chatgpt.http.HttpConstant
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SplashService {
    @GET(HttpConstant.WORD_JSON)
    suspend fun getWords(): List<String>

    @POST(HttpConstant.SHOW_AD)
    suspend fun showAd(@Header("token") token: String): BodyResult<OpenAdBean>
}
