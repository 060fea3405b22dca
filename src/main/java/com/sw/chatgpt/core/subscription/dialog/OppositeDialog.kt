/*
 * Base for two-choice dialogs. initListener wires both buttons by id, and each calls the listener
 * first and then closes. A subclass therefore only supplies a layout containing tv_cancel and
 * tv_confirm.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener

/** Cancel and confirm buttons that hand the choice to an [OppositeListener]; subclasses give the layout. */
abstract class OppositeDialog : BaseDialogFragment() {

    /**
     * Optional; with none set, either button only closes the dialog.
     */
    private var listener: OppositeListener? = null

    /**
     * Returns OppositeDialog rather than the subclass type, which is enough for passing straight
     * to DialogHelper.show.
     */
    fun setListener(listener: OppositeListener): OppositeDialog {
        this.listener = listener
        return this
    }

    override fun initView() {
    }

    override fun initListener() {
        // Because of the ?. calls, a layout lacking one of the ids leaves that button without a
        // handler instead of failing.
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
