package com.sw.chatgpt.listener

import android.os.SystemClock
import android.view.View

/**
 * Drops a click that comes within MIN_INTERVAL ms of the last one it let through.
 */
abstract class OnFastClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL) {
            return
        }
        lastClickTime = now
        onViewClick(v)
    }

    abstract fun onViewClick(view: View)

    companion object {
        const val MIN_INTERVAL = 500L
    }
}
