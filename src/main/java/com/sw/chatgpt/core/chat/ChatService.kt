/*
 * Declares Retrofit suspend endpoints for chat messaging, hot words, assistant lists, AI image
 * prompt lists and account logout. Every call is a POST carrying the caller's token in a header.
 * The data endpoints return a BodyResult of their bean, while the two logout calls return a
 * NoBodyResult.
 */
package com.sw.chatgpt.core.chat

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.MsgBean
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.http.HttpConstant
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChatService {
    /**
     * 发送提问信息并获得响应
     */
    @POST("chat/sendMsg")
    suspend fun sendMsg(@Header("token") token: String, @Body params: HashMap<String, Any>): BodyResult<MsgBean>

    /**
     * 获取热门问题
     */
    @POST("chat/getHotWords")
    suspend fun getHotWords(@Header("token") token: String): BodyResult<HotWordBean>

    /**
     * Unlike the other endpoints, its path comes from HttpConstant rather than a literal.
     */
    @POST(HttpConstant.GET_ASSISTANTS)
    suspend fun getAssistants(@Header("token") token: String): BodyResult<AssistantBean>

    /**
     * 获取推荐AI生图词组
     */
    @POST("chat/getAICreateLists")
    suspend fun getAICreateLists(@Header("token") token: String): BodyResult<CreateBean>

    /**
     * 获取注销账号需求申请
     */
    @POST("app/getLogoutAccount")
    suspend fun getLogoutAccountInfo(@Header("token") token: String): NoBodyResult

    /**
     * 注销账号
     */
    @POST("app/logoutAccount")
    suspend fun getLogoutAccount(@Header("token") token: String): NoBodyResult
}
