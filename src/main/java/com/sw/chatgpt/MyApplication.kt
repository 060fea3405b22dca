/*
 * Startup stores the application context for static access, then initialises user preferences,
 * toasts and HTTP. getAppContext throws if read before onCreate, so the preference helpers that
 * use it must not run earlier.
 */
package com.sw.chatgpt

import android.app.Application
import android.content.Context
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.http.HttpConfig

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = this
        SpUser.init(this)
        ToastUtil.init(this)
        HttpConfig().initHttp()
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
