package com.torrerix.component.util

/** Formats durations for countdowns. */
object TimeFormatUtils {
    /** Seconds as "HH:mm:ss". */
    fun secondsFormatTimeToHMS(seconds: Int): String =
        String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
