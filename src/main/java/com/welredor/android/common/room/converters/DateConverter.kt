package com.welredor.android.common.room.converters

import java.util.Date

/** Dates are kept as epoch milliseconds. */
object DateConverter {
    fun dateToTimestamp(date: Date?): Long? = date?.time

    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}
