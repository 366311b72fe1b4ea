/*
 * RxJava consumer that casts each emitted value to Throwable and passes it, with the held
 * activity, to SearchActivity.handleSearchFailure; a non-Throwable value throws
 * ClassCastException.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import io.reactivex.functions.Consumer;

public final class SearchFailureConsumer implements Consumer {
    public final SearchActivity activity;

    public SearchFailureConsumer(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) {
        SearchActivity.handleSearchFailure(this.activity, (Throwable) throwable);
    }
}
