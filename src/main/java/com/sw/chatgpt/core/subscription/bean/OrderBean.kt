/*
 * Payment order fields, defaulting to empty strings and zero.
 */
package com.sw.chatgpt.core.subscription.bean

class OrderBean(
    var nonceStr: String = "",
    var prepayId: String = "",
    var timestamp: Long = 0,
    var sign: String = ""
)
