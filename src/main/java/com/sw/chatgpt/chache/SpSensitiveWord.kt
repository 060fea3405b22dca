/*
 * Stores an init flag and a word list in "sp_sensitive_word", fetching the preferences on each
 * access.
 */
package com.sw.chatgpt.chache

import android.content.Context
import com.sw.chatgpt.MyApplication

object SpSensitiveWord {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_sensitive_word", Context.MODE_PRIVATE)

    var wordsInit: Boolean
        /**
         * Renamed so the property getter does not clash with getWordsInit on the JVM.
         */
        @JvmName("wordsInitValue") get() = sp.getBoolean("words_init", false)
        set(value) = sp.edit().putBoolean("words_init", value).apply()

    /**
     * Saved as a set, so duplicates are dropped and read order is not kept: [a, b, a] comes back
     * as a and b.
     */
    var words: List<String>
        get() = sp.getStringSet("words", emptySet())!!.toList()
        set(value) = sp.edit().putStringSet("words", value.toSet()).apply()

    @JvmStatic
    fun getWordsInit(): Boolean = wordsInit
}
