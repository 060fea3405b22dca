/*
 * Retrofit endpoints for the AI creation feature, each a suspending POST that sends the user's
 * token in a "token" header. Three calls return their payload wrapped in BodyResult, while the
 * delete call returns a NoBodyResult with no payload.
 */
package com.sw.chatgpt.core.main.create.service

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.bean.CreateRecordBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CreateService {

    @POST("chat/getAICreateLists")
    suspend fun getAICreateLists(@Header("token") token : String ,@Body map: HashMap<String, Any>): BodyResult<CreateBean>

    @POST("chat/getUserAICreateLists")
    suspend fun getUserAICreateLists(@Header("token") token : String): BodyResult<CreateRecordBean>

    @POST("chat/aiCreate")
    suspend fun getAiCreate(@Header("token") token : String ,@Body map: HashMap<String, Any>): BodyResult<CreateRecordBean>

    /**
     * The view model fills this body from the encrypted JSON of the id map rather than from a
     * plain map of ids.
     */
    @POST("chat/deleteAICreate")
    suspend fun getDeleteAiCreate(@Header("token") token : String ,@Body map: HashMap<String, Any>): NoBodyResult

}
