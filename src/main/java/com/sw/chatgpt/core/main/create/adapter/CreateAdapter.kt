/*
 * Shows each create item's title in an item_create row, finding the text view by id through the
 * plain view holder instead of data binding.
 */
package com.sw.chatgpt.core.main.create.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateBean

class CreateAdapter : BaseQuickAdapter<CreateBean.Item, BaseViewHolder>(R.layout.item_create) {

    override fun convert(holder: BaseViewHolder, item: CreateBean.Item) {
        holder.setText(R.id.tv_create_title, item.title)
    }
}
