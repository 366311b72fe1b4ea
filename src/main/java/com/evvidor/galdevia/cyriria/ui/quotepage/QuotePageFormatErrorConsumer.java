/*
 * Reports each Throwable to QuotePageActivity.invokeLatestNewsError, along with the held activity
 * and a DisplayFormat fixed at construction.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;

import io.reactivex.functions.Consumer;

public final class QuotePageFormatErrorConsumer implements Consumer {
    public final QuotePageActivity activity;
    /**
     * Fixed per instance, so each DisplayFormat value needs its own consumer.
     */
    public final DisplayFormat displayFormat;

    public QuotePageFormatErrorConsumer(QuotePageActivity quotePageActivity, DisplayFormat displayFormat) {
        this.activity = quotePageActivity;
        this.displayFormat = displayFormat;
    }

    @Override
    public final void accept(Object throwable) {
        QuotePageActivity.invokeLatestNewsError(this.activity, this.displayFormat, (Throwable) throwable);
    }
}
