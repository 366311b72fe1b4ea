package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import io.reactivex.functions.Consumer;

/**
 * Delivers loaded QuoteDetails with a boolean fixed at creation; what the flag changes is decided
 * by invokeQuoteDetailsLoaded.
 */
public final class QuotePageDetailsConsumer implements Consumer {
    public final QuotePageActivity activity;
    public final boolean flag;

    public QuotePageDetailsConsumer(QuotePageActivity quotePageActivity, boolean flag) {
        this.activity = quotePageActivity;
        this.flag = flag;
    }

    @Override
    public final void accept(Object quoteDetails) {
        QuotePageActivity.invokeQuoteDetailsLoaded(this.activity, this.flag, (QuoteDetails) quoteDetails);
    }
}
