/*
 * Binds each CommentBean to one item_subscription_comment row, filling the comment text, round
 * avatar, name and membership label. The LoadMoreModule interface lets the list page in more
 * comments.
 */
package com.sw.chatgpt.core.subscription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.CommentBean
import com.sw.chatgpt.databinding.ItemSubscriptionCommentBinding
import com.sw.chatgpt.util.ImageUtils

class CommentAdapter : BaseQuickAdapter<CommentBean,BaseDataBindingHolder<ItemSubscriptionCommentBinding>>(R.layout.item_subscription_comment), LoadMoreModule{
    override fun convert(
        holder: BaseDataBindingHolder<ItemSubscriptionCommentBinding>,
        item: CommentBean
    ) {
        holder.dataBinding?.let {
            it.tvComment.text = item.comment
            ImageUtils.loadRound(it.ivIcon,item.icon)
            it.tvName.text = item.name
            // Only type 0 shows the lifetime label, and every other value falls back to the annual
            // label.
            if (item.type == 0){
                it.tvType.text = "终身会员"
            }else{
                it.tvType.text = "年度会员"
            }
        }
    }
}
