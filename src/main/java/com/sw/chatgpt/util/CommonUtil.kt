package com.sw.chatgpt.util

object CommonUtil {
    /**
     * A random number of 6 to 10 digits with no leading zero.
     */
    @JvmStatic
    fun genUid(): String {
        val length = (6..10).random()
        return (1..9).random().toString() + (1 until length).joinToString("") { (0..9).random().toString() }
    }
}
