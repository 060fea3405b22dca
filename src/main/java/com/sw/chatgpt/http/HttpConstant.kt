/*
 * Collects the server hosts and endpoint strings. Constants that start with a host are full URLs.
 * The rest are relative paths built from the private "app/", "chat/" and "config/" prefixes, and
 * they only work once joined to a base URL.
 */
package com.sw.chatgpt.http

object HttpConstant {

    private const val URL_APP: String = "app/"

    private const val URL_CHAT: String = "chat/"

    private const val URL_CONFIG: String = "config/"

    const val HOST_PROMISUS: String = "http://www.backend.example/promisus/"

    const val BASE_URL: String = "https://test.apitest.example/miniapp/"

    //应急服务器
    const val BASE_EMERGENT_URL: String = "http://miniapp.backend.example/miniapp/"

    const val BASE_URL_STATIC: String = "http://www.assets.example/static/"

    const val WORD_JSON: String = BASE_URL_STATIC + "word/word.json"

    const val URL_USER_AGREEMENT: String = BASE_URL_STATIC + "html/mzsm.html"

    const val URL_ALL_DEFAULT_HEAD: String = BASE_URL_STATIC + "head/head.png"

    const val URL_DEFAULT_HEAD: String = BASE_URL_STATIC + "head/ai_head.png"

    /**
     * Has no host, giving "config/randomImg", which is usable only after a base URL.
     */
    const val URL_GET_RANDOM_IMG: String = URL_CONFIG + "randomImg"

    const val SHOW_AD: String = URL_CONFIG + "showNewAd3"

    //app/logoutAccount
    //app/getLogoutAccount
    const val LOGOUT_ACCOUNT: String = URL_APP + "logoutAccount"

    const val GET_LOGOUT_ACCOUNT: String = URL_APP + "getLogoutAccount"

    const val LOGIN: String = URL_CHAT + "login"

    const val SEND_MSG: String = URL_CHAT + "sendMsg"

    const val GET_HOT_WORDS: String = URL_CHAT + "getHotWords"

    const val GET_ASSISTANTS: String = URL_CHAT + "getAssistants"

    const val AI_CREATE: String = URL_CHAT + "aiCreate"

    const val GET_AI_CREATE_LISTS: String = URL_CHAT + "getAICreateLists"

    const val GET_USER_AI_CREATE_LISTS: String = URL_CHAT + "getUserAICreateLists"

    const val DELETE_AI_CREATE: String = URL_CHAT + "deleteAICreate"

    const val GET_MEMBER_MONEY_LIST: String = URL_CHAT + "getMemberMoneyList"

    const val CREATE_WX_ORDER: String = URL_CHAT + "createWxOrder"

    const val QUERY_WX_ORDER: String = URL_CHAT + "queryWxOrder"

}
