/*
 * Plain dialog that only sets the dialog_thinking layout; callers show and dismiss it.
 */
package com.sw.chatgpt.core.main.create.dialog

import android.app.Dialog
import android.content.Context
import com.sw.chatgpt.R

class ThinkingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_thinking)
    }
}
