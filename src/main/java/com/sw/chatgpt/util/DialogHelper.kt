/*
 * Shows a DialogFragment tagged with its simple class name, through either the activity's support
 * fragment manager or a fragment's child fragment manager.
 */
package com.sw.chatgpt.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object DialogHelper {
    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    @JvmStatic
    fun show(fragment: Fragment, dialog: DialogFragment) {
        dialog.show(fragment.childFragmentManager, dialog.javaClass.simpleName)
    }
}
