/*
 * Receives each QuoteDetails an RxJava stream emits and hands it, together with the held activity,
 * to KeyQuoteDataActivity's static onQuoteDetailsLoaded.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import io.reactivex.functions.Consumer;

public final class KeyQuoteDataDetailsConsumer implements Consumer {
    public final KeyQuoteDataActivity activity;

    public KeyQuoteDataDetailsConsumer(KeyQuoteDataActivity keyQuoteDataActivity) {
        this.activity = keyQuoteDataActivity;
    }

    @Override
    public final void accept(Object quoteDetails) {
        // The raw Object is cast to QuoteDetails, so any other emitted type throws
        // ClassCastException here.
        KeyQuoteDataActivity.onQuoteDetailsLoaded(this.activity, (QuoteDetails) quoteDetails);
    }
}
