/*
 * Reports each Throwable to QuotePageActivity.invokeCompetitorsError, along with the held activity
 * and a symbol fixed at construction.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import io.reactivex.functions.Consumer;

public final class QuotePageSymbolErrorConsumer implements Consumer {
    public final QuotePageActivity activity;
    /**
     * Captured per instance, so each symbol's request needs its own consumer.
     */
    public final String symbol;

    public QuotePageSymbolErrorConsumer(QuotePageActivity quotePageActivity, String symbol) {
        this.activity = quotePageActivity;
        this.symbol = symbol;
    }

    @Override
    public final void accept(Object throwable) {
        QuotePageActivity.invokeCompetitorsError(this.activity, this.symbol, (Throwable) throwable);
    }
}
