/*
 * Declares the Retrofit endpoints for the subscription screen as suspend POST calls that each
 * return a nullable BodyResult. The plan list, order creation and order query send a token header.
 * Both order calls take a map body. getRandomImg and getCommentRandomImg call the same
 * config/randomImg path.
 */
package com.sw.chatgpt.core.subscription

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.OrderBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SubscriptionService {
    @POST("chat/getMemberMoneyList")
    suspend fun getMemberMoneyList(@Header("token") token: String?): BodyResult<VIPBean>?

    @POST("chat/createWxOrder")
    suspend fun createWxOrder(@Header("token") token: String?,@Body map: HashMap<String, Any>): BodyResult<OrderBean>?

    @POST("chat/queryWxOrder")
    suspend fun queryWxOrder(@Header("token") token: String?,@Body map: HashMap<String, Any>): BodyResult<LoginBean>?

    @POST("config/randomImg")
    suspend fun getRandomImg(): BodyResult<RandomImgBean>?
    @POST("config/randomImg")
    suspend fun getCommentRandomImg(): BodyResult<RandomImgBean>?
}
