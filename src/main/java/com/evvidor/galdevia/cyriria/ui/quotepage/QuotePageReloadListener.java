/*
 * Implements QuoteChart's reload callback by calling loadChart on the held activity with the
 * DurationType the chart passes, so the activity, not the chart, does the loading.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.DurationType;
import com.evvidor.galdevia.cyriria.ui.quotepage.views.QuoteChart;

public final class QuotePageReloadListener implements QuoteChart.ReloadListener {
    public final QuotePageActivity activity;

    public QuotePageReloadListener(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final void reload(DurationType durationType) {
        this.activity.loadChart(durationType);
    }
}
