package com.evvidor.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

object DateUtils {
    /**
     * All patterns use the device locale, so month names and digits follow it.
     */
    private val displayDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
    private val jsonDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    private val paddedDateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

    /**
     * Format given date into a human readable String
     *
     * @param date date to be formatted
     * @return Formatted date in string
     */
    fun formatDate(date: Date?): String {
        return displayDateFormat.format(date)
    }

    /**
     * Format given date into Json compatible timestamp string
     *
     * @param date date to be formatted
     * @return Formatted date in string
     */
    fun formatJsonDate(date: Date?): String {
        return jsonDateFormat.format(date)
    }

    /**
     * Parse display date from String to DATE
     *
     * @param timeStampInJson Timestamp string
     * @return Date from timestamp string
     */
    fun parseDate(timeStampInJson: String?): Date? {
        var date: Date? = null
        try {
            // Expects the padded display form, such as a two-digit day. Null or unparseable input
            // is logged and gives null.
            date = paddedDateFormat.parse(timeStampInJson)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return date
    }

    /**
     * Parse date from Json compatible timestamp string to DATE
     *
     * @param timeStampInJson Timestamp string
     * @return Date from timestamp string
     */
    fun parseJsonDate(timeStampInJson: String): Date? {
        return try {
            // The Z pattern letter expects an RFC 822 offset, so a trailing 'Z' is rewritten:
            // "...T10:15:30Z" becomes "...T10:15:30-0000".
            val dateStr = timeStampInJson.replace("Z", "-0000")
            jsonDateFormat.parse(dateStr)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
