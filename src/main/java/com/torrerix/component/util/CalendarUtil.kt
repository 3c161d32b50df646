package com.torrerix.component.util

import java.util.Calendar

object CalendarUtil {
    /** The timestamp of the start (00:00 local time) of the day that timestamp falls on. */
    fun getFormatTimestamp(timestamp: Long): Long = Calendar.getInstance().run {
        // Uses the default time zone, so the result shifts with the device's zone.
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
