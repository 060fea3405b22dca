/*
 * Reads the app's label and versionName from the package manager, and returns an empty string
 * instead of null when the context or the value is missing.
 */
package com.sw.chatgpt.util

import android.content.Context

object AppInfoUtils {
    @JvmStatic
    fun getAppName(context: Context?): String {
        return context?.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: ""
    }

    @JvmStatic
    fun getVersionName(context: Context?): String {
        if (context == null) return ""
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
