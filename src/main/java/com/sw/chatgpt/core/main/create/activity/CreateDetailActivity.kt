/*
 * Lets the user enter a word count and a keyword for one creation template, then shows the AI
 * result. start packs the item into the Intent, and initIntentData reads it back before initView
 * uses its title, limit and hints. Confirming validates the inputs, sends the request through
 * CreateDetailViewModel, shows ThinkingDialog and relabels the button. The observer closes the
 * dialog and either shows the text with a retry label or restores the original label. The copy
 * button puts the last received content on the clipboard.
 */
package com.sw.chatgpt.core.main.create.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.dialog.ThinkingDialog
import com.sw.chatgpt.core.main.create.model.CreateDetailViewModel
import com.sw.chatgpt.databinding.ActivityCreateDetailBinding
import com.sw.chatgpt.listener.OnFastClickListener

class CreateDetailActivity : BaseMvvmActivity<ActivityCreateDetailBinding, CreateDetailViewModel>() {

    companion object {
        private const val KEY_CREATE_ITEM_BEAN = "key_create_item_bean"

        @JvmStatic
        fun start(context: Context, item: CreateBean.Item) {
            // initIntentData reads this extra back with getSerializableExtra under the same key,
            // so the key and the item type must match on both sides.
            context.startActivity(
                Intent(context, CreateDetailActivity::class.java)
                    .putExtra(KEY_CREATE_ITEM_BEAN, item)
            )

        }

    }

    private var bean: CreateBean.Item? = null
    private var dialog: ThinkingDialog? = null
    /**
     * Holds the word count parsed from the last submitted request.
     */
    private var maxNum = 0
    /**
     * Last result text; the copy button copies this value rather than reading the TextView.
     */
    private var content = ""
    override fun getLayout(): Int = R.layout.activity_create_detail

    override fun initIntentData() {
        bean = intent.getSerializableExtra(KEY_CREATE_ITEM_BEAN) as CreateBean.Item
    }

    override fun initData() {
        dialog = ThinkingDialog(this)
    }

    override fun initView() {
        binding.clResult.visibility = View.GONE
        initTitle(bean?.title.toString())
        // Html.fromHtml turns "&lt;" into "<", so the hint reads like "(< 500)" when countMax is
        // 500.
        binding.etCreateDetailWorkNum.hint = Html.fromHtml("请输入字数(&lt; ${bean?.countMax})")
        binding.tvCreateDetailKeyWord.text = bean?.childTitle
        binding.etCreateDetailKeyWord.hint = bean?.childSubTitle

    }

    override fun initListener() {
        binding.tvCreateDetailConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (check()) {
                    // This parse runs only after check() has rejected an empty field and any value
                    // above 1000.
                    maxNum = binding.etCreateDetailWorkNum.text.toString().toInt()
                    viewModel.getAICreate(
                        bean?.id!!,
                        binding.etCreateDetailKeyWord.text.toString(),
                        maxNum
                    )
                    dialog?.show()
                    binding.tvCreateDetailConfirm.text = "生成中..."
                }
            }

        })

        binding.tvCreateDetailResultCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val text = binding.tvCreateDetailResult.text
                // Nothing is copied until a result has been displayed.
                if (text.isNotEmpty()) {
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val label = ClipData.newPlainText("Label", content)
                    cm.setPrimaryClip(label)
                    ToastUtil.show("已复制到粘贴板~")
                }
            }
        })
    }


    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.getAICreate.observe(this) {
            // The dialog is closed whether or not a result arrived, so a null response does not
            // leave it on screen.
            if (dialog?.isShowing!!) {
                dialog?.cancel()
            }

            if (it != null) {
                content = it.content.toString()
                binding.clResult.visibility = View.VISIBLE
                binding.tvCreateDetailResult.text = content
                binding.tvCreateDetailConfirm.text = "重新生成"
            } else {
                binding.tvCreateDetailConfirm.text = "AI生成"
            }

        }
    }

    private fun check(): Boolean {

        if (binding.etCreateDetailWorkNum.text.isEmpty()) {
            ToastUtil.showAtCenter("请输入字数")
            return false
        }
        // The comparison uses BigInteger, so a long digit string is compared without overflowing
        // Int. For example, 1500 is rejected, while 1000 passes because the test is strictly
        // greater.
        if (binding.etCreateDetailWorkNum.text.toString().toBigInteger() > 1000.toBigInteger()) {
            ToastUtil.showAtCenter("字数输入小于1000")
            return false
        }
        if (binding.etCreateDetailKeyWord.text.isEmpty()) {
            ToastUtil.showAtCenter("关键字不能为空")
            return false
        }
        return true
    }


    override fun initResume() {

    }

}
