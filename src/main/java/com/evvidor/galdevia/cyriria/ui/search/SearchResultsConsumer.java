/*
 * RxJava consumer that casts each emitted value to List and passes it, with the held activity, to
 * SearchActivity.handleSearchResults; a value that is not a List throws ClassCastException.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SearchResultsConsumer implements Consumer {
    public final SearchActivity activity;

    public SearchResultsConsumer(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object results) {
        SearchActivity.handleSearchResults(this.activity, (List) results);
    }
}
