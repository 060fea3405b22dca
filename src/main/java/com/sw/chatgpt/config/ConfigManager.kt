package com.sw.chatgpt.config

import com.sw.chatgpt.advertisement.config.AdConfigManager
import com.sw.chatgpt.http.HttpConstant

class ConfigManager private constructor() {
    val PRIVACY_POLICY_URL = HttpConstant.BASE_URL_STATIC + "html/privacy.html"

    // The channel's WeChat app and merchant ids are filled in at release; none is set here.
    val WECHAT_APP_ID = ""
    val PARTNER_ID = ""

    fun getAD_ID(): String = AdConfigManager.getInstance().getGroMoreAppId()

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance(): ConfigManager = instance
    }
}
