package com.sylavel.galdevia.util;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers of the GaldeVia screens.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The time from {@code date}, written in {@code dateFormat}, to now in words ("5 minutes ago"),
     * or an empty string when the date cannot be read.
     */
    @NonNull
    public static String getRelativeDateString(@NonNull String date, @NonNull String dateFormat) {
        try {
            Date parsed = new SimpleDateFormat(dateFormat, Locale.US).parse(date);
            if (parsed == null) {
                return "";
            }
            return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException | IllegalArgumentException e) {
            return "";
        }
    }
}
