/*
 * Formats numbers, percentages, volumes, dates and relative times from per-instrument settings:
 * currency symbol and its placement, fraction digits and a time zone. resolveFractionDigits
 * supplies the digit count: the call's own value first, then the instance's, then 2, clamped to
 * 2..4 where presentation rules apply. formatValue returns a ValueFormatter bound to this
 * instance; its format either abbreviates large values through formatAbbreviated or prints them in
 * full through formatNumber. Most formatters return a resource placeholder for a null value.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.evvidor.galdevia.cyriria.R;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DisplayFormat implements Serializable {

    /**
     * Percentages arrive in percent units; formatPercentage multiplies by this before the percent
     * formatter multiplies by 100.
     */
    public static final double PERCENTAGE_FACTOR = 0.01;
    public final String currencyIso;
    final String currencySymbol;
    final Integer fractionDigits;
    public final TimeZone timeZone;
    public final String timeZoneAbbreviation; // Also used for analytics
    /**
     * getDefault fills this with the zone's current UTC offset in milliseconds, and
     * DateParser.parseMsJsonDate subtracts it from parsed epochs.
     */
    public final Integer timeZoneOffset; // Timezone offset in millis from the epoch

    private final Boolean symbolFirst;

    public DisplayFormat(String currencyIso, String currencySymbol, Boolean symbolFirst, Integer fractionDigits, TimeZone timeZone, String timeZoneAbbreviation, Integer timeZoneOffset) {
        this.currencyIso = currencyIso;
        this.currencySymbol = currencySymbol;
        this.symbolFirst = symbolFirst;
        this.fractionDigits = fractionDigits;
        this.timeZone = timeZone;
        this.timeZoneAbbreviation = timeZoneAbbreviation;
        this.timeZoneOffset = timeZoneOffset;
    }

    /**
     * When symbolFirst is true the symbol is appended after the text; when it is false or null the
     * symbol is prepended. A null or empty symbol leaves the text unchanged.
     */
    private String applySymbol(String s, String symbol) {
        if (symbol != null && !symbol.isEmpty()) {
            if (symbolFirst != null && symbolFirst) {
                s = s + symbol;
            } else {
                s = symbol + s;
            }
        }

        return s;
    }

    /**
     * Example: with presentation rules, 6 becomes 4 and 0 becomes 2; without them, the resolved
     * value passes through unchanged.
     */
    private int resolveFractionDigits(Integer fractionDigits, boolean adhereToPresentationRules) {
        if (fractionDigits == null) {
            fractionDigits = this.fractionDigits;
        }

        if (fractionDigits == null) {
            fractionDigits = 2;
        }

        if (!adhereToPresentationRules) {
            return fractionDigits;
        }

        if (fractionDigits < 2) {
            return 2;
        } else if (fractionDigits > 4) {
            return 4;
        }

        return fractionDigits;
    }

    public static DisplayFormat getDefault() {
        TimeZone tz = TimeZone.getDefault();

        // Currency fields are empty, and the offset is taken at the current moment, so it includes
        // daylight saving time if that is in effect now.
        return new DisplayFormat("", "", false, 2, tz, tz.getDisplayName(false, TimeZone.SHORT), tz.getOffset(new Date().getTime()));
    }

    /**
     * Only values above 1,000 are scaled, so negative values keep their full size; exactly
     * 1,000,000 is not above the million threshold and shows as 1,000 thousands.
     */
    String formatAbbreviated(Context context, Double d, String explicitCurrencySymbol) {
        Integer unitKey;

        if (d > 1_000_000_000) {
            unitKey = R.string.key_quote_data_billion;
            d = d / 1_000_000_000;
        } else if (d > 1_000_000) {
            unitKey = R.string.key_quote_data_millions;
            d = d / 1_000_000;
        } else if (d > 1_000) {
            unitKey = R.string.key_quote_data_thousands;
            d = d / 1_000;
        } else {
            unitKey = null;
        }

        // Keep about four significant digits
        int mantissa = 4 - (int) Math.log10(d) - 1;

        // Passing an empty symbol keeps it off the bare number, so the symbol is applied once,
        // around the unit-formatted text.
        String s = formatNumber(context, d, mantissa <= 0 ? 0 : mantissa, "");

        if (unitKey != null) {
            s = context.getString(unitKey, s);
        }

        s = applySymbol(s, explicitCurrencySymbol);

        return s;
    }


    String formatNumber(Context context, Double d, Integer fractionDigits, String explicitCurrencySymbol) {
        if (d == null) return context.getString(R.string.placeholder_value);
        // Uses the default locale, so grouping and decimal separators follow the device settings.
        NumberFormat numberFormat = NumberFormat.getInstance();
        fractionDigits = resolveFractionDigits(fractionDigits, false);
        numberFormat.setMinimumFractionDigits(fractionDigits);
        numberFormat.setMaximumFractionDigits(fractionDigits);

        return applySymbol(numberFormat.format(d), explicitCurrencySymbol);
    }


    public String formatDateTime(Context context, Date date, DateDisplayType dateDisplayType) {
        if (date == null) return context.getString(R.string.placeholder_full_date);

        // Patterns use US month names and AM/PM markers; without a stored zone, the formatter
        // keeps the device zone.
        SimpleDateFormat formatter = new SimpleDateFormat(dateDisplayType.format, Locale.US);

        TimeZone tz = this.timeZone;
        if (tz != null) {
            formatter.setTimeZone(tz);
        }

        return formatter.format(date);
    }

    public String formatPercentage(Context context, Double dValue) {
        return formatPercentage(context, dValue, this.fractionDigits);
    }

    public String formatPercentage(Context context, Double dValue, Integer fractionDigits) {
        if (dValue == null) return context.getString(R.string.placeholder_percentage);
        NumberFormat formatter = NumberFormat.getPercentInstance();

        fractionDigits = resolveFractionDigits(fractionDigits, true);
        formatter.setMinimumFractionDigits(fractionDigits);
        formatter.setMaximumFractionDigits(fractionDigits);

        // Example: 1.5 becomes 0.015 and, with 2 digits, prints as 1.50%.
        return formatter.format(dValue * PERCENTAGE_FACTOR);
    }

    public ValueFormatter formatValue(Double value) {
        // Values of 100,000 or more are abbreviated by default, and the instance's fraction digits
        // seed the mantissa.
        return new ValueFormatter(value, 100_000.0, fractionDigits, currencySymbol);
    }

    /**
     * Volumes are rounded to whole numbers with default-locale grouping.
     */
    public String formatVolume(Context context, Double v) {
        if (v == null) return context.getString(R.string.placeholder_million);
        NumberFormat formatter = NumberFormat.getInstance();

        // NOTE:  In this specific case, the number of fraction digits is an integer constant
        formatter.setMaximumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);

        return formatter.format(v);
    }

    public String formatVolume(Context context, Integer volume) {
        if (volume == null) return context.getString(R.string.placeholder_million);
        return formatVolume(context, Double.valueOf(volume));
    }

    public String getCurrencySymbol(Context context) {
        if (currencySymbol == null) return context.getString(R.string.placeholder_currency);
        return currencySymbol;
    }

    public int getFractionDigits(boolean adhereToPresentationRules) {
        return resolveFractionDigits(this.fractionDigits, adhereToPresentationRules);
    }

    @ColorInt
    public int getIndicatorColor(Context context, Double d) {
        int colorId = R.color.marketDataGray;

        if (d != null) {
            // Double.MIN_VALUE is the smallest positive double, so only zero of either sign, NaN
            // and null stay gray.
            if (d < -Double.MIN_VALUE) {
                colorId = R.color.marketDataRed;
            } else if (d > Double.MIN_VALUE) {
                colorId = R.color.marketDataGreen;
            }
        }

        return ContextCompat.getColor(context, colorId);
    }

    @DrawableRes
    public int getIndicatorDrawable(Double d) {
        int drawableId = R.drawable.ic_market_neutral_white;

        // Uses the same thresholds as getIndicatorColor.
        if (d != null) {
            if (d < -Double.MIN_VALUE) {
                drawableId = R.drawable.ic_market_down;
            } else if (d > Double.MIN_VALUE) {
                drawableId = R.drawable.ic_market_up;
            }
        }

        return drawableId;
    }

    /**
     * Dates more than two weeks old get the FULL pattern; newer ones get a relative phrase whose
     * unit follows the band the gap falls in.
     */
    public String prettifyDateTime(Context context, Date date) {
        Date now = new Date();
        long diff = now.getTime() - date.getTime();
        if (diff > DateUtils.WEEK_IN_MILLIS * 2) return formatDateTime(context, date, DateDisplayType.FULL);

        int stringId;
        long delta = diff;

        // Gaps of a minute or less, including future dates with a negative gap, read as one
        // minute.
        if (diff <= DateUtils.MINUTE_IN_MILLIS) {
            delta = DateUtils.MINUTE_IN_MILLIS;
        }

        if (diff <= DateUtils.HOUR_IN_MILLIS) { // WITHIN THE HOUR
            delta = delta / DateUtils.MINUTE_IN_MILLIS;
            stringId = delta == 1 ? R.string.last_published_minute_ago : R.string.last_published_minutes_ago;
        } else if (diff <= DateUtils.DAY_IN_MILLIS) {  // WITHIN THE DAY
            // Division truncates: a 90-minute gap gives 1 and the singular hour string.
            delta = delta / DateUtils.HOUR_IN_MILLIS;
            stringId = delta == 1 ? R.string.last_published_hour_ago : R.string.last_published_hours_ago;
        } else {  // WITHIN TWO WEEKS
            delta = delta / DateUtils.DAY_IN_MILLIS;
            stringId = delta == 1 ? R.string.last_published_day_ago : R.string.last_published_days_ago;
        }

        return context.getString(stringId, delta);
    }

    /**
     * Being an inner class, its format calls the enclosing instance's formatAbbreviated and
     * formatNumber; the setters return this for chaining.
     */
    public class ValueFormatter {
        Double value;
        Double threshold;
        Integer mantissa;
        String currencySymbol;

        ValueFormatter(Double value, Double threshold, Integer mantissa, String currencySymbol) {
            this.value = value;
            this.threshold = threshold;
            this.mantissa = mantissa;
            this.currencySymbol = currencySymbol;
        }

        public String format(Context context) {
            if (value == null) {
                return context.getString(R.string.placeholder_value);
            } else if (threshold != null && !(value < threshold)) {
                return formatAbbreviated(context, value, currencySymbol);
            } else {
                return formatNumber(context, value, mantissa, currencySymbol);
            }
        }

        public ValueFormatter setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
            return this;
        }

        public ValueFormatter setMantissa(Integer mantissa) {
            this.mantissa = mantissa;
            return this;
        }

        public ValueFormatter setThreshold(Double threshold) {
            this.threshold = threshold;
            return this;
        }
    }
}
