/*
 * Holds one message text, empty until set.
 */
package com.sw.chatgpt.bean

class MsgBean {
    var content: String = ""
}
