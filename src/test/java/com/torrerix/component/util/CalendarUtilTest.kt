package com.torrerix.component.util

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarUtilTest {
    @Test
    fun timestampsOfOneDayShareTheDayStart() {
        val day = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        val start = day.timeInMillis
        assertEquals(start, CalendarUtil.getFormatTimestamp(start + 23 * 3_600_000L + 59_000))
        assertEquals(start, CalendarUtil.getFormatTimestamp(start))
        day.add(Calendar.DAY_OF_MONTH, 1)
        assertEquals(day.timeInMillis, CalendarUtil.getFormatTimestamp(day.timeInMillis + 1))
    }
}
