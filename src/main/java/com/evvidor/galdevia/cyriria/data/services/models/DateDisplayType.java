/*
 * SimpleDateFormat patterns for each way a date is shown; DisplayFormat.formatDateTime applies
 * them with the US locale.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

public enum DateDisplayType {
    FULL("h:mm a MM/dd/yy"),
    YEAR_ONLY("yyyy"),
    SHORT_DATE("MM/dd/yy"),
    SHORT_DATE_MONTH_ABBR("MMM. dd, yyyy"),
    SHORT_DATE_NO_YEAR("MM/dd"),
    HOURS_MINUTES("HH:mm"),

    // Format for analytics
    ANALYTICS("yyyy-MM-dd HH:mm");

    public final String format;

    DateDisplayType(String format) {
        this.format = format;
    }
}
