package com.sw.chatgpt.bean

/**
 * describe :评论
 *
 */
class CommentBean(var icon: String, var name: String, var comment: String, var type: Int)
