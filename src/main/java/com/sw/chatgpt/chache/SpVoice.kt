/*
 * Persists one voice string in "sp_voice", which reads as "" when unset.
 */
package com.sw.chatgpt.chache

import android.content.Context
import com.sw.chatgpt.MyApplication

object SpVoice {
    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_voice", Context.MODE_PRIVATE)

    var voice: String
        /**
         * Renamed so the getter does not clash with getVoice on the JVM.
         */
        @JvmName("voiceValue") get() = sp.getString("voice", "") ?: ""
        set(value) = sp.edit().putString("voice", value).apply()

    @JvmStatic
    fun getVoice(): String = voice
}
