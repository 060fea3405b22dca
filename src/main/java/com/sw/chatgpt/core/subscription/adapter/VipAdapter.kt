/*
 * Binds each membership plan row: title, price and tip text. The tip is shown only when showTip is
 * set, and the row's selected state comes from select.
 */
package com.sw.chatgpt.core.subscription.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.databinding.ItemVipBinding

class VipAdapter(context: Context) : BaseQuickAdapter<VIPBean.Item, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip) {
    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VIPBean.Item) {
        holder.dataBinding?.let {
            it.tvVipTitle.text = item.title
            it.tvVipPrice.text = item.price
            it.tvVipTip.text = item.tip
            // GONE rather than INVISIBLE, so a hidden tip takes no space in the row.
            it.tvVipTip.visibility = if (item.showTip) View.VISIBLE else View.GONE
            // isSelected drives the root's state-list drawables; after changing select, the row
            // must be rebound to show it.
            it.root.isSelected = item.select
        }
    }
}
