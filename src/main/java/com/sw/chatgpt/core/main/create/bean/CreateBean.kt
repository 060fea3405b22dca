/*
 * Holds a list of creation templates. Each Serializable Item carries display text, an image, a
 * usage count and a countMax that defaults to 1000.
 */
package com.sw.chatgpt.core.main.create.bean

import java.io.Serializable

class CreateBean {
    var list: List<Item?>? = null

    class Item(): Serializable {
        var id = 0
        var title: String? = ""
        var useCount: String? = ""
        var subTitle: String? = ""
        var img: String? = ""
        var countMax: Int? =1000
        var childTitle: String? = ""
        var childSubTitle: String? = ""
        var orderNum: String? = ""
    }
}
