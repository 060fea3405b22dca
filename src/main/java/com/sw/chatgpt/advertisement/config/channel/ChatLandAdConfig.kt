/*
 * Supplies ChatLand's advertising identifiers through the same AdConfig overrides as the other
 * channel configs, each getter returning a private read-only field fixed at construction.
 * AdConfigManager.getInstance builds a new instance whenever app is ChatLand, so edits here affect
 * only that app choice.
 */
package com.sw.chatgpt.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Declares no mutable state itself, so separate instances returned by getInstance carry identical
 * values.
 */
class ChatLandAdConfig : AdConfig() {

    /**
     * These are the GroMore slots. Each val feeds exactly one override below, and with no setter a
     * value changes only by editing it here.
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
     * These are the TopOn slots, read through getTopOnAppId, getTopOnAppKey and the per-format
     * getters that follow. The splash default has its own field just above.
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
     * Applog ID, kept separate from the ad-network groups and exposed only by getApplogAppID.
     */
    private val applogAppID = ""

    override fun getApplogAppID(): String {
        return applogAppID
    }
}
