package com.sw.chatgpt.util

object DesensitizationUtils {
    /**
     * Keeps the first and last characters and masks the rest; a name of two or fewer characters
     * shows only its first character.
     */
    @JvmStatic
    fun getShowName(name: String): String {
        if (name.length <= 2) {
            return name.take(1) + "*"
        }
        return name.take(1) + "*".repeat(name.length - 2) + name.last()
    }
}
