/*
 * Returns true when any non-blank word from SpSensitiveWord.words appears as a substring of text.
 */
package com.sw.chatgpt.util

import com.sw.chatgpt.chache.SpSensitiveWord

object SensitiveWordUtil {
    @JvmStatic
    fun contains(text: String): Boolean {
        return SpSensitiveWord.words.any { it.isNotBlank() && text.contains(it) }
    }
}
