/*
 * Cancel/confirm dialog from OppositeDialog using the open-VIP layout.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

class OpenVipDialog : OppositeDialog() {

    override fun getLayout(): Int {
        return R.layout.dialog_open_vip
    }
}
