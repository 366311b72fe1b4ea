/*
 * Delivers each QuoteDetails from an RxJava stream to QuotePageActivity.invokeQuoteDetailsLoaded,
 * along with the held activity and a loadAll flag fixed at construction.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import io.reactivex.functions.Consumer;

public final class QuotePageDetailsConsumer implements Consumer {
    public final QuotePageActivity activity;
    /**
     * Captured once, so every emission this consumer handles uses the same flag value.
     */
    public final boolean loadAll;

    public QuotePageDetailsConsumer(QuotePageActivity quotePageActivity, boolean loadAll) {
        this.activity = quotePageActivity;
        this.loadAll = loadAll;
    }

    @Override
    public final void accept(Object quoteDetails) {
        QuotePageActivity.invokeQuoteDetailsLoaded(this.activity, this.loadAll, (QuoteDetails) quoteDetails);
    }
}
