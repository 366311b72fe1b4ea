/*
 * Adapts QuoteChart.formatXLabelFor to the charting library's ValueFormatter and carries the chart
 * and a Context to it; the library passes each label's x position and axis, and the returned text
 * is drawn as it is.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the time axis with the date of the entry at each position.
 */
public final class QuoteChartAxisFormatter extends ValueFormatter {
    public final QuoteChart quoteChart;
    public final Context context;

    public QuoteChartAxisFormatter(QuoteChart quoteChart, Context context) {
        this.quoteChart = quoteChart;
        this.context = context;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        return QuoteChart.formatXLabelFor(this.quoteChart, this.context, value, axis);
    }
}
