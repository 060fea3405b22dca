/*
 * Reads the CHANNEL and SUB_CHANNEL meta-data entries from the app's own manifest application
 * entry, as strings.
 */
package com.sw.basiclib.utils

import android.content.Context
import android.content.pm.PackageManager

object ChannelHelper {
    @JvmStatic
    fun getChannel(context: Context): String = getMetaData(context, "CHANNEL")

    @JvmStatic
    fun getSubChannel(context: Context): String = getMetaData(context, "SUB_CHANNEL")

    @Suppress("DEPRECATION")
    private fun getMetaData(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Missing meta-data or key gives "". Other values are stringified, so an integer 1001
        // becomes "1001".
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
