/*
 * Shows one saved creation record in full. start packs a CreateRecordBean.Item into the launching
 * Intent, initIntentData reads it back into recordBean, and initView fills the type, character
 * count, date and content views from it and sets the screen title. The copy button then puts the
 * displayed content text on the clipboard.
 */
package com.sw.chatgpt.core.main.create.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.model.CreateDetailViewModel
import com.sw.chatgpt.databinding.ActivityCreateShowBinding
import com.sw.chatgpt.listener.OnFastClickListener

class CreateShowActivity: BaseMvvmActivity<ActivityCreateShowBinding,
        CreateDetailViewModel>() {

    /**
     * Set only by initIntentData. initView reads it, so it must be filled before the views are
     * bound.
     */
    private var recordBean: CreateRecordBean.Item ?=null

    companion object {
        private const val KEY_CREATE_RECORD_INFO = "key_create_record_info"

        @JvmStatic
        fun start(context: Context, recordBean: CreateRecordBean.Item) {
            // The item can travel as an Intent extra because CreateRecordBean.Item implements
            // Serializable.
            context.startActivity(
                Intent(
                    context,
                    CreateShowActivity::class.java
                ).putExtra(
                    KEY_CREATE_RECORD_INFO,
                    recordBean
                )
            )
        }
    }

    override fun initIntentData() {
        recordBean = intent.getSerializableExtra(KEY_CREATE_RECORD_INFO)
                as CreateRecordBean.Item
    }

    override fun initView() {
        if (recordBean != null) {
            // The count is the string's UTF-16 length, so content of 120 characters shows as 120
            // followed by the suffix.
            binding.tvCreateShowMaxNum.text = "${recordBean?.content?.length}字"
            binding.tvCreateShowType.text = recordBean?.title
            // Turns a value shaped like yyyy-MM-ddTHH:mm:ss.000+00:00 into yyyy-MM-dd HH:mm:ss
            // with a trailing space. Values with any other fraction or offset keep that tail
            // unchanged.
            binding.tvCreateShowDate.text = recordBean?.createDate?.replace("T", " ")
                ?.replace(".000+00:00", " ")
            binding.tvCreateShowContent.text = recordBean?.content
            initTitle("我的"+recordBean?.title)
        }else{
            // With no record there is nothing to show, so the user is told and the screen closes.
            ToastUtil.show("创作记录获取异常，请稍后重试")
            this.finish()
        }
    }

    override fun initListener() {
        binding.tvCreateShowCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Reads the view rather than recordBean, so the copy matches what initView
                // displayed. Empty text copies nothing and shows no toast.
                if (binding.tvCreateShowContent.text.isNotEmpty()) {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", binding.tvCreateShowContent.text))
                    ToastUtil.show("已复制到粘贴板~")
                }
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_create_show
    }

    override fun initResume() {
    }

    override fun initData() {
    }



}
