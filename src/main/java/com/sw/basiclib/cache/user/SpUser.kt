/*
 * Process-wide wrapper over the "sp_user" preferences that hold the user profile, token, status,
 * expiry and limits. init must run before any other call, because every accessor reads the
 * lateinit preferences; the application calls it in onCreate. Writes use apply, so reads see them
 * at once and they reach disk later.
 */
package com.sw.basiclib.cache.user

import android.content.Context
import android.content.SharedPreferences

object SpUser {
    private lateinit var sp: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        sp = context.getSharedPreferences("sp_user", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getUserInfo(): UserInfoEntity {
        return UserInfoEntity(
            getString("wx_id"),
            getString("name"),
            getString("img_url"),
            getString("app_id"),
            sp.getInt("type", 0),
            sp.getInt("word_count", 0),
            getStatus(),
            getOutDate(),
            getCountLimit()
        )
    }

    @JvmStatic
    fun saveUserInfo(entity: UserInfoEntity) {
        sp.edit()
            .putString("wx_id", entity.wxId)
            .putString("name", entity.name)
            .putString("img_url", entity.imgUrl)
            .putString("app_id", entity.appId)
            .putInt("type", entity.type)
            .putInt("word_count", entity.wordCount)
            .putInt("status", entity.status)
            .putString("out_date", entity.outDate)
            .putInt("count_limit", entity.countLimit)
            .apply()
    }

    @JvmStatic
    fun getToken(): String = getString("token")

    @JvmStatic
    fun setToken(token: String) {
        sp.edit().putString("token", token).apply()
    }

    @JvmStatic
    fun getStatus(): Int = sp.getInt("status", 1)

    @JvmStatic
    fun setStatus(status: Int) {
        sp.edit().putInt("status", status).apply()
    }

    @JvmStatic
    fun getOutDate(): String = getString("out_date")

    @JvmStatic
    fun setOutDate(outDate: String) {
        sp.edit().putString("out_date", outDate).apply()
    }

    @JvmStatic
    fun setWordCount(wordCount: Int) {
        sp.edit().putInt("word_count", wordCount).apply()
    }

    @JvmStatic
    fun getCountLimit(): Int = sp.getInt("count_limit", 0)

    @JvmStatic
    fun setCountLimit(countLimit: Int) {
        sp.edit().putInt("count_limit", countLimit).apply()
    }

    /**
     * Never returns null; absent keys read as "".
     */
    private fun getString(key: String): String = sp.getString(key, "") ?: ""
}
