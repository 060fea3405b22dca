/*
 * Base for dialogs built from a layout resource. Subclasses give the layout and three init hooks,
 * and may override the width fraction, outside-touch cancel and back-key behaviour. Style and
 * cancelability are set in onCreate, the dialog is tuned in onCreateDialog, and the hooks run in
 * onViewCreated in view, listener, response-listener order.
 */
package com.sw.basiclib.base

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayout(): Int
    abstract fun initView()
    abstract fun initListener()
    abstract fun initResponseListener()

    open fun setWidth(): Float = 0.8f

    open fun setCanceledOnTouchOutside(): Boolean = true

    /**
     * Defaults to the cancelable answer, so back closes the dialog exactly when it is cancelable
     * unless overridden.
     */
    open fun getCanBack(): Boolean = setCancelable()

    open fun setCancelable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = setCancelable()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        // Both back-key events are consumed, so the dialog's own back handling never runs.
        // Dismissal happens once, on key-up, and only when getCanBack is true; other keys return
        // false and pass through.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener false
            }
            if (event.action == KeyEvent.ACTION_UP && getCanBack()) {
                dismissAllowingStateLoss()
            }
            true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initResponseListener()
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart, once the dialog is showing. For example, a 1080 px wide
        // screen at 0.8 gives 864 px, and the height wraps content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * setWidth()).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
