/*
 * Binds each assistant's title and subtitle into the data-binding row layout; tap handling is set
 * by AssistantFragment.
 */
package com.sw.chatgpt.core.main.assistant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.databinding.ItemAssistantTypeBinding

class AssistantAdapter : BaseQuickAdapter<AssistantBean.Item, BaseDataBindingHolder<ItemAssistantTypeBinding>>(R.layout.item_assistant_type) {
    override fun convert(holder: BaseDataBindingHolder<ItemAssistantTypeBinding>, item: AssistantBean.Item) {
        // dataBinding is nullable on the holder; when it is null the row keeps its inflated text.
        holder.dataBinding?.let {
            it.tvAssistantTitle.text = item.title
            it.tvAssistantSubTitle.text = item.subTitle
        }
    }
}
