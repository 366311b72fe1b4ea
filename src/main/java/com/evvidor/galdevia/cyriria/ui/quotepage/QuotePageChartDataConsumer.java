/*
 * Receives each ChartData from an RxJava stream and passes it, with the held QuotePageActivity, to
 * the static invokeShowChart.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.ChartData;

import io.reactivex.functions.Consumer;

public final class QuotePageChartDataConsumer implements Consumer {
    public final QuotePageActivity activity;

    public QuotePageChartDataConsumer(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final void accept(Object chartData) {
        // The cast throws ClassCastException if the stream emits anything other than ChartData.
        QuotePageActivity.invokeShowChart(this.activity, (ChartData) chartData);
    }
}
