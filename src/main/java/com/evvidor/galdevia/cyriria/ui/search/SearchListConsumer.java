/*
 * RxJava consumer that casts each emitted value to List and passes it, with the held activity, to
 * SearchActivity.handleSearchList; a value that is not a List throws ClassCastException.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SearchListConsumer implements Consumer {
    public final SearchActivity activity;

    public SearchListConsumer(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SearchActivity.handleSearchList(this.activity, (List) obj);
    }
}
