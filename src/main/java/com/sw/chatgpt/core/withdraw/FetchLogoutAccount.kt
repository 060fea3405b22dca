/*
 * Fetches the account-logout result from the server through the shared Retrofit service, sending
 * the saved user token, and returns the result, which has no body.
 */
package com.sw.chatgpt.core.withdraw

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

suspend fun fetchLogoutAccount(): NoBodyResult {
    val service: ChatService = RetrofitUtils.getService(ChatService::class.java)
    return service.getLogoutAccount(SpUser.getToken())
}
