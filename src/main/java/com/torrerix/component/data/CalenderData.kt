package com.torrerix.component.data

/**
 * Only a holder for Date; it has no members of its own.
 */
class CalenderData {
    /** One day of the calendar; date is the timestamp of the day's start. */
    data class Date(val date: Long)
}
