/*
 * Encrypts a JSON string with AES in ECB mode with PKCS5 padding under the fixed key in the
 * companion. The ciphertext is Base64-encoded without line breaks and returned as the only entry,
 * under "data", of a new map. Callers reach the one shared instance through getInstance.
 */
package com.sw.basiclib.analysis.csj_active

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class CryptoOffsiteUtils private constructor() {

    fun encryptMap(json: String): HashMap<String, Any> {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"))
        val encrypted = cipher.doFinal(json.toByteArray(Charsets.UTF_8))
        return hashMapOf("data" to Base64.encodeToString(encrypted, Base64.NO_WRAP))
    }

    companion object {
        private const val KEY = "swbasiclib16byte"
        private val instance = CryptoOffsiteUtils()

        @JvmStatic
        fun getInstance(): CryptoOffsiteUtils = instance
    }
}
