/*
 * Names chart periods, each with a short code, a time-frame string and a step string, plus the
 * chart granularity and date pattern each one uses.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

public enum DurationType {
    ONE_DAY("1D", "D1", "PT1M"),
    FIVE_DAYS("5D", "D5", "PT60M"),
    ONE_MONTH("1M", "P1M", "P1D"),
    THREE_MONTHS("3M", "P3M", "P1D"),
    YTD("YTD", "YTD", "P1D"),
    ONE_YEAR("1Y", "P1Y", "P1D"),
    THREE_YEARS("3Y", "P3Y", "P1D");


    public final String code;
    public final String timeFrame;
    public final String step;

    DurationType(String code, String timeFrame, String step) {
        this.code = code;
        this.timeFrame = timeFrame;
        this.step = step;
    }

    /**
     * Matches case-insensitively and returns null for an unknown or null code.
     */
    public static DurationType fromCode(String code) {
        for (DurationType durationType : DurationType.values()) {
            if (durationType.code.equalsIgnoreCase(code)) {
                return durationType;
            }
        }

        return null;
    }

    /**
     * ONE_DAY gets 5 and every other period gets 1.
     */
    public int getChartGranularity() {
        return this == DurationType.ONE_DAY ? 5 : 1;
    }

    public DateDisplayType getDateDisplayType() {
        return this == DurationType.ONE_DAY ? DateDisplayType.HOURS_MINUTES : DateDisplayType.SHORT_DATE_NO_YEAR;
    }
}
