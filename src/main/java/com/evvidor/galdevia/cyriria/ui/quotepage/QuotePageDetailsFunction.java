/*
 * Maps each QuoteDetails in an RxJava stream to the result of QuotePageActivity.invokeTrackQuote
 * for the held activity, so the next stage receives that method's return value rather than the
 * details.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import io.reactivex.functions.Function;

public final class QuotePageDetailsFunction implements Function {
    public final QuotePageActivity activity;

    public QuotePageDetailsFunction(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final Object apply(Object quoteDetails) {
        return QuotePageActivity.invokeTrackQuote(this.activity, (QuoteDetails) quoteDetails);
    }
}
