package com.sw.chatgpt.core.main.chat

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.FragmentChatBinding
import com.sw.chatgpt.databinding.ItemChatHeadBinding
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * Shows the hot words above the messages; tapping one puts it into the input field.
 */
class ChatHeadHelper(private val fragment: ChatFragment, private val binding: FragmentChatBinding, private val list: List<String>) {

    fun initHeadView() {
        val head = DataBindingUtil.inflate<ItemChatHeadBinding>(
            LayoutInflater.from(fragment.requireContext()), R.layout.item_chat_head, binding.rvChatMain, false
        )
        for (word in list) {
            val tv = TextView(fragment.requireContext())
            tv.text = word
            tv.setTextColor(Color.parseColor("#544AF1"))
            tv.setPadding(0, 12, 0, 12)
            tv.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    binding.etChatInfo.setText(word)
                    binding.etChatInfo.setSelection(word.length)
                }
            })
            head.llChatHeadWords.addView(tv)
        }
        // setHeaderView replaces the first header, so a reload never stacks a second one.
        fragment.adapter.setHeaderView(head.root)
    }
}
