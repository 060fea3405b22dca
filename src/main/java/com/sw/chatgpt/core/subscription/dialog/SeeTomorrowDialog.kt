/*
 * Notice dialog whose confirm button only closes it; it has no listener, so callers are not told
 * of the tap.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.listener.OnFastClickListener

class SeeTomorrowDialog : BaseDialogFragment() {

    override fun getLayout(): Int {
        return R.layout.dialog_see_tomorrow
    }

    override fun initView() {
    }

    override fun initListener() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host has
        // saved its state.
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }
}
