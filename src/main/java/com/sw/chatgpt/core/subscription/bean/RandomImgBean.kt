/*
 * Holds a nullable list of image strings, null by default.
 */
package com.sw.chatgpt.core.subscription.bean

class RandomImgBean(var list: List<String>? = null)
