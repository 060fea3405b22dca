/*
 * Cancel/confirm dialog from OppositeDialog using the exit-subscription layout.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

class ExitSubscriptionDialog : OppositeDialog() {

    override fun getLayout(): Int {
        return R.layout.dialog_exit_subscription
    }
}
