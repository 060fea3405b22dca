/*
 * Bottom choice between two voice names. Either option stores its name in SpVoice, tells the
 * listener and closes. Cancel only closes.
 */
package com.sw.chatgpt.core.setting.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener

class ChangeVoiceDialog : BaseDialogFragment() {

    /**
     * Optional; with none set, a choice is still saved to SpVoice.
     */
    private var listener: SingleParameterListener<String>? = null

    /**
     * Returns this, so setting the listener can be chained with showing the dialog.
     */
    fun setListener(listener: SingleParameterListener<String>): ChangeVoiceDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_change_voice

    override fun initView() {
    }

    override fun initListener() {
        // view is the fragment's root, so these lookups need the view to exist; a missing id
        // leaves that option without a handler.
        view?.findViewById<TextView>(R.id.tv_voice_female)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                choose("xiaoyan")
            }
        })
        view?.findViewById<TextView>(R.id.tv_voice_male)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                choose("aisjiuxu")
            }
        })
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Saving comes before the callback, so a listener that reads SpVoice.voice already sees the
     * new name.
     */
    private fun choose(name: String) {
        SpVoice.voice = name
        listener?.onConfirm(name)
        dismissAllowingStateLoss()
    }

    override fun initResponseListener() {
    }
}
