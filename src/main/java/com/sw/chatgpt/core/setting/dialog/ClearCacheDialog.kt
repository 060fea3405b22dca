/*
 * Confirmation dialog: confirm calls the listener and then closes; cancel closes without calling
 * it.
 */
package com.sw.chatgpt.core.setting.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener

class ClearCacheDialog : BaseDialogFragment() {

    /**
     * Optional; with none set, confirm only closes the dialog.
     */
    private var listener: SingleListener? = null

    /**
     * Returns this for chaining before show.
     */
    fun setListener(listener: SingleListener): ClearCacheDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_clear_cache

    override fun initView() {
    }

    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // dismissAllowingStateLoss also works after the host has saved its state, where a
                // plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener runs before the dismiss, while the dialog is still attached.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }
}
