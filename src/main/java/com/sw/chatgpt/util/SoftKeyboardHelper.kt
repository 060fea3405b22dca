/*
 * On each global layout pass, compares the window's visible frame height with a stored baseline,
 * reports any jump of more than 150 dp, and then takes the new height as the baseline.
 */
package com.sw.chatgpt.util

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * Reports the soft keyboard opening or closing from changes of the window's visible height.
 */
class SoftKeyboardHelper(context: Context?) {
    /**
     * 150 dp in pixels, using density 1 when context is null; at density 3 it is 450 px.
     */
    private val threshold = (150 * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()
    private var visibleHeight = 0

    fun setKeyboardListener(view: View?, listener: SoftKeyboardListener) {
        if (view == null) return
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            // The first pass only sets the baseline. At threshold 450, a drop from 2000 to 1200
            // reports show(800), and changes of 450 or less are ignored.
            if (visibleHeight == 0) {
                visibleHeight = height
            } else if (visibleHeight - height > threshold) {
                listener.onSoftKeyboardShow(visibleHeight - height)
                visibleHeight = height
            } else if (height - visibleHeight > threshold) {
                listener.onSoftKeyboardHide(height - visibleHeight)
                visibleHeight = height
            }
        }
    }

    interface SoftKeyboardListener {
        fun onSoftKeyboardShow(softKeyboardHeight: Int)
        fun onSoftKeyboardHide(softKeyboardHeight: Int)
    }
}
