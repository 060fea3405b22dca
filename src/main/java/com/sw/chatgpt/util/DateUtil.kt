/*
 * Formats dates and durations as text using SimpleDateFormat with the device's default locale and
 * time zone. Each call builds its own formatter, so nothing is shared between calls.
 */
package com.sw.chatgpt.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    @JvmStatic
   fun format(format: String, date: Date): String {
        val simpleDateFormat = SimpleDateFormat(format)
        return simpleDateFormat.format(date)
    }

    @JvmStatic
    fun before(format: String?, date: Date?, before: Int): String {
        // Subtracts whole calendar days before formatting, with month and year rollover handled by
        // Calendar. A negative before moves the date forward.
        val simpleDateFormat = SimpleDateFormat(format)
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -before)
        return simpleDateFormat.format(calendar.time)
    }

    @JvmStatic
    fun beforeDay(date: Date?, before: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -before)
        return calendar.time
    }

    /**
     * 设置时长
     */
    @JvmStatic
    fun setSessionNum(seconds: String): String {
        // Non-numeric text throws NumberFormatException.
        val time = seconds.toInt()
        // Example: "3725" gives h = 1 and m = 2, producing "01:02". Leftover seconds are dropped,
        // and hours above 99 print more than two digits.
        val h = time / 3600
        val m = time / 60 % 60

        return String.format("%02d:%02d", h, m)
    }

    /**
     * 时间戳转日期
     */
    @JvmStatic
    fun getNowDate():String{
        // Uses the current wall-clock time in the default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val time = System.currentTimeMillis()
        return format.format(Date(time))
    }
}
