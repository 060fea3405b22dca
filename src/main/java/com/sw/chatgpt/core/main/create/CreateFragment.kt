/*
 * Shows the AI creation templates in a three-column grid. initData attaches the adapter and asks
 * the shared ChatViewModel for the list, and the observer in initResponseListener pushes each
 * non-empty result into the adapter. Tapping a cell opens CreateDetailActivity with that item, and
 * the header link opens CreateMyActivity.
 */
package com.sw.chatgpt.core.main.create

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.ChatViewModel
import com.sw.chatgpt.core.main.create.activity.CreateDetailActivity
import com.sw.chatgpt.core.main.create.activity.CreateMyActivity
import com.sw.chatgpt.core.main.create.adapter.CreateAdapter
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.databinding.FragmentCreateBinding
import com.sw.chatgpt.listener.OnFastClickListener

class CreateFragment : BaseMvvmFragment<FragmentCreateBinding, ChatViewModel>() {

    private val mAdapter by lazy { CreateAdapter() }
    private var mBean = CreateBean()

    override fun useEventBus(): Boolean = false
    override fun getLayout(): Int = R.layout.fragment_create

    override fun initView() {

    }

    override fun initData() {
        binding.rvCreateContent.layoutManager = GridLayoutManager(actContext, 3)
        binding.rvCreateContent.adapter = mAdapter
        viewModel.getAICreateLists()
    }

    override fun initListener() {
        binding.tvCreateMy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CreateMyActivity::class.java)
            }
        })


        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CreateBean.Item
            // The cast relies on the adapter holding only CreateBean.Item entries, which the
            // filtered list set in the observer provides.
            CreateDetailActivity.start(requireContext(), item)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAICreateList.observe(this) {
            // A null or empty list is ignored, so the grid keeps whatever it showed before instead
            // of being cleared.
            if (it != null && (it.list?.size ?: 0) > 0) {
                mAdapter.setList(it.list?.filterNotNull())
                mBean = it
            }
        }

    }


    override fun initIntentData() {

    }

    override fun initResume() {

    }

}
