/*
 * Lists the user's saved creations and offers a manage mode for batch deletion. The toolbar's
 * right button toggles that mode through its isSelected flag, which the item click handler, the
 * select-all button and the delete observer all read or reset. Entering the mode sets isEdit on
 * every item, and leaving it clears isEdit and isDelete. Outside manage mode, a tap opens
 * CreateShowActivity for the record. Delete gathers the marked items' ids into an IntArray for
 * CreateMyViewModel, and a successful response reloads the list and leaves manage mode.
 */
package com.sw.chatgpt.core.main.create.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.adapter.CreateMyAdapter
import com.sw.chatgpt.core.main.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.model.CreateMyViewModel
import com.sw.chatgpt.databinding.ActivityCreateMyBinding
import com.sw.chatgpt.listener.OnFastClickListener

class CreateMyActivity : BaseMvvmActivity<ActivityCreateMyBinding, CreateMyViewModel>() {

    private val mAdapter by lazy { CreateMyAdapter() }
    /**
     * Reused buffer for the items marked for deletion; it is cleared before each delete request is
     * built.
     */
    private val deleteLists = mutableListOf<CreateRecordBean.Item>()
    override fun useEventBus(): Boolean = false
    override fun getLayout(): Int = R.layout.activity_create_my
    override fun initIntentData() {

    }

    override fun initData() {
        // A grid with one column lays the records out as a single vertical list.
        binding.rvCreateMy.layoutManager = GridLayoutManager(this, 1)
        binding.rvCreateMy.adapter = mAdapter
        viewModel.getUserAICreateLists()
    }

    override fun initView() {
        binding.toolbar.toolbarRight.text = "管理"
        binding.toolbar.toolbarRight.isSelected = false
        binding.toolbar.toolbarRight.visibility = View.VISIBLE
        initTitle("我的创作")
    }

    override fun initListener() {
        binding.toolbar.toolbarRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // isSelected doubles as the manage-mode flag that the other handlers check.
                binding.toolbar.toolbarRight.isSelected = !binding.toolbar.toolbarRight.isSelected
                if (binding.toolbar.toolbarRight.isSelected) {
                    binding.toolbar.toolbarRight.text = "取消"
                    binding.clBottomEdit.visibility = View.VISIBLE
                    mAdapter.data.forEach {
                        it.isEdit = true
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    binding.toolbar.toolbarRight.text = "管理"
                    binding.clBottomEdit.visibility = View.GONE
                    mAdapter.data.forEach {
                        it.isEdit = false
                        it.isDelete = false
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (binding.toolbar.toolbarRight.isSelected) {
                val item = mAdapter.data.get(position)
                item.isDelete = !item.isDelete
                // Only this row is refreshed, and R.id.iv_create_select is passed as the change
                // payload for its rebind.
                mAdapter.notifyItemChanged(position, R.id.iv_create_select)
            } else {
                val item = adapter.data[position] as CreateRecordBean.Item
                CreateShowActivity.start(this, item)
            }

        }

        binding.tvSelectAll.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Select-all acts only in manage mode and marks every loaded item for deletion.
                if (binding.toolbar.toolbarRight.isSelected) {
                    mAdapter.data.forEach {
                        it.isDelete = true
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        })

        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                deleteLists.clear()
                mAdapter.data.forEach {
                    if (it.isDelete) {
                        deleteLists.add(it)
                    }
                }
                // The ids keep adapter order, so with items whose ids are 4 and 9 marked, the
                // array is [4, 9]. With nothing marked, the array is empty and the request is
                // still sent.
                val intArr = IntArray(deleteLists.size)
                val size = deleteLists.size
                for (i in 0..size - 1) {
                    intArr[i] = deleteLists.get(i).id
                }
                viewModel.getDeleteAICreate(intArr)
            }
        })

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getUserAICreateLists.observe(this) {
            // Both branches replace the adapter data, so an empty or null result clears the list
            // rather than keeping stale rows.
            if (it?.list != null && it?.list!!.size > 0) {
                mAdapter.setNewInstance(it?.list?.filterNotNull()?.toMutableList())
            } else {
                mAdapter.setNewInstance(it?.list?.filterNotNull()?.toMutableList())

            }
        }

        viewModel.getDeleteAICreate.observe(this) {
            // A null response does nothing. true resets manage mode and reloads the list. false
            // only shows the failure toast and keeps the current selection.
            if (it != null) {
                if (it) {
                    ToastUtil.showAtCenter("删除成功")
                    // The reload is asynchronous, so the flags below are reset on the current
                    // items until the new list arrives through the observer above.
                    viewModel.getUserAICreateLists()
                    binding.toolbar.toolbarRight.isSelected = false
                    binding.toolbar.toolbarRight.text = "管理"
                    binding.clBottomEdit.visibility = View.GONE
                    mAdapter.data.forEach {
                        it.isEdit = false
                        it.isDelete = false
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    ToastUtil.showAtCenter("删除失败,请稍后重试")
                }
            }

        }
    }

    override fun initResume() {

    }
}
