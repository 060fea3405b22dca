/*
 * Binds chat rows into one layout that holds both a user and an AI bubble, showing only the one
 * that matches the row. The speech button in AI rows is registered for child clicks. A payload
 * updates the speaking state without a full rebind.
 */
package com.sw.chatgpt.core.chat.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ItemChatAiInfoBinding

class ChatAdapter : BaseQuickAdapter<ChatAIInfoBean, BaseDataBindingHolder<ItemChatAiInfoBinding>>(R.layout.item_chat_ai_info) {

    init {
        addChildClickViewIds(R.id.svga_speech)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatAiInfoBinding>, item: ChatAIInfoBean) {
        holder.dataBinding?.let {
            // Each branch sets both bubbles' visibility because holders are recycled between user
            // and AI rows.
            if (item.isAi) {
                it.llChatUser.visibility = View.GONE
                it.llChatAi.visibility = View.VISIBLE
                // While thinking, placeholder text replaces the content and the speech button is
                // hidden.
                it.tvChatAiContent.text = if (item.isThinking) "思考中..." else item.content
                it.svgaSpeech.visibility = if (item.isThinking) View.GONE else View.VISIBLE
                it.svgaSpeech.isSelected = item.speaking
            } else {
                it.llChatAi.visibility = View.GONE
                it.llChatUser.visibility = View.VISIBLE
                it.tvChatUserContent.text = item.content
            }
        }
    }

    /**
     * Payload R.id.svga_speech rebinds only the speaking state of the row.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemChatAiInfoBinding>, item: ChatAIInfoBean, payloads: List<Any>) {
        if (payloads.contains(R.id.svga_speech)) {
            holder.dataBinding?.svgaSpeech?.isSelected = item.speaking
        }
    }
}
