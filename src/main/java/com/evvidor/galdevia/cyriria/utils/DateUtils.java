/*
 * Formats and parses dates through static formatters built once in the static block with the
 * device's default locale: a month-name form for display and parsing, a numeric-offset form for
 * JSON, and ISO zoned date-times for comparing timestamps. The two Date parsers log failures and
 * return null instead of throwing.
 */
package com.evvidor.galdevia.cyriria.utils;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public final class DateUtils {

    private static final SimpleDateFormat displayFormat;
    private static final SimpleDateFormat jsonFormat;
    private static final DateTimeFormatter isoFormatter;
    private static final SimpleDateFormat parseFormat;

    private DateUtils() {}

    public static String formatDate(Date date) { return displayFormat.format(date); }

    public static String formatJsonDate(Date date) { return jsonFormat.format(date); }

    /**
     * An empty local timestamp counts as older, so the result is true even when both are empty;
     * otherwise an empty backend timestamp yields false. Non-empty values must be ISO zoned
     * date-times, or parsing throws.
     */
    public static boolean isBackendDateAfterLocal(String backendTimestamp, String localTimestamp) {
        if (localTimestamp.isEmpty()) {
            return true;
        } else if (backendTimestamp.isEmpty()) {
            return false;
        }
        ZonedDateTime backendBylineDate = ZonedDateTime.parse(backendTimestamp, isoFormatter);
        ZonedDateTime localBylineDate = ZonedDateTime.parse(localTimestamp, isoFormatter);

        return backendBylineDate.isAfter(localBylineDate);
    }

    public static Date parseDate(String dateString) {
        Date date = null;
        try {
            date = parseFormat.parse(dateString);
        } catch (Exception e) {
            Timber.e(e);
        }
        return date;
    }

    public static Date parseJsonDate(String dateString) {
        Date d = null;
        try {
            // The pattern letter Z reads only numeric offsets, so a literal trailing Z is first
            // rewritten as the -0000 offset.
            d = jsonFormat.parse(dateString.replace("Z", "-0000"));
        } catch (Exception e) {
            Timber.e(e);
        }
        return d;
    }

    static {
        // Month names follow the default locale, so both the displayed text and the input that can
        // be parsed change with the device language.
        displayFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        jsonFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        parseFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        isoFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
    }
}
