/*
 * Supplies ChatGo's advertising identifiers through the shared AdConfig contract. Each value is
 * held in a private read-only field set when the object is built, and each override returns its
 * field unchanged. The values fall into three groups, GroMore, TopOn and applog, with one field
 * and one getter per slot. AdConfigManager.getInstance creates a new instance whenever app is
 * ChatGo.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Describe   ChatGo的广告数据配置
 *
 */
class ChatGoAdConfig : AdConfig() {
    /**
     * These are the GroMore slots. There are no setters, so an identifier changes only by editing
     * the matching val here.
     */
    private val groMoreDefaultCsjSplash: String = ""
    private val groMoreAppId = "1"
    private val groMoreSplash = ""
    private val groMoreRewardVideo = ""
    private val groMoreInfoFlow = ""
    private val groMoreNewInsert = ""
    private val groMoreBanner = ""

    override fun getGroMoreDefaultCsjSplash(): String {
        return groMoreDefaultCsjSplash
    }

    override fun getGroMoreAppId(): String {
        return groMoreAppId
    }

    override fun getGroMoreSplash(): String {
        return groMoreSplash
    }

    override fun getGroMoreRewardVideo(): String {
        return groMoreRewardVideo
    }

    override fun getGroMoreInfoFlow(): String {
        return groMoreInfoFlow
    }

    override fun getGroMoreNewInsert(): String {
        return groMoreNewInsert
    }

    override fun getGroMoreBanner(): String {
        return groMoreBanner
    }

    /****************************************************************
     * <pre>
     * Top On/聚合
     * </pre>
     **/
    private val topOnDefaultSplashConfig = ""
    /**
     * These are the TopOn slots. Unlike GroMore, TopOn has both an app ID and an app key, plus
     * separate half and full reward insert slots.
     */
    private val topOnAppId = ""
    private val topOnAppKey = ""
    private val topOnSplash = ""
    private val topOnRewardVideo = ""
    private val topOnInfoFlow = ""
    private val topOnInsert = ""
    private val topOnBanner = ""
    private val topOnRewardHalfInsert = ""
    private val topOnRewardFullInsert = ""
    override fun getTopOnDefaultSplashConfig(): String {
        return topOnDefaultSplashConfig
    }

    override fun getTopOnAppId(): String {
        return topOnAppId
    }

    override fun getTopOnAppKey(): String {
        return topOnAppKey
    }

    /**
     * 获取topon的开屏广告id
     */
    override fun getTopOnSplash(): String {
        return topOnSplash
    }


    override fun getTopOnRewardVideo(): String {
        return topOnRewardVideo
    }

    override fun getTopOnInfoFlow(): String {
        return topOnInfoFlow
    }

    override fun getTopOnInsert(): String {
        return topOnInsert
    }

    override fun getTopOnBanner(): String {
        return topOnBanner
    }

    override fun getTopOnRewardHalfInsert(): String {
        return topOnRewardHalfInsert
    }

    override fun getTopOnRewardFullInsert(): String {
        return topOnRewardFullInsert
    }

    /**
     * Read through getApplogAppID and kept apart from the two ad-network groups.
     */
    private val applogAppID = ""

    override fun getApplogAppID(): String {
        return applogAppID
    }
}
