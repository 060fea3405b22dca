/*
 * Abstract source of ad configuration strings. It covers app ids, keys and per-format slot ids for
 * two ad groups named by the getters' prefixes, plus one Applog app id, and a subclass supplies
 * every value. The companion holds one mutable static flag, false until something sets it, which
 * Java reads as a plain field.
 */
package com.sw.basiclib.advertisement.config

abstract class AdConfig {
    abstract fun getGroMoreDefaultCsjSplash(): String
    abstract fun getGroMoreAppId(): String
    abstract fun getGroMoreSplash(): String
    abstract fun getGroMoreRewardVideo(): String
    abstract fun getGroMoreInfoFlow(): String
    abstract fun getGroMoreNewInsert(): String
    abstract fun getGroMoreBanner(): String

    abstract fun getTopOnDefaultSplashConfig(): String
    abstract fun getTopOnAppId(): String
    abstract fun getTopOnAppKey(): String
    abstract fun getTopOnSplash(): String
    abstract fun getTopOnRewardVideo(): String
    abstract fun getTopOnInfoFlow(): String
    abstract fun getTopOnInsert(): String
    abstract fun getTopOnBanner(): String
    abstract fun getTopOnRewardHalfInsert(): String
    abstract fun getTopOnRewardFullInsert(): String

    abstract fun getApplogAppID(): String

    companion object {
        @JvmField
        var OPEN_WECHAT_AND_AD = false
    }
}
