/*
 * Holds a list of saved creation records. Each Serializable Item is passed whole to
 * CreateShowActivity, and its isEdit and isDelete flags drive the selection icon in
 * CreateMyAdapter.
 */
package com.sw.chatgpt.core.main.create.bean

import java.io.Serializable

class CreateRecordBean {
    var list: List<Item?>? = null
    val role: String? = null
    val content: String? = null

    class Item(): Serializable {
        var id: Int = 0
        var createId: Int = 0
        /**
         * Non-null with an empty default, so the length shown by both screens is read directly.
         */
        var content: String = ""
        var title: String? = ""
        var createDate: String? = ""
        var userId: String? = ""
        var isDelete = false
        var isEdit = false
    }
}
