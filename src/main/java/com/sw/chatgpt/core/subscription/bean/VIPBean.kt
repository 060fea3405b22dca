/*
 * Plan list; select and showTip drive VipAdapter's row state and tip visibility.
 */
package com.sw.chatgpt.core.subscription.bean

class VIPBean {
    var list: MutableList<Item>? = null

    class Item {
        var id = 0
        var title = ""
        var price = ""
        var tip = ""
        var select = false
        var showTip = false
    }
}
