/*
 * Assistant tab. initData gives the list a vertical layout and asks the shared ChatViewModel for
 * the assistants. initResponseListener feeds the result into the adapter. A tap passes the tapped
 * item's title, type, question and answer to ChatActivity.
 */
package com.sw.chatgpt.core.main.assistant

import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.ChatActivity
import com.sw.chatgpt.core.chat.ChatViewModel
import com.sw.chatgpt.core.main.assistant.adapter.AssistantAdapter
import com.sw.chatgpt.databinding.FragmentAssistantBinding

/**
 * Lists the assistants; tapping one opens its own chat.
 */
class AssistantFragment : BaseMvvmFragment<FragmentAssistantBinding, ChatViewModel>() {
    private val adapter = AssistantAdapter()

    override fun getLayout(): Int = R.layout.fragment_assistant

    override fun initIntentData() {
    }

    override fun initData() {
        binding.rvAssistant.layoutManager = LinearLayoutManager(actContext)
        binding.rvAssistant.adapter = adapter
        // Only starts the request; the list fills when getAssistantsResult emits in
        // initResponseListener.
        viewModel.getAssistants()
    }

    override fun initView() {
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            ChatActivity.start(requireContext(), item.title, item.type, item.question, item.answer)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAssistantsResult.observe(this) {
            // A null result or null list is passed on as null, which makes
            // BaseQuickAdapter.setList empty the list.
            adapter.setList(it?.list)
        }
    }

    override fun initResume() {
    }
}
