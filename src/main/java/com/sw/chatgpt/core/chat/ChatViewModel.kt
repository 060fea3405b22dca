/*
 * Backs the chat screen. It stores and reads chat rows through ChatDbHelper, sends messages and
 * fetches lists from the server, and publishes each outcome through its own LiveData. Database
 * work goes through db on a single-worker dispatcher, while network calls use launchOnlyResultBody
 * from the base class.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.chat.db.ChatDbHelper
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel : BaseViewModel() {
    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ChatAIInfoBean>>()
    val allChatAIInfoResult = MutableLiveData<MutableList<ChatAIInfoBean>>()
    val addAiAutoInfoResult = MutableLiveData<ChatAIInfoBean>()
    val addUserAutoInfoResult = MutableLiveData<ChatAIInfoBean>()
    val addAiInfoResult = MutableLiveData<ChatAIInfoBean>()
    val addUserInfoResult = MutableLiveData<ChatAIInfoBean>()
    val updateAiInfoResult = MutableLiveData<Boolean>()
    val sendMsgResult = MutableLiveData<ChatAIInfoBean>()
    val getHotWordsResult = MutableLiveData<HotWordBean>()
    val getAICreateList = MutableLiveData<CreateBean>()
    val getAssistantsResult = MutableLiveData<AssistantBean>()

    /**
     * Runs database work one call at a time in call order (so a seeded question is stored before
     * its answer), then hands the result to [result] on the main thread. It starts as a posted
     * task, so a fast result never reaches a LiveData while its caller's observers are still
     * being activated (that delivered a seeded answer before its question).
     */
    private fun <T> db(ctx: Context, block: (ChatDbHelper) -> T, result: (T) -> Unit = {}) {
        // Constructing the helper does not open the database; that happens inside the block.
        val helper = ChatDbHelper(ctx)
        viewModelScope.launch(Dispatchers.Main) {
            result(withContext(DB_DISPATCHER) { block(helper) })
        }
    }

    private fun add(ctx: Context, bean: ChatAIInfoBean, liveData: MutableLiveData<ChatAIInfoBean>) {
        // Writes the new row id into the same bean before posting it, so observers get the stored
        // id; an insert that fails gives -1.
        db(ctx, { bean.id = it.insert(bean) }) { liveData.value = bean }
    }

    /**
     * The four add methods differ only in which LiveData receives the stored bean.
     */
    fun addUserChatInfo(ctx: Context, bean: ChatAIInfoBean) = add(ctx, bean, addUserInfoResult)

    fun addAutoUserChatInfo(ctx: Context, bean: ChatAIInfoBean) = add(ctx, bean, addUserAutoInfoResult)

    fun addAiChatInfo(ctx: Context, bean: ChatAIInfoBean) = add(ctx, bean, addAiInfoResult)

    fun addAiAutoChatInfo(ctx: Context, bean: ChatAIInfoBean) = add(ctx, bean, addAiAutoInfoResult)

    fun getAllChatAIInfoNoThinkingByType(ctx: Context, type: Int) {
        db(ctx, { it.getAllByType(type) }) { allChatAIInfoNoThinkingResult.value = it }
    }

    fun getAllChatAIInfoByType(ctx: Context, type: Int) {
        db(ctx, { it.getAllByType(type) }) { allChatAIInfoResult.value = it }
    }

    fun updateAiInfo(ctx: Context, bean: ChatAIInfoBean, delay: Long) {
        val helper = ChatDbHelper(ctx)
        // Launches in the scope's own context and waits delay milliseconds before queueing the
        // write on DB_DISPATCHER. Writes issued during the wait therefore run first.
        viewModelScope.launch {
            kotlinx.coroutines.delay(delay)
            withContext(DB_DISPATCHER) { helper.update(bean) }
            // Posts true whether or not a row changed.
            updateAiInfoResult.value = true
        }
    }

    fun updateAiNoThinkingInfo(ctx: Context, bean: ChatAIInfoBean, delay: Long) {
        db(ctx, { it.update(bean) })
    }

    fun sendMsg(bean: ChatAIInfoBean) {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java)
                .sendMsg(SpUser.getToken(), hashMapOf("content" to bean.content, "type" to bean.type))
        }, {
            // The reply reuses the sent bean's id, type and user id, marked as AI and not
            // thinking.
            sendMsgResult.value = ChatAIInfoBean(bean.id, bean.type, true, it.content, false, bean.userId, false)
        }, {
            // On failure the error text becomes the reply content, so the screen still gets a row.
            // A server code 500 with message "busy" posts "busy".
            sendMsgResult.value = ChatAIInfoBean(bean.id, bean.type, true, it.errMsg, false, bean.userId, false)
        })
    }

    /**
     * This and the two loads below post the body only on a 200 response; failures fall to the
     * default no-op error handler.
     */
    fun getHotWords() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getHotWords(SpUser.getToken())
        }, {
            getHotWordsResult.value = it
        })
    }

    fun getAICreateLists() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getAICreateLists(SpUser.getToken())
        }, {
            getAICreateList.value = it
        })
    }

    fun getAssistants() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getAssistants(SpUser.getToken())
        }, {
            getAssistantsResult.value = it
        })
    }

    companion object {
        @OptIn(ExperimentalCoroutinesApi::class)
        private val DB_DISPATCHER = Dispatchers.IO.limitedParallelism(1)
    }
}
