/*
 * RxJava consumer that casts each emitted value to Throwable and passes it, with the held
 * activity, to SearchActivity.handleSearchError; a non-Throwable value throws ClassCastException.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import io.reactivex.functions.Consumer;

public final class SearchErrorConsumer implements Consumer {
    public final SearchActivity activity;

    public SearchErrorConsumer(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) {
        SearchActivity.handleSearchError(this.activity, (Throwable) throwable);
    }
}
