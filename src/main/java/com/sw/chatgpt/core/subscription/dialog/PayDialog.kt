/*
 * Single-button dialog: confirm calls the listener, then closes.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener

class PayDialog : BaseDialogFragment() {

    /**
     * Optional; without it, confirm only dismisses.
     */
    private var listener: SingleListener? = null

    /**
     * Returns this, so setup chains into showing.
     */
    fun setListener(listener: SingleListener): PayDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_pay
    }

    override fun initView() {
    }

    override fun initListener() {
        // Only tv_confirm gets a handler here; any other button in dialog_pay does nothing from
        // this class.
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
