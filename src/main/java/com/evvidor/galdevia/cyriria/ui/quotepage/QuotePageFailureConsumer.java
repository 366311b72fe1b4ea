/*
 * Hands each Throwable an RxJava stream reports, together with the held activity, to
 * QuotePageActivity.invokeStockDetailsError, and the cast fails if a non-Throwable is passed.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import io.reactivex.functions.Consumer;

public final class QuotePageFailureConsumer implements Consumer {
    public final QuotePageActivity activity;

    public QuotePageFailureConsumer(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final void accept(Object throwable) {
        QuotePageActivity.invokeStockDetailsError(this.activity, (Throwable) throwable);
    }
}
