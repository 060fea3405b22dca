/*
 * Assistant list; an item's title, type, question and answer go to ChatActivity on tap.
 */
package com.sw.chatgpt.core.main.assistant.bean

class AssistantBean {
    var list: List<Item>? = null

    class Item {
        var id = 0
        var title: String = ""
        var subTitle: String = ""
        var type = 0
        var question: String = ""
        var answer: String = ""
    }
}
