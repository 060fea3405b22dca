/*
 * Mutable holder for one chat entry: its text, its sender and its status flags.
 */
package com.sw.chatgpt.data.bean

class ChatAIInfoBean(
    var id: Long,
    var type: Int,
    var isAi: Boolean,
    var content: String,
    var speaking: Boolean,
    var userId: String,
    var isThinking: Boolean
)
