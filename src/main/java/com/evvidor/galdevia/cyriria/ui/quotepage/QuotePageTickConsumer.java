/*
 * Forwards each Long tick from an RxJava stream, together with the held activity, to
 * QuotePageActivity.invokeAutoUpdateTick.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import io.reactivex.functions.Consumer;

public final class QuotePageTickConsumer implements Consumer {
    public final QuotePageActivity activity;

    public QuotePageTickConsumer(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final void accept(Object tick) {
        // A non-Long value throws ClassCastException at this cast.
        QuotePageActivity.invokeAutoUpdateTick(this.activity, (Long) tick);
    }
}
