/*
 * Builds DisplayFormat instances and checks the text that formatValue and formatPercentage give
 * under a US locale. One format puts the symbol before the value with two decimals, the other puts
 * it after with three decimals.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * How a quote's figures read on the quote page: large values abbreviated to about four digits,
 * the currency symbol on the side the market gives, percentages with two to four decimals.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayFormatTest {
    private Context context;

    @Before
    public void setUp() {
        // The US default fixes the comma grouping and the dot decimal that the expected strings
        // use.
        Locale.setDefault(Locale.US);
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void valuesAbbreviateAboveTheThresholdAndKeepTheSymbolSide() {
        DisplayFormat prefixed = new DisplayFormat("USD", "$", false, 2, TimeZone.getTimeZone("UTC"), "UTC", 0);
        DisplayFormat suffixed = new DisplayFormat("EUR", "€", true, 3, TimeZone.getTimeZone("UTC"), "UTC", 0);

        // Abbreviated values keep four significant digits whatever the format's decimals:
        // 123,456,789 gives 123.5M and 2,345,678,901 gives 2.346B.
        assertEquals("$123.5M", prefixed.formatValue(123_456_789.0).format(context));
        assertEquals("$2.346B", prefixed.formatValue(2_345_678_901.0).format(context));
        // 99,999.5 stays in full with the format's two decimals, while 100,000 below is
        // abbreviated, so the threshold lies between the two.
        assertEquals("$99,999.50", prefixed.formatValue(99_999.5).format(context));
        assertEquals("100.0K€", suffixed.formatValue(100_000.0).format(context));
        assertEquals("1,234.500€", suffixed.formatValue(1234.5).format(context));
        assertEquals("--", prefixed.formatValue(null).format(context));
    }

    @Test
    public void percentagesClampTheirDecimals() {
        DisplayFormat format = new DisplayFormat("JPY", "¥", false, 0, null, null, null);

        assertEquals("1.25%", format.formatPercentage(context, 1.25));
        // Six requested decimals are clamped to four and the value rounds to -0.1235, while the
        // default call above gives two decimals even though the yen format has zero.
        assertEquals("-0.1235%", format.formatPercentage(context, -0.123456, 6));
        assertEquals("--%", format.formatPercentage(context, null));
    }
}
