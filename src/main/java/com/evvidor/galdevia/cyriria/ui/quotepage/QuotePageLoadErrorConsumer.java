/*
 * Sends each Throwable an RxJava stream reports, together with the held activity, to
 * QuotePageActivity.invokeChartError so the activity handles the failure.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import io.reactivex.functions.Consumer;

public final class QuotePageLoadErrorConsumer implements Consumer {
    public final QuotePageActivity activity;

    public QuotePageLoadErrorConsumer(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final void accept(Object throwable) {
        QuotePageActivity.invokeChartError(this.activity, (Throwable) throwable);
    }
}
