/*
 * Pushes a view's content below the status bar by adding the system status-bar height to its top
 * padding.
 */
package com.sw.basiclib.utils.statusbar

import android.view.View
import com.sw.basiclib.base.BaseActivity

object StatusBarHelper {
    @JvmStatic
    fun initFragmentStatusBar(activity: BaseActivity, view: View) {
        val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // A missing resource adds 0. Each call adds again, so 10 plus 63 gives 73.
        val height = if (resId > 0) activity.resources.getDimensionPixelSize(resId) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
