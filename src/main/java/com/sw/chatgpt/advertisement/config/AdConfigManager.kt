/*
 * Chooses the per-app advertising configuration from one mutable app setting: callers assign app,
 * then getInstance maps it to one of three AdConfig subclasses and builds a new one.
 */
package com.sw.chatgpt.advertisement.config

import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatGoAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatLandAdConfig
import com.sw.chatgpt.advertisement.config.channel.PayTestAdConfig
import com.sw.chatgpt.config.APP

object AdConfigManager {

    /**
     * getInstance reads this again on every call, so a change applies to later calls only. It
     * defaults to ChatGo.
     */
    @JvmField
    var app = APP.ChatGo


    @JvmStatic
    fun getInstance(): AdConfig {
        return when (app) {
            APP.ChatGo -> {
                ChatGoAdConfig()
            }
            APP.ChatLand -> {
                ChatLandAdConfig()
            }
            APP.PayTest -> {
                PayTestAdConfig()
            }
        }
    }

}
