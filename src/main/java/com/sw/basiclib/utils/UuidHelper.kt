package com.sw.basiclib.utils

import android.content.Context
import android.provider.Settings

object UuidHelper {
    /**
     * Apps cannot read the device IMEI since Android 10, so there is none to report.
     */
    @JvmStatic
    fun getIMEIStatus(context: Context): String = ""

    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
