/*
 * Binds CreateRecordBean.Item rows for a list with load-more support. The full convert fills every
 * view and sets the selection icon from the item's isEdit and isDelete flags. The payload convert
 * lets a caller refresh only that icon's selected state by notifying with the icon's view id as
 * the payload, which leaves the text untouched.
 */
package com.sw.chatgpt.core.main.create.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateRecordBean

class CreateMyAdapter : BaseQuickAdapter<CreateRecordBean.Item, BaseViewHolder>(
    R.layout.item_create_my
), LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder,
        item: CreateRecordBean.Item
    ) {
        val tvCreateType  = holder.getView<TextView>(R.id.tv_create_my_type)
        val tvCreateMaxNum =  holder.getView<TextView>(R.id.tv_create_my_max_num)
        val tvCreateDate =  holder.getView<TextView>(R.id.tv_create_my_date)
        val tvCreateContent =  holder.getView<TextView>(R.id.et_create_my_content)
        val ivCreateSelect  = holder.getView<ImageView>(R.id.iv_create_select)

        // isEdit only decides whether the icon is shown. isDelete separately sets its selected
        // look, so a hidden icon can still hold a selected state.
        if(item.isEdit){
            ivCreateSelect.visibility = View.VISIBLE
        }else{
            ivCreateSelect.visibility = View.GONE
        }
        if(item.isDelete){
            ivCreateSelect.isSelected = true

        }else{
            ivCreateSelect.isSelected = false
        }

        tvCreateType.text = item.title
        tvCreateMaxNum.text = "${item.content.length}字"
        // Unlike the detail screen, T becomes two spaces here. toString turns a null createDate
        // into the text null rather than failing.
        tvCreateDate.text = item.createDate.toString()
            .replace("T","  ")
            .replace(".000+00:00"," ")
        tvCreateContent.text = item.content
    }

    override fun convert(holder: BaseViewHolder, item: CreateRecordBean.Item,
                         payloads: List<Any>  ) {
    super.convert(holder, item, payloads)
        // Only the first payload is read, and it is cast to Int. Any id other than
        // iv_create_select changes nothing.
        if (payloads.isNotEmpty()){
            val ivCreateSelect  = holder.getView<ImageView>(R.id.iv_create_select)
            when(payloads[0] as Int){
                R.id.iv_create_select ->{
                    if(item.isDelete){
                        ivCreateSelect.isSelected = true
                    }else{
                        ivCreateSelect.isSelected = false
                    }
                }
            }
        }

    }
}
