package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener

class ExitSubscriptionDialog : BaseDialogFragment() {

    private var listener: OppositeListener? = null

    fun setListener(listener: OppositeListener): ExitSubscriptionDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_exit_subscription
    }

    override fun initView() {
    }

    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }
}
