/*
 * Passes each Throwable from an RxJava error path, together with the held activity, to
 * QuotePageActivity.invokeAutoUpdateError so the activity handles the failure.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import io.reactivex.functions.Consumer;

public final class QuotePageErrorHandler implements Consumer {
    public final QuotePageActivity activity;

    public QuotePageErrorHandler(QuotePageActivity quotePageActivity) {
        this.activity = quotePageActivity;
    }

    @Override
    public final void accept(Object throwable) {
        QuotePageActivity.invokeAutoUpdateError(this.activity, (Throwable) throwable);
    }
}
