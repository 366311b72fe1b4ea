/*
 * Hands every touch on the chart view to QuoteChart.onChartTouchFor and returns its result, which
 * tells the view system whether the event was consumed.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the chart's marker while a finger is down.
 */
public final class QuoteChartTouchListener implements View.OnTouchListener {
    public final QuoteChart quoteChart;

    public QuoteChartTouchListener(QuoteChart quoteChart) {
        this.quoteChart = quoteChart;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return QuoteChart.onChartTouchFor(this.quoteChart, view, event);
    }
}
