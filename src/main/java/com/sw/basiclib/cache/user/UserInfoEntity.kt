/*
 * Mutable user profile whose constructor order matches the reads in SpUser.getUserInfo.
 */
package com.sw.basiclib.cache.user

data class UserInfoEntity(
    var wxId: String,
    var name: String,
    var imgUrl: String,
    var appId: String,
    var type: Int,
    var wordCount: Int,
    var status: Int,
    var outDate: String,
    var countLimit: Int
)
