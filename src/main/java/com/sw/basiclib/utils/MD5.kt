/*
 * MD5 of the UTF-8 text as 32 lowercase hex digits, two per byte; for example, byte 0x0a becomes
 * "0a".
 */
package com.sw.basiclib.utils

import java.security.MessageDigest

object MD5 {
    @JvmStatic
    fun getMd5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
