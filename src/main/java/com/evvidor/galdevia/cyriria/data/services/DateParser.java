/*
 * Converts date strings in two wire formats into Date values and maps numeric UTC offsets to
 * TimeZone objects. parseMsJsonDate reads a slash-wrapped epoch-millisecond literal and shifts it
 * by its own offset suffix and by the DisplayFormat's stored offset. parseIsoDate builds the
 * instant field by field in a Calendar whose zone comes from the string's suffix or from a caller
 * default. Offsets pass through parseUtcOffset into milliseconds, then to resolveTimeZone, which
 * tries the abbreviation table, then platform ids with matching short names, then
 * fallbackTimeZone. The abbreviation table is filled once when the class loads and is only read
 * afterwards.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DateParser {
    /**
     * Matches only when the epoch has exactly 13 digits; group 1 is the millisecond count and
     * group 2 an optional sign with four digits, such as +0100.
     */
    private static final Pattern msJsonDatePattern = Pattern.compile("/Date\\(([0-9]{13})([+-][0-9]{4})?\\)/");
    /**
     * Groups 1 to 6 are year, month, day, hour, minute and second; group 7 is the fraction with
     * its leading dot, and group 8 is the zone, either Z or a signed offset with or without a
     * colon.
     */
    private static final Pattern isoDatePattern = Pattern.compile("([0-9]{4})-([0-9]{2})-([0-9]{2})T([0-9]{2}):([0-9]{2}):([0-9]{2})(\\.[0-9]+)?(Z|[+-][0-9]{2}:?[0-9]{2})?");
    /**
     * Group 1 is the sign and groups 2 and 3 are two-digit hours and minutes, so +05:30 and +0530
     * both match.
     */
    private static final Pattern utcOffsetPattern = Pattern.compile("([+-])([0-9]{2}):?([0-9]{2})");
    /**
     * Abbreviations map to region ids, so a hit yields a zone that follows that region's daylight
     * saving rules rather than a fixed offset.
     */
    private static final HashMap<String, TimeZone> timeZoneByAbbreviation;

    static {
        timeZoneByAbbreviation = new HashMap<>(16); // Adding 16 TimeZone abbreviations
        timeZoneByAbbreviation.put("ET", TimeZone.getTimeZone("America/New_York"));
        timeZoneByAbbreviation.put("EDT", TimeZone.getTimeZone("America/New_York"));
        timeZoneByAbbreviation.put("EST", TimeZone.getTimeZone("America/New_York"));
        timeZoneByAbbreviation.put("GMT", TimeZone.getTimeZone("Europe/London"));
        timeZoneByAbbreviation.put("BST", TimeZone.getTimeZone("Europe/London"));
        timeZoneByAbbreviation.put("CET", TimeZone.getTimeZone("Europe/Berlin"));
        timeZoneByAbbreviation.put("CEST", TimeZone.getTimeZone("Europe/Berlin"));
        timeZoneByAbbreviation.put("IST", TimeZone.getTimeZone("Asia/Kolkata"));
        timeZoneByAbbreviation.put("HKT", TimeZone.getTimeZone("Asia/Hong_Kong"));
        timeZoneByAbbreviation.put("HKST", TimeZone.getTimeZone("Asia/Hong_Kong"));
        timeZoneByAbbreviation.put("SGT", TimeZone.getTimeZone("Asia/Singapore"));
        timeZoneByAbbreviation.put("CST", TimeZone.getTimeZone("Asia/Shanghai"));
        timeZoneByAbbreviation.put("JST", TimeZone.getTimeZone("Asia/Tokyo"));
        timeZoneByAbbreviation.put("KST", TimeZone.getTimeZone("Asia/Seoul"));
        timeZoneByAbbreviation.put("AEST", TimeZone.getTimeZone("Australia/Sydney"));
        timeZoneByAbbreviation.put("AEDT", TimeZone.getTimeZone("Australia/Sydney"));
    }


    /**
     * Example: 5 and 30 give 5*3,600,000 + 30*60,000 = 19,800,000 ms; both parts must carry the
     * same sign, which parseUtcOffset ensures.
     */
    static Integer toOffsetMillis(int hoursOffset, int minutesOffset) {
        return (hoursOffset * 60 * 60 * 1000) + (minutesOffset * 60 * 1000);
    }

    /**
     * Returns null for null or unmatched input, 0 for Z, and signed milliseconds otherwise; -03:30
     * becomes -3 and -30, so -12,600,000.
     */
    static Integer parseUtcOffset(String utcOffset) {
        if (utcOffset == null) return null;
        if ("Z".equals(utcOffset)) return 0;
        Matcher utcOffsetMatcher = utcOffsetPattern.matcher(utcOffset);
        if (!utcOffsetMatcher.matches()) return null;

        int hours = Integer.parseInt(utcOffsetMatcher.group(2));
        int minutes = Integer.parseInt(utcOffsetMatcher.group(3));

        // Both parts take the sign so that the minutes deepen the offset instead of cancelling
        // part of the hours.
        if (utcOffsetMatcher.group(1).equals("-")) {
            hours *= -1;
            minutes *= -1;
        }

        return toOffsetMillis(hours, minutes);
    }

    /**
     * Best effort is made for transforming the "half-hour" offsets into TimeZones
     */
    private static TimeZone fallbackTimeZone(int hoursOffset, int minutesOffset) {
        // Only whole-hour offsets reach this; the id is built from the hour count alone, with the
        // sign reversed as Etc ids have it (Etc/GMT+7 is seven hours behind).
        if (minutesOffset == 0) {
            return TimeZone.getTimeZone(String.format(Locale.US, "Etc/GMT%+d", -hoursOffset));
        }

        // parseIsoDate passes hours 0 with the whole offset in minutes, so even whole-hour offsets
        // from there reach this line: 0 and 120 give 7,200,000.
        int offset = (hoursOffset * 60 * 60 * 1000) + (minutesOffset * 60 * 1000);

        // The first id the platform lists for this raw offset names the zone; the offset stays
        // fixed, as that id may keep daylight saving time.
        String[] availableIdsByOffset = TimeZone.getAvailableIDs(offset);

        return new SimpleTimeZone(offset, availableIdsByOffset[0]);
    }

    /**
     * Abbreviations are tried against the table in list order, so the first known one wins; with a
     * null or empty list, only the offset decides.
     */
    static TimeZone resolveTimeZone(int hoursOffset, int minutesOffset, List<String> abbreviations) {
        int offset = (hoursOffset * 60 * 60 * 1000) + (minutesOffset * 60 * 1000);

        String[] availableIdsByOffset = TimeZone.getAvailableIDs(offset);

        if (abbreviations == null || abbreviations.isEmpty()) {
            return fallbackTimeZone(hoursOffset, minutesOffset);
        }

        for (String abbr : abbreviations) {
            if (timeZoneByAbbreviation.containsKey(abbr)) {
                return timeZoneByAbbreviation.get(abbr);
            }
        }

        // Short names come from the default display locale, and either the standard or the
        // daylight name may match.
        for (String id : availableIdsByOffset) {
            TimeZone tz = TimeZone.getTimeZone(id);
            String stdDisplayName = tz.getDisplayName(false, TimeZone.SHORT);
            String dstDisplayName = tz.getDisplayName(true, TimeZone.SHORT);

            if (abbreviations.contains(stdDisplayName) || abbreviations.contains(dstDisplayName)) {
                return tz;
            }

        }

        // We failed at getting an exact match. Fall back to a TimeZone with the correct offset, but maybe not ST/DT
        return fallbackTimeZone(hoursOffset, minutesOffset);
    }

    static Date parseMsJsonDate(String msJsonDateString, DisplayFormat displayFormat) {
        if (msJsonDateString == null || displayFormat == null || displayFormat.timeZone == null) return null;
        Matcher dateMatcher = msJsonDatePattern.matcher(msJsonDateString);
        if (!dateMatcher.matches()) return null;

        long epochMillis = Long.parseLong(dateMatcher.group(1));

        TimeZone timeZone = displayFormat.timeZone;
        Integer timeZoneOffset = displayFormat.timeZoneOffset;
        // A null stored offset counts as zero; otherwise it is negated so that the sum below
        // subtracts it.
        if (timeZoneOffset == null) {
            timeZoneOffset = 0;
        } else {
            timeZoneOffset = -timeZoneOffset;
        }

        // Example: suffix +0100 (3,600,000) with a stored offset of 3,600,000 gives a net shift of
        // 0; with neither present, the epoch is kept unchanged.
        Integer utcOffset = parseUtcOffset(dateMatcher.group(2));
        if (utcOffset == null) utcOffset = 0;

        // Actual epoch time
        epochMillis += (timeZoneOffset + utcOffset);

        // The Calendar only carries the shifted instant; getTime returns that same instant
        // whatever the zone.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(epochMillis);

        return calendar.getTime();
    }

    static Date parseIsoDate(String isoDateString, TimeZone defaultTimeZone) {
        if (isoDateString == null) return null;
        Matcher dateMatcher = isoDatePattern.matcher(isoDateString);
        if (!dateMatcher.matches()) return null;

        String utcOffsetString = dateMatcher.group(8);

        TimeZone timeZone = defaultTimeZone;

        // An explicit suffix overrides defaultTimeZone; Z gives offset 0 and so the Etc/GMT+0
        // zone.
        if (utcOffsetString != null && !utcOffsetString.isEmpty()) {
            Integer utcOffset = parseUtcOffset(utcOffsetString);
            if (utcOffset != null) {
                // The parsed offset is in millis; the resolver takes minutes
                timeZone = resolveTimeZone(0, utcOffset / 60000, null);
            }
        }

        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);

        // The fields are read as wall-clock time in the chosen zone; Calendar is lenient by
        // default, so an out-of-range value such as month 13 rolls into the next year instead of
        // failing.
        calendar.set(Calendar.YEAR, Integer.valueOf(dateMatcher.group(1)));
        // Calendar months start at 0, so "03" is stored as 2.
        calendar.set(Calendar.MONTH, Integer.valueOf(dateMatcher.group(2)) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateMatcher.group(3)));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(dateMatcher.group(4)));
        calendar.set(Calendar.MINUTE, Integer.valueOf(dateMatcher.group(5)));
        calendar.set(Calendar.SECOND, Integer.valueOf(dateMatcher.group(6)));
        // Cleared because getInstance starts at the current time, whose milliseconds would
        // otherwise remain.
        calendar.set(Calendar.MILLISECOND, 0);

        // Normalize fractional seconds to ms format
        String fractionalSeconds = dateMatcher.group(7);
        if (fractionalSeconds != null) {
            fractionalSeconds = fractionalSeconds.substring(1); // drop leading .
            // Scales the digits to three places: ".5" gives 5 * 10^2 = 500 ms, and ".123456" gives
            // 123456 * 10^-3 = 123.456, truncated to 123.
            int padCount = 3 - fractionalSeconds.length();
            int millis = (int) (Integer.valueOf(fractionalSeconds) * Math.pow(10, padCount));
            calendar.set(Calendar.MILLISECOND, millis);
        }

        return calendar.getTime();
    }
}
