package com.sw.chatgpt.bean

class LoginBean {

    val wxId = "" // 微信ID 用户ID
    val name = "" // 用户名称
    val imgUrl = "" // 头像地址
    val token = "" // 授权TOKEN

    val appId = "" // 应用ID

    /**
     * Private setters: only this class can change these two counts.
     */
    var wordCount = 0 //可用字数
        private set

    var countLimit = 0 // 字数限制
        private set

    val type = 3

    val status = 1 //用户状态


    val outDate = "" // 过期时间

}
