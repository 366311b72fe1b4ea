/*
 * Adapts QuoteChart.formatYLabelFor to the charting library's ValueFormatter for the value axis.
 * The DisplayFormat is final and fixed when the formatter is made, so a different format needs a
 * new formatter on the axis; the chart does the actual formatting of each value.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.content.Context;

import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the value axis in the quote's display format, as a price or a percentage.
 */
public final class QuoteChartDisplayFormatter extends ValueFormatter {
    public final QuoteChart quoteChart;
    public final DisplayFormat displayFormat;
    public final Context context;

    public QuoteChartDisplayFormatter(QuoteChart quoteChart, DisplayFormat displayFormat, Context context) {
        this.quoteChart = quoteChart;
        this.displayFormat = displayFormat;
        this.context = context;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        return QuoteChart.formatYLabelFor(this.quoteChart, this.displayFormat, this.context, value, axis);
    }
}
