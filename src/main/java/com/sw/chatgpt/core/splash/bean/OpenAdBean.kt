/*
 * Holds splash ad settings: two on/off flags, a list of ad entries and a cache time.
 */
package com.sw.chatgpt.core.splash.bean

import com.sw.basiclib.entity.DiyAutoRewardBean

data class OpenAdBean(
    var open:Boolean = false,
    var openTopOn:Boolean = false,
    var adList:List<DiyAutoRewardBean> = mutableListOf(),
    var cacheTime:Int = 120
)
