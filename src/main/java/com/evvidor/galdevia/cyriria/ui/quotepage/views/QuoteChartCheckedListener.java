/*
 * Forwards each change of the unit switch, with the button and its new checked state, to
 * QuoteChart.onUnitSwitchChangedFor on the chart stored at construction.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage.views;

import android.widget.CompoundButton;

/**
 * Switches the chart between price and percent units.
 */
public final class QuoteChartCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final QuoteChart quoteChart;

    public QuoteChartCheckedListener(QuoteChart quoteChart) {
        this.quoteChart = quoteChart;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        QuoteChart.onUnitSwitchChangedFor(this.quoteChart, buttonView, isChecked);
    }
}
